// Stand-in for the ad SDK's client registry: f is the process-wide instance, b its client API.
package t1;

public class p_2 {
    public static final p_2 f = new p_2();
    public final n_2 b = new n_2();
}
