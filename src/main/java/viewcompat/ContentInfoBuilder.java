/*
 * Declares a builder that takes extras, flags and a link URI, then returns a ContentPayload.
 */
package viewcompat;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilder {
    void setExtras(Bundle bundle);

    void setFlags(int flags);

    void setLinkUri(Uri uri);

    ContentPayload build();
}
