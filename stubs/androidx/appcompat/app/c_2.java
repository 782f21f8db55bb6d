// Stand-in for appcompat's alert dialog controller: its button handler w dismisses dialog b when
// it gets message 1.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

public class c_2 {
    public final Object b;
    public final Handler w = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == 1) {
            ((DialogInterface) msg.obj).dismiss();
        }
        return true;
    });

    public c_2(DialogInterface dialog) {
        this.b = dialog;
    }
}
