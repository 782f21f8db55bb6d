/*
 * A callback object whose four Object slots mean different things depending on which interface
 * method is called, so each constructor call fills them for one method only. In fetchServers it
 * gets the repository, a Context, an empty list and the load listener. v then turns each returned
 * document into a ServerViewModel, starts per-server threads, publishes the list on the repository
 * and notifies the listener. a lets the first value complete a pending task and queues later ones,
 * using an AtomicBoolean slot to tell them apart, while k builds an e_2 from a container using the
 * four slots as lookup keys.
 */
package app.servers;

import A3.i;
import A3.q_2;

import S2.g_2;

import android.content.Context;

import androidx.appcompat.widget.r_2;

import com.google.firebase.appcheck.internal.e_2;
import com.google.firebase.firestore.x_2;
import com.google.firebase.firestore.y_2;
import com.fennotra.coffeephoto.Model.ServerViewModel;

import java.io.File;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import m2.h;
import m2.n_2;

import v3.s_2;

public final class ServerListHandler implements m2.c_2, b3.d_2, q_2 {
    public final Object target;

    public final Object guard;

    public final Object result;

    public final Object callback;

    public ServerListHandler(Object target, Object guard, Object result, Object callback) {
        this.target = target;
        this.guard = guard;
        this.result = result;
        this.callback = callback;
    }

    @Override
    public void a(Object object) {
        u3.d_2 value = (u3.d_2) object;
        s_2 client = (s_2) this.target;
        client.getClass();
        // compareAndSet lets exactly one call win the switch from false to true even when calls
        // race, so only one value ever reaches the completer.
        if (((AtomicBoolean) this.guard).compareAndSet(false, true)) {
            // The first value completes the pending task directly.
            h completer = (h) this.result;
            F6.d_2.u(!completer.a.i(), "Already fulfilled first user task");
            completer.b(value);
        } else {
            // Later values are posted through the queue.
            ((i) this.callback).A(new A3.d_2(client, 27, value));
        }
    }

    /** {@inheritDoc} */
    @Override
    public Object k(r_2 container) {
        // The four slots are used as keys for three Executor lookups and one
        // ScheduledExecutorService lookup, in slot order.
        return new e_2(
            (g_2) container.a(g_2.class),
            container.f(B3.g_2.class),
            (Executor) container.b((b3.q_2)this.target),
            (Executor) container.b((b3.q_2)this.guard),
            (Executor) container.b((b3.q_2)this.result),
            (ScheduledExecutorService) container.b((b3.q_2)this.callback));
    }

    @Override
    public void v(n_2 task) {
        ServerRepository serverRepository = (ServerRepository) this.target;
        serverRepository.getClass();
        // On an unsuccessful task nothing is added and servers is left as it was, but the listener
        // is still called.
        if (task.j()) {
            for (Object item : (y_2) (task.h())) {
                x_2 document = (x_2) item;
                ServerViewModel server = new ServerViewModel();
                server.setOvpn(document.a("ovpn"));
                server.setRegion(document.a("region"));
                server.setFlagUrl(document.a("flagUrl"));
                server.setOvpnUserName(document.a("ovpnUserName"));
                server.setOvpnUserPassword(document.a("ovpnUserPassword"));
                server.setCountry(document.a("country"));
                // Boolean.TRUE.equals treats a missing or null premium field as false.
                server.setPremium(Boolean.TRUE.equals(document.b("premium", Boolean.class)));
                server.setUrlToOVPN(document.a("urlToOVPN"));
                server.setIpv4(document.a("ipv4"));
                Number port = document.b("port", Number.class);
                // A missing port becomes 0 instead of failing on unboxing.
                server.setPort(port != null ? port.intValue() : 0);
                Thread latencyThread = new Thread(new A3.d_2(serverRepository, 5, server));
                Context context = (Context) this.guard;
                // Download the config only if it is not stored yet.
                if (!(new File(context.getFilesDir().toString() + "/" + server.getOvpn())).exists()) {
                    new Thread(new BackgroundTask(serverRepository, context, server, 0)).start();
                }
                latencyThread.start();
                ((List) this.result).add(server);
            }
            // servers is replaced by the caller's list, not merged, so a successful query with no
            // documents leaves it empty.
            serverRepository.servers = (List) this.result;
        }
        ServerLoadCallback listener = (ServerLoadCallback) this.callback;
        if (listener != null) {
            listener.onServersLoaded();
        }
    }
}
