package result;

/**
 * What a finished load gave back.
 */
public class LoadResult {
    public final String response;

    public LoadResult(String response) {
        this.response = response;
    }
}
