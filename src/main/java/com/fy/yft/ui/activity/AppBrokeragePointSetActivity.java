/*
 * Edits the commission points of one housing project, passed in as the "TRAN" parcelable, using a
 * presenter that holds the data and calls back into this activity through the IAppBrokerageSetView
 * methods. onCreate binds views and listeners before reading the extra, then asks the presenter to
 * fill the header and load the points. Clicks, item taps and returned results are forwarded to the
 * presenter, and the list adapter is refreshed to match. Rule editing is started with request code
 * 1 and adding or editing a point with code 2, and onActivityResult tells them apart by these
 * codes. In sorting mode, tapping an item starts a drag through ItemTouchHelper instead of opening
 * the point editor.
 */
package com.fy.yft.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fy.androidlibrary.imgload.ImageLoader;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.widget.recycle.EmptyRecycleView;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.androidlibrary.widget.recycle.holder.PeakHolder;
import com.fy.androidlibrary.widget.recycle.utils.XAdapterDataObserver;
import com.fy.androidlibrary.widget.recycle.utils.XLineDivider;
import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.companylibrary.ui.CompanyBaseActivity;
import com.fy.yft.R;
import com.fy.yft.control.AppBrokerageSetControl;
import com.fy.yft.entiy.AppBrokeragePointBean;
import com.fy.yft.entiy.AppBrokeragePointRuleBean;
import com.fy.yft.entiy.AppBrokerageSetListBeans;
import com.fy.yft.presenter.AppBrokerageSetPresenter;
import com.fy.yft.ui.adapter.AppBrokeragePointAdapter;
import com.fy.yft.utils.Utils;
import com.fy.yft.utils.itemtouchhelper.ItemDragHelperCallback;

import java.util.List;

public class AppBrokeragePointSetActivity extends CompanyBaseActivity implements AppBrokerageSetControl.IAppBrokerageSetView, View.OnClickListener, AppBrokeragePointAdapter.OnItemOptionListener {

    /**
     * Created in onCreate before any view callback can run, with this activity as its view.
     */
    AppBrokerageSetControl.IAppBrokerageSetPresenter presenter;
    private ImageView img;
    private TextView tv_title;
    private TextView tv_des;
    private TextView tv_edit;
    private ViewGroup ll_brokerage_rule;
    private TextView tv_rule_title;
    private TextView tv_rule_detail;
    private ViewGroup ll_edit_info;
    private ViewGroup ll_edit;
    private ViewGroup ll_rank;
    private ViewGroup ll_add;
    private TextView tv_cancel;
    private EmptyRecycleView rv;
    private TextView tv_save;
    /**
     * Created only on the first showRuleList call, together with the adapter; onItemClick depends
     * on it for starting drags.
     */
    private ItemTouchHelper helper;
    /**
     * Null until showRuleList first runs; changeEditable checks for null because edit mode can
     * change before the list arrives.
     */
    private AppBrokeragePointAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_brokerage_point_set);
        setWhitToolBar("设置佣金点位");
        presenter = new AppBrokerageSetPresenter(this);
        initView();
        initData();
        initListener();
        Intent intent = getIntent();
        AppBrokerageSetListBeans bean = intent.getParcelableExtra("TRAN");
        // Without the project bean the screen has nothing to edit, so it shows a message and
        // closes; the return keeps the presenter calls below from running with null.
        if (bean == null) {
            ToastUtils.getInstance().show("参数异常");
            finish();
            return;
        }
        // The header and rule are set from the passed bean before the point list is fetched.
        presenter.initUI(bean);
        presenter.queryBrokeragePointInfo(this);
    }

    @Override
    protected void initView() {
        super.initView();
        img = (ImageView) findViewById(R.id.img);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_des = (TextView) findViewById(R.id.tv_des);
        tv_edit = (TextView) findViewById(R.id.tv_edit);
        tv_rule_title = (TextView) findViewById(R.id.tv_rule_title);
        tv_rule_detail = (TextView) findViewById(R.id.tv_rule_detail);
        ll_edit_info = (ViewGroup) findViewById(R.id.ll_edit_info);
        ll_edit = (ViewGroup) findViewById(R.id.ll_edit);
        ll_rank = (ViewGroup) findViewById(R.id.ll_rank);
        ll_add = (ViewGroup) findViewById(R.id.ll_add);
        ll_brokerage_rule = (ViewGroup) findViewById(R.id.ll_brokerage_rule);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        rv = (EmptyRecycleView) findViewById(R.id.rv);
        tv_save = (TextView) findViewById(R.id.tv_save);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initListener() {
        super.initListener();
        ll_add.setOnClickListener(this);
        ll_rank.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_edit.setOnClickListener(this);
        tv_save.setOnClickListener(this);
    }

    @Override
    public void showHouseInfo(AppBrokerageSetListBeans bean) {
        ImageLoader.getLoader().load(mContext, img, bean.getPicurl_top());
        CommonUtils.setText(tv_title, bean.getProject_name());
        CommonUtils.setText(tv_des, Utils.getExtentInfor(bean.getDistrict(), bean.getBizarea(), ""));
    }

    @Override
    public void showBrokerageRule(boolean isShow, String title, String detail) {
        ll_brokerage_rule.setVisibility(isShow ? View.VISIBLE : View.GONE);
        CommonUtils.setText(tv_rule_title, title);
        CommonUtils.setText(tv_rule_detail, detail);
    }

    @Override
    public void showRuleList(List<AppBrokeragePointBean> list) {
        // The adapter is built once around the first list it receives; later calls only notify it,
        // so later list arguments are not attached and the presenter must update that same list
        // instance.
        if (adapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rv.setLayoutManager(manager);
            adapter = new AppBrokeragePointAdapter(mContext, list);
            XLineDivider divider = new XLineDivider()
                    .setmDividerHeight(DeviceUtils.dip2px(mContext, 20))
                    .setDividerColor(getResources().getColor(R.color.color_of_tran))
                    .setHeadGap(DeviceUtils.dip2px(mContext, 20), DeviceUtils.dip2px(mContext, 20))
                    .hideLast(false);
            // Shown when the list is empty; tapping it acts like the add button, which opens the
            // point editor with position -1 and no bean.
            PeakHolder emptyHolder = new PeakHolder(mContext, rv, R.layout.item_app_brokerage_set_point_empty) {
                @Override
                public void initView(View itemView, int position) {
                    super.initView(itemView, position);
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ll_add.performClick();
                        }
                    });
                }
            };
            // Every full data change is reported to the presenter so it can recompute state that
            // depends on the point list.
            adapter.registerAdapterDataObserver(new XAdapterDataObserver() {
                @Override
                public void onChanged() {
                    super.onChanged();
                    presenter.onPointDateChange();
                }
            });
            rv.setEmptyHolder(emptyHolder);
            rv.addItemDecoration(divider);
            rv.setAdapter(adapter);
            adapter.setItemClickListener(this);
            // The callback only handles moves; drags are started by hand in onItemClick, and only
            // in editable mode.
            ItemTouchHelper.Callback callback = new ItemDragHelperCallback();//实例化回调类
            helper = new ItemTouchHelper(callback);
            helper.attachToRecyclerView(rv);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void changeEditable(boolean editable) {
        tv_cancel.setVisibility(editable ? View.VISIBLE : View.GONE);
        ll_edit_info.setVisibility(editable ? View.GONE : View.VISIBLE);
        if (adapter != null) {
            adapter.setEditeable(editable);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void changePointView(boolean isSatisfyPointSize) {
        ll_edit.setVisibility(isSatisfyPointSize ? View.GONE : View.VISIBLE);
    }

    @Override
    public void jump2BrokerageRule(String ruleName, String rule) {
        AppBrokeragePointRuleBean bean = new AppBrokeragePointRuleBean();
        bean.setContent(rule);
        bean.setTitle(ruleName);
        ArouterUtils.getInstance()
                .builder("/app/activity_app_brokerage_edit_rule")
                .withParcelable("TRAN", bean)
                .navigation(this, 1);
    }

    @Override
    public void showSuccess() {
        ToastUtils.getInstance().makeToast(ToastUtils.ToastType.SUCCESS).show();
        // RESULT_OK signals to the calling screen that the save succeeded before this one closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_add) {
            // Position -1 with a null bean tells the point editor to create a new point instead of
            // editing one.
            jump2PointAdd(-1, null);
        } else if (v.getId() == R.id.ll_rank) {
            presenter.switchSort(true);
        } else if (v.getId() == R.id.tv_cancel) {
            presenter.switchSort(false);
        } else if (v.getId() == R.id.tv_edit) {
            presenter.clickEditext();
        } else if (v.getId() == R.id.tv_save) {
            presenter.submitInfo(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results that carry data are handled here; anything else goes to the base
        // class.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 1) {
                AppBrokeragePointRuleBean ruleBean = data.getParcelableExtra("TRAN");
                presenter.upBrokerageRule(ruleBean);
            } else if (requestCode == 2) {
                AppBrokeragePointBean bean = data.getParcelableExtra("TRAN");
                int position = data.getIntExtra("POSITION", -1);
                // A null bean returned for a position means the point was deleted, and the whole
                // list is redrawn because the positions after it shift.
                if (bean == null) {
                    presenter.removeBrokeragePoint(position);
                    adapter.notifyDataSetChanged();
                } else {
                    // A position of 0 or more replaces that row in place; -1 adds a new row, and
                    // the size passed to notifyItemAdd is read after the presenter has added the
                    // point.
                    presenter.addBrokeragePoint(position, bean);
                    if (position >= 0) {
                        adapter.notifyItem(position);
                    } else {
                        adapter.notifyItemAdd(adapter.getItemSize());
                    }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onItemClick(boolean isEditable, int position, AppBrokeragePointBean bean, BaseHolder holder) {
        if (isEditable) {
            helper.startDrag(holder);
        } else {
            jump2PointAdd(position, bean);
        }
    }

    /**
     * Sends the point and its position under "TRAN" and "POSITION", and onActivityResult reads the
     * same keys back; request code 2 marks the result as a point change.
     */
    private void jump2PointAdd(int position, AppBrokeragePointBean bean) {
        ArouterUtils.getInstance()
                .builder("/app/activity_app_brokerage_point_add")
                .withParcelable("TRAN", bean)
                .withInt("POSITION", position)
                .navigation((Activity) mContext, 2);
    }
}
