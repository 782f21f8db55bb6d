// Stand-in for a Play services common type (obfuscated name) used as an engine handle's source:
// carries its name.
package com.google.android.gms.common;

public class l_2 {
    public final String name;

    public l_2(String name) {
        this.name = name;
    }
}
