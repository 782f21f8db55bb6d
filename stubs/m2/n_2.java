// Stand-in for the Play services task library's task: completes once, with a result or an error.
package m2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class n_2 {
    private final List<Runnable> whenDone = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception error;

    /** Completes the task; false when it was already complete. */
    boolean k(Object result, Exception error) {
        List<Runnable> pending;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            this.result = result;
            this.error = error;
            pending = new ArrayList<>(whenDone);
            whenDone.clear();
        }
        for (Runnable action : pending) {
            action.run();
        }
        return true;
    }

    private void whenDone(Runnable action) {
        synchronized (this) {
            if (!complete) {
                whenDone.add(action);
                return;
            }
        }
        action.run();
    }

    /** The listener is called on the main thread once the task is complete. */
    public n_2 b(c_2 listener) {
        whenDone(() -> new Handler(Looper.getMainLooper()).post(() -> listener.v(this)));
        return this;
    }

    /** A task completed, on executor, with what continuation makes of this one. */
    public n_2 e(Executor executor, a_2 continuation) {
        h next = new h();
        whenDone(() -> executor.execute(() -> {
            try {
                next.b(continuation.a(this));
            } catch (Exception failure) {
                next.a(failure);
            }
        }));
        return next.a;
    }

    public synchronized Exception g() {
        return error;
    }

    public synchronized Object h() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (error != null) {
            throw new RuntimeException(error);
        }
        return result;
    }

    public synchronized boolean i() {
        return complete;
    }

    public synchronized boolean j() {
        return complete && error == null;
    }
}
