package host;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The host's part of the start: Robolectric has created the Application the manifest names; this
 * creates the manifest's content providers, launches the launcher activity, then each activity the
 * app itself starts, saving a PNG of each screen under target/screens/ and printing its name. Run by
 * the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A tall screen, so the charts further down each page are drawn in the PNGs too.
@org.robolectric.annotation.Config(qualifiers = "w360dp-h1600dp")
public class StartApp {
    private static final int MAX_SCREENS = 8;

    /** The app's servers are the stand-in on this machine; the setting points the app at it. */
    @BeforeClass
    public static void servers() throws Exception {
        stubs.server.ServerStandIn.startForApp();
    }

    @Test
    public void start() throws Exception {
        android.app.Application app = ApplicationProvider.getApplicationContext();
        System.out.println("application: " + app.getClass().getName());
        // Android creates the manifest's content providers when it starts the app; Robolectric doesn't.
        android.content.pm.ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers;
        if (providers != null) {
            for (android.content.pm.ProviderInfo info : providers) {
                Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(android.content.ContentProvider.class))
                        .create(info);
            }
        }
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        if (found.isEmpty()) {
            System.out.println("the start is missing: the manifest names no launcher activity yet");
            return;
        }
        String launcher = found.get(0).activityInfo.name;
        if (!app.getClass().getName().equals(app.getApplicationInfo().className)) {
            System.out.println("the start is missing: the manifest names no Application class of the app yet");
            return;
        }
        try {
            Class.forName(launcher);
        } catch (ClassNotFoundException e) {
            System.out.println("the start is missing: the launcher " + launcher + " is not in the build yet");
            return;
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        Intent next = launch.setClassName(app, launcher);
        for (int i = 1; next != null && i <= MAX_SCREENS; i++) {
            open(next);
            next = Shadows.shadowOf(app).getNextStartedActivity();
        }
    }

    private int screens;
    private final List<ActivityController<? extends Activity>> running = new ArrayList<>();

    private void open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        running.add(controller);
        idle(5000);
        // Pages load from the database on other threads: give them real time.
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            idle(100);
        }
        save(controller.get(), type.getSimpleName());
    }

    /** Turns the main looper for that long, then ends the activities that finished, as Android would. */
    private void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
        for (Iterator<ActivityController<? extends Activity>> it = running.iterator(); it.hasNext(); ) {
            ActivityController<? extends Activity> controller = it.next();
            if (controller.get().isFinishing()) {
                controller.pause().stop().destroy();
                it.remove();
            }
        }
    }

    private void save(Activity activity, String name) throws Exception {
        screens++;
        System.out.println("screen " + screens + ": " + activity.getClass().getName());
        File file = new File("target/screens", screens + "-" + name + ".png");
        View view = activity.getWindow().getDecorView();
        int width = view.getWidth() > 0 ? view.getWidth() : 1080;
        int height = view.getHeight() > 0 ? view.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
