/*
 * Handles the answer to the install-packages request made by ApkDownloadListener, installing the
 * APK at apkPath through the activity's context.
 */
package com.fy.yft;

import com.fy.androidlibrary.utils.DeviceUtils;
import com.hjq.permissions.OnPermission;

import java.io.File;
import java.util.List;

class InstallPermissionListener implements OnPermission {

    final ApkDownloadListener downloadListener;
    final String apkPath;

    InstallPermissionListener(ApkDownloadListener downloadListener, String apkPath) {
        this.downloadListener = downloadListener;
        this.apkPath = apkPath;
    }

    @Override
    public void hasPermission(List<String> granted, boolean isAll) {
        // Installs only when isAll is true, meaning every requested permission was granted; a
        // denial leaves the file uninstalled.
        if (isAll) {
            DeviceUtils.installAPK(downloadListener.activity.mContext, new File(apkPath));
        }
    }

    @Override
    public void noPermission(List<String> denied, boolean quick) {
    }
}
