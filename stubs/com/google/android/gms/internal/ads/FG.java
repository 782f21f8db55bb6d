// Stand-in for the ads SDK's audio attributes that capability checks are made for.
package com.google.android.gms.internal.ads;

public class FG {
}
