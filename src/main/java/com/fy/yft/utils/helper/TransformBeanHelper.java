/*
 * Converts between server picture records (LargeReq.Pic) and the editable ImageInfoBean list used
 * on screen. transPicReq merges the edited list with the original server list: kept originals are
 * reused, new pictures get status 1, and removed originals get status -1. transPicReqByNew builds
 * status-1 entries from the edited list alone. transPic2ImageInfo and the two transStandDetailsPic
 * overloads go the other way, turning server pictures into display beans.
 */
package com.fy.yft.utils.helper;

import android.text.TextUtils;

import com.fy.yft.entiy.ImageInfoBean;
import com.fy.yft.entiy.LargeReq;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class TransformBeanHelper {


    /**
     * 将本地的图片转化为适合网络请求的格式
     * @param nativePicList   原始的网络数据图片
     * @param selectPicList    用户编辑过后的数据
     */
    public static List<LargeReq.Pic> transPicReq(List<LargeReq.Pic> nativePicList,List<ImageInfoBean>  selectPicList) {
        // Both lists must be non-null, since size() is called on each. Example: originals A and B,
        // edited list holds A's big URL plus a new image C; the result is [A, C with status 1, B
        // with status -1].
        List<LargeReq.Pic> ret = new ArrayList<>();
        if(selectPicList.size() >0) {
            for (ImageInfoBean imageInfoBean : selectPicList) {
                boolean isFind = false;
                for (LargeReq.Pic nativePic : nativePicList) {
                    // If the original list is empty this loop never runs, so an image whose URL is
                    // empty but non-null is still added as new in the step below.
                    if (!TextUtils.isEmpty(imageInfoBean.getPicUrl_500())) {
                        if (imageInfoBean.getPicUrl_500().equals(nativePic.getUrl_big())) {
                            isFind = true;
                            // Duplicate URLs in the edited list match the same original, and
                            // contains() (Pic's equals) keeps that original from being added
                            // twice.
                            if (!ret.contains(nativePic)) {
                                ret.add(nativePic);
                            }
                            break;
                        }
                    } else {
                        //地址为空且原数据不为空时，不作为新增图片处理
                        isFind = true;
                        break;
                    }
                }
                //默认是所有图片是无效的，只有存在于编辑后的列表中切状态正常的，才能被重新标记为有效
                if (!isFind) {
                    //没有在原数据里面找到地址，说明这是个新增的图片
                    if (imageInfoBean.getPicUrl_500() != null) {
                        // New entries get no pic id; only type, status 1 and the three URL sizes
                        // are copied from the edited image.
                        LargeReq.Pic pic = new LargeReq.Pic();
                        pic.setType(imageInfoBean.getType());
                        pic.setStatus(1);
                        pic.setUrl_big(imageInfoBean.getPicUrl_500());
                        pic.setUrl_middle(imageInfoBean.getPicUrl_50_percent());
                        pic.setUrl_small(imageInfoBean.getPicUrl_20_percent());
                        ret.add(pic);
                    }
                }
            }
        }
        // Any original not matched above is appended after the kept and new entries, so removals
        // come last in the result.
        if(nativePicList.size() >0) {
            for (LargeReq.Pic pic : nativePicList) {
                if(!ret.contains(pic)) {
                    //在原来的的图片基础上，只有被更换后的图片，才被标记为有效，其他都是被无效
                    pic.setStatus(-1);
                    ret.add(pic);
                }
            }
        }
        return ret;
    }

    /**
     * nativePicList is never read; every edited image with a non-null big URL becomes a fresh
     * status-1 entry, in edited-list order.
     */
    public static List<LargeReq.Pic> transPicReqByNew(List<LargeReq.Pic> nativePicList,List<ImageInfoBean>  selectPicList) {
        List<LargeReq.Pic> ret = new ArrayList<>();
        if(selectPicList.size() >0) {
            for (ImageInfoBean imageInfoBean : selectPicList) {
                if (imageInfoBean.getPicUrl_500() != null) {
                    LargeReq.Pic pic = new LargeReq.Pic();
                    pic.setType(imageInfoBean.getType());
                    pic.setStatus(1);
                    pic.setUrl_big(imageInfoBean.getPicUrl_500());
                    pic.setUrl_middle(imageInfoBean.getPicUrl_50_percent());
                    pic.setUrl_small(imageInfoBean.getPicUrl_20_percent());
                    ret.add(pic);
                }
            }
        }

        return ret;
    }

    /**
     * Delegates with the watermark flag set to true.
     */
    public static ImageInfoBean transPic2ImageInfo(LargeReq.Pic dataBean) {
        return transPic2ImageInfo(dataBean,true);
    }

    /**
     * The big URL is used both as the display path and as the LocalMedia path. The bean is marked
     * as a server image with progress 100, and the watermark URL and pic id are copied over.
     */
    public static ImageInfoBean transPic2ImageInfo(LargeReq.Pic dataBean,boolean isNeedWater) {
        String type = dataBean.getType();
        ImageInfoBean imageInfoBean = new ImageInfoBean();
        imageInfoBean.setType(type);
        imageInfoBean.setPicUrl_500(dataBean.getUrl_big());
        imageInfoBean.setPicUrl_50_percent(dataBean.getUrl_middle());
        imageInfoBean.setPicUrl_20_percent(dataBean.getUrl_small());
        imageInfoBean.setPath(dataBean.getUrl_big());
        imageInfoBean.setServer(true);
        imageInfoBean.setNeedWater(isNeedWater);
        imageInfoBean.setWaterUrl(dataBean.getWartermark_pic());
        imageInfoBean.setPicId(dataBean.getPic_id());
        imageInfoBean.setProgress(100);
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(dataBean.getUrl_big());
        localMedia.setMimeType("1");
        imageInfoBean.setLocalMedia(localMedia);
        return imageInfoBean;
    }

    /**
     * Appends to both output lists without clearing them, and keeps them index-aligned. Each Pic's
     * type must be non-null, or equals throws. Every item is converted, even ones the type filter
     * then drops.
     */
    public static void transStandDetailsPic(List<LargeReq.Pic> picList, String type, List<LargeReq.Pic> picOutArray, List<ImageInfoBean> ImageInfoOutBeanList) {
        if (picList != null && picList.size() != 0) {
            for (LargeReq.Pic dataBean : picList) {
                String dataBeanType = dataBean.getType();
                ImageInfoBean imageInfoBean = transPic2ImageInfo(dataBean);
                if (dataBeanType.equals(type)) {
                    picOutArray.add(dataBean);
                    ImageInfoOutBeanList.add(imageInfoBean);
                }
            }
        }
    }


    /**
     * Converts every picture with the watermark flag on, appending to the output list and skipping
     * null or empty input.
     */
    public static void transStandDetailsPic(List<LargeReq.Pic> picList, List<ImageInfoBean> ImageInfoOutBeanList) {
        if (picList != null && picList.size() != 0) {
            for (LargeReq.Pic dataBean : picList) {
                ImageInfoBean imageInfoBean = transPic2ImageInfo(dataBean);
                ImageInfoOutBeanList.add(imageInfoBean);
            }
        }
    }

}
