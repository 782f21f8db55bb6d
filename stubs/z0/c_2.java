// Stand-in for a multi-kind holder of the app's build; kind 26 is the Firestore database info
// (database id a, persistence key c).
package z0;

public class c_2 {
    public final Object a;
    public final int b;
    public final Object c;

    public c_2(Object first, int kind, Object second) {
        this.a = first;
        this.b = kind;
        this.c = second;
    }
}
