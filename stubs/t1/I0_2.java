// Stand-in for the ad SDK's empty ad loader, used when no loader service could be built.
package t1;

public class I0_2 {
}
