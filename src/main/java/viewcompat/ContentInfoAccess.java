package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * Read access to a piece of content handed to a view.
 */
public interface ContentInfoAccess {
    ContentInfo getContentInfo();

    ClipData getClip();

    int getSource();

    int getFlags();
}
