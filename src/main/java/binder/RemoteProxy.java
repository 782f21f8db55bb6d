package binder;

import android.os.IBinder;

/**
 * A remote interface: the binder calls go to and the interface token they start with.
 */
public class RemoteProxy {
    public final IBinder remote;
    public final String descriptor;

    public RemoteProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }
}
