// Stand-in for the Firestore client's resource path: the slash-separated segments of a collection
// or document path.
package x3;

import java.util.ArrayList;
import java.util.List;

public class p_2 {
    public final List<String> m;

    public p_2(List<String> segments) {
        this.m = segments;
    }

    public static p_2 k(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return new p_2(segments);
    }

    /** The canonical form, segments joined by slashes. */
    public String b() {
        return String.join("/", m);
    }
}
