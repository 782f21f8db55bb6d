// Stand-in for the ad SDK's ad loader: a is its context, b the service that takes its requests.
package m1;

import android.content.Context;

import t1.C_2;

public class e_2 {
    public final Context a;
    public final C_2 b;

    public e_2(Context context, C_2 service) {
        this.a = context;
        this.b = service;
    }
}
