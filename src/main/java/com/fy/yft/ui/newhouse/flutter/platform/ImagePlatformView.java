/*
 * Hosts an ImageUpView image grid as an embedded Android view inside a Flutter page, with one
 * object acting as the listener for the grid, the pick-way dialog and its own method channel. The
 * constructor parses the JSON creation params into FlutterImageTran and fills the grid with the
 * given server photos. Flutter then calls updateImage, uploadImagesAgain or photoManagerData over
 * the channel. Tapping the add slot asks for permissions, shows the dialog, and opens the gallery
 * or camera, whose results go back into the grid. Size changes produce a height in dp that is sent
 * back to Flutter.
 */
package com.fy.yft.ui.newhouse.flutter.platform;

import android.app.Activity;
import android.view.View;

import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.utils.JLog;
import com.fy.yft.entiy.ImageInfoBean;
import com.fy.yft.utils.GlideEngine;
import com.fy.yft.widget.imageup.bean.FlutterImageInfo;
import com.fy.yft.widget.imageup.bean.FlutterImageTran;
import com.fy.yft.widget.imageup.bean.ImageResultBean;
import com.fy.yft.widget.imageup.holder.ImageWayDialog;
import com.fy.yft.widget.imageup.image.ImageUpView;
import com.fy.yft.widget.imageup.inter.OnAddPicClickListener;
import com.fy.yft.widget.imageup.inter.OnDeletedPicClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.PictureFileUtils;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ImagePlatformView implements PlatformView, OnAddPicClickListener, MethodChannel.MethodCallHandler, ImageWayDialog.ImageDialogListener, OnDeletedPicClickListener, ImageUpView.OnSizeChangeListener {

    /**
     * This is only a prefix: the constructor appends the view id, so view 3 talks on
     * photoManagerItemFlutterChannel3 and views never share a channel.
     */
    public static String channel = "photoManagerItemFlutterChannel";
    /**
     * ViewFlutterPlugin registers the factory under this name, and the Flutter side must ask for
     * the same name.
     */
    public static String viewName = "PhotoMangerView";
    ImageUpView imageUpRecycleView;
    ImageWayDialog dialog;
    /**
     * Maximum image count from the params; it caps the grid, the gallery selection, and the extra
     * add slot counted in onSizeChange.
     */
    private int maxSize;
    private MethodChannel methodChannel;
    private Activity activity;
    /**
     * Starts as an empty instance, and upDateInfo replaces it on each parse; malformed JSON is
     * caught, so the previous value is kept.
     */
    FlutterImageTran flutterImageTran = new FlutterImageTran();

    public ImagePlatformView(Activity activity, BinaryMessenger messenger, int id, String params) {
        this.activity = activity;
        methodChannel = new MethodChannel(messenger, channel + id);
        methodChannel.setMethodCallHandler(this);
        imageUpRecycleView = new ImageUpView(activity);
        imageUpRecycleView.setmOnAddPicClickListener(this);
        imageUpRecycleView.setDeletedPicClickListener(this);
        imageUpRecycleView.setOnSizeChangeListener(this);
        // Runs before the dialog is built because it needs only the grid and the params.
        upDateInfo(params);
        dialog = new ImageWayDialog(activity)
                .setDialogListener(this)
                .builder();
    }

    /**
     * Applies the parsed settings to the grid. Each server photo becomes an ImageInfoBean whose
     * path is its 500 URL, plus a LocalMedia pointing at the same path. onSelectPhoto later hands
     * that LocalMedia to the picker as already selected.
     */
    private void upDateInfo(String params) {
        try {
            flutterImageTran = new Gson().fromJson(params, FlutterImageTran.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        maxSize = flutterImageTran.getMaxCounts();
        imageUpRecycleView.setCanDelete(flutterImageTran.isCanDelete());
        imageUpRecycleView.setMax(maxSize);
        List<FlutterImageInfo> serverPhotos = flutterImageTran.getServerPhotos();
        List<ImageInfoBean> info = new ArrayList<>();
        if (!CollectionUtils.isEmpty(serverPhotos)) {
            for (FlutterImageInfo item : serverPhotos) {
                ImageInfoBean bean = new ImageInfoBean();
                bean.setServer(item.isServerPhoto());
                bean.setPath(item.getPicUrl_500());
                bean.setPicUrl_50_percent(item.getPicUrl_50_percent());
                bean.setPicUrl_20_percent(item.getPicUrl_20_percent());
                bean.setPicUrl_500(item.getPicUrl_500());
                bean.setFileRecordMainId(item.getFileRecordMainId());
                LocalMedia localMedia = new LocalMedia();
                bean.setLocalMedia(localMedia);
                localMedia.setPath(bean.getPath());
                localMedia.setRealPath(bean.getPath());
                info.add(bean);
            }
        }

        // Called even when there are no server photos, in which case the grid receives an empty
        // list.
        imageUpRecycleView.setNetImages(info);
    }

    @Override
    public View getView() {
        return imageUpRecycleView;
    }

    @Override
    public void dispose() {
        imageUpRecycleView.cancleAll();
        // Detaching the handler stops further Flutter calls from reaching this disposed view.
        methodChannel.setMethodCallHandler(null);
    }

    @Override
    public void onAddPicClick() {
        // The pick-way dialog opens only when every requested permission is granted (isAll); a
        // partial grant shows nothing.
        XXPermissions.with(activity)
                .permission("android.permission.CAMERA")
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        if (isAll) {
                            dialog.show();
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        if (quick) {
                            ToastUtils.getInstance().show("被永久拒绝授权，请手动授予存储和拍照权限");
                            XXPermissions.startPermissionActivity(activity, denied);
                        } else {
                            ToastUtils.getInstance().show("获取存储和拍照权限失败");
                        }
                    }
                });
    }

    @Override
    public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        // Handled first and returns early; the remaining methods share the if/else chain below.
        if (methodCall.method.equals("uploadImagesAgain")) {
            imageUpRecycleView.reupload();
            result.success(null);
            return;
        }
        if (methodCall.method.equals("updateImage")) {
            // The decoded arguments are turned back into JSON so that updates go through the same
            // parse as the creation params.
            upDateInfo(new Gson().toJson((methodCall.arguments)));
            result.success(null);
        } else if (methodCall.method.equals("photoManagerData")) {
            List<ImageInfoBean> infos = imageUpRecycleView.getImages();
            ImageResultBean imageResultBean = new ImageResultBean();
            List<FlutterImageInfo> photoList = new ArrayList<>();
            imageResultBean.photoList = photoList;
            if (null != infos) {
                //上传失败数量
                int failCount = 0;
                //上传中的图片数
                int uploadingCount = 0;
                // The order decides the bucket. A progress of 0 to 99 counts as uploading even if
                // an error type is set. Otherwise an error type above -1 counts as failed. Only
                // the rest are reported, so a progress of -1 or 100 with no error is returned as a
                // photo.
                for (ImageInfoBean bean : infos) {
                    if (bean.getProgress() > -1 && bean.getProgress() < 100) {
                        uploadingCount++;
                    } else if (bean.getErrorType() > -1) {
                        failCount++;
                    } else {
                        FlutterImageInfo info = new FlutterImageInfo();
                        info.setPicUrl_20_percent(bean.getPicUrl_20_percent());
                        info.setPicUrl_50_percent(bean.getPicUrl_50_percent());
                        info.setPicUrl_500(bean.getPicUrl_500());
                        info.setFileRecordMainId(bean.getFileRecordMainId());
                        // A photo counts as a server photo when it is flagged so or its path
                        // starts with "http".
                        info.setServerPhoto(bean.isServer() || (bean.getPath() != null && bean.getPath().startsWith("http")));
                        photoList.add(info);
                    }
                }
                imageResultBean.failCount = failCount;
                imageResultBean.uploadingCount = uploadingCount;
            }
            // The reply is a JSON string, not a map. When getImages returns null, only the empty
            // photoList is filled in.
            result.success(new Gson().toJson(imageResultBean));
        } else {
            result.notImplemented();
        }
    }

    @Override
    public void onSelectPhoto() {
        // The grid's current images are passed to the picker as preselected, and the picker's full
        // result list then goes to setImages.
        List<ImageInfoBean> infoBeans = imageUpRecycleView.getImages();
        List<LocalMedia> localMedia = new ArrayList<>();
        for (ImageInfoBean imageInfoBean : infoBeans) {
            localMedia.add(imageInfoBean.getLocalMedia());
        }
        // Clears the picker's cache directory before each gallery or camera session.
        PictureFileUtils.deleteAllCacheDirFile(activity);
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setSelectedData(localMedia)
                .setMaxSelectNum(maxSize)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        imageUpRecycleView.setImages(result);
                        refreshHeight();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void onSelectCamera() {
        PictureFileUtils.deleteAllCacheDirFile(activity);
        // The camera path sets no selection cap and passes no preselected items.
        PictureSelector.create(activity)
                .openCamera(SelectMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        imageUpRecycleView.setImages(result);
                        refreshHeight();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void onDeletePicClick(int position) {
        refreshHeight();
    }

    private void refreshHeight() {
    }

    /**
     * Floor for the reported height in dp; onSizeChange sets it to 100 on every call.
     */
    int minHeight;

    @Override
    public void onSizeChange(int w, int h) {
        int width = (DeviceUtils.getScreenSize(activity).x - DeviceUtils.dip2px(40)) / 4;
        minHeight = 100;
        JLog.i(minHeight + ">>>>>>>>>>>>>>");
        int size = imageUpRecycleView.getImages().size();
        if (size < maxSize) {
            size++;
        }
        if (lasetSize != size || size <= 1) {
            lasetSize = size;
        }else return;
        int maxRow = (int) Math.ceil(size / 4.0);
        int maxColum = Math.min(4, size);
        int space = DeviceUtils.dip2px(4);
        int titleHeight = DeviceUtils.dip2px(9);
        // The larger of the two reported sides is taken as the grid width.
        int svW = Math.max(w,h) - (maxColum - 1) * space;
        float W = svW * 1.00f / maxColum;
        Map<String, Double> map = new HashMap<>();
        final float itemHeight = W * maxRow + (titleHeight + space) * maxRow;
        // Converted from px to dp, floored at minHeight, and sent as a double under "height".
        map.put("height", (double) Math.max(DeviceUtils.px2dip(itemHeight), minHeight));
        JLog.e("最终高度：" + Math.max(DeviceUtils.px2dip(itemHeight), minHeight));
        methodChannel.invokeMethod("refreshPhotoItemHeight", map);
    }

    /**
     * Slot count at the last height sent; it starts at 0, so the first onSizeChange always
     * reports.
     */
    private int lasetSize;
}
