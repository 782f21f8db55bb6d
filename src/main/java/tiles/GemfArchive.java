package tiles;

/**
 * Archive class for .gemf tile archives in TileFormatRegistry; also holds the loaded interstitial ad.
 */
public final class GemfArchive {
    /** The last interstitial ad loaded, or null after a failed load. */
    public static y1.a_2 interstitialAd;
}
