// Stand-in for the ad SDK's request parcel: the ad request as sent to the loader service.
package t1;

import android.content.Context;

import java.util.Set;

public class W0_2 {
    public final String packageName;
    public final Set<String> testDevices;

    public W0_2(String packageName, Set<String> testDevices) {
        this.packageName = packageName;
        this.testDevices = testDevices;
    }

    public static W0_2 a(Context context, y0_2 request) {
        return new W0_2(context.getPackageName(), request.d);
    }
}
