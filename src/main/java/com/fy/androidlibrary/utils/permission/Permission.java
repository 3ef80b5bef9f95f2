/*
 * Immutable result for one runtime permission, created by RxPermissions once per requested
 * permission; toString prints all three fields for logging.
 */
package com.fy.androidlibrary.utils.permission;

/**
 * 单个权限的申请结果
 */
public class Permission {
    public final String name;
    public final boolean granted;
    /**
     * 被拒绝且未勾选“不再询问”
     */
    public final boolean shouldShowRequestPermissionRationale;

    /**
     * Permissions that were already granted before any request get false for the rationale flag.
     */
    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    @Override
    public String toString() {
        return "Permission{name='" + name + "', granted=" + granted
                + ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale + '}';
    }
}
