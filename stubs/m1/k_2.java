// Stand-in for the ad SDK's load error: b is the reason no ad was loaded.
package m1;

public class k_2 {
    public final String b;

    public k_2(String b) {
        this.b = b;
    }
}
