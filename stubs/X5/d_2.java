// Stand-in for an obfuscated suspend-call continuation type that PermissionSharing's
// requestPermission takes.
package X5;

public interface d_2 {
}
