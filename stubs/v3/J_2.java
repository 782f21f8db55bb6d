// Stand-in for the Firestore client's query target.
package v3;

public class J_2 {
    public final C_2 a;

    public J_2(C_2 query) {
        this.a = query;
    }
}
