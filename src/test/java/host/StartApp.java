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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The host's part of the start, and no more: Robolectric has created the Application the manifest
 * names; this launches the launcher activity, then each activity the app itself starts, saving a
 * PNG of each screen under target/screens/ and printing its name. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            System.out.println("screen " + i + ": " + type.getName());
            save(activity.getWindow().getDecorView(), new File(dir, i + "-" + type.getSimpleName() + ".png"));
            next = Shadows.shadowOf(app).getNextStartedActivity();
        }
    }

    private static void save(View view, File file) throws Exception {
        int width = view.getWidth() > 0 ? view.getWidth() : 1080;
        int height = view.getHeight() > 0 ? view.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
