// Stand-in for the Firestore client's executors: a, the default callback executor (main thread).
package A3;

public final class o_2 {
    public static final g0.c_2 a = new g0.c_2();

    private o_2() {
    }
}
