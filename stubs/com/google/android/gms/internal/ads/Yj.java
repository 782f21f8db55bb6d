// Stand-in for an obfuscated helper bound to one EditText: keeps its EditText.
package com.google.android.gms.internal.ads;

import android.widget.EditText;

public class Yj {
    public final EditText editText;

    public Yj(EditText editText) {
        this.editText = editText;
    }
}
