// Stand-in for the ad SDK's fallback loader service around an empty loader: requests go nowhere.
package t1;

public class H0_2 implements C_2 {
    public final I0_2 a;

    public H0_2(I0_2 loader) {
        this.a = loader;
    }

    @Override
    public void x2(W0_2 request) {
    }
}
