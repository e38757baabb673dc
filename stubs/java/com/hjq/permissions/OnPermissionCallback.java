package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for XXPermissions: the result of one request.
 */
public interface OnPermissionCallback {
    /** @param all true when every asked permission is granted */
    void onGranted(List<String> permissions, boolean all);

    /** @param never true when a denied permission may not be asked again (permanently denied) */
    default void onDenied(List<String> permissions, boolean never) {}
}
