/*
 * Handles a follow-up entry form. Dialog clicks go straight to the view, and submit sends the form
 * through the model and reports success or failure back to the view.
 */
package com.fy.yft.presenter;

import com.fy.companylibrary.net.NetObserver;
import com.fy.yft.control.AppEntryInputControl;
import com.fy.yft.entiy.LargeReq;
import com.fy.yft.mode.AppEntryInputMode;

public class AppEntryInputPresenter implements AppEntryInputControl.IAppEntryInputPresenter {
    AppEntryInputControl.IAppEntryInputView view;
    AppEntryInputControl.IAppEntryInputModel model;

    public AppEntryInputPresenter(AppEntryInputControl.IAppEntryInputView view) {
        this.view = view;
        model = new AppEntryInputMode();
    }

    @Override
    public void clickChoosePurpose() {
        view.showSelectPurposeDialog();
    }

    @Override
    public void clickChooseWay() {
        view.showSelectWayDialog();
    }

    @Override
    public void clickSubmit(LargeReq.InputFollow params) {
        model.addEntryInfo(params)
                .subscribe(new NetObserver<Object>(null) {
                    @Override
                    public void doOnSuccess(Object obj) {
                        super.doOnSuccess(obj);
                        // The result object from the request is passed to the view unchanged.
                        view.inputSuccess(obj);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The base error handling runs first, then the view's own error callback.
                        super.onError(throwable);
                        view.inputError(throwable);
                    }
                });
    }
}
