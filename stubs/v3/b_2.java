// Stand-in for the Firestore client's async event listener: hands each event to listener b on
// executor a, unless muted (c).
package v3;

import app.servers.BackgroundTask;

import com.google.firebase.firestore.l_2;
import com.google.firebase.firestore.m_2;

import java.util.concurrent.Executor;

public class b_2 implements l_2 {
    public final Executor a;
    public final l_2 b;
    public volatile boolean c;

    public b_2(Executor executor, l_2 listener) {
        this.a = executor;
        this.b = listener;
    }

    @Override
    public void a(Object value, m_2 error) {
        a.execute(new BackgroundTask(this, value, error, 6));
    }

    /** Mutes the listener: later events are dropped. */
    public void d() {
        c = true;
    }
}
