// Stand-in for the OpenVPN engine's proxy type enum: the kinds of proxy a connection can go through.
package de.blinkt.openvpn.core;

public enum e_2 {
    NONE,
    SOCKS5
}
