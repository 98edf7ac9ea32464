package host;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.healthapplines.android.pedometer.R;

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
 * launches the launcher activity, then each activity the app itself starts, then goes on as a user
 * would (below), saving a PNG of each screen under target/screens/ and printing its name. Run by the
 * README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A tall screen, so the charts further down each page are drawn in the PNGs too.
@org.robolectric.annotation.Config(qualifiers = "w360dp-h1600dp")
public class StartApp {
    private static final int MAX_SCREENS = 8;
    private static final android.hardware.Sensor STEP_COUNTER =
            org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_STEP_COUNTER);

    private static android.hardware.SensorManager sensors() {
        return (android.hardware.SensorManager) ApplicationProvider.getApplicationContext()
                .getSystemService(android.content.Context.SENSOR_SERVICE);
    }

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
        // The device has a step counter, and its user has allowed the app to read physical activity.
        Shadows.shadowOf(sensors()).addSensor(STEP_COUNTER);
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.ACTIVITY_RECOGNITION);
        File dir = new File("target/screens");
        dir.mkdirs();
        Intent next = launch.setClassName(app, launcher);
        Activity activity = null;
        for (int i = 1; next != null && i <= MAX_SCREENS; i++) {
            activity = open(next);
            next = Shadows.shadowOf(app).getNextStartedActivity();
        }
        user(app, activity);
    }

    private int screens;
    private final List<ActivityController<? extends Activity>> running = new ArrayList<>();

    /**
     * On as a user would, through the app's own views and click listeners: skip the notice guide,
     * confirm the first-run guide into the main screen, then the screens that draw charts, the
     * calendar and date pickers.
     */
    private void user(android.app.Application app, Activity guide) throws Exception {
        tap(guide, R.id.tv_skip);
        openNext(app);
        idle(10000);
        Activity gender = openNext(app);
        tap(gender, R.id.tv_ok);
        Activity main = openNext(app);
        // The user walks: the step counter counts up (its first reading is the baseline).
        for (float reading : new float[] {1, 1201, 3401}) {
            Shadows.shadowOf(sensors()).sendSensorEventToListeners(org.robolectric.shadows.SensorEventBuilder.newBuilder()
                    .setSensor(STEP_COUNTER).setValues(new float[] {reading}).build());
            Thread.sleep(300);
            idle(1000);
        }
        save(main, "MainActivityAfterWalk");
        // The step page: its calendar (closed by its handle), today's details, the step history
        // (no entry in the app opens it).
        tap(main, R.id.tv_date);
        save(main, "StepCalendar");
        tap(main.findViewById(R.id.fl_calendar), R.id.iv_bottom);
        tap(main, R.id.pro_step);
        openNext(app);
        open(new Intent(app, com.norbefen.step.ui.StepHistoryActivity.class));
        // Heart rate: the home entry opens the measuring guide while there is no reading; a reading
        // taken from there; the record page as the app starts it once there is one.
        tap(main, R.id.cl_heart);
        measureHeartRate(app, openNext(app));
        com.norbefen.ui.activity.heartrate.HeartRateRecordActivity.Navigator.start((androidx.appcompat.app.AppCompatActivity) main,
                com.norbefen.ui.activity.heartrate.HeartRateActivity.EntrySource.Home);
        openNext(app);
        // BMI: its birth date picker, a calculation and its result, then its history (the title menu).
        tap(main, R.id.cl_weight);
        Activity bmi = openNext(app);
        tap(bmi, R.id.tv_age);
        saveDialog("DateSelectDialog");
        tap(bmi, R.id.tv_save);
        openNext(app);
        openNext(app);
        tap(main, R.id.cl_weight);
        android.view.ViewGroup toolbar = openNext(app).findViewById(R.id.toolbar);
        tap(toolbar.getChildAt(toolbar.getChildCount() - 1));
        openNext(app);
        // The report tab, by its bottom-bar item, then its steps page by its title.
        tapText(main.findViewById(R.id.bottom_bar), main.getString(R.string.App_report));
        save(main, "ReportTab");
        tapText(main.findViewById(R.id.view_indicator), main.getString(R.string.step_count_Home_Step));
        save(main, "ReportSteps");
    }

    /**
     * The user starts the measurement from the guide, allows the camera when asked, holds a
     * fingertip pulsing 72 times a minute on it (the host's camera gives its NV21 preview frames),
     * then saves the record on the app's own result screens.
     */
    private void measureHeartRate(android.app.Application app, Activity guide) throws Exception {
        // Frames only when the clock moves, so the measurement's timing is the frames' own.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        tap(guide, R.id.tv_know);
        // The system's prompt for the camera (the activity the request starts): the user allows it.
        Shadows.shadowOf(app).getNextStartedActivity();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(guide).getLastRequestedPermission();
        Shadows.shadowOf(app).grantPermissions(asked.requestedPermissions);
        guide.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[asked.requestedPermissions.length]);
        idle(1000);
        Activity measuring = openNext(app);
        android.hardware.Camera camera = (android.hardware.Camera) TestHost.field(TestHost.field(measuring, "outputAnalyzer"), "camera");
        long t = TestHost.pulseOnCamera(camera, 0, 33 * 151, () -> Shadows.shadowOf(app).peekNextStartedActivity() != null);
        save(measuring, "HeartRateMeasuring");
        TestHost.pulseOnCamera(camera, t, 30000, () -> Shadows.shadowOf(app).peekNextStartedActivity() != null);
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
        tap(openNext(app), R.id.tv_save);
        openNext(app);
    }

    private Activity open(Intent intent) throws Exception {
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
        return controller.get();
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

    /** Opens the activity the app starts next, waiting up to 10 s for work on other threads. */
    private Activity openNext(android.app.Application app) throws Exception {
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        for (int i = 0; next == null && i < 100; i++) {
            Thread.sleep(100);
            idle(100);
            next = Shadows.shadowOf(app).getNextStartedActivity();
        }
        if (next == null) throw new AssertionError("the app started no activity after screen " + screens);
        return open(next);
    }

    private void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    private void tap(View root, int id) {
        tap(root.findViewById(id));
    }

    private void tap(View view) {
        view.performClick();
        idle(2000);
    }

    /** Taps the first view under [root] showing [text] (or the view around it that listens for taps). */
    private boolean tapText(View root, String text) {
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) {
            while (!root.hasOnClickListeners() && root.getParent() instanceof View) root = (View) root.getParent();
            tap(root);
            return true;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (tapText(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private void save(Activity activity, String name) throws Exception {
        save(activity.getWindow().getDecorView(), name, activity.getClass().getName());
    }

    private void saveDialog(String name) throws Exception {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        save(dialog.getWindow().getDecorView(), name, dialog.getClass().getName());
    }

    private void save(View view, String name, String what) throws Exception {
        screens++;
        System.out.println("screen " + screens + ": " + what);
        save(view, new File("target/screens", screens + "-" + name + ".png"));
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
