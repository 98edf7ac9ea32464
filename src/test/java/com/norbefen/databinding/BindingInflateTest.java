package com.norbefen.databinding;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Every view binding in the build inflates its layout through its own inflate(): a layout whose views
 * don't match the binding's fields (a missing id, another view type) fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // An AppCompat activity's inflater, as the app's screens have: it makes the AppCompat views.
        Context context = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String pkg : new String[]{"com.norbefen.databinding", "poly.ad.databinding",
                "com.frame.work.databinding", "com.project.baseres.databinding"}) {
            File dir = new File(getClass().getClassLoader().getResource("com/norbefen/StepApp.class").toURI())
                    .getParentFile().getParentFile().getParentFile();
            File[] files = new File(dir, pkg.replace('.', '/')).listFiles();
            if (files == null) continue;
            for (File f : files) {
                String name = f.getName();
                if (!name.endsWith("Binding.class")) continue;
                Class<?> type = Class.forName(pkg + "." + name.substring(0, name.length() - 6));
                count++;
                try {
                    Object binding;
                    if (has(type, LayoutInflater.class, ViewGroup.class, boolean.class)) {
                        binding = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                                .invoke(null, inflater, null, false);
                    } else if (has(type, LayoutInflater.class, ViewGroup.class)) {
                        // <merge> layouts inflate into a parent.
                        binding = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                                .invoke(null, inflater, new FrameLayout(context));
                    } else {
                        count--; // bound to a view made elsewhere (a map fragment's), not inflated
                        continue;
                    }
                    if (type.getMethod("getRoot").invoke(binding) == null) failed.add(type.getSimpleName() + ": no root");
                } catch (Exception e) {
                    Throwable cause = e.getCause() != null ? e.getCause() : e;
                    failed.add(type.getSimpleName() + ": " + cause);
                }
            }
        }
        assertTrue("no bindings found", count > 100);
        assertTrue(failed.size() + " of " + count + " bindings fail:\n" + String.join("\n", failed), failed.isEmpty());
    }

    private static boolean has(Class<?> type, Class<?>... params) {
        try {
            type.getMethod("inflate", params);
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }
}
