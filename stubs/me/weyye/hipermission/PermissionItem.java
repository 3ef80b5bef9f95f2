// Stand-in for HiPermission (me.weyye.hipermission.PermissionItem): one permission with the name and icon shown for it.
package me.weyye.hipermission;

public class PermissionItem {
    public String permission;
    public String permissionName;
    public int permissionIconRes;

    public PermissionItem(String permission, String permissionName, int permissionIconRes) {
        this.permission = permission;
        this.permissionName = permissionName;
        this.permissionIconRes = permissionIconRes;
    }
}
