// Stand-in for the messaging SDK's intent service (not rebuilt): b(intent) handles one intent.
package com.google.firebase.messaging;

import android.content.Intent;

public abstract class g_2 {
    public abstract void b(Intent intent);
}
