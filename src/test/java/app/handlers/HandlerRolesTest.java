/*
 * Exercises the numbered roles of several multi-role listener classes. Each helper builds
 * ActionClickListener, NavigationClickListener, NetworkStateCallback or SwitchingReceiver with a
 * kind number and a target, fires one event, and the test checks the effect on the target. clicks
 * covers click and touch kinds against text-field icon handlers, dialogs, an action mode, a
 * toolbar and sheet dialogs; network covers callbacks and receivers against holders and listeners.
 * Work posted to the main looper is drained with idle before asserting. Several targets append to
 * one shared list ev, which is compared in full at the end of network.
 */
package app.handlers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.net.*;
import android.os.Looper;
import android.view.*;
import android.widget.EditText;
import com.google.android.gms.internal.ads.*;
import com.google.android.material.datepicker.*;
import de.blinkt.openvpn.core.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import textinput.*;

@RunWith(RobolectricTestRunner.class)
public class HandlerRolesTest {
    Application app = RuntimeEnvironment.getApplication();
    /**
     * The same ConnectivityManager that network changes through shadowOf(cm).setActiveNetworkInfo,
     * which changes what the network-reading kinds see.
     */
    ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);

    /**
     * Robolectric's main looper is paused, so posted tasks run only when idle is called.
     */
    void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    void ac(int k, Object t) { new ActionClickListener(k, t).onClick(null); }

    void click(int k, Object t) { new NavigationClickListener(k, t).onClick(null); }

    NetworkStateCallback ns(int k, Object t) { return new NetworkStateCallback(k, t); }

    void rc(int k, Object t, Intent i) { new SwitchingReceiver(k, t).onReceive(app, i); }

    /** Action click 1-3, touch default, navigation 2-6 and default. */
    @Test public void clicks() {
        var et = new EditText(app); var pw = new EditText(app); et.setText("ab"); pw.setText("abcd");
        // Kind 1 clears the text and hides the icon; the handler with a null field is also
        // clicked, and the test continues, so that case does not throw.
        var c = new ClearTextIconHandler(et); ac(1, c); ac(1, new ClearTextIconHandler(null)); assertEquals(0, et.length()); assertFalse(c.iconVisible);
        // Kind 2 flips showing on each click: true after the first, false after the second.
        var d = new DropdownIconHandler(null); ac(2, d); assertTrue(d.showing); ac(2, d); assertFalse(d.showing);
        pw.setTransformationMethod(new android.text.method.PasswordTransformationMethod()); pw.setSelection(3);
        // Kind 3 toggles the password transformation off and back on, and the cursor stays at 3
        // both times.
        var p = new PasswordToggleIconHandler(pw); ac(3, p); assertNull(pw.getTransformationMethod()); assertEquals(3, pw.getSelectionEnd());
        ac(3, p); assertNotNull(pw.getTransformationMethod()); assertEquals(3, pw.getSelectionEnd());
        // MotionEvent action 0 is ACTION_DOWN and leaves showing false; action 1, ACTION_UP, shows
        // the popup, marks it dirty and records a positive activation time.
        var t = new ActionTouchListener(1, d); t.onTouch(null, MotionEvent.obtain(0, 0, 0, 0, 0, 0)); assertFalse(d.showing);
        t.onTouch(null, MotionEvent.obtain(0, 0, 1, 0, 0, 0)); assertTrue(d.showing && d.popupDirty && d.popupActivatedAt > 0);
        var a = Robolectric.setupActivity(Activity.class); var b = Robolectric.setupActivity(Activity.class);
        var d1 = new Dialog(a); var d2 = new Dialog(a); d1.show(); d2.show(); click(2, new androidx.appcompat.app.c_2(d1)); click(2, new androidx.appcompat.app.c_2(d2));
        // d1 is still showing right after the clicks, so the dismissal is posted; only after idle
        // are both dialogs closed.
        assertTrue(d1.isShowing()); idle(); assertFalse(d1.isShowing() || d2.isShowing());
        int[] n = {0}; var cb = new androidx.appcompat.view.ActionMode.Callback() { public boolean onCreateActionMode(androidx.appcompat.view.ActionMode m, Menu u) { return true; } public boolean onPrepareActionMode(androidx.appcompat.view.ActionMode m, Menu u) { return true; }
            public boolean onActionItemClicked(androidx.appcompat.view.ActionMode m, MenuItem i) { return false; } public void onDestroyActionMode(androidx.appcompat.view.ActionMode m) { n[0]++; } };
        // Two kind-3 clicks on the same mode call onDestroyActionMode once, so n ends at 1.
        var mode = new androidx.appcompat.view.StandaloneActionMode(a, new androidx.appcompat.widget.ActionBarContextView(a), cb, false); click(3, mode); click(3, mode); assertEquals(1, n[0]);
        // Flag 8 is SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW. Kind 4 is first clicked with no expanded
        // item, then collapses the expanded action view.
        var tb = new androidx.appcompat.widget.Toolbar(a); click(4, tb); var item = tb.getMenu().add("x").setActionView(new View(a)).setShowAsActionFlags(8); item.expandActionView(); click(4, tb); assertFalse(item.isActionViewExpanded());
        var cal = new k_2(); click(5, cal); assertEquals(j_2.YEAR, cal.h0); click(5, cal); assertEquals(j_2.DAY, cal.h0);
        // Kind 6 dismisses the cancelable sheet and leaves the non-cancelable one showing.
        var s = new bottomsheet.SheetDialog(a); var s2 = new bottomsheet.SheetDialog(a); s2.setCancelable(false); s.show(); s2.show(); click(6, s); click(6, s2); assertFalse(s.isShowing()); assertTrue(s2.isShowing());
        // Kind 7 sets state to 2 and finishes each of the two activities.
        for (var x : new Activity[]{a, b}) { var sc = new screens.ScreenController(x); click(7, sc); assertEquals(2, sc.state); assertTrue(x.isFinishing()); }
    }

    /** Network callback 1-6, receiver 1-11 and default. */
    @Test public void network() {
        var nw = ShadowNetwork.newInstance(1); var caps = ShadowNetworkCapabilities.newInstance(); List<Object> ev = new ArrayList<>();
        // ev gets 1, 0, 1: onAvailable and unblocking each notify, blocking does not, and the 0
        // marks the boundary between them.
        var c1 = ns(1, new state.MainStateHolder(() -> ev.add(1))); c1.onAvailable(nw); c1.onBlockedStatusChanged(nw, true); ev.add(0); c1.onBlockedStatusChanged(nw, false);
        // Kind 2 delivers true on available and false on lost through the main looper, so idle
        // after each keeps them in that order in ev.
        var c2 = ns(2, (com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener) ev::add); c2.onAvailable(nw); idle(); c2.onLost(nw); idle();
        var h = new c5_2(3, null); var td = new Td(); var fs = new com.google.firebase.firestore.remote.e_2();
        // Kind 3 stores the capabilities object on change and clears it on loss.
        ns(3, h).onCapabilitiesChanged(nw, caps); assertSame(caps, h.n); ns(3, h).onLost(nw); assertNull(h.n);
        ns(4, td).onAvailable(nw); assertTrue(td.o.get()); ns(4, td).onLost(nw); assertFalse(td.o.get());
        ns(5, fs).onAvailable(nw); assertTrue(fs.available); ns(5, fs).onLost(nw); assertFalse(fs.available);
        var sh = new trackers.SessionHolder(cm);
        // Robolectric's default active network is connected, so the first event leaves connected
        // true.
        ns(6, sh).onCapabilitiesChanged(nw, caps); assertTrue(sh.connected);
        shadowOf(cm).setActiveNetworkInfo(null);
        // With the active network info cleared to null, the next read after onLost gives false.
        ns(6, sh).onLost(nw); assertFalse(sh.connected);
        var st = new tiles.StorageStateListener() { public void onMediaMounted() { ev.add("m"); } public void onMediaUnmounted() { ev.add("u"); } };
        // Mounted then unmounted adds "m" then "u" to ev.
        rc(1, st, new Intent(Intent.ACTION_MEDIA_MOUNTED)); rc(1, st, new Intent(Intent.ACTION_MEDIA_UNMOUNTED));
        var q = new q5_2(); var t5 = new T5_2(); var rep = new cu();
        // Kinds 2 to 4 are each fired twice; the lifecycle target adds 2 each time, giving 2, 2 in
        // ev.
        for (int i = 0; i < 2; i++) { rc(2, (lifecycle.LifecycleListenerAlias) () -> ev.add(2), null); rc(3, q, null); rc(4, t5, null); }
        assertEquals(2, q.changes); assertEquals(3, t5.lastReason); rc(5, rep, null); assertEquals(1, rep.networkType);
        // Type 1 is ConnectivityManager.TYPE_WIFI; with it active, kind 5 changes networkType from
        // 1 to 2.
        var wifi = ShadowNetworkInfo.newInstance(null, 1, 0, true, NetworkInfo.State.CONNECTED); shadowOf(cm).setActiveNetworkInfo(wifi); rc(5, rep, null); assertEquals(2, rep.networkType);
        var lp = new Lp(new FG(), new MH()); rc(6, lp, new Intent().putExtra("android.media.extra.AUDIO_PLUG_STATE", 1).putExtra("android.media.extra.MAX_CHANNEL_COUNT", 6));
        // Kind 6 takes the max channel count 6 from the plug extras; an intent without them gives
        // 2.
        assertEquals(6, lp.capabilities.maxChannels); rc(6, lp, new Intent()); assertEquals(2, lp.capabilities.maxChannels);
        var task = new y_2(new com.google.firebase.messaging.FirebaseMessaging(app)); var r7 = new SwitchingReceiver(7, task);
        // Kind 7 registers, then while offline a receive keeps the target; once online the target
        // is cleared, and after idle one sync has run and no receiver is left registered.
        r7.registerConnectivityReceiver(); shadowOf(cm).setActiveNetworkInfo(null); r7.onReceive(app, null); assertSame(task, r7.getTarget());
        shadowOf(cm).setActiveNetworkInfo(wifi); r7.onReceive(app, null); assertNull(r7.getTarget());
        idle(); assertEquals(1, task.syncs); assertTrue(shadowOf(app).getRegisteredReceivers().isEmpty());
        var o = "org.torproject.android.intent."; var m = u_2.t;
        for (var host : new String[]{"10.1.2.3", null}) {
            x_2.b().b.add(new v_2(m));
            var on = new Intent(o + "action.STATUS").putExtra(o + "extra.STATUS", "ON").putExtra(o + "extra.SOCKS_PROXY_HOST", host);
            // With a host, the port extra is added; without one, the intent carries a null host
            // and no port.
            rc(8, x_2.b(), host == null ? on : on.putExtra(o + "extra.SOCKS_PROXY_PORT", 9150));
            assertEquals(host == null ? "SOCKS5 127.0.0.1:9050" : "SOCKS5 10.1.2.3:9150", m.proxyType + " " + m.proxyHost + ":" + m.proxyPort); assertTrue(x_2.b().b.isEmpty()); u_2.s.destroy();
        }
        var mr = new analytics.MeasurementReceiver(); var r9 = new SwitchingReceiver(mr); var trig = new Intent("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
        // The trigger flag is enabled only before the third receive; idle lets posted work finish
        // before the log lines are compared.
        r9.onReceive(app, null); r9.onReceive(app, trig); mr.settings.enabled.add(analytics.MeasurementFlags.TRIGGER_FLAG); r9.onReceive(app, trig); idle();
        assertEquals(Arrays.asList("E: App receiver called with null intent", "I: App receiver notified triggers are available", "I: Trigger URIs fetched"), mr.logger.lines);
        var br = new BroadcastReceiver() { public void onReceive(Context c, Intent i) { ev.add(i.getAction()); } };
        // Kind 10 passes on only intents matching a registered filter: "A" reaches br and adds
        // "A", while "B" adds nothing.
        var hub = new av(); hub.p.put(br, new IntentFilter("A")); rc(10, hub, new Intent("A")); rc(10, hub, new Intent("B"));
        // Kind 11 sets screenOn true on user present and false on screen off.
        var ss = new screen.ScreenStateHolder(); rc(11, ss, new Intent(Intent.ACTION_USER_PRESENT)); assertTrue(ss.screenOn); rc(11, ss, new Intent(Intent.ACTION_SCREEN_OFF)); assertFalse(ss.screenOn);
        // Kind 12 hands each intent to the DispatchTarget as is, so i1 and i2 end ev, which lists
        // every event of this test in order.
        var i1 = new Intent(); var i2 = new Intent("b"); trackers.DispatchTarget dt = ev::add; rc(12, dt, i1); rc(12, dt, i2); assertEquals(Arrays.asList(1, 0, 1, true, false, "m", "u", 2, 2, "A", i1, i2), ev);
    }
}
