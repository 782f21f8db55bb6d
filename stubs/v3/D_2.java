// Stand-in for the Firestore client's query listener: the query, its options and the listener
// its results go to.
package v3;

public class D_2 {
    public final C_2 a;
    public final j_2 b;
    public final b_2 c;

    public D_2(C_2 query, j_2 options, b_2 listener) {
        this.a = query;
        this.b = options;
        this.c = listener;
    }
}
