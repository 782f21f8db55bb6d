// Stand-in for the ad SDK's native ad loader factory: makes a loader builder for one ad unit.
package t1;

import android.content.Context;

import com.google.android.gms.internal.ads.Ta;

public class j_2 {
    public final String c;

    public j_2(n_2 clientApi, Context context, String adUnitId, Ta adapterCreator) {
        this.c = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return new F_2(c);
    }
}
