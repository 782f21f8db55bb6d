/*
 * Plain mutable holder for one server's fields, each with a getter and setter and no checks.
 * Object fields stay null, port and latency 0 and premium false until a setter is called.
 * ServerAdapter reads country, latency and flagUrl from it for display.
 */
package com.fennotra.coffeephoto.Model;

/**
 * One VPN server as the servers collection describes it, with its measured latency in ms (0 until
 * a measurement succeeds).
 */
public class ServerViewModel {
    private String ovpn;
    private String region;
    /**
     * Holds only the part ServerAdapter puts into its image path before ".png", not a whole URL.
     */
    private String flagUrl;
    private String ovpnUserName;
    private String ovpnUserPassword;
    private String country;
    private boolean premium;
    /**
     * ovpn and urlToOVPN are separate fields; nothing here keeps them in step.
     */
    private String urlToOVPN;
    private String ipv4;
    private int port;
    /**
     * Read by ServerAdapter as milliseconds; no range is enforced, so any int, negative included,
     * is kept as given.
     */
    private int latency;

    public String getOvpn() { return ovpn; }
    public void setOvpn(String ovpn) { this.ovpn = ovpn; }
    public String getRegion() { return region; }
    public void setRegion(String region) { this.region = region; }
    public String getFlagUrl() { return flagUrl; }
    public void setFlagUrl(String flagUrl) { this.flagUrl = flagUrl; }
    public String getOvpnUserName() { return ovpnUserName; }
    public void setOvpnUserName(String ovpnUserName) { this.ovpnUserName = ovpnUserName; }
    public String getOvpnUserPassword() { return ovpnUserPassword; }
    public void setOvpnUserPassword(String ovpnUserPassword) { this.ovpnUserPassword = ovpnUserPassword; }
    public String getCountry() { return country; }
    public void setCountry(String country) { this.country = country; }
    public boolean isPremium() { return premium; }
    public void setPremium(boolean premium) { this.premium = premium; }
    public String getUrlToOVPN() { return urlToOVPN; }
    public void setUrlToOVPN(String urlToOVPN) { this.urlToOVPN = urlToOVPN; }
    public String getIpv4() { return ipv4; }
    public void setIpv4(String ipv4) { this.ipv4 = ipv4; }
    public int getPort() { return port; }
    public void setPort(int port) { this.port = port; }
    public int getLatency() { return latency; }
    public void setLatency(int latency) { this.latency = latency; }
}
