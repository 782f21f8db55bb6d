// Stand-in for a multi-kind Runnable of the app's build. Kind 5 measures a server's latency with
// a TCP connect (2 s timeout) and sets it when the server answers; kind 27 hands a new user to
// the Firestore client.
package A3;

import com.fennotra.coffeephoto.Model.ServerViewModel;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public class d_2 implements Runnable {
    public final Object a;
    public final int b;
    public final Object c;

    public d_2(Object target, int kind, Object value) {
        this.a = target;
        this.b = kind;
        this.c = value;
    }

    @Override
    public void run() {
        if (b == 27) {
            ((v3.s_2) a).user = (u3.d_2) c;
        } else if (b == 5) {
            ServerViewModel server = (ServerViewModel) c;
            long start = System.nanoTime();
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(server.getIpv4(), server.getPort()), 2000);
                server.setLatency((int) Math.max(1L, (System.nanoTime() - start + 999_999L) / 1_000_000L));
            } catch (IOException | IllegalArgumentException unreachable) {
                // No answer: the latency stays unset.
            }
        } else {
            throw new IllegalArgumentException("Unknown kind " + b);
        }
    }
}
