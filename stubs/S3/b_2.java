// Stand-in for the Firestore protocol's ArrayValue builder: n is the message being built.
package S3;

public class b_2 {
    public c_2 n = new c_2();
    boolean built;

    /** Copies the message before a change once it has been handed out. */
    public void d() {
        if (built) {
            c_2 copy = new c_2();
            copy.a.addAll(n.a);
            n = copy;
            built = false;
        }
    }
}
