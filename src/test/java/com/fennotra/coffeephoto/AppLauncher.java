/*
 * Besides the manual launch test, supplies helpers that the other tests share. serveLookup starts
 * the lookup server and rewrites the ip.lookup.url property, and waitFor advances the main looper
 * in step with wall time. start follows the launch intent to the launcher activity, waits for the
 * activity it starts, and opens that one. After letting the screen settle, it prints the visible
 * texts and renders the screen to a PNG.
 */
package com.fennotra.coffeephoto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import lookup.IpLookupServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app the way Android does, under Robolectric: the manifest's launcher activity, then
 * the screen it hands over to. Prints the texts the screen shows and saves it as
 * target/main-screen.png. Run with: mvn -q test -Dtest=AppLauncher
 * Settings (system properties): firestore.data (server list file), ip.lookup.table (location table),
 * ip.lookup.port (port of the IP-lookup stand-in on this machine).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        // Defaults to port 8089 unless -Dip.lookup.port is set.
        int port = Integer.getInteger("ip.lookup.port", 8089);
        HttpServer server = serveLookup(port, Paths.get(System.getProperty("ip.lookup.table", "stubs/ip-locations.csv")));
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // getLaunchIntentForPackage returns null when no launcher activity is declared, which
            // would fail here.
            Class<? extends Activity> launcherClass = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity launcher = Robolectric.buildActivity(launcherClass, launch).setup().get();
            print(launcher);
            // peek leaves the intent queued; get then removes it so it can be used below.
            Intent next = waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null, 20000)
                    ? shadowOf(launcher).getNextStartedActivity() : null;
            if (next == null) {
                System.out.println("The launcher did not hand over.");
                return;
            }
            Class<? extends Activity> mainClass = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity main = Robolectric.buildActivity(mainClass, next).setup().get();
            // A condition that never holds makes this pump the looper for the full three seconds,
            // so asynchronous work can land before printing.
            waitFor(() -> false, 3000);
            print(main);
            saveScreen(main, "target/main-screen.png");
            System.out.println("Saved target/main-screen.png");
        } finally {
            server.stop(0);
        }
    }

    /** Starts the IP-lookup stand-in on loopback and points the app's lookup at it. */
    public static HttpServer serveLookup(int port, Path table) throws IOException {
        HttpServer server = IpLookupServer.start(port, table);
        // Reads the bound port back, so port 0 yields whichever free port the system chose.
        System.setProperty("ip.lookup.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        return server;
    }

    /** Runs the main looper, its clock keeping pace, until the condition holds or the time is up. */
    public static boolean waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        // The deadline is wall-clock time. Each round idles 50 ms of looper time and then sleeps
        // 50 ms so other threads progress, so 9000 ms allows at most 180 rounds. A millis of 0 or
        // less returns false without checking.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        printTexts(activity.getWindow().getDecorView());
    }

    static void printTexts(View view) {
        // Skips invisible and gone views together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextViews as well, so their labels print too; empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    static void saveScreen(Activity activity, String path) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Uses an exact 1080 by 1920 measure and layout, independent of the emulated display.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist; PNG is lossless, so the quality of 100 is
        // ignored.
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
