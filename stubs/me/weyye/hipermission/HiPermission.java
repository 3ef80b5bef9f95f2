// Stand-in for HiPermission (me.weyye.hipermission.HiPermission), written for this app: checks and requests the listed
// permissions through the XXPermissions stand-in (Android's own permission calls) and reports each one, then
// onFinish when all are granted or onClose otherwise.
package me.weyye.hipermission;

import android.app.Activity;
import android.content.Context;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

public class HiPermission {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private HiPermission(Context context) {
        this.context = context;
    }

    public static HiPermission create(Context context) {
        return new HiPermission(context);
    }

    public HiPermission permissions(List<PermissionItem> items) {
        for (PermissionItem item : items) {
            permissions.add(item.permission);
        }
        return this;
    }

    public void checkMutiPermission(final PermissionCallback callback) {
        final String[] all = permissions.toArray(new String[0]);
        if (!(context instanceof Activity)) {//无法发起请求，只检查
            boolean isAll = true;
            for (int i = 0; i < all.length; i++) {
                if (XXPermissions.hasPermission(context, all[i])) {
                    callback.onGuarantee(all[i], i);
                } else {
                    isAll = false;
                    callback.onDeny(all[i], i);
                }
            }
            if (isAll) {
                callback.onFinish();
            } else {
                callback.onClose();
            }
            return;
        }
        // Goes straight to the system request through XXPermissions; the real HiPermission first
        // shows its own dialog listing the items' names and icons.
        XXPermissions.with((Activity) context).permission(all).request(new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean isAll) {
                for (String permission : granted) {
                    callback.onGuarantee(permission, permissions.indexOf(permission));
                }
                if (isAll) {
                    callback.onFinish();
                }
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {
                for (String permission : denied) {
                    callback.onDeny(permission, permissions.indexOf(permission));
                }
                callback.onClose();
            }
        });
    }
}
