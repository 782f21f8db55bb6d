// Stand-in for the Firebase heartbeat controller type (used as a component key only).
package B3;

public interface g_2 {
}
