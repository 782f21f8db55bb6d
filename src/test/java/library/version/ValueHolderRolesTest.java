/*
 * Exercises ValueHolder in its many roles, each chosen by the constructor used or the int kind
 * passed first. The roles are content-info builder, stream header writer, cached loaders,
 * factories for engine and VPN profile holders, binder calls, client lifecycle, data transforms,
 * ad requests and editor focus. Each assertion checks only what a role returns or changes on small
 * stubs built in the test.
 */
package library.version;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.net.Uri;
import android.os.*;
import android.widget.EditText;
import com.google.android.gms.internal.ads.*;
import common.MultiValue;
import engine.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import transport.StreamState;

@RunWith(RobolectricTestRunner.class)
public class ValueHolderRolesTest {
    Context ctx = RuntimeEnvironment.getApplication();

    /** Kinds 5, 6, 17, writeHeaders, createLoader and create. */
    @Test public void builders() {
        var clip = ClipData.newPlainText("l", "hi"); var u = Uri.parse("content://a/1"); var e = new Bundle(); e.putInt("k", 7);
        var b = new ValueHolder(clip, 0); b.setFlags(1); b.setLinkUri(u); b.setExtras(e);
        // build() wraps the finished holder in info; flags that were never set stay 0.
        var h = (ValueHolder) b.build().info; var h2 = (ValueHolder) new ValueHolder(clip, 3).build().info;
        assertSame(clip, h.getClip()); assertEquals(0, h.getSource()); assertEquals(1, h.getFlags()); assertEquals(7, h.getContentInfo().getExtras().getInt("k")); assertEquals(u, h.getContentInfo().getLinkUri());
        assertEquals(3, h2.getSource()); assertEquals(0, h2.getFlags()); assertTrue(h2.toString().startsWith("ContentInfoCompat{"));
        // In the three-argument form, value is a content.ContentUriInfo that keeps the content uri
        // and the link uri, even when the link is null.
        for (var l : new Uri[]{null, u}) { var c = (content.ContentUriInfo) new ValueHolder(u, null, l).value; assertSame(u, c.contentUri); assertSame(l, c.linkUri); }
        var t = new StreamState.Transport(); var t2 = new StreamState.Transport(); var s = new StreamState("p.S/C", t); var s2 = new StreamState("x.Y/Z", t2);
        new ValueHolder(1, s).writeHeaders(null, new byte[]{1, 2, 3}); new ValueHolder(1, s2).writeHeaders(null, null);
        // With a payload, the path is the method name after a slash plus the payload after '?',
        // and GET is used. With no payload there is no query and no GET.
        assertEquals("/p.S/C?AQID", t.path); assertTrue(s.usesGet); assertEquals("/x.Y/Z", t2.path); assertFalse(s2.usesGet);
        var l = new ValueHolder(15).createLoader(null); var d = new ValueHolder(18).createLoader(null); var a = new String("m");
        // Both loaders hand back the first instance stored for an equal key, so loading the
        // literal "m" returns a rather than the literal.
        l.load(a); d.load(a); assertSame(a, l.load("m")); assertSame(a, d.load("m"));
        for (int i = 0; i < 6; i++) l.load(i);
        // After six other keys on l and a 501 ms wait, neither loader returns the cached instance
        // any more.
        SystemClock.sleep(501); assertNotSame(a, l.load("m")); assertNotSame(a, d.load("m"));
        var src = new com.google.android.gms.common.l_2("s"); var opt = new MultiValue(1, 2, 3, 0);
        // Kind 10 builds an EngineHandle holding the given source and options; null options stay
        // null.
        for (var o : new MultiValue[]{opt, null}) { var eh = (EngineHandle) new ValueHolder(10, new HandleConfig(src, o)).create(); assertSame(src, eh.source); assertSame(o, eh.options); }
        var p = new glue.EngineParts(); var ex = com.bumptech.glide.load.engine.executor.GlideExecutor.newSourceExecutor(); p.sourceExecutor = ex; p.pool = opt;
        // Kind 0 builds a VpnProfileHolder carrying the executor and pool taken from the parts.
        var vp = (VpnProfileHolder) new ValueHolder(0, p).create(); assertSame(ex, vp.sourceExecutor); assertSame(opt, vp.pool);
    }

    /** execute, beginConnecting, releaseClients, isEnabled, releaseReference. */
    @Test public void clients() {
        List<Object> seen = new ArrayList<>();
        var binder = new Binder() { protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Records code plus flags, then the bundle's "k" value when the marker int is 1.
            data.enforceInterface("I"); seen.add(code + flags); if (data.readInt() == 1) seen.add(data.readBundle().getInt("k")); return true; } };
        var c = new service.ServiceClient(new service.ServiceStub(binder, "I")); var bd = new Bundle(); bd.putInt("k", 7);
        var t1 = new task.TaskCompletion(); var t2 = new task.TaskCompletion();
        new ValueHolder(1, new remote.ParcelPayload(bd)).execute(c, t1); new ValueHolder(1, null).execute(c, t2);
        // Trace: with a payload the binder records 2 and then 7. With a null payload it records
        // only 2, because the marker read is not 1.
        assertEquals(Arrays.asList(2, 7, 2), seen); assertTrue(t1.complete && t2.complete);
        // n takes 0 and then 2. The pending count must match the number of clients, and releasing
        // must clear the scopes and leave every client disconnected.
        for (int n = 0; n < 3; n += 2) {
            var cs = new client.ClientState(ctx, null, null); cs.connectionManager.scopes.add("email");
            for (int i = 0; i < n; i++) cs.clients.put(i, new api.ApiClient());
            var h = new ValueHolder(1, cs); h.beginConnecting(); assertEquals(n, cs.state.pending);
            h.releaseClients(); assertTrue(cs.connectionManager.scopes.isEmpty()); for (var a : cs.clients.values()) assertFalse(a.connected);
        }
        var g1 = new client.AppLogger(); var g2 = new client.AppLogger(); new ValueHolder(g1).releaseReference();
        // After releaseReference, a holder over g1 reports disabled, while one over a fresh g2
        // stays enabled.
        assertFalse(new ValueHolder(1, g1).isEnabled()); assertTrue(new ValueHolder(1, g2).isEnabled());
    }

    /** transform, updateData, getData, ads results and requests, requestEditorFocus. */
    @Test public void dataAdsFocus() {
        var f = new ValueHolder(1, (flow.UnaryFunction) o -> ((store.Snapshot) o).data);
        assertEquals(1, f.transform(new store.Snapshot(1))); assertEquals(5, f.transform(new store.Snapshot(5)));
        var df = new stream.DataFlow(3);
        var h = new ValueHolder(1, new store.DataSource() { public stream.DataFlow getData() { return df; }
            public Object updateData(flow.NetworkChangeTask t, coroutine.Resumable r) { return df.value = t.invoke(df.value); } });
        var inc = new flow.NetworkChangeTask() { public Object invoke(Object c) { return (Integer) c + 1; } };
        // The flow starts at 3, and each update applies the increment and returns the stored
        // value, giving 4 and then 5.
        assertEquals(4, h.updateData(inc, null)); assertEquals(5, h.updateData(inc, null)); assertSame(df, h.getData());
        var hj = new Hj(); var a = new ValueHolder(1, hj); var r = new result.LoadResult(""); a.i(r); a.B(new Exception("boom")); a.B(new Exception());
        assertSame(r, ((c5_2) hj.results.get(0)).value); assertEquals("boom", ((Ty) hj.results.get(1)).message); assertNull(((Ty) hj.results.get(2)).message);
        // Each request is expected to fail with text that names its own ad unit.
        for (var u : new String[]{"u1", "u2"}) { var l = new com.bumptech.glide.d_2(); ValueHolder.startRequest(ctx, new adconfig.AdSettings(u), new adconfig.RequestConfig(null), l); assertEquals("no ad for " + u, l.failure); }
        var act = Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true).get(); var et = new EditText(act); act.setContentView(et);
        // A null editor is tolerated. The real editor must gain focus, and once the looper has
        // idled the soft keyboard must be visible.
        new ValueHolder(1, null).requestEditorFocus(); new ValueHolder(1, et).requestEditorFocus(); assertTrue(et.isFocused()); shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(act.getSystemService(android.view.inputmethod.InputMethodManager.class)).isSoftInputVisible());
    }
}
