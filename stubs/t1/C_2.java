// Stand-in for the ad SDK's ad loader service: x2 takes one ad request.
package t1;

public interface C_2 {
    void x2(W0_2 request);
}
