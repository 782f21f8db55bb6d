package com.fennotra.coffeephoto.RetroFit;

/**
 * The IP lookup's answer: the caller's public address and where it is.
 */
public class MyIP {
    private String query;
    private double lat;
    private double lon;
    private String region;
    private String city;
    private String country;
    private String isp;

    public String getQuery() { return query; }
    public double getLat() { return lat; }
    public double getLon() { return lon; }
    public String getRegion() { return region; }
    public String getCity() { return city; }
    public String getCountry() { return country; }
    public String getIsp() { return isp; }
}
