package trackers;

import android.content.Intent;

/** Where a receiver hands the broadcasts it does not handle itself. */
public interface DispatchTarget {
    void dispatch(Intent intent);
}
