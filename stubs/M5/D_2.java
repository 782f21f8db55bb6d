// Stand-in for the Firestore local store's target id generator: n is the next id.
package M5;

public class D_2 {
    public int n;

    public D_2(int first) {
        this.n = first;
    }
}
