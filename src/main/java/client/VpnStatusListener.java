/*
 * Reports one yes-or-no status through isEnabled.
 */
package client;

public interface VpnStatusListener {
    boolean isEnabled();
}
