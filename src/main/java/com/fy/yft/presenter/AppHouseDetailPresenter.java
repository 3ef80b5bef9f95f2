/*
 * Presenter for a house detail screen. saveTranInfo records an id and a display model: model 1
 * turns on editing and model 0 turns on share and collect. queryHouseDetail loads the detail,
 * stores it in the mode and fills each view section. The click handlers read what the mode has
 * stored to open pages, dialogs or calls, so they depend on a completed detail query.
 */
package com.fy.yft.presenter;

import com.fy.androidlibrary.net.listener.TaskControl;
import com.fy.companylibrary.net.NetObserver;
import com.fy.yft.control.HouseDetailControl;
import com.fy.yft.entiy.AppHouseDetailBean;
import com.fy.yft.entiy.AppHouseDetailContactInfoBean;
import com.fy.yft.mode.AppHouseDetailMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 房源详情
 *
 */

public class AppHouseDetailPresenter implements HouseDetailControl.IAppHouseDetailPresenter {

    HouseDetailControl.IAppHouseDetailView view;
    HouseDetailControl.IAppHouseDetailMode mode;

    public AppHouseDetailPresenter(HouseDetailControl.IAppHouseDetailView view) {
        this.view = view;
        mode = new AppHouseDetailMode();
    }

    @Override
    public void saveTranInfo(String id, int model) {
        mode.saveTranInfo(id, model);

        // The four flag-driven buttons start as false until the second showButton call passes the
        // flags from the server.
        view.showButton(mode.getShowBottom(),false,false,false,false);//避免按钮一开始就出来
        view.showEdit(model == 1);
        view.showShareAndCollect(model == 0);
    }

    @Override
    public void queryHouseDetail(final TaskControl.OnTaskListener listener) {
        mode.queryHouseDetail().subscribe(new NetObserver<AppHouseDetailBean>(listener) {
            @Override
            public void doOnSuccess(AppHouseDetailBean appHouseDetailBean) {
                super.doOnSuccess(appHouseDetailBean);

                // The bean is saved before the view is filled because later arguments, such as
                // getHouseBasicInfo, isShowBrokerage and showCall, are read back from the mode.
                mode.saveHouseInfo(appHouseDetailBean);

                view.showPagerImage(appHouseDetailBean.getHead_img());

                view.showCollection(appHouseDetailBean.isFav());
                view.showBasicInfo(appHouseDetailBean.getProject_info());
                view.showBrokerageInfo(appHouseDetailBean.getCommissions_new(), mode.isShowBrokerage());
                view.showHouseState(appHouseDetailBean.getProject_article());

                view.showHouseSale(appHouseDetailBean.getHouse_type());
                view.showHouseSalePoint(appHouseDetailBean.getProject_info(), mode.isShowSalePoint());
                view.showHouseUnWritten(mode.isShowUnWritten(), appHouseDetailBean.getHouse_info(), mode.getHouseBasicInfo().getId());
                view.initRule(appHouseDetailBean.getProject_info(),appHouseDetailBean.getRule(),mode.isShowRule());

                //按钮
                view.showButton(mode.getShowBottom(), appHouseDetailBean.isHas_bbbtn(), appHouseDetailBean.isHas_borrowbtn(),
                        appHouseDetailBean.isHas_cooperationbtn(), mode.showCall());
            }
        });
    }

    @Override
    public void jump2ImagePreview(int position) {
        view.jump2ImagePreview(position, mode.getImageInfo());
    }

    @Override
    public void clickReport() {
        view.jump2Report(mode.getDetailInfo(), mode.getImageInfo());
    }

    @Override
    public void clickJoin() {
        view.showJoinDialog(mode.getHouseBasicInfo());
    }

    @Override
    public void clickBorrow() {
        view.jump2MyBorrow(mode.getHouseBasicInfo());
    }

    @Override
    public void clickCall() {
        List<AppHouseDetailContactInfoBean> contactInfo = mode.getContactInfo();

        // This builds one line per contact from the nickname, a full-width colon and the mobile
        // number; for example, nickname A with mobile 123 gives "A：123". The lines keep the order
        // of getContactInfo, so call(position) can map the chosen line back to its contact.
        List<String> callNumberList = new ArrayList<>();

        for (AppHouseDetailContactInfoBean infoBean : contactInfo) {
            callNumberList.add(String.format("%s：%s", infoBean.getNickname(), infoBean.getMobile()));
        }

        view.contactCall(callNumberList);
    }

    @Override
    public void clickShare() {
        view.showShareDialog(mode.getShareInfo());
    }

    @Override
    public void clickCollection(final TaskControl.OnTaskListener listener) {
        mode.getDetailInfo();

        // Without loaded detail there is no favourite flag to toggle. In that case the detail is
        // queried and no collection request is sent.
        if(mode.getDetailInfo() == null){
            queryHouseDetail(listener);
        }else{

            mode.clickCollection().subscribe(new NetObserver<Object>(listener) {
                @Override
                public void doOnSuccess(Object o) {
                    super.doOnSuccess(o);
                    // The favourite flag is flipped locally and shown at once. The detail is then
                    // queried again without a task listener so the other sections catch up.
                    mode.getDetailInfo().setFav(!mode.getDetailInfo().isFav());
                    view.showCollection(mode.getDetailInfo().isFav());
                    queryHouseDetail(null);//刷新
                }
            });
        }
    }

    @Override
    public void call(int position) {
        List<AppHouseDetailContactInfoBean> contactInfo = mode.getContactInfo();
        // Positions at or past the list size are ignored; for example, with two contacts only
        // positions 0 and 1 dial.
        if (contactInfo.size() > position) {
            view.call(contactInfo.get(position).getMobile());
        }
    }

    @Override
    public void startShare(int position, int type) {
        view.share(position, type, mode.getShareInfo());
    }

    @Override
    public void editHouseInfo() {
        view.editHouseInfo(mode.getHouseBasicInfo());
    }
}
