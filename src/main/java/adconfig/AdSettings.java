package adconfig;

/**
 * The ad unit a request is made for.
 */
public class AdSettings {
    public final String adUnitId;

    public AdSettings(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
