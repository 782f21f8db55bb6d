// Stand-in for the ad SDK's interstitial ad request, built from its builder.
package m1;

public class f_2 {
    public final int a;

    public f_2(com.google.firebase.messaging.f_2 builder) {
        this.a = builder.a;
    }
}
