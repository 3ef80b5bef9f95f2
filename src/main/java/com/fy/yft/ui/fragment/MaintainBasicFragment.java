/*
 * Provides a form for maintaining a project's sales status and price ranges. setData stores the
 * project id, and setInfoBean fills the price fields and checks the radio matching the stored
 * status. The radio listener keeps curStatu in step with the selected option. Submitting sends
 * curStatu and the raw text of every price field to AppHttpFactory.zCMaintainProjectInfo, and a
 * true response shows a toast and finishes the hosting activity.
 */
package com.fy.yft.ui.fragment;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.companylibrary.net.NetObserver;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.yft.R;
import com.fy.yft.entiy.AppHouseDetailBasicInfoBean;
import com.fy.yft.net.AppHttpFactory;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class MaintainBasicFragment extends CompanyBaseFragment {

    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.edt_price)
    EditText edtPrice;
    @BindView(R.id.img_close)
    ImageView imgClose;
    Unbinder unbinder;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radio3)
    RadioButton radio3;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    @BindView(R.id.edt_section_start)
    EditText edtSectionStart;
    @BindView(R.id.edt_section_end)
    EditText edtSectionEnd;
    @BindView(R.id.edt_average_start)
    EditText edtAverageStart;
    @BindView(R.id.edt_average_end)
    EditText edtAverageEnd;
    AppHouseDetailBasicInfoBean infoBean;
    private String projectId;
    /**
     * Stays empty until setInfoBean or a radio change sets it. It is sent as-is, so a submit
     * before either sends an empty status.
     */
    private String curStatu = "";

    /**
     * Only a Message with what == 0 is read, and its obj must be a String or the cast throws.
     */
    public void setData(Object object) {
        if (object != null && object instanceof Message) {
            Message message = (Message) object;
            if (message.what == 0) {
                projectId = (String) message.obj;
            }
        }
    }

    /**
     * Writes into bound views, so it must be called after initView. A null bean only clears
     * infoBean and leaves the form unchanged.
     */
    public void setInfoBean(AppHouseDetailBasicInfoBean bean) {
        this.infoBean = bean;
        if (bean != null) {
            edtPrice.setText(infoBean.getHouse_average_price());
            edtSectionStart.setText(infoBean.getHouse_small_price());
            edtSectionEnd.setText(infoBean.getHouse_big_price());
            edtAverageStart.setText(infoBean.getAvg_small_price());
            edtAverageEnd.setText(infoBean.getAvg_big_price());
            curStatu = bean.getSale_status();
            // Checking a radio also fires the listener, which sets the same status again. A status
            // matching none of the three leaves the radios unchanged, but that value is still
            // submitted.
            if (curStatu.equals("在售")) {
                radioGroup.check(R.id.radio1);
            } else if (curStatu.equals("待售")) {
                radioGroup.check(R.id.radio2);
            } else if (curStatu.equals("售罄")) {
                radioGroup.check(R.id.radio3);
            }
        }
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_maintain_basic, null, false);
        unbinder = ButterKnife.bind(this, view);
        return view;


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();
    }


    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initListener() {
        super.initListener();

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Reports the change to the GrowingIO agent before local handling.
                VdsAgent.onCheckedChanged(this, radioGroup, i);
                if (i == R.id.radio1) {
                    curStatu = "在售";
                } else if (i == R.id.radio2) {
                    curStatu = "待售";
                } else if (i == R.id.radio3) {
                    curStatu = "售罄";
                }
            }
        });
    }

    @OnClick({R.id.img_close, R.id.tv_enter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                // Clears only the average price field. The range fields stay as they are.
                edtPrice.setText("");
                break;
            case R.id.tv_enter:
                postApi();
                break;
        }
    }

    private void postApi() {
        // Values go out as typed, with no numeric check. Empty fields are sent as empty strings.
        AppHttpFactory.zCMaintainProjectInfo(projectId, curStatu, edtPrice.getText().toString(), edtSectionStart.getText().toString(), edtSectionEnd.getText().toString(), edtAverageStart.getText().toString(), edtAverageEnd.getText().toString()).subscribe(new NetObserver<Boolean>(this) {
            @Override
            public void doOnSuccess(Boolean bool) {
                super.doOnSuccess(bool);
                // A false result shows nothing and leaves the form open.
                if (bool) {
                    ToastUtils.getInstance().show("修改成功");
                    // Finishes the whole hosting activity, not just this fragment.
                    getActivity().finish();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                ToastUtils.getInstance().show(throwable.getMessage());
            }
        });
    }
}
