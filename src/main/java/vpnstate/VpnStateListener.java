package vpnstate;

/**
 * Receives the VPN engine's state names (WAIT, CONNECTED, DISCONNECTED, ...).
 */
public interface VpnStateListener {
    void onVpnStateChanged(String status);
}
