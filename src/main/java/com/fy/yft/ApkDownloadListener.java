/*
 * When a download finishes, requests the install-packages permission through XXPermissions on the
 * held MainActivity and hands the APK path to InstallPermissionListener; the start and error
 * callbacks do nothing.
 */
package com.fy.yft;

import android.Manifest;

import com.fy.yft.utils.download.DownLoadListener;
import com.hjq.permissions.XXPermissions;

import io.reactivex.disposables.Disposable;

class ApkDownloadListener implements DownLoadListener {

    @Override
    public void onStart(Disposable d) {

    }

    @Override
    public void onSuccess(String apkPath) {
        XXPermissions.with(activity).permission(Manifest.permission.REQUEST_INSTALL_PACKAGES).
                request(new InstallPermissionListener(this, apkPath));

    }

    @Override
    public void onError(Throwable e) {

    }

    final MainActivity activity;

    ApkDownloadListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
