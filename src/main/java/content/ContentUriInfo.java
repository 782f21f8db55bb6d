package content;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * A content URI, its description and an optional link URI.
 */
public class ContentUriInfo {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public ContentUriInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
