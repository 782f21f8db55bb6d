// Stand-in for the Firestore client's listener registration: a() removes the listener.
package v3;

public class x_2 {
    public final s_2 a;
    public final D_2 b;
    public final b_2 c;

    public x_2(s_2 client, D_2 listener, b_2 asyncListener) {
        this.a = client;
        this.b = listener;
        this.c = asyncListener;
    }

    public void a() {
        c.d();
        a.d.A(new r_2(a, b, 2));
    }
}
