// Stand-in for the ad SDK's ad loader service: x2 takes one ad request.
package t1;

import android.os.RemoteException;

public interface C_2 {
    void x2(W0_2 request) throws RemoteException;
}
