// Stand-in for the ad SDK's native ad loader builder: every load it builds answers "no ad" on the main thread.
package t1;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import aderrors.LoadError;

import com.google.android.gms.internal.ads.y9;

public class F_2 {
    public final String adUnitId;
    public y9 listener;

    public F_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Sets the listener that receives the native ad answer. */
    public void D3(y9 listener) throws RemoteException {
        this.listener = listener;
    }

    public C_2 b() throws RemoteException {
        final y9 target = listener;
        return request -> {
            if (target != null) {
                new Handler(Looper.getMainLooper()).post(() -> target.b(new LoadError("No ad config.")));
            }
        };
    }
}
