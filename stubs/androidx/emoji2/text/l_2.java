// Stand-in for the emoji library's loader callback wrapper (named as the app's build left it):
// passes the outcome on, then shuts the loading pool down.
package androidx.emoji2.text;

import F6.s_2;

import java.util.concurrent.ThreadPoolExecutor;

public class l_2 extends s_2 {
    public final s_2 a;
    public final ThreadPoolExecutor b;

    public l_2(s_2 callback, ThreadPoolExecutor executor) {
        this.a = callback;
        this.b = executor;
    }

    @Override
    public void A(Throwable error) {
        try {
            a.A(error);
        } finally {
            b.shutdown();
        }
    }

    @Override
    public void B(Object metadataRepo) {
        try {
            a.B(metadataRepo);
        } finally {
            b.shutdown();
        }
    }
}
