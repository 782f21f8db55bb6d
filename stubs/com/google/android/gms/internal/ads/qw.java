// Stand-in for the ads SDK's platform-version constant: a is the device's SDK level.
package com.google.android.gms.internal.ads;

import android.os.Build;

public final class qw {
    public static final int a = Build.VERSION.SDK_INT;
}
