/*
 * Checks LocationActivity's lookup screen against a local server made by serve(t) from
 * MainActivityTest. The tests rewrite temp file t with write to change what the next lookup shows.
 * loc sets the activity up and waits for the details, and shows compares seven text fields, the
 * map centre and the zoom against a comma-separated row. The tests cover refresh, a failed lookup
 * with retry and touch handling, and following the main screen.
 */
package com.fennotra.coffeephoto.Activities;

import static com.fennotra.coffeephoto.Activities.MainActivityTest.*;
import static com.fennotra.coffeephoto.AppLauncher.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import com.sun.net.httpserver.HttpServer;
import databinding.ActivityLocationBinding;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.stream.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LocationActivityTest {
    /**
     * Each row is latitude, longitude, region, city, country, ISP, the order shows splits it in.
     */
    static final String A = "47.123456789,-3.5,North,Alpha,Xland,Isp One", B = "-33.8688,151.2093,South,Beta,Yland,Isp Two";
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    HttpServer http;
    Path t;

    @Before
    public void setUp() throws Exception {
        t = tmp.newFile().toPath();
        write(t, A);
        http = serve(t);
        // Clears the static instance so an activity from an earlier test is not seen here.
        LocationActivity.instance = null;
    }

    @After
    public void tearDown() {
        http.stop(0);
    }

    static ActivityController<LocationActivity> loc(ActivityController<LocationActivity> c) throws Exception {
        c.setup();
        assertTrue(waitFor(() -> c.get().binding.countryTxt.length() > 0, 10000));
        // After the country appears, a further half-second lets the remaining fields settle before
        // they are compared.
        waitFor(() -> false, 500);
        // The latitude is shown rounded to seven decimals: 47.123456789 becomes 47.1234568.
        shows(c.get(), A, "47.1234568");
        return c;
    }

    static void shows(LocationActivity a, String row, String lat) {
        String[] r = row.split(",");
        ActivityLocationBinding b = a.binding;
        assertEquals(Arrays.asList("127.0.0.1", "Latitude: " + lat, "Longitude: " + r[1], r[2], r[3], r[4], r[5]),
                Stream.of(b.myIpTxt, b.latTxt, b.lngTxt, b.regionTxt, b.cityTxt, b.countryTxt, b.ispTxt)
                        .map(v -> v.getText().toString()).collect(Collectors.toList()));
        // The map centre is compared within 1e-4 of the row's values, and the zoom must be exactly
        // 15.
        assertEquals(Double.parseDouble(r[0]), b.mapView.getMapCenter().getLatitude(), 1e-4);
        assertEquals(Double.parseDouble(r[1]), b.mapView.getMapCenter().getLongitude(), 1e-4);
        assertEquals(15, b.mapView.getZoomLevelDouble(), 0);
    }

    /** Details and map centre for two lookups: the first on open, the changed answer on refresh; the native ad's "no ad" reaches its callback. */
    @Test
    public void showsLookupAndRefresh() throws Exception {
        LocationActivity a = loc(Robolectric.buildActivity(LocationActivity.class)).get();
        assertTrue(ShadowLog.getLogsForTag("LOCATION_AD").get(0).msg.contains("No ad config."));
        write(t, B);
        a.binding.refreshBT.performClick();
        assertTrue(waitFor(() -> a.binding.cityTxt.getText().toString().equals("Beta"), 10000));
        shows(a, B, "-33.8688");
    }

    /** A failed lookup is logged and leaves the screen as it was; refresh then shows the answer; a map touch keeps the parent from intercepting. */
    @Test
    public void failedLookupRetryAndTouch() throws Exception {
        deadUrl();
        LocationActivity a = Robolectric.buildActivity(LocationActivity.class).setup().get();
        // A failed lookup writes two LOCATION_PROCESS log entries, and the country field stays
        // empty.
        assertTrue(waitFor(() -> ShadowLog.getLogsForTag("LOCATION_PROCESS").size() == 2, 10000));
        assertEquals(0, a.binding.countryTxt.length());
        // Points lookups back at the live server before the refresh.
        url(http.getAddress().getPort());
        a.binding.refreshBT.performClick();
        assertTrue(waitFor(() -> a.binding.countryTxt.length() > 0, 10000));
        shows(a, A, "47.1234568");
        // The map's touch listener returns false, so the map still handles the touch, but it asks
        // the root not to intercept it.
        assertFalse(shadowOf(a.binding.mapView).getOnTouchListener().onTouch(a.binding.mapView, MotionEvent.obtain(0, 0, 0, 5, 5, 0)));
        assertTrue(shadowOf(a.binding.root).getDisallowInterceptTouchEvent());
    }

    /** Opened from the main screen, refreshed by its state change, shown after pause and resume; close finishes it. */
    @Test
    public void followsMainScreen() throws Exception {
        MainActivity m = open();
        m.binding.appbar.btLocation.performClick();
        ActivityController<LocationActivity> c = loc(Robolectric.buildActivity(LocationActivity.class, shadowOf(m).getNextStartedActivity()));
        LocationActivity a = c.get();
        write(t, B);
        // The main screen's status change makes the open location screen look up again, now
        // getting row B.
        m.updateStatusUi("disconnected");
        assertTrue(waitFor(() -> "Beta".equals(a.myIp.getCity()), 10000));
        // After pause and resume the screen still shows B.
        c.pause().resume();
        shows(a, B, "-33.8688");
        a.binding.closeBT.performClick();
        assertTrue(a.isFinishing());
    }
}
