package client;

import android.os.Bundle;

import api.ApiDescriptor;

/**
 * Connection events of a client set, and the two steps that start and end its connections.
 */
public interface ClientCallbacks {
    void onConnected(Bundle bundle);

    void onConnectionSuspended(int cause);

    void onConnectionResult(com.google.android.gms.common.b_2 connectionResult, ApiDescriptor descriptor, boolean z3);

    void beginConnecting();

    void releaseClients();
}
