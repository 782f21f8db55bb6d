// Stand-in for the ads SDK's query loader (obfuscated name): ads are not served, so every query
// answers "no ad".
package com.google.android.gms.internal.ads;

import adconfig.AdSettings;

import android.content.Context;
import android.os.Bundle;

public class ic {
    private final AdSettings settings;

    public ic(Context context, AdSettings settings, Bundle params, Object extra) {
        this.settings = settings;
    }

    public void n(com.bumptech.glide.d_2 listener) {
        listener.onFailure("no ad for " + settings.adUnitId);
    }
}
