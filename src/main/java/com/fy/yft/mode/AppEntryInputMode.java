/*
 * Sends a follow-up entry through AppHttpFactory.addEntryInfo and repackages the reply into a new
 * CommonBean.
 */
package com.fy.yft.mode;

import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.yft.control.AppEntryInputControl;
import com.fy.yft.entiy.LargeReq;
import com.fy.yft.net.AppHttpFactory;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class AppEntryInputMode implements AppEntryInputControl.IAppEntryInputModel {

    @Override
    public Observable<CommonBean<Object>> addEntryInfo(final LargeReq.InputFollow inputFollow) {
        return AppHttpFactory.addEntryInfo(inputFollow).map(new Function<CommonBean<Object>, CommonBean<Object>>() {
            @Override
            public CommonBean<Object> apply(CommonBean<Object> objectCommonBean) throws Exception {
                CommonBean<Object> bean = new CommonBean<>();
                bean.setMsg(objectCommonBean.getMsg());
                bean.setBFlag(objectCommonBean.getBFlag());
                // The payload is copied only on SUCCESS_FLAG with non-null data; otherwise the
                // caller gets msg and flag only, and tData is left unset.
                if (objectCommonBean.getBFlag() == Param.SUCCESS_FLAG && objectCommonBean.getTData() != null)//获取数据
                    bean.setTData(objectCommonBean.getTData());
                return bean;
            }
        });
    }
}
