/*
 * Contracts for a follow-up entry form. The presenter's clickSubmit takes a LargeReq.InputFollow,
 * the model's addEntryInfo takes the same type and returns an Observable of CommonBean<Object>,
 * and the view reports success with an Object or failure with a Throwable.
 */
package com.fy.yft.control;

import com.fy.companylibrary.entity.CommonBean;
import com.fy.yft.entiy.LargeReq;

import io.reactivex.Observable;

public class AppEntryInputControl {

    public interface IAppEntryInputView {
        void showSelectWayDialog();

        void showSelectPurposeDialog();

        void inputSuccess(Object object);

        void inputError(Throwable t);

        String getContent();
    }

    public interface IAppEntryInputPresenter {
        void clickChooseWay();

        void clickChoosePurpose();

        void clickSubmit(LargeReq.InputFollow inputFollow);
    }

    public interface IAppEntryInputModel {
        Observable<CommonBean<Object>> addEntryInfo(LargeReq.InputFollow param);
    }
}
