// Stand-in for the Firestore async queue: calls run one at a time on its worker n.
package A3;

import java.util.concurrent.Callable;

import m2.h;
import m2.n_2;

public class i {
    public final g_2 n = new g_2();

    /** Runs runnable on the queue; a failure is logged. */
    public void A(Runnable runnable) {
        n.execute(() -> {
            try {
                runnable.run();
            } catch (RuntimeException failure) {
                android.util.Log.e("AsyncQueue", "queued call failed", failure);
            }
        });
    }

    /** Runs callable on the queue; the task completes with its result or its exception. */
    public n_2 y(Callable callable) {
        h source = new h();
        n.execute(() -> {
            try {
                source.b(callable.call());
            } catch (Exception failure) {
                source.a(failure);
            }
        });
        return source.a;
    }
}
