// Stand-in for the Play services main-thread executor: posts each command to the main looper.
package g0;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class c_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }
}
