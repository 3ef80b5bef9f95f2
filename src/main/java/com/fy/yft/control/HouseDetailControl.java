/*
 * Declares the view, presenter and mode contracts for a detail screen covering images, contacts,
 * sale and state data, sharing, collection and joining. The mode fetches an AppHouseDetailBean
 * through an Observable, stores it with saveHouseInfo, and exposes image, contact, basic-info and
 * share data plus several boolean visibility flags. Presenter actions mostly take an index or
 * share codes, while the matching view methods receive resolved values such as a phone string or a
 * ShareInfoReq.
 */
package com.fy.yft.control;

import com.fy.androidlibrary.net.listener.TaskControl;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.yft.entiy.AppDetailWrittenBean;
import com.fy.yft.entiy.AppHouseDetailBasicInfoBean;
import com.fy.yft.entiy.AppHouseDetailBean;
import com.fy.yft.entiy.AppHouseDetailBrokerageBean;
import com.fy.yft.entiy.AppHouseDetailContactInfoBean;
import com.fy.yft.entiy.AppHouseDetailImageBean;
import com.fy.yft.entiy.AppHouseDetailRuleBean;
import com.fy.yft.entiy.AppHouseDetailSaleBean;
import com.fy.yft.entiy.AppHouseDetailStateBean;
import com.fy.yft.entiy.AppPicPreBean;
import com.fy.yft.entiy.AppResultParams;
import com.fy.yft.puzzle.ShareInfoReq;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class HouseDetailControl {

    public interface IAppHouseDetailMode{
        /**
         * The fetch result type matches what saveHouseInfo takes, and getDetailInfo returns the
         * same bean type.
         */
        Observable<CommonBean<AppHouseDetailBean>>  queryHouseDetail();
        AppHouseDetailBean getDetailInfo();
        void saveHouseInfo(AppHouseDetailBean bean);
        /**
         * Returns ArrayList rather than List, the concrete type that both jump2ImagePreview and
         * jump2Report on the view take.
         */
        ArrayList<AppPicPreBean> getImageInfo();
        List<AppHouseDetailContactInfoBean> getContactInfo();
        boolean isShowUnWritten();
        boolean getShowBottom();
        boolean showCall();

        boolean isShowBrokerage();
        boolean isShowSalePoint();
        boolean isShowRule();

        boolean isPartner();

        AppHouseDetailBasicInfoBean getHouseBasicInfo();
        ShareInfoReq getShareInfo();

        void saveTranInfo(String info, int type);
        /**
         * The payload is typed as Object, so callers can rely only on the CommonBean wrapper.
         */
        Observable<CommonBean<Object>> clickCollection();

    }

    public interface IAppHouseDetailPresenter{

        void queryHouseDetail(TaskControl.OnTaskListener listener);
        void jump2ImagePreview(int position);
        void clickCall();
        /**
         * Takes an index, while the view's call takes a phone String, so the index has to become a
         * number before it reaches the view.
         */
        void call(int position);

        void clickShare();
        /**
         * Type and platform are plain ints that the view's share method takes along with a
         * ShareInfoReq, the type the mode's getShareInfo returns.
         */
        void startShare(int type, int platform);
        void clickBorrow();
        /**
         * 点击编辑
         */
        void editHouseInfo();
        void clickReport();

        void clickJoin();
        void saveTranInfo(String info, int type);
        void clickCollection(TaskControl.OnTaskListener listener);
    }

    public interface IAppHouseDetailView{
        void showBasicInfo(AppHouseDetailBasicInfoBean info);
        void showEdit(boolean isShow);
        void showPagerImage(List<AppHouseDetailImageBean>imageInfo);
        void jump2ImagePreview(int position, ArrayList<AppPicPreBean> data);
        void showHouseSale(List<AppHouseDetailSaleBean> saleInfo);
        void showHouseState(List<AppHouseDetailStateBean>stateInfo);
        void jump2Report(AppHouseDetailBean info, ArrayList<AppPicPreBean>imageInfo);
        void share(int type, int platform, ShareInfoReq info);
        void contactCall(List<String> phones);
        void call(String phone);
        void showBrokerageInfo(List<AppHouseDetailBrokerageBean> infos, boolean isAfter);
        void editHouseInfo(AppHouseDetailBasicInfoBean info);

        void showHouseUnWritten(boolean isShowNull, AppDetailWrittenBean bean, String content);
        void initRule(AppHouseDetailBasicInfoBean basicInfo, AppHouseDetailRuleBean bean, boolean isShow);
        void showHouseSalePoint(AppHouseDetailBasicInfoBean bean, boolean isShow);
        void jump2MyBorrow(AppHouseDetailBasicInfoBean info);
        void joinSuccess(AppResultParams info);
        void showCollection(boolean hasCollection);
        void showShareDialog(ShareInfoReq info);
        void showShareAndCollect(boolean isParentnerShare);
        /**
         * Five boolean flags in a fixed order: borrow, collect, edit, share, report. Swapping two
         * arguments at a call site still compiles, because they are all boolean.
         */
        void showButton(boolean isShowBorrow, boolean isShowCollect, boolean isShowEdit, boolean isShowShare, boolean isShowReport);
        void showJoinDialog(AppHouseDetailBasicInfoBean info);
    }
}
