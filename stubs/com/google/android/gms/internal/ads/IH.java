// Stand-in for the ads SDK's audio output capabilities, read from an HDMI audio plug broadcast:
// a plugged sink reports its channel count, otherwise plain stereo.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

public class IH {
    public final int maxChannels;

    public IH(int maxChannels) {
        this.maxChannels = maxChannels;
    }

    public static IH c(Context context, Intent intent, FG attributes, MH device) {
        boolean plugged = intent != null && intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) == 1;
        return new IH(plugged ? intent.getIntExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, 2) : 2);
    }
}
