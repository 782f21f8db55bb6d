/*
 * Declares a permission request taking a d_2, plus a shared boolean flag.
 */
package permissions;

import X5.d_2;

public interface PermissionSharing {

  Object requestPermission(d_2 call);

  void setShared(boolean shared);

  boolean isShared();
}
