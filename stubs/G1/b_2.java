// Stand-in for the ad SDK's interstitial load callback: b() on failure, c() with the loaded ad.
package G1;

import m1.k_2;

public abstract class b_2 {
    public abstract void b(k_2 error);

    public abstract void c(Object ad);
}
