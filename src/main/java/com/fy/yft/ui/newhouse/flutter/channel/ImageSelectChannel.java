/*
 * Answers Flutter's "selectPhotos" call with a list of image paths. The images are picked from the
 * gallery up to a maximum count or taken with the camera, and both go through ImageCompressEngine.
 * onMethodCall reads the maximum, stores the Result, requests permissions and shows an
 * ImageWayDialog, whose choice leads to onSelectPhoto or onSelectCamera. Every reply is a list,
 * possibly empty. The stored Result is cleared after replying, so later callbacks for the same
 * call send nothing.
 */
package com.fy.yft.ui.newhouse.flutter.channel;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.yft.utils.GlideEngine;
import com.fy.yft.utils.ImageCompressEngine;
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
 * 功能：flutter 交互图片选择 多种多选
 * <p>
 */
public class ImageSelectChannel extends BaseChannel implements ImageWayDialog.ImageDialogListener {

    private final Activity activity;
    private MethodChannel.Result channelResult;
    ImageWayDialog dialog;
    /**
     * Holds the pending selectPhotos Result; it is set in onMethodCall and set to null right after
     * a reply.
     */
    private MethodChannel.Result channleResult;
    /**
     * Sets the gallery selection limit. It stays 10 until a call supplies maxCounts, and
     * afterwards keeps the last value given.
     */
    private int maxSize;

    public ImageSelectChannel(Activity activity) {
        this.activity = activity;
        maxSize = 10;
        dialog = new ImageWayDialog(activity)
                .setDialogListener(this).builder();
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result channleresult) {
        if (call.method.equals("selectPhotos")) {//选择相册
            // A missing maxCounts makes the null unboxing throw, and a non-Integer value fails the
            // cast. Both are caught, so maxSize keeps its last value, for example 10 on the first
            // call.
            try {
                maxSize = (Integer) call.argument("maxCounts");
            } catch (Exception e) {
                e.printStackTrace();
            }
            channleResult = channleresult;

            XXPermissions.with(activity)
                    //相机权限
                    .permission("android.permission.CAMERA")
                    //读写权限
                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            // The dialog appears only when every requested permission was granted.
                            if (isAll) {
                                dialog.show();
                            }
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            if (quick) {
                                ToastUtils.getInstance().show("被永久拒绝授权，请手动授予存储和拍照权限");
                                //如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(activity, denied);
                            } else {
                                ToastUtils.getInstance().show("获取存储和拍照权限失败");
                            }
                            // On denial Flutter receives an empty list rather than an error, and
                            // the Result is cleared.
                            if (channleResult != null) {
                                channleResult.success(new ArrayList<String>());
                                channleResult = null;
                            }
                        }
                    });

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // BaseChannel's version is empty, so activity results cause nothing here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSelectPhoto() {

        //选择相册
        PictureFileUtils.deleteAllCacheDirFile(activity);
        // The selection limit comes from maxSize, and picked images go through ImageCompressEngine
        // before the callback runs.
        PictureSelector
                .create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(maxSize)
                .setCompressEngine(new ImageCompressEngine())
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        List<String> list = new ArrayList<>();
                        if (result != null) {
                            // Null items are skipped, and a null result yields an empty list.
                            for (LocalMedia localMedia : result) {
                                if (localMedia != null) list.add(ImageUtils.getPath(localMedia));
                            }
                        }
                        if (channleResult != null) {
                            channleResult.success(list);
                            channleResult = null;
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Reusing onResult with null means a cancel replies with an empty list.
                        onResult(null);
                    }
                });


    }

    @Override
    public void onSelectCamera() {
        //拍照
        PictureFileUtils.deleteAllCacheDirFile(activity);
        // The camera path sets no count limit; its reply follows the same rules as the gallery.
        PictureSelector.create(activity)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new ImageCompressEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {

                        List<String> list = new ArrayList<>();
                        if (result != null) {
                            for (LocalMedia localMedia : result) {
                                if (localMedia != null) list.add(ImageUtils.getPath(localMedia));
                            }
                        }
                        if (channleResult != null) {
                            channleResult.success(list);
                            channleResult = null;
                        }
                    }

                    @Override
                    public void onCancel() {
                        onResult(null);
                    }
                });
    }
}
