/*
 * Opens every activity the manifest declares and checks that each one has content under
 * android.R.id.content and is not destroyed after setup. A local lookup server on a free port
 * answers IP lookups while the activities start, and the finally block stops it even when an
 * assertion fails.
 */
package com.fennotra.coffeephoto;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {
    /** Every activity the manifest declares opens and shows its content. */
    @Test
    public void opensEachActivityOfTheManifest() throws Exception {
        HttpServer server = AppLauncher.serveLookup(0, Paths.get("stubs/ip-locations.csv"));
        try {
            Context context = RuntimeEnvironment.getApplication();
            ActivityInfo[] activities = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            // Guards against an empty list, which would let the loop pass without checking
            // anything.
            assertTrue(activities.length >= 4);
            for (ActivityInfo info : activities) {
                // asSubclass throws ClassCastException for a declared name that is not an
                // Activity.
                Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class)).setup().get();
                ViewGroup content = activity.findViewById(android.R.id.content);
                assertTrue(info.name, content.getChildCount() > 0);
                assertFalse(info.name, activity.isDestroyed());
            }
        } finally {
            server.stop(0);
        }
    }
}
