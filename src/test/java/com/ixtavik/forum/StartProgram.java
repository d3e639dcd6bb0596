package com.ixtavik.forum;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * "Start the program" (README): the host's part only. Starts the server stand-in, lets Robolectric
 * create MyApplication from the manifest, launches the MAIN/LAUNCHER activity, follows every
 * activity the program starts (and the dialogs it shows, answering the privacy dialog as a user
 * who agrees) and prints each screen with its visible text, saving a PNG of it in target/screens/.
 * Run: mvn -B -ntp verify -Dtest=StartProgram
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartProgram {
    static StubServer server;
    static int shotCount;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(StubServer.DEFAULT_PORT);
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        run(launcherIntent(), "com.ixtavik.forum.MainTabActivity", 30000, new File("target/screens"));
    }

    /**
     * Lets the program's requests under way land, their answers handled on the main thread (before a
     * tap that needs them, and before a test ends): Robolectric drops the main thread's queue between tests, and an answer dropped there
     * leaves the program's singletons waiting for good (SettingManager.requesting stays set, and the
     * next test's settings never come).
     */
    public static void settle() throws InterruptedException {
        okhttp3.Dispatcher calls = net.ApiClient.getInstance().getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 15000;
        int quiet = 0;
        while (quiet < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            quiet = calls.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            Thread.sleep(30);
        }
    }

    /** The MAIN/LAUNCHER intent of the manifest, as the Android launcher sends it. */
    public static Intent launcherIntent() {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(intent, 0).get(0);
        return intent.setClassName(app, launcher.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * Starts the activity of {@code intent} and follows the activities it starts until
     * {@code until} has run for a while (or, short of it, maxMs passed on both the wall clock and the
     * program's: a busy machine can take longer than maxMs to get there). Returns the activities reached, in order.
     */
    public static List<Activity> run(Intent intent, String until, long maxMs, File shots) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<Activity> reached = new ArrayList<>();
        List<ActivityController<?>> running = new ArrayList<>();
        List<Dialog> seenDialogs = new ArrayList<>();
        long end = System.currentTimeMillis() + maxMs;
        long programEnd = android.os.SystemClock.uptimeMillis() + maxMs;
        int settle = -1;
        while (true) {
            if (intent != null) {
                for (ActivityController<?> c : running) {
                    if (!c.get().isFinishing()) {
                        c.pause().stop();
                    }
                }
                Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
                running.add(c);
                reached.add(c.get());
                screen(c.get().getClass().getSimpleName(), c.get().getWindow().getDecorView(), shots);
                if (cls.getName().equals(until)) {
                    settle = 50;
                }
                intent = null;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != null && d.isShowing() && !seenDialogs.contains(d)) {
                seenDialogs.add(d);
                screen(d.getClass().getSimpleName(), d.getWindow().getDecorView(), shots);
                View agree = findAgree(d.getWindow().getDecorView());
                if (agree != null) {
                    System.out.println("  (user taps " + describe(agree) + ")");
                    agree.performClick();
                }
            }
            for (ActivityController<?> c : new ArrayList<>(running)) {
                if (c.get().isFinishing() && !c.get().isDestroyed()) {
                    c.pause().stop().destroy();
                    running.remove(c);
                }
            }
            intent = shadowOf(app).getNextStartedActivity();
            if (intent == null && (settle == 0 || settle < 0 && System.currentTimeMillis() > end && android.os.SystemClock.uptimeMillis() > programEnd)) {
                break;
            }
            settle--;
        }
        // the last screen again, after its data came in (5 s on the program's clock)
        Activity last = reached.get(reached.size() - 1);
        screen(last.getClass().getSimpleName() + " settled", last.getWindow().getDecorView(), shots);
        return reached;
    }

    /** Prints the screen's visible text and saves its picture as PNG. */
    public static void screen(String name, View root, File shots) throws Exception {
        DisplayMetrics dm = root.getResources().getDisplayMetrics();
        int w = root.getWidth() > 0 ? root.getWidth() : dm.widthPixels;
        int h = root.getHeight() > 0 ? root.getHeight() : dm.heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        List<String> texts = new ArrayList<>();
        visibleText(root, texts);
        shots.mkdirs();
        File png = new File(shots, String.format("%02d-%s.png", ++shotCount, name.replaceAll("[^A-Za-z0-9]+", "_")));
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + name + "  " + texts + "  -> " + png);
    }

    static void visibleText(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                visibleText(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The dialog's "agree" button: by its (short) text, or by an id named ok/agree. */
    static View findAgree(View v) {
        if (v.isShown() && v.isClickable()) {
            String text = v instanceof TextView ? ((TextView) v).getText().toString() : "";
            String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
            if ((text.contains("同意") && !text.contains("不") && text.length() < 10) || id.startsWith("ok") || id.contains("agree")) {
                return v;
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findAgree(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String describe(View v) {
        return v.getResources().getResourceEntryName(v.getId()) + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "");
    }
}
