// Stand-in for osmdroid's tile request callback: records the completed tiles and their result.
package E6;

import android.graphics.drawable.Drawable;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class f_2 {
    /** Result of the last completion: 0 loaded, -1 none yet. */
    public volatile int result = -1;
    /** Indexes of completed requests, in completion order. */
    public final List<Long> completed = new CopyOnWriteArrayList<>();
    /** Tiles handed over for display. */
    public final Map<Long, Drawable> tiles = new ConcurrentHashMap<>();

    public void f(int result) {
        this.result = result;
    }

    public void i(long index) {
        completed.add(index);
    }
}
