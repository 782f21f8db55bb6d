/*
 * Tests LauncherActivity's start-up against local fixtures. setUp writes a JSON array of four
 * server documents to a temp file named by the firestore.data system property, serves a config
 * body from a loopback HttpServer that counts hits, and leaves one socket listening while closing
 * another so one server port is reachable and one is not. handsOver waits for the launcher to
 * start MainActivity and finish. The tests cover a normal load, a failed fetch, the running-VPN
 * shortcut and the offline dialog.
 */
package com.fennotra.coffeephoto.Activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;
import app.servers.ServerRepository;
import com.fennotra.coffeephoto.AppLauncher;
import com.fennotra.coffeephoto.Model.ServerViewModel;
import com.fennotra.coffeephoto.R;
import com.sun.net.httpserver.HttpServer;
import de.blinkt.openvpn.core.OpenVPNService;
import java.io.File;
import java.net.*;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    Context app = RuntimeEnvironment.getApplication();
    AtomicInteger hits = new AtomicInteger();
    HttpServer http;
    ServerSocket open;

    @Before
    public void setUp() throws Exception {
        // Clears the shared list so servers from an earlier test do not leak in;
        // failedFetchStillHandsOver expects it to stay null.
        ServerRepository.INSTANCE.servers = null;
        InetAddress lo = InetAddress.getLoopbackAddress();
        open = new ServerSocket(0, 50, lo);
        ServerSocket s = new ServerSocket(0, 50, lo);
        // Closing s right away leaves its port refusing connections, so B, which points at it,
        // gets no latency.
        s.close();
        http = HttpServer.create(new InetSocketAddress(lo, 0), 0);
        http.createContext("/", x -> {
            hits.incrementAndGet();
            // A length of 0 makes HttpServer send the body chunked.
            x.sendResponseHeaders(200, 0);
            x.getResponseBody().write("remote 127.0.0.1 1\n".getBytes());
            x.close();
        });
        http.start();
        String u = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        File f = tmp.newFile();
        // A is active and reachable, B is active with an escaping name and a closed port, C is
        // inactive, and D is active with an escaping name and its port field removed; the expected
        // list is A, B, D, with D's port read as 0.
        Files.writeString(f.toPath(), "[" + doc("A", "a", u, open.getLocalPort(), true) + ","
                + doc("B", "../evil", u, s.getLocalPort(), true) + "," + doc("C", "c", u, open.getLocalPort(), false)
                + "," + doc("D", "../evil", u, 0, true).replace(",\"port\":0", "") + "]");
        // Pointing firestore.data at this file supplies the documents to the fetch;
        // failedFetchStillHandsOver points it at a missing file instead.
        System.setProperty("firestore.data", f.getPath());
    }

    static String doc(String c, String o, String u, int p, boolean a) {
        // Single quotes become double quotes to make JSON; for example doc("C", "c", u, p, false)
        // yields {"country":"C","ovpn":"c.ovpn",...,"active":false}.
        return String.format("{'country':'%s','ovpn':'%s.ovpn','urlToOVPN':'%s','ipv4':'127.0.0.1','port':%d,'active':%b}", c, o, u, p, a).replace('\'', '"');
    }

    @After
    public void tearDown() throws Exception {
        http.stop(0);
        open.close();
    }

    static boolean handsOver(LauncherActivity l) throws Exception {
        // Waits up to 10 seconds for any started activity, then requires it to be MainActivity and
        // the launcher to be finishing.
        return AppLauncher.waitFor(() -> shadowOf(l).peekNextStartedActivity() != null, 10000)
                && shadowOf(l).getNextStartedActivity().getComponent().getClassName().equals(MainActivity.class.getName()) && l.isFinishing();
    }

    /** Active documents only, one without a port; only the reachable server gets a latency; config saved once, an escaping name refused; hand-over. */
    @Test
    public void launchLoadsServersAndHandsOver() throws Exception {
        assertTrue(handsOver(Robolectric.buildActivity(LauncherActivity.class).setup().get()));
        List<ServerViewModel> s = ServerRepository.INSTANCE.servers;
        assertEquals("A B", s.get(0).getCountry() + " " + s.get(1).getCountry());
        assertEquals(3, s.size());
        assertEquals(0, s.get(2).getPort());
        File cfg = new File(app.getFilesDir(), "a.ovpn");
        // Latency and the config download finish after the hand-over, so the test waits up to 5
        // seconds for both.
        assertTrue(AppLauncher.waitFor(() -> s.get(0).getLatency() > 0 && cfg.length() > 0, 5000));
        ServerRepository.INSTANCE.fetchServers(app, null);
        AppLauncher.waitFor(() -> false, 500);
        // A second fetch puts a new list object in the repository rather than changing s.
        assertNotSame(s, ServerRepository.INSTANCE.servers);
        assertEquals(0, s.get(1).getLatency());
        // The HTTP server is hit once across both fetches, so the config was downloaded only once.
        assertEquals(1, hits.get());
        // No file is written next to the files directory under the escaping name.
        assertFalse(new File(app.getFilesDir().getParentFile(), "evil.ovpn").exists());
    }

    /** A fetch that fails still hands over, with no servers. */
    @Test
    public void failedFetchStillHandsOver() throws Exception {
        System.setProperty("firestore.data", tmp.getRoot() + "/missing.json");
        assertTrue(handsOver(Robolectric.buildActivity(LauncherActivity.class).setup().get()));
        assertNull(ServerRepository.INSTANCE.servers);
    }

    /** With the VPN service running the launcher opens MainActivity without fetching. */
    @Test
    public void vpnRunningOpensMainAtOnce() throws Exception {
        ActivityManager.RunningServiceInfo i = new ActivityManager.RunningServiceInfo();
        i.service = new ComponentName(app, OpenVPNService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(List.of(i));
        // Only create is run, and the hand-over still happens; the null executor shows no fetch
        // was started.
        LauncherActivity l = Robolectric.buildActivity(LauncherActivity.class).create().get();
        assertTrue(handsOver(l));
        assertNull(l.executor);
    }

    /** Offline: the dialog's three buttons; Try again checks again, shows it again offline and fetches once online. */
    @Test
    public void noNetworkDialogTriesAgain() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be restored before the second Try again.
        NetworkInfo n = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        LauncherActivity l = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        String t = "";
        for (int id : new int[] {R.id.askPositive, R.id.askNegative, R.id.askOther}) {
            t += ((TextView) d.findViewById(id)).getText() + "/";
            assertEquals(Color.WHITE, ((TextView) d.findViewById(id)).getCurrentTextColor());
        }
        assertEquals("Network settings/Try again/Exit/", t);
        // Try again while still offline dismisses this dialog and shows a new one.
        d.findViewById(R.id.askNegative).performClick();
        Dialog d2 = ShadowDialog.getLatestDialog();
        assertTrue(d2 != d && d2.isShowing() && !d.isShowing());
        assertNull(l.executor);
        shadowOf(cm).setActiveNetworkInfo(n);
        // With the network restored, Try again goes on to fetch and hand over.
        d2.findViewById(R.id.askNegative).performClick();
        assertTrue(handsOver(l));
    }
}
