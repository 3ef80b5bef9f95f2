/*
 * Answers Flutter's "CAMERA" call with the file path of one image, either taken with the camera or
 * picked from the gallery. onMethodCall stores the Result, requests camera and storage
 * permissions, and then shows an ImageWayDialog. The dialog calls back onSelectPhoto or
 * onSelectCamera, which open PictureSelector and reply through the stored Result. A cancel replies
 * with null.
 */
package com.fy.yft.ui.newhouse.flutter.channel;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.yft.utils.GlideEngine;
import com.fy.yft.utils.ImageUtils;
import com.fy.yft.widget.imageup.holder.ImageWayDialog;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.PictureFileUtils;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：拍照 相册
 * <p>
 */
public class CameraChannel extends BaseChannel implements ImageWayDialog.ImageDialogListener {

    /**
     * Holds the Result of the latest CAMERA call, and both selector callbacks reply through it.
     * Each new call replaces it, and it is never reset after a reply.
     */
    private MethodChannel.Result channelResult;
    private final Activity activity;
    private final ImageWayDialog dialog;

    public CameraChannel(Activity activity) {
        this.activity = activity;
        // One dialog is built in the constructor and reused for every call, with this channel as
        // its listener.
        dialog = new ImageWayDialog(activity)
                .setDialogListener(this).builder();
    }

    @Override
    public void onSelectPhoto() {
        //选择相册
        PictureFileUtils.deleteAllCacheDirFile(activity);
        // The selector's cache directory is emptied just before opening, and at most one image may
        // be chosen.
        PictureSelector
                .create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // A result is answered only when at least one item came back, with the
                        // path of the first item. An empty result sends nothing; a cancel sends null.
                        if (channelResult != null) {
                            if (!CollectionUtils.isEmpty(result)) {
                                channelResult.success(ImageUtils.getPath(result.get(0)));
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (channelResult != null) {
                            channelResult.success(null);
                        }
                    }
                });

    }

    @Override
    public void onSelectCamera() {
        //拍照
        PictureFileUtils.deleteAllCacheDirFile(activity);
        // Follows the same reply rules as the gallery: the first item's path on a result, nothing
        // for an empty list, and null on cancel.
        PictureSelector.create(activity)
                .openCamera(SelectMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (channelResult != null) {
                            if (!CollectionUtils.isEmpty(result)) {
                                channelResult.success(ImageUtils.getPath(result.get(0)));
                            }
                        }

                    }

                    @Override
                    public void onCancel() {
                        if (channelResult != null) {
                            channelResult.success(null);
                        }
                    }
                });
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        // Other method names are ignored, since FlutterChannel hands every call to every handler.
        if (call.method.equals("CAMERA")) {
            channelResult = result;
            XXPermissions.with(activity)
                    //相机权限
                    .permission("android.permission.CAMERA")
                    //读写权限
                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            // The dialog is shown whenever this callback fires, without looking at
                            // isAll.
                            dialog.show();
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            // quick means the permission was permanently denied, so the app's
                            // permission settings page is opened.
                            if (quick) {
                                ToastUtils.getInstance().show("被永久拒绝授权，请手动授予存储和拍照权限");
                                //如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(activity, denied);
                            } else {
                                ToastUtils.getInstance().show("获取存储和拍照权限失败");
                            }
                            // An error is sent only while the dialog is not showing. If it is
                            // open, the selector callbacks are left to reply.
                            if (!dialog.isShow()) {
                                result.error("PERMISSION_DENIED", null, null);
                            }
                        }
                    });
        }
    }
}
