/*
 * Wraps PictureSelector for three uses. preview turns upload entries into LocalMedia and opens the
 * preview screen. gallery and galleryCrop both go through open, which starts the camera when type
 * equals CAMERA and the album otherwise. Both pickers attach ImageCompressEngine, so results carry
 * compressed paths.
 */
package com.fy.yft.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.fy.yft.entiy.ImageInfoBean;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 选图、拍照和大图预览（PictureSelector）。选图和拍照的结果以 PictureConfig.CHOOSE_REQUEST（188）
 * 回到碎片的 onActivityResult，用 PictureSelector.obtainSelectorList 取出。
 */
public class PictureSelecUtils {
    /**
     * 上传方式里表示拍照的一项，其余为从相册选择
     */
    private static final String CAMERA = "相机拍摄";

    public static void preview(Activity activity, List<ImageInfoBean> images, int position) {
        preview(PictureSelector.create(activity), images, position);
    }

    public static void preview(Fragment fragment, List<ImageInfoBean> images, int position) {
        preview(PictureSelector.create(fragment), images, position);
    }

    private static void preview(PictureSelector selector, List<ImageInfoBean> images, int position) {
        ArrayList<LocalMedia> medias = new ArrayList<>();
        for (ImageInfoBean image : images) {
            // Entries picked on this device keep their LocalMedia; others are built from the
            // remote image address.
            medias.add(image.getLocalMedia() != null ? image.getLocalMedia() : LocalMedia.generateHttpAsLocalMedia(image.getImageAddress()));
        }
        selector.openPreview().setImageEngine(GlideEngine.createGlideEngine()).startActivityPreview(position, false, medias);
    }

    /**
     * 按上传方式拍照或从相册多选（最多 maxSize 张），图片经过压缩。
     */
    public static void gallery(String type, Fragment fragment, int maxSize) {
        open(type, fragment, SelectModeConfig.MULTIPLE, maxSize);
    }

    /**
     * 头像：拍照或从相册单选一张。没有裁剪引擎，结果的 cutPath 为空，调用方取原图路径。
     */
    public static void galleryCrop(String type, Fragment fragment) {
        open(type, fragment, SelectModeConfig.SINGLE, 1);
    }

    private static void open(String type, Fragment fragment, int selectionMode, int maxSize) {
        // Exact string match; any other type, including null, opens the album.
        if (CAMERA.equals(type)) {
            // The camera branch sets neither selection mode nor maximum, and returns through
            // forResultActivity with the same request code.
            PictureSelector.create(fragment).openCamera(SelectMimeType.ofImage())
                    .setCompressEngine(new ImageCompressEngine())
                    .forResultActivity(PictureConfig.CHOOSE_REQUEST);
        } else {
            // maxSize bounds the album selection; galleryCrop passes 1 together with single mode.
            PictureSelector.create(fragment).openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSelectionMode(selectionMode)
                    .setMaxSelectNum(maxSize)
                    .setCompressEngine(new ImageCompressEngine())
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    }
}
