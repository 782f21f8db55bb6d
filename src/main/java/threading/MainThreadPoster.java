package threading;

import android.os.Handler;
import android.os.Looper;

/** Posts work to the main thread. */
public final class MainThreadPoster {
    private MainThreadPoster() {
    }

    public static Handler mainHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
