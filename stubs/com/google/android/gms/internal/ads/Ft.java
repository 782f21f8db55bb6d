// Stand-in for the ads SDK's one-shot telephony display callback: a 5G non-standalone display
// reports type 10 to the reporter, anything else 4G (5).
package com.google.android.gms.internal.ads;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public class Ft extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final cu reporter;

    public Ft(cu reporter) {
        this.reporter = reporter;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        int override = info.getOverrideNetworkType();
        boolean nsa = override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        cu.d(reporter, nsa ? 10 : 5);
    }
}
