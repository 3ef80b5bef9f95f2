/*
 * Screen for applying to borrow against commission. onCreate hands the TRAN extra to
 * AppBrokerageApplyPresenter and asks it for project info, which comes back through initRateInfo.
 * Houses are picked on a list screen opened with request 1; its result goes to the presenter and
 * comes back through initBrokerageHouseList. A VAT choice returns via onItemClick and
 * showAddValue. Preview checks the contact details and selected rows, then the presenter builds
 * parameters for the preview screen (request 2), and an OK result from it closes this screen.
 */
package com.fy.yft.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fy.androidlibrary.imgload.ImageLoader;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.utils.ConvertUtils;
import com.fy.androidlibrary.widget.recycle.control.RecycleControl;
import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.ui.CompanyBaseActivity;
import com.fy.companylibrary.widget.BottomListDialog;
import com.fy.yft.R;
import com.fy.yft.control.AppBrokerageApplyControl;
import com.fy.yft.entiy.AppBrokerageAppParams;
import com.fy.yft.entiy.AppBrokerageApplyInfoBean;
import com.fy.yft.entiy.AppBrokerageApplyListAddBean;
import com.fy.yft.entiy.UserInforBean;
import com.fy.yft.presenter.AppBrokerageApplyPresenter;
import com.fy.yft.utils.helper.AccountHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AppBrokerageApplyActivity extends CompanyBaseActivity implements View.OnClickListener, AppBrokerageApplyControl.IAppBrokerageApplyView, RecycleControl.OnItemClickListener<String> {

    private ImageView img;// 楼盘图片
    private TextView tv_title;// 标题
    private TextView tv_brokerage;// 佣金
    private TextView tv_brokerage_ratio;// 比例
    private TextView tv_brokerage_period;// 周期
    private TextView tv_brokerage_rate;// 利率
    private TextView tv_added_value;// 增值税
    private ViewGroup ll_added_value;// 显示增值税布局
    private EditText et_contact_name;// 编辑联系人名字
    private EditText et_contact_phone;// 编辑联系人电话
    private TextView tv_brokerage_select;// 已选房源总佣金
    private TextView tv_house_count;// 房源总套数
    private ViewGroup ll_house_count;// 选择房源布局
    private ViewGroup rv_house;// 已选房源列表
    private TextView tv_brokerage_count;// 可借佣金总额
    private TextView tv_preview;// 预览合同


    /**
     * Bottom list of VAT options; it is created in initView and wired in initData, so initView
     * must run first.
     */
    private BottomListDialog listDialog;
    AppBrokerageApplyControl.IAppBrokerageApplyPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_app_borkerage_apply);

        setWhitToolBar("申请借佣");

        // Order matters: initView creates listDialog and finds the views that initData and
        // initListener use.
        initView();
        initData();
        initListener();

        String tran;
        // The TRAN extra is null when absent and is handed to the presenter unchanged.
        tran = getIntent().getStringExtra("TRAN");

        presenter = new AppBrokerageApplyPresenter(this);
        presenter.saveTranInfo(tran);
        // queryInfo runs last, so every view its callbacks touch has already been found.
        presenter.queryInfo(this);
    }

    @Override
    protected void initView() {
        super.initView();
        listDialog = new BottomListDialog(mContext);
        img = findViewById(R.id.img);
        tv_title = findViewById(R.id.tv_title);
        tv_brokerage = findViewById(R.id.tv_brokerage);
        tv_brokerage_ratio = findViewById(R.id.tv_brokerage_ratio);
        tv_brokerage_period = findViewById(R.id.tv_brokerage_period);
        tv_brokerage_rate = findViewById(R.id.tv_brokerage_rate);
        tv_added_value = findViewById(R.id.tv_added_value);
        ll_added_value = findViewById(R.id.ll_added_value);
        et_contact_name = findViewById(R.id.et_contact_name);
        et_contact_phone = findViewById(R.id.et_contact_phone);
        tv_brokerage_select = findViewById(R.id.tv_brokerage_select);
        tv_house_count = findViewById(R.id.tv_house_count);
        ll_house_count = findViewById(R.id.ll_house_count);
        rv_house = findViewById(R.id.rv_house);
        tv_brokerage_count = findViewById(R.id.tv_brokerage_count);
        tv_preview = findViewById(R.id.tv_preview);
    }


    @Override
    protected void initData() {
        super.initData();
        listDialog.setEntryClickListener(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        ll_added_value.setOnClickListener(this);
        ll_house_count.setOnClickListener(this);
        tv_preview.setOnClickListener(this);
    }

    /**
     * House selection and the VAT dialog are driven by the presenter, which calls back
     * jump2BrokerList or showAddValueDialog.
     */
    @Override
    public void onClick(View view) {
        if (R.id.ll_added_value == view.getId()) {
            presenter.showAddValueDialog();

        } else if (R.id.ll_house_count == view.getId()) {
            presenter.jump2BrokerList();
        } else if (R.id.tv_preview == view.getId()) {

            //校验联系人信息及已选房源
            if (!check()) return;

            //获取联系人姓名
            String contactPerson = et_contact_name.getText().toString().trim();
            //获取联系人电话
            String contactPhone = et_contact_phone.getText().toString().trim();

            // Trimmed values are passed on, and the presenter answers through jump2Preview.
            presenter.jump2Preview(contactPerson, contactPhone);
        }
    }

    /**
     * Checks the name, then the phone, then the selected houses, with a toast for the first gap
     * only. The house check counts rows inflated into rv_house, so it relies on
     * initBrokerageHouseList having drawn the current selection.
     */
    private boolean check() {
        if (TextUtils.isEmpty(et_contact_name.getText().toString().trim())) {
            ToastUtils.getInstance().show("渠道商联系人");
            return false;
        }
        if (TextUtils.isEmpty(et_contact_phone.getText().toString().trim())) {
            ToastUtils.getInstance().show("渠道商联系人电话");
            return false;
        }
        if (rv_house.getChildCount() == 0) {
            ToastUtils.getInstance().show("请选择借佣房源");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only OK results are handled here; other results go to the superclass, and OK results
        // with other request codes are dropped. Request 1 is the house list from jump2BrokerList,
        // and request 2 is the preview from jump2Preview, after which this screen finishes.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {//从列表选中房源返回
                if (data != null) {
                    // The selection comes back under TRAN, the same key used to send it out.
                    ArrayList<AppBrokerageApplyListAddBean> list = data.getParcelableArrayListExtra("TRAN");
                    if (list != null) {
                        presenter.upHouseList(list);
                    }
                }
            } else if (requestCode == 2) {
                finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void initBrokerageHouseList(ArrayList<AppBrokerageApplyListAddBean> list, float rate) {
        float brokerage = 0;

        rv_house.removeAllViews();


        tv_house_count.setText(String.format("共%d套", list.size()));
        // An empty list hides the count, total and rows, which also makes check() reject a
        // preview.
        tv_house_count.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
        tv_brokerage_select.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
        rv_house.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);

        for (AppBrokerageApplyListAddBean bean : list) {
            brokerage += bean.getJs_money();
            View child;
            TextView tv_house_number;// 房源编号
            TextView tv_brokerage_borrow;//可借佣
            TextView tv_brokerage;//佣金

            child = LayoutInflater.from(mContext).inflate(R.layout.item_app_brokerage_apply, rv_house, false);

            tv_house_number = child.findViewById(R.id.tv_house_number);
            tv_brokerage_borrow = child.findViewById(R.id.tv_brokerage_borrow);
            tv_brokerage = child.findViewById(R.id.tv_brokerage);

            //房源编号
            CommonUtils.setText(tv_house_number, bean.getHouse_code(), "--");
            CommonUtils.setText(tv_house_number, bean.getHouse_code(), "--");
            CommonUtils.setText(tv_brokerage_borrow, "可借佣：￥" + ConvertUtils.changeFloat(bean.getJs_money() * rate, 2));
            CommonUtils.setText(tv_brokerage, "佣金：￥" + ConvertUtils.changeFloat(bean.getJs_money(), 2));
            rv_house.addView(child);
        }

        tv_brokerage_select.setText("已选房源总佣金：￥" + ConvertUtils.changeFloat(brokerage, 2));
        // The borrowable total applies rate once to the summed commission, e.g. rows of 10000 and
        // 5000 at rate 0.8 give 12000.
        tv_brokerage_count.setText(ConvertUtils.changeFloat(brokerage * rate, 2));
    }

    @Override
    public void initRateInfo(AppBrokerageApplyInfoBean bean) {
        CommonUtils.setText(tv_brokerage_ratio, String.format(Locale.CHINESE, "%d%%", bean.getJy_rate()));
        CommonUtils.setText(tv_brokerage_rate, String.format(Locale.CHINESE, "%d%%", bean.getJy_interest_rate()));
        CommonUtils.setText(tv_brokerage_period, String.format(Locale.CHINESE, "%d个月", bean.getJy_cycle()));
        if (!CollectionUtils.isEmpty(bean.getTax_rate()))
            CommonUtils.setText(tv_added_value, bean.getTax_rate().get(0).getOption_name());

        ImageLoader.getLoader().load(mContext, img, bean.getPicurl_top());
        CommonUtils.setText(tv_title, bean.getProject_name(), "--");

        UserInforBean accountBean = AccountHelper.getUserInfo();

        // The contact fields are prefilled from the logged-in account and overwrite anything
        // already typed.
        if (accountBean != null) {
            et_contact_name.setText(accountBean.getUser_name());
            et_contact_phone.setText(accountBean.getMobile());
        }
        tv_brokerage.setText(String.format("佣金：￥%s", CommonUtils.getText(bean.getJs_total_money(), "--")));
    }

    @Override
    public void showAddValueDialog(List<String> data) {
        listDialog.setDatas(data);
        listDialog.show(null);
    }

    @Override
    public void jump2BrokerList(ArrayList<AppBrokerageApplyListAddBean> list, String projectID, float rate) {
        // Sends the current selection, project id and rate so the list screen starts from them;
        // request code 1 matches onActivityResult.
        ArouterUtils.getInstance().builder("/app/activity_app_brokerage_apply_list_add").
                withParcelableArrayList("TRAN", list)
                .withString(Param.TRAN1, projectID)
                .withFloat(Param.TYPE, rate)
                .navigation((Activity) mContext, 1);
    }

    @Override
    public void jump2Preview(AppBrokerageAppParams params) {
        // Request code 2 means an OK result from the preview finishes this screen.
        ArouterUtils.getInstance().builder("/app/activity_app_brokerage_apply_preview").
                withParcelable("TRAN", params)
                .navigation(this, 2);
    }


    @Override
    public void showAddValue(String value) {
        // A null value clears the VAT text instead of showing "null".
        tv_added_value.setText(value == null ? "" : value);
    }

    @Override
    public void showErrorInfo(String errorMsg) {
        showErrorAlert(0, errorMsg);
    }

    @Override
    public void onItemClick(int position, String bean) {
        presenter.changeAddValue(position);
    }
}
