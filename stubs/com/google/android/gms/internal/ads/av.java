// Stand-in for the ads SDK's broadcast fan-out: p maps each registered receiver to its filter.
package com.google.android.gms.internal.ads;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import java.util.WeakHashMap;

public class av {
    public final WeakHashMap<BroadcastReceiver, IntentFilter> p = new WeakHashMap<>();
}
