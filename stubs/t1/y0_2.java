// Stand-in for the ad SDK's built ad request: a copy of its builder's test device ids.
package t1;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class y0_2 {
    public final Set<String> d;

    public y0_2(x0_2 builder) {
        this.d = Collections.unmodifiableSet(new HashSet<>(builder.d));
    }
}
