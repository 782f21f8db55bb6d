// Stand-in for the ad SDK's client API handle that ad loader builders are created with.
package t1;

public class n_2 {
}
