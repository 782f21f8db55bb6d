package viewcompat;

/**
 * A built piece of content, read through its access.
 */
public class ContentPayload {
    public final ContentInfoAccess info;

    public ContentPayload(ContentInfoAccess info) {
        this.info = info;
    }
}
