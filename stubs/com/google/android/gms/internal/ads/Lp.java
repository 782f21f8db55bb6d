// Stand-in for the ads SDK's audio capabilities receiver: b(capabilities) keeps the newest
// capabilities read for attributes u and device t.
package com.google.android.gms.internal.ads;

public class Lp {
    public final FG u;
    public final MH t;
    public IH capabilities;

    public Lp(FG u, MH t) {
        this.u = u;
        this.t = t;
    }

    public void b(IH capabilities) {
        this.capabilities = capabilities;
    }
}
