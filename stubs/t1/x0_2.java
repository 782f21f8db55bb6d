// Stand-in for the ad SDK's ad request builder: d holds the test device ids.
package t1;

import java.util.HashSet;

public class x0_2 {
    public final HashSet<String> d = new HashSet<>();
}
