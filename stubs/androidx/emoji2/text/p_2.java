// Stand-in for the emoji library's font-provider loader (named as the app's build left it). Font
// download is not rebuilt: loading reports a failure on executor r.
package androidx.emoji2.text;

import android.content.Context;

import F6.s_2;

import java.util.concurrent.Executor;

public class p_2 implements j_2 {
    public final Context context;
    public final Object p = new Object();
    public Executor r;

    public p_2(Context context) {
        this.context = context;
    }

    @Override
    public void a(s_2 callback) {
        Executor executor;
        synchronized (p) {
            executor = r != null ? r : Runnable::run;
        }
        executor.execute(() -> callback.A(new RuntimeException("Emoji font download is not available")));
    }
}
