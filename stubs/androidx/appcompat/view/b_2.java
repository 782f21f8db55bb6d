// Stand-in for appcompat's action mode: a() finishes it once and tells its listener.
package androidx.appcompat.view;

public class b_2 {
    public final Runnable onFinished;
    public boolean finished;

    public b_2(Runnable onFinished) {
        this.onFinished = onFinished;
    }

    /** Finishes the mode; later calls do nothing. */
    public void a() {
        if (!finished) {
            finished = true;
            if (onFinished != null) {
                onFinished.run();
            }
        }
    }
}
