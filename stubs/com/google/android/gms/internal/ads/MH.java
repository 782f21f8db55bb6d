// Stand-in for the ads SDK's routed audio device that capability checks are made for.
package com.google.android.gms.internal.ads;

public class MH {
}
