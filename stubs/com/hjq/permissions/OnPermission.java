// Stand-in for XXPermissions (com.hjq.permissions.OnPermission): the result of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {
    /**
     * @param isAll 是否全部授予
     */
    void hasPermission(List<String> granted, boolean isAll);

    /**
     * @param quick 是否被永久拒绝（只能去设置页开启）
     */
    void noPermission(List<String> denied, boolean quick);
}
