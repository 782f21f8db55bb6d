/*
 * Drives the main screen's server bottom sheet through Robolectric. setUp starts a local lookup
 * server, fills ServerRepository's shared server list and builds MainActivity; each test then
 * opens the sheet by clicking the country card and reads the rendered rows. The rows helper lays a
 * RecyclerView out at a fixed size so its children exist, then joins each row's country and
 * latency text into one string to compare. The tests cover which rows are listed and in what
 * order, picking a free server, and the refusals while connected or for a premium row.
 */
package app.adapters;

import static android.view.View.MeasureSpec.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.servers.ServerRepository;
import com.fennotra.coffeephoto.Activities.MainActivity;
import com.fennotra.coffeephoto.Model.ServerViewModel;
import com.fennotra.coffeephoto.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sun.net.httpserver.HttpServer;
import de.blinkt.openvpn.core.OpenVPNService;
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import com.fennotra.coffeephoto.AppLauncher;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ServerAdapterTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    HttpServer ip;
    MainActivity m;
    /**
     * JUnit builds a new instance for each test, so these three models are fresh every time; the
     * tests compare them by identity with assertSame.
     */
    ServerViewModel fast = sv("Fast", 10, false), slow = sv("Slow", 50, false), vip = sv("Vip", 5, true);

    static ServerViewModel sv(String c, int l, boolean p) {
        ServerViewModel s = new ServerViewModel();
        s.setCountry(c);
        s.setLatency(l);
        s.setPremium(p);
        // The config name is the country plus ".ovpn", so slow expects "Slow.ovpn", the file
        // pickSwitchesServerAndConnects writes.
        s.setOvpn(c + ".ovpn");
        return s;
    }

    @Before
    public void setUp() throws Exception {
        ip = AppLauncher.serveLookup(0, tmp.newFile().toPath());
        // Set before the activity is built so MainActivity sees these servers during setup. The
        // order slow, Down, vip, fast differs from the row order the tests expect, and Down has
        // latency 0.
        ServerRepository.INSTANCE.servers = new ArrayList<>(List.of(slow, sv("Down", 0, false), vip, fast));
        m = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        ip.stop(0);
        // Clears the shared singleton so the next test does not start with this test's servers.
        ServerRepository.INSTANCE.servers = null;
    }

    BottomSheetDialog open() {
        // Clicking the country card is what opens the sheet; the returned dialog may not be
        // showing, which connectedAndPremiumRefused relies on.
        m.binding.countryLay.getRoot().performClick();
        return m.bottomSheet;
    }

    static RecyclerView rows(BottomSheetDialog d, int id, String texts) {
        RecyclerView r = d.findViewById(id);
        // RecyclerView creates its child rows only during layout, so the view is measured at 1000
        // wide and at most 3000 tall, then laid out. Without this, getChildCount is 0 and the
        // joined text is empty.
        r.measure(makeMeasureSpec(1000, EXACTLY), makeMeasureSpec(3000, AT_MOST));
        r.layout(0, 0, 1000, 3000);
        String t = "";
        for (int i = 0; i < r.getChildCount(); i++) {
            // Each row adds "country latency/", for example "Fast 10 ms/".
            t += ((TextView) r.getChildAt(i).findViewById(R.id.countryTxt)).getText() + " "
                    + ((TextView) r.getChildAt(i).findViewById(R.id.latencyTxt)).getText() + "/";
        }
        assertEquals(texts, t);
        // Returns the recycler so callers can click one of its child rows.
        return r;
    }

    /** The sheet lists reachable free servers by latency and the premium one; its close icon dismisses it. */
    @Test
    public void sheetListsServersAndCloses() {
        BottomSheetDialog d = open();
        assertTrue(d.isShowing());
        // Down, with latency 0, is absent, and Fast (10) comes before Slow (50); vip appears only
        // in the premium list.
        rows(d, R.id.serverRecycler, "Fast 10 ms/Slow 50 ms/");
        rows(d, R.id.vipServerRecycler, "Vip 5 ms/");
        // The close label is the second child of the close button's parent.
        assertEquals("Close", ((TextView) ((ViewGroup) d.findViewById(R.id.closeBT).getParent()).getChildAt(1)).getText().toString());
        d.findViewById(R.id.closeBT).performClick();
        assertFalse(d.isShowing());
    }

    /** Picking a free row selects it, shows it on the card, starts the connection and closes the sheet. */
    @Test
    public void pickSwitchesServerAndConnects() throws Exception {
        // The remote port 1194 written here is the value later expected in EXTRA_PORT of the
        // started service intent.
        Files.writeString(new File(m.getFilesDir(), "Slow.ovpn").toPath(), "remote 127.0.0.1 1194\n");
        // With no consent intent to return, the VPN prepare step does not ask for permission, so
        // the pick goes straight to starting the service.
        ShadowVpnService.setPrepareResult(null);
        assertSame(fast, m.selectedServer);
        BottomSheetDialog d = open();
        // Child 1 is the Slow row, per the expected text "Fast 10 ms/Slow 50 ms/".
        rows(d, R.id.serverRecycler, "Fast 10 ms/Slow 50 ms/").getChildAt(1).performClick();
        assertSame(slow, m.selectedServer);
        assertEquals("Slow", m.binding.countryLay.cCountryTxt.getText().toString());
        Intent s = shadowOf(m.getApplication()).getNextStartedService();
        assertEquals(OpenVPNService.class.getName(), s.getComponent().getClassName());
        assertEquals(1194, s.getIntExtra(OpenVPNService.EXTRA_PORT, 0));
        assertFalse(d.isShowing());
    }

    /** While connected the card gives a toast, not the sheet; a premium row is refused for a non-premium user. */
    @Test
    public void connectedAndPremiumRefused() {
        // Set directly so that the card click takes the connected branch.
        m.vpnConnected = true;
        assertFalse(open().isShowing());
        assertEquals(m.getString(R.string.vpn_is_running), ShadowToast.getTextOfLatestToast());
        m.vpnConnected = false;
        // Once disconnected the sheet opens again, and clicking its only premium row is tried.
        rows(open(), R.id.vipServerRecycler, "Vip 5 ms/").getChildAt(0).performClick();
        // The refused pick leaves fast selected.
        assertSame(fast, m.selectedServer);
        assertEquals(m.getString(R.string.premium_only), ShadowToast.getTextOfLatestToast());
    }
}
