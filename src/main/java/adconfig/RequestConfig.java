package adconfig;

import android.os.Bundle;

/**
 * Options of one ad request; params are handed to the loader.
 */
public class RequestConfig {
    public final Bundle params;

    public RequestConfig(Bundle params) {
        this.params = params;
    }
}
