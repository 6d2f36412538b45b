// Stand-in for XXPermissions (not served): only the members this project calls.
package com.hjq.permissions;

import java.util.List;

/**
 * onDenied is abstract here, so every implementer must define it, whereas in XXPermissions it is a
 * default method with an empty body.
 */
public interface OnPermissionCallback {

    /**
     * allGranted is false when only some of the requested permissions were granted.
     */
    void onGranted(List<String> permissions, boolean allGranted);

    /**
     * doNotAskAgain is true when the system will no longer show its prompt for one of them.
     */
    void onDenied(List<String> permissions, boolean doNotAskAgain);
}
