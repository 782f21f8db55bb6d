/*
 * Runs BackgroundTask in each numbered mode through run, which builds it from a target, a
 * parameter, an extra object and a mode and calls run on the test thread. Results land in the
 * shared list f, in task holders and in executors, and asserts check them, using
 * AppLauncher.waitFor where work finishes on another thread. downloadClosesConnection runs a
 * one-shot loopback socket server to show that mode 0 closes the config connection.
 */
package app.servers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static com.fennotra.coffeephoto.AppLauncher.waitFor;

import android.content.Intent;
import android.content.pm.*;
import com.google.firebase.firestore.local.*;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ServerRolesTest {
    void run(Object t, Object p, Object e, int m) { new BackgroundTask(t, p, e, m).run(); }

    /** BackgroundTask modes 1 to 6, ServerListHandler's a and k. */
    @Test public void roles() throws Exception {
        var c = RuntimeEnvironment.getApplication(); List<Object> f = new ArrayList<>();
        var cb = new F6.s_2() { public void A(Throwable t) { f.add(t.getMessage()); } public void B(Object r) {} };
        // Mode 1 runs twice, before and after the font-provider intent resolves; each run reports
        // a different failure message through cb.A and shuts down its own pool.
        var p1 = (ThreadPoolExecutor) Executors.newFixedThreadPool(1); var p2 = (ThreadPoolExecutor) Executors.newFixedThreadPool(1); run(new K0.h(c), cb, p1, 1);
        var ri = new ResolveInfo(); ri.providerInfo = new ProviderInfo();
        shadowOf(c.getPackageManager()).addResolveInfoForIntent(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), ri);
        run(new K0.h(c), cb, p2, 1); assertTrue(waitFor(() -> f.size() == 2 && p1.isShutdown() && p2.isShutdown(), 5000));
        var s = new m2.h(); var t1 = new m2.h(); var t2 = new m2.h(); s.b("r");
        // Mode 2 is run with a callable that returns s's value and with one that throws "x"; the
        // asserts read the value from t1 and the exception from t2.
        run((Callable<Object>) () -> s.a, (Executor) Runnable::run, t1, 2); run((Callable<Object>) () -> { throw new Exception("x"); }, null, t2, 2);
        assertEquals("r", t1.a.h()); assertEquals("x", t2.a.g().getMessage());
        var st = new i(new E_2()); st.a.e().sequenceNumber = 7; var h1 = new n_2(); var h2 = new n_2();
        run(st, h1, null, 3); run(st, h2, null, 3); assertEquals(2, h1.a); assertEquals(7, h1.b.c); assertSame(h2.b, st.i.targets.get(4));
        var svc = new com.google.firebase.messaging.g_2() { public void b(Intent i) { f.add(i.getAction()); } };
        var d1 = new m2.h(); var d2 = new m2.h(); run(svc, new Intent("a"), d1, 4);
        // The null intent makes mode 4 throw, and the next assert still checks both d1 and d2.
        assertThrows(NullPointerException.class, () -> run(svc, null, d2, 4)); assertTrue(d1.a.j() && d2.a.j());
        // The expected list holds 5 but not 6, so only the first of the two mode-5 runnables
        // reaches f.
        var o = new com.onesignal.core.internal.application.impl.n_2(); run(o, (Runnable) () -> f.add(5), o, 5); run(o, (Runnable) () -> f.add(6), o, 5);
        // Only "v" reaches f; "w" is passed after l.d().
        var l = new v3.b_2(Runnable::run, (v, e) -> f.add(v)); l.a("v", null); l.d(); l.a("w", null);
        assertEquals(Arrays.asList("EmojiCompat font provider not available on this device.", "Emoji font download is not available", "a", 5, "v"), f);
        var q = new A3.i(); var u1 = new u3.d_2("1"); var u2 = new u3.d_2("2"); var fs = new v3.s_2(null, null, "x", u1, null, q, "y");
        // ServerListHandler.a with u2 replaces fs.user on another thread, so the test waits up to
        // 5 seconds for it.
        assertSame(u1, fs.firstUser.a.h()); new ServerListHandler(fs, new java.util.concurrent.atomic.AtomicBoolean(true), null, q).a(u2); assertTrue(waitFor(() -> fs.user == u2, 5000));
        var r = new androidx.appcompat.widget.r_2(); var se = Executors.newSingleThreadScheduledExecutor(); Executor e = Runnable::run;
        var ka = new b3.q_2(Object.class, Executor.class); var kb = new b3.q_2(String.class, Executor.class);
        r.c(S2.g_2.class, S2.g_2.c()); r.c(ka, e); r.c(kb, se);
        // k picks executors from r by the keys passed in: x with (ka, ka, ka, kb) gets e as
        // uiExecutor and se as scheduledExecutor, while y with (kb, ka, kb, kb) gets se as
        // uiExecutor and e as liteExecutor.
        var x = (com.google.firebase.appcheck.internal.e_2) new ServerListHandler(ka, ka, ka, kb).k(r); var y = (com.google.firebase.appcheck.internal.e_2) new ServerListHandler(kb, ka, kb, kb).k(r);
        assertSame(S2.g_2.c(), x.app); assertSame(e, x.uiExecutor); assertSame(se, x.scheduledExecutor); assertSame(se, y.uiExecutor); assertSame(e, y.liteExecutor);
        // Stops the scheduled executor's thread.
        se.shutdown();
    }

    /** Mode 0 closes the connection the config came over, also when the config cannot be written. */
    @Test public void downloadClosesConnection() throws Exception {
        var ss = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress());
        // Completes true only when readAllBytes reaches end of stream, meaning the client closed
        // its side within the 3-second read timeout; a timeout or other IO error gives false.
        var closed = CompletableFuture.supplyAsync(() -> {
            try (var s = ss.accept()) {
                s.getOutputStream().write("HTTP/1.0 200 OK\r\nContent-Length: 3\r\n\r\nabc".getBytes());
                s.setSoTimeout(3000);
                s.getInputStream().readAllBytes();
                return true;
            } catch (java.io.IOException e) { return false; }
        });
        var m = new com.fennotra.coffeephoto.Model.ServerViewModel(); m.setOvpn("d.ovpn"); m.setUrlToOVPN("http://127.0.0.1:" + ss.getLocalPort() + "/");
        // mkdirs puts a directory at the config's path, so the downloaded body cannot be written
        // as a file there; mode 0 must still close the connection.
        var c = RuntimeEnvironment.getApplication(); new java.io.File(c.getFilesDir(), "d.ovpn").mkdirs(); run(ServerRepository.INSTANCE, c, m, 0);
        assertTrue(closed.get()); ss.close();
    }
}
