/*
 * Keeps one house's detail for a detail screen. saveTranInfo stores the project id and a type,
 * queryHouseDetail fetches by that id, and saveHouseInfo caches the result and builds the share
 * payload from it. The remaining methods derive display flags from the cached bean and from the
 * account role in AccountHelper, so they reflect the detail saved last. isShowBrokerage and
 * isShowRule need a saved detail that has project info.
 */
package com.fy.yft.mode;

import android.text.TextUtils;

import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.yft.control.HouseDetailControl;
import com.fy.yft.entiy.AppDetailShareInfo;
import com.fy.yft.entiy.AppHouseDetailBasicInfoBean;
import com.fy.yft.entiy.AppHouseDetailBean;
import com.fy.yft.entiy.AppHouseDetailContactInfoBean;
import com.fy.yft.entiy.AppHouseDetailImageBean;
import com.fy.yft.entiy.AppHouseDetailRecommendWordBean;
import com.fy.yft.entiy.AppHouseDetailSaleBean;
import com.fy.yft.entiy.AppPicPreBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.puzzle.ShareInfoReq;
import com.fy.yft.utils.helper.AccountHelper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class AppHouseDetailMode implements HouseDetailControl.IAppHouseDetailMode {
    private String id;//项目id
    /**
     * Read only by getShowBottom, which shows the bar only when the type is 0.
     */
    private int type;
    private AppHouseDetailBean detailBean;//信息
    ShareInfoReq shareInfo;//分享信息

    @Override
    public void saveTranInfo(String houseId, int type) {
        this.id = houseId;
        this.type = type;
    }

    @Override
    public Observable<CommonBean<AppHouseDetailBean>> queryHouseDetail() {
        return AppHttpFactory.queryHouseDetail(id);
    }

    /**
     * The ShareInfoReq is created once and reused, so tags and the share title, content, link and
     * picture keep their earlier values when a later detail lacks them. houseImgs is the same list
     * that house-type pictures are appended to afterwards. With basic info present, it holds head
     * images first and then house-type images; for example, 3 head images and 2 house types give 5
     * URLs.
     */
    @Override
    public void saveHouseInfo(AppHouseDetailBean houseInfo) {
        this.detailBean = houseInfo;
        if (shareInfo == null)
            shareInfo = new ShareInfoReq();
        List<String> imgs = new ArrayList<>();
        AppHouseDetailBasicInfoBean basicInfo = detailBean.getProject_info();
        if (basicInfo != null) {
            List<AppHouseDetailImageBean> house_imgs = houseInfo.getHead_img();
            if (!CollectionUtils.isEmpty(house_imgs)) {
                for (AppHouseDetailImageBean bean : house_imgs) {
                    imgs.add(bean.getPicture_url_big());
                }
            }
            shareInfo.houseImgs = imgs;
            shareInfo.city = basicInfo.getCity();
            shareInfo.sale_status = basicInfo.getSale_status();
            shareInfo.area = basicInfo.getDistrict();
            shareInfo.plate = basicInfo.getBizarea();
            shareInfo.houseName = basicInfo.getJuketong_name();
            if (!TextUtils.isEmpty(basicInfo.getTag())) {
                // Tags arrive as one comma-separated string, so "a,b" becomes two entries.
                shareInfo.tags = basicInfo.getTag().split(",");
            }
        }
        List<AppHouseDetailSaleBean> sales = detailBean.getHouse_type();
        if (!CollectionUtils.isEmpty(sales)) {
            for (AppHouseDetailSaleBean bean : sales) {
                imgs.add(bean.getPicture_url_big());
            }
        }
        List<AppHouseDetailRecommendWordBean> words = detailBean.getRecommendWord();
        if (!CollectionUtils.isEmpty(words)) {
            // A new list is made on each save, so recommend words from an earlier detail are
            // replaced, not added to.
            shareInfo.shareDocs = new ArrayList<>();
            for (AppHouseDetailRecommendWordBean bean : words) {
                shareInfo.shareDocs.add(bean.getShare_describe());
            }
        }
        AppDetailShareInfo info = detailBean.getShare_info();
        if (info != null) {
            shareInfo.shareTitle = info.getShare_title();
            shareInfo.shareContent = info.getShare_content();
            shareInfo.shareLink = info.getShare_url();
            shareInfo.pictureUrl=info.getShare_pic();
        }

    }

    /**
     * Null URLs become empty strings, and only images that have a big URL are marked downloadable.
     * Returns an empty list before any detail is saved.
     */
    @Override
    public ArrayList<AppPicPreBean> getImageInfo() {
        ArrayList<AppPicPreBean> beans = new ArrayList<>();
        if (detailBean != null && detailBean.getHead_img() != null) {
            for (AppHouseDetailImageBean bean : detailBean.getHead_img()) {
                AppPicPreBean picPreBean = new AppPicPreBean();
                picPreBean.setPicture_url(bean.getPicture_url_big() == null ? "" : bean.getPicture_url_big());
                picPreBean.setThumbnail_url(bean.getPicture_url() == null ? "" : bean.getPicture_url());
                if (bean.getPicture_url_big() != null) {
                    picPreBean.setCanDownload(true);
                }
                beans.add(picPreBean);
            }
        }
        return beans;
    }

    @Override
    public AppHouseDetailBasicInfoBean getHouseBasicInfo() {
        // Gives an empty bean when no detail is saved, but returns null when the saved detail has
        // no project_info, which is why isShowUnWritten checks for null.
        return detailBean != null ? detailBean.getProject_info() : new AppHouseDetailBasicInfoBean();
    }

    @Override
    public boolean isPartner() {
        // Every role other than EnumRole.游客 counts as partner, compared by enum ordinal.
        return AccountHelper.getRole() != AccountHelper.EnumRole.游客.ordinal();
    }

    @Override
    public boolean isShowUnWritten() {
        AppHouseDetailBasicInfoBean basicInfo = getHouseBasicInfo();
        return basicInfo != null && basicInfo.getIs_bx() == 1 && AccountHelper.getRole() == AccountHelper.EnumRole.驻场.ordinal();
    }

    @Override
    public List<AppHouseDetailContactInfoBean> getContactInfo() {
        return detailBean != null && detailBean.getContanctUser() != null ? detailBean.getContanctUser() : new ArrayList<AppHouseDetailContactInfoBean>();
    }

    @Override
    public ShareInfoReq getShareInfo() {
        return shareInfo;
    }

    /**
     * For example, type 0 with a role other than 驻場 and has_bbbtn true gives true; any non-zero
     * type hides the bar whatever the button flags are.
     */
    @Override
    public boolean getShowBottom() {
        return type == 0 && AccountHelper.getRole() != AccountHelper.EnumRole.驻场.ordinal() && (detailBean != null && (detailBean.isHas_bbbtn() || detailBean.isHas_borrowbtn() || detailBean.isHas_cooperationbtn()));
    }

    @Override
    public boolean showCall() {
        // Calling is shown to every role except 驻场 and 游客.
        return AccountHelper.getRole() != AccountHelper.EnumRole.驻场.ordinal() && AccountHelper.getRole() != AccountHelper.EnumRole.游客.ordinal();
    }

    @Override
    public Observable<CommonBean<Object>> clickCollection() {
        List<String> ids = new ArrayList<>();
        int isCollection = 0;
        if (detailBean != null) {
            isCollection = detailBean.isFav() ? -1 : 1;
            ids.add(id);
        }
        return AppHttpFactory.collectionHouse(ids, isCollection);
    }

    @Override
    public AppHouseDetailBean getDetailInfo() {
        return detailBean;
    }

    @Override
    public boolean isShowBrokerage() {
        return isPartner() && detailBean.getProject_info().getStatus_qd() == 1;
    }

    @Override
    public boolean isShowSalePoint() {
        // True when at least one of traffic, education, hospital, business and park is non-empty;
        // if all five are empty, the section is hidden.
        return detailBean != null && detailBean.getProject_info() != null && !(TextUtils.isEmpty(detailBean.getProject_info().getTraffic()) && TextUtils.isEmpty(detailBean.getProject_info().getEducation())
                && TextUtils.isEmpty(detailBean.getProject_info().getHospital()) && TextUtils.isEmpty(detailBean.getProject_info().getBusiness())
                && TextUtils.isEmpty(detailBean.getProject_info().getPark()));
    }

    @Override
    public boolean isShowRule() {
        // Same condition as isShowBrokerage: a partner role and status_qd equal to 1.
        return isPartner() && detailBean.getProject_info().getStatus_qd() == 1;
    }
}
