/*
 * Robolectric tests for MainActivity's VPN button. Each test serves a one-row lookup table, opens
 * a listening loopback socket as the remote named in an OpenVPN profile file, and registers a
 * single server that points at that profile. open waits for the lookup to finish, installs the
 * test's ad and taps the button. run then starts OpenVPNService from the intent the activity
 * queued, and shows polls the status text until it matches.
 */
package com.fennotra.coffeephoto.Activities;

import static com.fennotra.coffeephoto.AppLauncher.waitFor;
import com.fennotra.coffeephoto.AppLauncher;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import app.servers.ServerRepository;
import com.fennotra.coffeephoto.Model.ServerViewModel;
import com.fennotra.coffeephoto.R;
import com.sun.net.httpserver.HttpServer;
import de.blinkt.openvpn.core.*;
import java.net.*;
import java.nio.file.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityVpnTest {
    Application app = RuntimeEnvironment.getApplication();
    HttpServer ip;
    /**
     * Remote end named in the profile; closing it makes the connect fail.
     */
    ServerSocket ss;
    ServerViewModel s = new ServerViewModel();
    y1.a_2 ad = new y1.a_2();

    @Before
    public void up() throws Exception {
        Path d = app.getFilesDir().toPath();
        ip = AppLauncher.serveLookup(0, Files.writeString(d.resolve("t"), "h\n127.0.0.1,1,2,R,C,X,I"));
        ss = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Files.writeString(d.resolve("v"), "remote 127.0.0.1 " + ss.getLocalPort());
        s.setOvpn("v");
        s.setIpv4("10.9.8.7");
        s.setLatency(5);
        ServerRepository.INSTANCE.servers = java.util.List.of(s);
        // A null prepare result means VPN consent needs no prompt; the consent test overrides
        // this.
        ShadowVpnService.setPrepareResult(null);
    }

    @After
    public void down() throws Exception {
        u_2.s.destroy();
        ip.stop(0);
        ss.close();
    }

    MainActivity open() throws Exception {
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        // Waiting for myIp ensures the lookup has finished before the tap.
        assertTrue(waitFor(() -> a.myIp != null, 9000));
        tiles.GemfArchive.interstitialAd = ad;
        a.binding.vpnBtn.getRoot().performClick();
        return a;
    }

    void shows(MainActivity a, int id) throws Exception {
        assertTrue(waitFor(() -> a.binding.vpnStatus.getText().equals(a.getString(id)), 9000));
    }

    void run() {
        // Builds the service from the started-service intent and delivers one start command with
        // flags 0 and start id 1.
        Robolectric.buildService(OpenVPNService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
    }

    /** Connect (ad first), state read on load, disconnect, log written. */
    @Test
    public void connectAndDisconnect() throws Exception {
        var a = open();
        shows(a, R.string.connecting);
        assertTrue(ad.getFullScreenContentCallback() instanceof notify.AdDismissedCallback);
        run();
        shows(a, R.string.connected);
        assertEquals(a.getColor(R.color.green), a.binding.vpnStatus.getCurrentTextColor());
        // While connected, the shown IP is the server's ipv4 rather than the lookup's address.
        assertEquals("10.9.8.7", a.binding.myIpTxt.getText());
        // A second activity must read the already-connected state when it is created.
        var b = Robolectric.setupActivity(MainActivity.class);
        assertTrue(b.vpnConnected);
        shows(b, R.string.connected);
        a.binding.vpnBtn.getRoot().performClick();
        shows(a, R.string.tap_to_connect);
        assertEquals("127.0.0.1", a.binding.myIpTxt.getText());
        Path log = a.getCacheDir().toPath().resolve("openvpn.log");
        assertTrue(waitFor(() -> log.toFile().length() > 0, 5000));
        assertTrue(Files.readString(log).contains("State CONNECTED"));
    }

    /** No server: toast; premium: no ad; closed port: tap to connect. */
    @Test
    public void noServerPremiumClosedPort() throws Exception {
        ss.close();
        s.setPremium(true);
        s.setLatency(0);
        var a = open();
        // Latency 0 makes the only server unselectable, so the first tap only shows a toast; the
        // test then selects the server by hand.
        assertEquals("Please select server", ShadowToast.getTextOfLatestToast());
        a.selectedServer = s;
        a.binding.vpnBtn.getRoot().performClick();
        run();
        shows(a, R.string.tap_to_connect);
        // Premium servers skip the ad, so no callback was set on it.
        assertNull(ad.getFullScreenContentCallback());
    }

    /** Consent refused: toast, no start; granted: start. */
    @Test
    public void consent() throws Exception {
        ShadowVpnService.setPrepareResult(new android.content.Intent());
        var a = open();
        // 0 and -1 are RESULT_CANCELED and RESULT_OK, and the service starts only for -1. Each
        // pass ends with a tap, so the next pass has a fresh consent request to answer.
        for (int r : new int[] {0, -1}) {
            shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, r, null);
            assertEquals(r != 0, shadowOf(app).getNextStartedService() != null);
            a.binding.vpnBtn.getRoot().performClick();
        }
        assertEquals("Permission Deny!!", ShadowToast.getTextOfLatestToast());
    }
}
