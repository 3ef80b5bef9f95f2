/*
 * Lets the user report one customer to one or more housing projects and submit that report. The
 * customer comes from setData or from saved state, and the houses arrive as EventBus events that
 * replace listHouse and refresh the RecyclerView. Each row can hold a remark that is kept in
 * remarkMap by project id. With a single house the user can pick a channel from that house's
 * qd_info through PickerPopView, and a visit time through a date dialog followed by a time dialog;
 * with several houses the time row is hidden and the channel label is fixed. resetAddView runs
 * after every such change and recomputes visibility, isMulti and whether the confirm button is
 * enabled.
 */
package com.fy.yft.ui.fragment;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fy.androidlibrary.imgload.ImageLoader;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.ConvertUtils;
import com.fy.androidlibrary.widget.CircularImageView;
import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.companylibrary.net.NetObserver;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.yft.R;
import com.fy.yft.entiy.AppResultParams;
import com.fy.yft.entiy.ChannelBean;
import com.fy.yft.entiy.CustomerBean;
import com.fy.yft.entiy.HouseInfoBean;
import com.fy.yft.entiy.ReportCommitReq;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.widget.PickerPopView;
import com.fy.yft.utils.CopyUtils;
import com.fy.yft.utils.FragmentUtils;
import com.githang.statusbar.StatusBarTools;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReportHouseFragment extends CompanyBaseFragment implements FragmentUtils.OnBackClickListener, PickerPopView.ICallBack {

    /**
     * Holds the ButterKnife binding made in initView; onDestroyView releases it.
     */
    Unbinder unbinder;
    @BindView(R.id.toolbar_tv_center)
    TextView toolbarTvCenter;
    @BindView(R.id.toolbar_layout_left)
    LinearLayout toolbarLayoutLeft;
    /**
     * The customer being reported, set by setData or restored in onCreateView; the add-house and
     * confirm clicks read it.
     */
    private CustomerBean customerBean;
    private XAdapter<HouseInfoBean> adapter;
    /**
     * Houses to report; the List event replaces this reference with the posted list, and element 0
     * supplies the channel options.
     */
    private List<HouseInfoBean> listHouse;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.layout_status)
    View layoutStatus;
    @BindView(R.id.layout_agent)
    LinearLayout layoutAgent;
    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.tv_report_house)
    TextView tvReportHouse;
    @BindView(R.id.img_channel_right)
    View imgChannelRight;
    @BindView(R.id.layout_channel)
    View layoutChannel;
    @BindView(R.id.tv_channel)
    TextView tvChannel;
    @BindView(R.id.layout_time)
    View layoutTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    private PickerPopView popView;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * Visit time text built by the time dialog, empty until a time is chosen; it is sent as the
     * expected visit time and checked against the current time on confirm.
     */
    private String reportTime = "";
    /**
     * Date text held between the date dialog and the time dialog.
     */
    private String pickedDate = "";
    /**
     * Channel company names taken from the first house's qd_info in the same order, so an index
     * here also indexes qd_info; filled on the first channel click and cleared when the first
     * house changes.
     */
    private List<String> takeWayList = new ArrayList<>();
    /**
     * Index of the chosen channel in takeWayList; -1 means no channel is chosen.
     */
    private int channerPosition = -1;
    /**
     * True when more than one house is listed; only resetAddView sets it.
     */
    private boolean isMulti;
    @BindView(R.id.tv_add_customer1)
    View tvAddCustomer1;
    @BindView(R.id.tv_add_customer2)
    View tvAddCustomer2;
    @BindView(R.id.tv_add_house_hint)
    TextView tvAddHouseHint;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Remark text by project id; it outlives recycled rows, and confirm reads it only for houses
     * still in listHouse.
     */
    private Map<String, String> remarkMap = new HashMap<>();

    /**
     * Accepts only a Message whose what is 0 and whose obj is the CustomerBean; any other input is
     * ignored and leaves customerBean unchanged.
     */
    public void setData(Object data) {
        if (data != null) {
            if (data instanceof Message) {
                Message message = (Message) data;
                if (message.what == 0) {
                    customerBean = (CustomerBean) message.obj;
                }
            }
        }
    }

    /**
     * Stores the customer under "CustomerBean" so onCreateView can restore it when the fragment is
     * recreated.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (customerBean != null) {
            outState.putParcelable("CustomerBean", customerBean);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Restores the customer before delegating to the base class.
        if (savedInstanceState != null) {
            customerBean = savedInstanceState.getParcelable("CustomerBean");
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Returning true marks this fragment as an EventBus user for the base class; both
     * onMessageEvent subscribers depend on that.
     */
    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        // Inflates without a parent, then binds the annotated view fields to the new view.
        View view = inflater.inflate(R.layout.fragment_report_house, null, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Removes this fragment through FragmentUtils and returns true to report the back press as
     * handled.
     */
    @Override
    public boolean onBackClick() {
        FragmentUtils.removeFragmentAndFinish(ReportHouseFragment.this);
        return true;
    }

    @Override
    protected void initData() {
        toolbarTvCenter.setText("报备客户");
        // Both add views reuse one layout; the second one becomes an edit entry with its icon
        // hidden.
        TextView addHint1 = (TextView) tvAddCustomer1.findViewById(R.id.tv_add_hint);
        TextView addHint2 = (TextView) tvAddCustomer2.findViewById(R.id.tv_add_hint);
        ImageView imgHint = (ImageView) tvAddCustomer2.findViewById(R.id.img_add_hint);
        imgHint.setVisibility(View.INVISIBLE);
        addHint1.setText("添加楼盘");
        addHint2.setText("编辑");
        // Sizes the status spacer to the real status bar height.
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) layoutStatus.getLayoutParams();
        param.height = StatusBarTools.getStatusBarHeight(getContext());
        layoutStatus.setLayoutParams(param);
        // Confirm starts disabled; only resetAddView enables it once houses and a channel exist.
        tvEnter.setEnabled(false);
        tvEnter.setText("确认报备");
        layoutAgent.setVisibility(View.VISIBLE);
        setToolBarColor(0, true);
        // Shows the name with the gender in parentheses when one is set, so name "Li" and gender
        // "M" give "Li(M)", and hides the close icon.
        if (customerBean != null) {
            StringBuilder builder = new StringBuilder();
            builder.append(customerBean.getCustomer_name());
            if (!TextUtils.isEmpty(customerBean.getCustomer_gender())) {
                builder.append("(");
                builder.append(customerBean.getCustomer_gender());
                builder.append(")");
            }
            tvName.setText(builder.toString());
            tvPhone.setText(customerBean.getCustomer_mobile());
            imgClose.setVisibility(View.INVISIBLE);
        }
        // The adapter must exist before either onMessageEvent runs, because both call
        // adapter.setList.
        initAdapter();
        popView = PickerPopView.newInstance(getContext(), this);
        // Pan mode moves the window instead of resizing it when the keyboard opens over a remark
        // field.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    /**
     * Starts with an empty list; the rows bind house image, name, "district-bizarea" address and
     * an optional remark field.
     */
    private void initAdapter() {
        listHouse = new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new XAdapter<HouseInfoBean>(getContext(), listHouse) {

            @Override
            public BaseHolder<HouseInfoBean> initHolder(ViewGroup parent, int viewType) {
                return new BaseHolder<HouseInfoBean>(context, parent, R.layout.item_report_house) {
                    @Override
                    public void initView(View itemView, int position, HouseInfoBean data) {
                        super.initView(itemView, position, data);
                        CircularImageView imgHouse = itemView.findViewById(R.id.img_house);
                        TextView tvHouseName = itemView.findViewById(R.id.tv_house_name);
                        TextView tvHouseAddress = itemView.findViewById(R.id.tv_house_address);
                        TextView tvChanged = itemView.findViewById(R.id.tv_change);
                        TextView tvHiddenMobile = itemView.findViewById(R.id.tv_report_hint);
                        View viewDivide = itemView.findViewById(R.id.view_divide);
                        EditText edtRemark = itemView.findViewById(R.id.edt_remark);
                        LinearLayout layoutEdit = itemView.findViewById(R.id.layout_edit);
                        viewDivide.setVisibility(View.GONE);
                        // The hidden-mobile hint shows only when the flag equals 1.
                        tvHiddenMobile.setVisibility(data.getIs_hidden_mobile() == 1 ? View.VISIBLE : View.GONE);
                        ImageLoader.getLoader().load(ReportHouseFragment.this.getContext(), imgHouse, data.getPicurl_top());
                        tvHouseName.setText(data.getProject_name());
                        tvHouseAddress.setText(data.getDistrict() + "-" + data.getBizarea());
                        tvChanged.setVisibility(View.GONE);
                        // The remark field appears only for houses with a non-empty remarks_kind,
                        // and that kind also forms its hint.
                        boolean isEnable = !TextUtils.isEmpty(data.getRemarks_kind());
                        edtRemark.setVisibility(isEnable ? View.VISIBLE : View.GONE);
                        // A recycled EditText still carries the previous row's watcher in its tag;
                        // it has to be removed before setText, or it would write this row's text
                        // into another project's remarkMap entry.
                        Object oldWatcher = edtRemark.getTag(R.id.edt_remark);
                        if (oldWatcher instanceof TextWatcher) {
                            edtRemark.removeTextChangedListener((TextWatcher) oldWatcher);
                            edtRemark.setTag(R.id.edt_remark, null);
                        }
                        if (isEnable) {
                            edtRemark.setHint("请输入" + data.getRemarks_kind());
                            // Restores this project's remark text; a missing entry gives a null
                            // value and so an empty field.
                            edtRemark.setText(remarkMap.get(data.getProject_id()));
                            TextWatcher remarkWatcher = new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }


                                @Override
                                public void afterTextChanged(Editable s) {
                                    remarkMap.put(data.getProject_id(), s.toString());
                                }
                            };
                            edtRemark.addTextChangedListener(remarkWatcher);
                            // Keeps the watcher in the tag so the next bind of this view can
                            // remove it.
                            edtRemark.setTag(R.id.edt_remark, remarkWatcher);
                            // While a finger is down on the field, the RecyclerView is asked not
                            // to intercept, so the field can take the touch itself; returning
                            // false keeps the EditText's normal handling.
                            edtRemark.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                        //现在手指按下的事件，告诉父控件不要捕获事件，从而让子view获取事件
                                        itemView.getParent().requestDisallowInterceptTouchEvent(true);
                                    } else if (MotionEvent.ACTION_UP == event.getAction()) {
                                        // Lifting the finger lets the list intercept touches
                                        // again.
                                        itemView.getParent().requestDisallowInterceptTouchEvent(false);
                                    }
                                    return false;
                                }
                            });
                        }
                    }
                };
            }
        };

        rv.setAdapter(adapter);
    }

    @OnClick({R.id.toolbar_layout_left,R.id.tv_add_customer1, R.id.tv_add_customer2, R.id.layout_channel, R.id.layout_time, R.id.tv_enter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_layout_left:
                onBackClick();
                break;
            case R.id.tv_add_customer1:
            case R.id.tv_add_customer2:
                // The chooser gets deep copies of the current houses, so any edits it makes do not
                // touch listHouse.
                ShopChooseHouseFragment fragment = new ShopChooseHouseFragment();
                Message message = new Message();
                message.what = 0;
                // Passes the customer's hidden-mobile flag as arg1; Integer.valueOf throws
                // NumberFormatException when that string is not numeric.
                if (customerBean.getIs_hidden_mobile() != null) {
                    message.arg1 = Integer.valueOf(customerBean.getIs_hidden_mobile());
                }
                List<HouseInfoBean> tmpList = new ArrayList<>();
                for (HouseInfoBean bean : listHouse) {
                    tmpList.add((HouseInfoBean) CopyUtils.deepCopy(bean));
                }
                message.obj = tmpList;
                fragment.setData(message);
                FragmentUtils.useAnim(true);
                FragmentUtils.addFragment(getFragmentManager(), fragment, R.id.framelayout, false, true);
                break;
            case R.id.layout_channel:
                // Channel choice is locked when several houses are listed.
                if (isMulti) {
                    return;
                }
                if (listHouse.size() > 0) {
                    // The options are built only once, from the first house, and are reused until
                    // an event clears them.
                    if (takeWayList.size() == 0) {
                        for (ChannelBean bean : listHouse.get(0).getQd_info()) {
                            takeWayList.add(bean.getCompany_name());
                        }
                    }
                    // Without a house there are no channel options, so a toast is shown instead.
                    popView.showUpTop(viewBottom, "", takeWayList);
                } else {
                    ToastUtils.getInstance().show("请先添加楼盘");
                }
                break;
            case R.id.layout_time:
                showDatePickDlg();
                break;
            case R.id.tv_enter:
                // Sending is blocked only in single-house mode when the chosen time parses and
                // lies before now; an empty or unparseable time lets the request go ahead.
                boolean isMapTime = true;
                if (!isMulti && !TextUtils.isEmpty(reportTime)) {
                    Date date = new Date(System.currentTimeMillis());
                    Date select = ConvertUtils.StrToDate(reportTime, "yyyy/MM/dd HH:mm");
                    if (select != null) {
                        isMapTime = !select.before(date);
                    }
                    if (!isMapTime) {
                        ToastUtils.getInstance().show("预计到访时间不能小于当前时间");
                    }
                }

                if (isMapTime) {
                    ReportCommitReq req = new ReportCommitReq();
                    List<ReportCommitReq.Project> projectList = new ArrayList<>();
                    // Each house sends its project id, plus its remark only when it has a remark
                    // kind and an entry in remarkMap.
                    for (HouseInfoBean bean : listHouse) {
                        ReportCommitReq.Project tmpProject = new ReportCommitReq.Project();
                        tmpProject.setProject_id(bean.getProject_id());
                        if (!TextUtils.isEmpty(bean.getRemarks_kind()) && remarkMap.containsKey(bean.getProject_id())) {
                            tmpProject.setProject_memo(remarkMap.get(bean.getProject_id()));
                        }
                        projectList.add(tmpProject);
                    }
                    req.setProject(projectList);

                    // Only the customer id is copied into a fresh bean for the request.
                    List<CustomerBean> customerBeanList = new ArrayList<>();
                    CustomerBean tmpCustomer = new CustomerBean();
                    tmpCustomer.setUser_customer_id(customerBean.getUser_customer_id());
                    customerBeanList.add(tmpCustomer);
                    req.setCustomer(customerBeanList);
                    // Visit time and channel are sent only for a single house; the bounds check
                    // skips the channel when none is chosen, and the index is looked up in the
                    // first house's qd_info.
                    if (!isMulti) {
                        req.setExpect_visit_time(reportTime);
                        if (channerPosition >= 0 && channerPosition < takeWayList.size()) {
                            String channelID = listHouse.get(0).getQd_info().get(channerPosition).getCompany_no();
                            req.setQd_company_no(channelID);
                        }
                    }
                    pushCustomerToProject(req);
                    break;
                }
                break;
        }
    }

    /**
     * Recomputes the view state from listHouse. With 0 houses the first add view shows, the edit
     * view hides and confirm is disabled. With 1 house the count appears as "(1)", the time row
     * shows, and confirm depends on a channel being chosen. With 3 houses isMulti becomes true,
     * channel and time are hidden, the channel resets to -1 with a fixed label, and confirm is
     * enabled because that label is non-empty.
     */
    private void resetAddView() {
        int size = listHouse.size();
        boolean isEmptyList = size == 0;
        tvAddCustomer1.setVisibility(isEmptyList ? View.VISIBLE : View.GONE);
        tvAddCustomer2.setBackground(null);
        tvAddCustomer2.setVisibility(isEmptyList ? View.INVISIBLE : View.VISIBLE);
        imgChannelRight.setVisibility(View.VISIBLE);
        layoutTime.setVisibility(View.VISIBLE);
        isMulti = false;
        if (listHouse.size() == 0) {
            tvAddHouseHint.setText("待报备楼盘");
        } else {
            tvAddHouseHint.setText("待报备楼盘(" + listHouse.size() + ")");
            if (listHouse.size() > 1) {
                isMulti = true;
                imgChannelRight.setVisibility(View.GONE);
                layoutTime.setVisibility(View.GONE);
                tvChannel.setText("房友");
                channerPosition = -1;
            }
        }
        // Confirm needs at least one house and channel text that is neither empty nor the prompt
        // text.
        boolean isEnable = !isEmptyList && !TextUtils.isEmpty(tvChannel.getText()) && !tvChannel.getText().equals("请选择");
        tvEnter.setEnabled(isEnable);
    }

    /**
     * Opens at today's date; the chosen date then opens the time dialog.
     */
    public void showDatePickDlg() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, so month 0 is shown as 1.
                tvTime.setText(year + "/" + (month + 1) + "/" + dayOfMonth);
                // pickedDate holds the date until the time dialog sets a time. If that dialog
                // is dismissed, reportTime stays empty, matching tvTime, which has already
                // been cleared.
                pickedDate = tvTime.getText().toString();
                reportTime = "";
                showTimePickerDlg();
                tvTime.setText("");
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Past days cannot be picked, but an earlier hour today still can, which is why confirm
        // checks the time again.
        datePickerDialog.getDatePicker().setMinDate(new Date().getTime());
        datePickerDialog.show();
    }

    /**
     * Opens at the current time in 24-hour format; the date from pickedDate is completed once a
     * time is set.
     */
    public void showTimePickerDlg() {
        Calendar calendar = Calendar.getInstance();
        TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(), R.style.MyDatePickerDialogTheme, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Appends the time to the stored date; the hour is not zero-padded, the minute
                // is. For example, 9:05 becomes "… 9:05".
                tvTime.setText(pickedDate + " " + hourOfDay + ":" + (minute < 10 ? "0" + minute : String.valueOf(minute)));
                reportTime = tvTime.getText().toString();
                // A completed time refreshes the confirm button state.
                resetAddView();
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        timePickerDialog.show();
    }

    /**
     * A sticky event is also delivered when posted before registration. It replaces the list with
     * this one house and clears the channel options and selection before the house is added.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HouseInfoBean houseInfoBean) {
        if (houseInfoBean != null) {
            listHouse.clear();
            takeWayList.clear();
            onPickerClick(-1);
            listHouse.add(houseInfoBean);
            adapter.setList(listHouse);
            resetAddView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(List<HouseInfoBean> houseInfoBeanList) {
        if (houseInfoBeanList != null) {
            // Adopts the posted list instance as listHouse. takeWayList and the chosen channel are
            // cleared only when the first house changes; resetAddView resets the channel when more
            // than one house remains.
            String oldFirstId = listHouse.isEmpty() ? null : listHouse.get(0).getProject_id();
            listHouse = houseInfoBeanList;
            adapter.setList(listHouse);
            if (listHouse.isEmpty() || !TextUtils.equals(oldFirstId, listHouse.get(0).getProject_id())) {
                takeWayList.clear();
                onPickerClick(-1);
            }
        }
        // Runs even when the posted list is null, so the view state is refreshed either way.
        resetAddView();
    }

    /**
     * Called by PickerPopView with a chosen index and internally with -1 to clear the choice; -1
     * empties the channel text, which keeps confirm disabled for a single house. Any non-negative
     * index must be below takeWayList.size().
     */
    @Override
    public void onPickerClick(int position) {
        channerPosition = position;
        String ret = "";
        if (channerPosition >= 0) {
            ret = takeWayList.get(channerPosition);
        }
        tvChannel.setText(ret);
        resetAddView();
    }

    /**
     * Posts the report through a NetObserver tied to this fragment. A true result opens the result
     * screen with its params under "TRAN" and then closes this fragment. A false result leaves the
     * screen as it is, and an error shows its message in a toast.
     */
    private void pushCustomerToProject(ReportCommitReq req) {
        AppHttpFactory.pushCustomerToProject(req).subscribe(new NetObserver<Boolean>(this) {
            @Override
            public void doOnSuccess(Boolean aBoolean) {
                super.doOnSuccess(aBoolean);
                if (aBoolean) {
                    AppResultParams params = new AppResultParams();
                    params.setTitle("报备结果");
                    params.setResult("报备成功");
                    ArouterUtils.getInstance().builder("/app/activity_app_result").withParcelable("TRAN", params).navigation(ReportHouseFragment.this.getContext());
                    ReportHouseFragment.this.onBackClick();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.getInstance().show(e.getMessage());
            }
        });
    }
}
