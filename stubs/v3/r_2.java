// Stand-in for the Firestore client's queued listen calls: kind 1 starts listening, any other kind
// stops.
package v3;

public class r_2 implements Runnable {
    public final s_2 a;
    public final D_2 b;
    public final int c;

    public r_2(s_2 client, D_2 listener, int kind) {
        this.a = client;
        this.b = listener;
        this.c = kind;
    }

    @Override
    public void run() {
        if (c == 1) {
            a.f(b);
        } else {
            a.g(b);
        }
    }
}
