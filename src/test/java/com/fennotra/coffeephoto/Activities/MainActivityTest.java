/*
 * Robolectric tests for MainActivity's main screen: each test serves a one-row CSV table from a
 * local IP-lookup server, fills the shared server list, opens the activity and checks what it
 * shows, saves, starts or logs. setUp writes the table and starts the server before every test,
 * and tearDown stops it. The helpers replace static state (the server list and the interstitial ad
 * slot), so no test may rely on another having run first. Toasts, logs, started activities and
 * network state are read through Robolectric shadows, and waitFor pumps the main looper while the
 * lookup finishes.
 */
package com.fennotra.coffeephoto.Activities;

import static com.fennotra.coffeephoto.AppLauncher.waitFor;
import com.fennotra.coffeephoto.AppLauncher;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.*;
import android.os.Looper;
import app.handlers.NetworkStateCallback;
import app.servers.ServerRepository;
import com.fennotra.coffeephoto.Model.ServerViewModel;
import com.fennotra.coffeephoto.R;
import com.google.gson.Gson;
import com.onesignal.OneSignal;
import com.sun.net.httpserver.HttpServer;
import java.net.*;
import java.nio.file.*;
import java.time.Duration;
import java.util.ArrayList;
import notify.UserPreferences;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import tiles.GemfArchive;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    HttpServer http;

    static void write(Path t, String row) throws Exception {
        Files.write(t, ("ip,lat,lon,region,city,country,isp\n127.0.0.1," + row + "\n").getBytes());
    }

    static HttpServer serve(Path t) throws Exception {
        HttpServer h = AppLauncher.serveLookup(0, t);
        // Empties the server list so that servers from an earlier test do not carry over.
        ServerRepository.INSTANCE.servers = new ArrayList<>();
        return h;
    }

    static void url(int port) {
        System.setProperty("ip.lookup.url", "http://127.0.0.1:" + port + "/");
    }

    /**
     * Binds a loopback socket on a free port and closes it at once, then points the lookup URL at
     * that port, so the lookup connects to a port where nothing listens.
     */
    static void deadUrl() throws Exception {
        ServerSocket s = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        s.close();
        url(s.getLocalPort());
    }

    @Before
    public void setUp() throws Exception {
        Path t = tmp.newFile().toPath();
        write(t, "1,2,R,C,K,I");
        http = serve(t);
        // Reset, because adsAndPush stores an ad in this static slot and it must not reach later
        // tests.
        GemfArchive.interstitialAd = null;
    }

    @After
    public void tearDown() {
        http.stop(0);
    }

    static MainActivity open() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Takes triples of country, latency and premium flag. A wrong type in a slot fails the cast,
     * and a length that is not a multiple of three runs past the array end.
     */
    static void servers(Object... s) {
        ServerRepository.INSTANCE.servers = new ArrayList<>();
        for (int i = 0; i < s.length; i += 3) {
            ServerViewModel m = new ServerViewModel();
            m.setCountry((String) s[i]);
            m.setLatency((Integer) s[i + 1]);
            m.setPremium((Boolean) s[i + 2]);
            ServerRepository.INSTANCE.servers.add(m);
        }
    }

    static void picked(MainActivity a, String c) {
        // The shown country and the JSON saved under "server" must both name the same country.
        assertEquals(c, a.binding.countryLay.cCountryTxt.getText().toString());
        String json = a.getSharedPreferences(UserPreferences.PREFERENCE, 0).getString("server", null);
        assertEquals(c, new Gson().fromJson(json, ServerViewModel.class).getCountry());
    }

    /** Own IP from the lookup; for two lists the fastest reachable free server (of all with premium) is shown and saved. */
    @Test
    public void showsOwnIpAndBestServer() throws Exception {
        // Expected pick is D: B at latency 0 and premium C are out, leaving A at 120 and D at 50,
        // and the lower latency wins.
        servers("A", 120, false, "B", 0, false, "C", 10, true, "D", 50, false);
        MainActivity a = open();
        // Polls for up to ten seconds, idling the main looper, until the address from the table
        // row appears.
        assertTrue(waitFor(() -> "127.0.0.1".equals(a.binding.myIpTxt.getText().toString()), 10000));
        picked(a, "D");
        // E at 300 and G at 80 are free; F at -1 and premium H are out, so G is expected after the
        // reload.
        servers("E", 300, false, "F", -1, false, "G", 80, false, "H", 5, true);
        a.loadServers();
        picked(a, "G");
        // commit writes the premium flag synchronously, so the next load may pick premium H, the
        // lowest latency of all at 5.
        a.getSharedPreferences(UserPreferences.PREFERENCE, 0).edit().putBoolean("premium", true).commit();
        a.loadServers();
        picked(a, "H");
    }

    /** A lookup that cannot connect shows its error as a toast. */
    @Test
    public void failedLookupToasts() throws Exception {
        // Must come before open, because the lookup that open starts reads the URL property.
        deadUrl();
        open();
        assertTrue(waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 10000));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("ConnectException"));
    }

    /** Settings, share, rate and location start their intents; a rate nobody handles is logged. */
    @Test
    public void menuButtons() {
        MainActivity a = open();
        ShadowActivity sa = shadowOf(a);
        // Both the share text and the rate link are expected to be this store page for the app's
        // own package.
        String store = "https://play.google.com/store/apps/details?id=" + a.getPackageName();
        a.binding.appbar.settingBtn.performClick();
        assertEquals(SettingActivity.class.getName(), sa.getNextStartedActivity().getComponent().getClassName());
        a.binding.appbar.shareBT.performClick();
        Intent i = sa.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, i.getAction());
        Intent send = i.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(store, send.getStringExtra(Intent.EXTRA_TEXT));
        a.binding.appbar.btnRate.performClick();
        i = sa.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(store, i.getDataString());
        a.binding.appbar.btLocation.performClick();
        assertEquals(LocationActivity.class.getName(), sa.getNextStartedActivity().getComponent().getClassName());
        // From here on, Robolectric refuses to start an activity that no installed activity
        // handles. The second rate click therefore finds no handler and must log exactly once
        // under "rate app".
        shadowOf(a.getApplication()).checkActivities(true);
        a.binding.appbar.btnRate.performClick();
        assertEquals(1, ShadowLog.getLogsForTag("rate app").size());
    }

    /** A lost network shows the dialog a second later only while offline; its buttons work; the network's return closes it; destroy stops the watch. */
    @Test
    public void networkWatch() {
        var c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        ConnectivityManager cm = a.getSystemService(ConnectivityManager.class);
        ShadowConnectivityManager scm = shadowOf(cm);
        // Takes the first registered callback, which is expected to be the activity's
        // NetworkStateCallback.
        NetworkStateCallback cb = (NetworkStateCallback) scm.getNetworkCallbacks().iterator().next();
        Network n = cm.getActiveNetwork();
        ShadowLooper l = shadowOf(Looper.getMainLooper());
        // While an active network is still reported, a loss shows no dialog even after a full
        // second.
        cb.onLost(n);
        l.idleFor(Duration.ofSeconds(1));
        assertNull(a.noConnectionDialog);
        scm.setActiveNetworkInfo(null);
        cb.onLost(n);
        // 900 ms is not enough; the further 100 ms reaches one second, when the dialog must
        // appear.
        l.idleFor(Duration.ofMillis(900));
        assertNull(a.noConnectionDialog);
        l.idleFor(Duration.ofMillis(100));
        Dialog d = a.noConnectionDialog;
        assertTrue(d.isShowing());
        // The network's return closes the dialog at once, without idling the looper.
        cb.onAvailable(n);
        assertFalse(d.isShowing());
        cb.onLost(n);
        l.idleFor(Duration.ofSeconds(1));
        d = a.noConnectionDialog;
        // The negative button closes this dialog, yet the field is then expected to hold a dialog
        // that is showing.
        d.findViewById(R.id.askNegative).performClick();
        assertFalse(d.isShowing());
        assertTrue(a.noConnectionDialog.isShowing());
        // Positive opens the system wireless settings, and other finishes the activity.
        a.noConnectionDialog.findViewById(R.id.askPositive).performClick();
        assertEquals("android.settings.WIRELESS_SETTINGS", shadowOf(a).getNextStartedActivity().getAction());
        a.noConnectionDialog.findViewById(R.id.askOther).performClick();
        assertTrue(a.isFinishing());
        // Destroying the activity must unregister its callback, leaving none on the manager.
        c.destroy();
        assertTrue(scm.getNetworkCallbacks().isEmpty());
    }

    /** Rewarded and interstitial loads answer "no ad" through the registered callbacks; the push SDK started. */
    @Test
    public void adsAndPush() {
        MainActivity a = open();
        // No rewarded ad loads; instead, the activity is expected to log the missing ad config.
        assertNull(a.rewardedAd);
        assertTrue(ShadowLog.getLogsForTag("MAIN_ACTIVITY").stream().anyMatch(e -> "No ad config.".equals(e.msg)));
        assertEquals("YOUR_ONESIGNAL_APP_ID", OneSignal.getAppId());
        GemfArchive.interstitialAd = new y1.a_2();
        // While offline, a starting LauncherActivity is expected to clear the static interstitial
        // set just above.
        shadowOf(a.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(LauncherActivity.class).setup();
        assertNull(GemfArchive.interstitialAd);
    }
}
