/*
 * Collects customers to report to one housing project and submits them as a single request. The
 * project data (commitBean) arrives through setData or saved state; initData fills the header and
 * sets the role and remark flags, which initAdapter then reads to pick the grid width and item
 * layout. Customers come back from the add/import screens through the event-bus handlers, which
 * add, replace or refresh rows. resetAddView recalculates the add buttons and submit state after
 * each change. The date dialog chains into the time dialog to build reportTime, and the submit
 * click packs project, channel, customers and time into a ReportCommitReq.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fy.androidlibrary.event.BusFactory;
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
import com.fy.yft.entiy.EventBean;
import com.fy.yft.entiy.ReportCommitBean;
import com.fy.yft.entiy.ReportCommitReq;
import com.fy.yft.entiy.UserInforBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.widget.PickerPopView;
import com.fy.yft.utils.CopyUtils;
import com.fy.yft.utils.FragmentUtils;
import com.fy.yft.utils.helper.AccountHelper;
import com.githang.statusbar.StatusBarTools;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReportCustomerFragment extends CompanyBaseFragment implements FragmentUtils.OnBackClickListener {


    /**
     * Holds the ButterKnife binding made in initView; onDestroyView releases it so the view fields
     * stop pointing at a destroyed layout.
     */
    Unbinder unbinder;
    @BindView(R.id.toolbar_img_left)
    ImageView toolbarImgLeft;
    @BindView(R.id.toolbar_layout_left)
    LinearLayout toolbarLayoutLeft;
    @BindView(R.id.toolbar_tv_center)
    TextView toolbarTvCenter;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.layout_status)
    View layoutStatus;
    @BindView(R.id.img_house)
    CircularImageView imgHouse;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.layout_time)
    View layoutTime;
    @BindView(R.id.tv_curent_report)
    TextView tvCurent;
    @BindView(R.id.tv_report_house)
    TextView tvReportHouse;

    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.tv_house_address)
    TextView tvHouseAddress;
    /**
     * Full visit time as shown in tvTime, set only once a time is picked; empty means no visit
     * time, which skips the past-time check and is sent as is.
     */
    private String reportTime = "";
    /**
     * Date part kept between the date dialog and the time dialog, because tvTime is cleared while
     * the time dialog is open.
     */
    private String pickedDate = "";
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_add_customer1)
    View tvAddCustomer1;
    @BindView(R.id.tv_add_customer2)
    View tvAddCustomer2;
    @BindView(R.id.tv_add_customer_hint)
    TextView tvAddCustomerHint;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    @BindView(R.id.tv_channel)
    TextView tvChannel;
    @BindView(R.id.layout_channel)
    View layoutChannel;
    @BindView(R.id.view_bottom)
    View viewBottom;
    /**
     * One picker shared by the channel choice and the add-customer choice; the callback is swapped
     * in before each show. It is only created for the store roles.
     */
    PickerPopView popView;
    @BindView(R.id.layout_agent)
    LinearLayout layoutAgent;

    @BindView(R.id.tv_report_hint)
    TextView tvReportHint;
    /**
     * Customers waiting to be reported and the adapter's backing list; a list event can replace
     * the whole object.
     */
    private List<CustomerBean> listCustom;
    private boolean isMdRole;// 是否是店长、店东或经纪人角色
    /**
     * True when the project defines a remarks_kind; this switches the grid to one column and shows
     * an editable remark per customer for the store roles.
     */
    private boolean isRemark;
    PickerPopView.ICallBack channelListener;
    PickerPopView.ICallBack addListener;
    private XAdapter<CustomerBean> adapter;


    /**
     * Project being reported to; the header, hide flag, channel list and project id all come from
     * it.
     */
    ReportCommitBean commitBean;
    /**
     * 1 for a hidden-number report, 0 otherwise; passed as arg1 to the customer chooser.
     */
    private int isHideHouse;

    /**
     * Only a Message with what 0 is read, and its obj is cast to ReportCommitBean; anything else
     * leaves commitBean unchanged.
     */
    public void setData(Object obj) {
        if (obj != null && obj instanceof Message) {
            Message msg = (Message) obj;
            if (msg.what == 0) {
                commitBean = (ReportCommitBean) msg.obj;
            }
        }
    }

    /**
     * Keeps the project bean across recreation so onCreateView can restore it before the view is
     * rebuilt.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (commitBean != null) {
            outState.putParcelable("ReportCommitBean", commitBean);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Restored before the super call, so commitBean is set again before the base class builds
        // the view.
        if (savedInstanceState != null) {
            commitBean = savedInstanceState.getParcelable("ReportCommitBean");
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        // Inflated without a parent; the base class decides where the returned view goes.
        View rootView = inflater.inflate(R.layout.fragment_report_customer, null, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Removes this fragment and finishes, returning true so the back press counts as handled.
     */
    @Override
    public boolean onBackClick() {
        FragmentUtils.removeFragmentAndFinish(this);
        return true;
    }


    @Override
    protected void initData() {
        toolbarTvCenter.setText("报备客户");
        // Sizes the spacer view to the status bar height so the toolbar sits below it.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutStatus.getLayoutParams();
        layoutParams.height = StatusBarTools.getStatusBarHeight(getContext());
        layoutStatus.setLayoutParams(layoutParams);

        // Submit starts disabled; only resetAddView enables it, once there are customers and, for
        // store roles, a chosen channel.
        tvEnter.setEnabled(false);
        setToolBarColor(0, true);

        // Store manager, store owner and agent are compared by enum ordinal against the stored
        // role value.
        if (AccountHelper.getRole() == AccountHelper.EnumRole.店长.ordinal()
                || AccountHelper.getRole() == AccountHelper.EnumRole.店东.ordinal()
                || AccountHelper.getRole() == AccountHelper.EnumRole.经纪人.ordinal()) {
            isMdRole = true;
        }

        // Without a project bean the header stays empty and no hide or remark flags are set.
        if (commitBean != null) {
            // Channel users see which brand and company they report under; store roles get the
            // agent section instead.
            if (!isMdRole) {
                UserInforBean userInfor = AccountHelper.getUserInfo();
                if (userInfor != null) {
                    tvCurent.setText("当前报备渠道 " + userInfor.getBrand_name() + " " + userInfor.getCompany_name());
                    tvCurent.setVisibility(View.VISIBLE);
                }

            } else {
                layoutAgent.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(commitBean.getRemarks_kind())) {
                isRemark = true;
            }

            tvHouseName.setText(commitBean.getHouseName());
            tvHouseAddress.setText(commitBean.getAddress());
            ImageLoader.getLoader().load(getContext(), imgHouse, commitBean.getUrl());

            tvReportHint.setVisibility(View.VISIBLE);
            tvReportHint.setText(commitBean.isHide() ? "隐号报备" : "全号报备");
            // Kept as 0/1 because the chooser receives it through Message.arg1.
            isHideHouse = commitBean.isHide() ? 1 : 0;
        }
    }


    @Override
    protected void initListener() {
        super.initListener();
        initAdapter();
        // The pickers and their callbacks exist only for store roles; channel users add customers
        // directly through goQdAddUser.
        if (isMdRole) {
            channelListener = new PickerPopView.ICallBack() {
                @Override
                public void onPickerClick(int position) {
                    // Position indexes both channelWayList and the bean's channel list, since the
                    // names were built from it in order. A negative position clears the text,
                    // which resetAddView reads as no channel and disables submit.
                    channerPosition = position;
                    String result = "";
                    if (position >= 0) {
                        result = channelWayList.get(position);
                    }
                    tvChannel.setText(result);
                    resetAddView();

                }
            };

            addListener = new PickerPopView.ICallBack() {
                @Override
                public void onPickerClick(int position) {
                    // Position 0 is the first entry of addWayList, importing existing customers;
                    // any other position adds a new one.
                    if (position == 0) {
                        ShopChooseCustomersFragment repotFragment = new ShopChooseCustomersFragment();
                        Message message = new Message();
                        message.what = 0;
                        message.arg1 = isHideHouse;
                        List<CustomerBean> list = new ArrayList<>();
                        // The chooser gets deep copies, so edits there do not touch listCustom's
                        // objects until a list is posted back.
                        for (CustomerBean bean : listCustom) {
                            list.add((CustomerBean) CopyUtils.deepCopy(bean));
                        }
                        message.obj = list;
                        repotFragment.setData(message);
                        FragmentUtils.useAnim(true);
                        FragmentUtils.addFragment(getFragmentManager(), repotFragment, R.id.framelayout, false, true);

                    } else {
                        // A blank customer carries only the hide flag; it is posted sticky so the
                        // screen opened next still receives it.
                        CustomerBean bean = new CustomerBean();
                        bean.setHide(commitBean.isHide());
                        BusFactory.getBus().postSticky(new EventBean("ShopAddUserFragment", bean));
                        ArouterUtils.getInstance().builder("/app/activity_app_framelayout").navigation(getContext());
                    }
                }
            };


            popView = PickerPopView.newInstance(getContext(), channelListener);
            // Order matters: addListener treats index 0 as import and anything else as new
            // customer.
            addWayList.add("导入已录入客户");
            addWayList.add("录入新客");
        }


    }

    private void initAdapter() {
        listCustom = new ArrayList<>();
        // Two columns only for store roles without remarks; channel users and remark editing get
        // one. E.g. a store manager on a project with remarks_kind gets 1.
        int count = isMdRole && !isRemark ? 2 : 1;
        GridLayoutManager guide = new GridLayoutManager(getContext(), count);
        rv.setLayoutManager(guide);
        adapter = new XAdapter<CustomerBean>(getContext(), listCustom) {
            @Override
            public BaseHolder<CustomerBean> initHolder(ViewGroup parent, int viewType) {
                return new BaseHolder<CustomerBean>(context, parent, R.layout.item_report_coustomer) {
                    @Override
                    public void initView(View itemView, int position, CustomerBean data) {
                        super.initView(itemView, position, data);
                        TextView tvName = itemView.findViewById(R.id.tv_name);
                        TextView tvPhone = itemView.findViewById(R.id.tv_phone);
                        ImageView imgClose = itemView.findViewById(R.id.img_close);
                        View layoutInfo = itemView.findViewById(R.id.layout_info);
                        View layoutDetails = itemView.findViewById(R.id.layout_details);
                        View layoutShop = itemView.findViewById(R.id.layout_shop);//门店
                        View layoutAgent = itemView.findViewById(R.id.layout_agent);//渠道经纪人
                        View layoutRemark = itemView.findViewById(R.id.layout_remark);//项目备注
                        View layoutEdit = itemView.findViewById(R.id.layout_edit);//备注输入
                        TextView tvRemark = itemView.findViewById(R.id.tv_remark);
                        TextView tvAgentName = itemView.findViewById(R.id.tv_agent_name);
                        TextView tvShopName = itemView.findViewById(R.id.tv_shop_name);
                        EditText edtRemark = itemView.findViewById(R.id.edt_remark);
                        // Name is shown with the gender in parentheses, e.g. name plus "
                        // (gender)".
                        String hint = " (" + data.getCustomer_gender() + ")";
                        tvName.setText(data.getCustomer_name() + hint);
                        tvPhone.setText(data.getCustomer_mobile());
                        // Every optional section is hidden first because holders are reused; each
                        // branch re-shows only what this customer has.
                        layoutDetails.setVisibility(View.GONE);
                        layoutShop.setVisibility(View.GONE);
                        layoutAgent.setVisibility(View.GONE);
                        layoutRemark.setVisibility(View.GONE);
                        layoutEdit.setVisibility(View.GONE);
                        // Channel users get a read-only view of store, agent and project remark,
                        // each shown only when present.
                        if (!isMdRole) {//渠道
                            layoutDetails.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(data.getCustomer_memo())) {
                                layoutShop.setVisibility(View.VISIBLE);
                                tvShopName.setText(data.getCustomer_memo());
                            }

                            if (!TextUtils.isEmpty(data.getQd_jjr_name())) {
                                layoutAgent.setVisibility(View.VISIBLE);
                                tvAgentName.setText(data.getQd_jjr_name() + " | " + data.getQd_jjr_mobile());
                            }

                            if (!TextUtils.isEmpty(data.getProject_memo())) {
                                layoutRemark.setVisibility(View.VISIBLE);
                                tvRemark.setText(data.getProject_memo());
                            }
                        } else {
                            if (isMdRole && isRemark) {
                                layoutDetails.setVisibility(View.VISIBLE);
                                layoutEdit.setVisibility(View.VISIBLE);
                                // The hint reuses the project's remark label, e.g. "请输入" followed
                                // by remarks_kind.
                                edtRemark.setHint("请输入" + commitBean.getRemarks_kind());
                                // The previous watcher is kept in a view tag and removed first.
                                // Otherwise setText below would write this customer's memo into
                                // the bean of the item the view showed before.
                                Object oldWatcher = edtRemark.getTag(R.id.edt_remark);
                                if (oldWatcher instanceof TextWatcher) {
                                    edtRemark.removeTextChangedListener((TextWatcher) oldWatcher);
                                }
                                // Text is set before the new watcher is attached, so loading the
                                // saved memo does not fire it.
                                edtRemark.setText(TextUtils.isEmpty(data.getProject_memo()) ? "" : data.getProject_memo());
                                TextWatcher watcher = new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                    }

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {
                                        // Writes straight into the bean held by listCustom, so the
                                        // submit request carries the typed remark with no extra
                                        // step.
                                        data.setProject_memo(s.toString());
                                    }
                                };
                                edtRemark.setTag(R.id.edt_remark, watcher);
                                edtRemark.addTextChangedListener(watcher);
                            }
                        }
                        imgClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Removes by the position this holder was bound with; the full
                                // refresh rebinds the rest so their stored positions match the
                                // shortened list.
                                listCustom.remove(position);
                                adapter.notifyDataSetChanged();
                                resetAddView();
                            }
                        });

                        // Tapping the info area reopens the matching editor with this same bean,
                        // so edits come back to the same object.
                        layoutInfo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (isMdRole) {
                                    BusFactory.getBus().postSticky(new EventBean("ShopAddUserFragment", data));
                                    ArouterUtils.getInstance().builder("/app/activity_app_framelayout").navigation(getContext());
                                } else {
                                    goQdAddUser(data);
                                }
                            }
                        });
                    }
                };
            }
        };
        rv.setAdapter(adapter);

    }

    /**
     * Channel names for the picker, in the same order as commitBean's channel list.
     */
    List<String> channelWayList = new ArrayList<>();
    /**
     * Options for the add-customer picker, filled in initListener for store roles.
     */
    List<String> addWayList = new ArrayList<>();

    @OnClick({R.id.layout_channel, R.id.layout_time, R.id.toolbar_layout_left, R.id.tv_add_customer1, R.id.tv_add_customer2, R.id.tv_enter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_layout_left:
                onBackClick();
                break;
            case R.id.layout_channel:
                if (commitBean.getListChannel() != null && commitBean.getListChannel().size() > 0) {
                    // The names are built only on the first open, so repeated taps do not
                    // duplicate entries.
                    if (channelWayList.size() == 0) {
                        for (ChannelBean bean : commitBean.getListChannel()) {
                            channelWayList.add(bean.getCompany_name());
                        }
                    }
                    popView.setCallBack(channelListener);
                    popView.showUpTop(viewBottom, "", channelWayList);
                }
                break;
            case R.id.layout_time:
                showDatePickDlg();
                break;
            case R.id.tv_add_customer1:
            case R.id.tv_add_customer2:// 添加客户
                // Store roles choose between import and new entry; channel users go straight to a
                // blank customer form.
                if (isMdRole) {
                    popView.setCallBack(addListener);
                    popView.showUpTop(viewBottom, "", addWayList);
                } else {
                    goQdAddUser(new CustomerBean());
                }


                break;
            case R.id.tv_enter:// 确定提交
                boolean isContinue = true;
                // The visit time is optional; only a set time is checked against now.
                if (!TextUtils.isEmpty(reportTime)) {
                    Date now = new Date(System.currentTimeMillis());
                    Date reportData = ConvertUtils.StrToDate(reportTime, "yyyy/MM/dd HH:mm");
                    // If the text does not parse with "yyyy/MM/dd HH:mm", the check is skipped and
                    // submission continues.
                    if (reportData != null) {
                        if (reportData.before(now)) {
                            isContinue = false;
                            ToastUtils.getInstance().show("预计到访时间不能小于当前时间");
                        }
                    }
                }
                if (isContinue) {
                    ReportCommitReq req = new ReportCommitReq();
                    List<ReportCommitReq.Project> reportCommits = new ArrayList<>();
                    ReportCommitReq.Project project = new ReportCommitReq.Project();
                    // Store roles also send the selected channel's company number, looked up by
                    // channerPosition in the channel list.
                    if (isMdRole) {
                        project.setProject_id(commitBean.getHouseId());
                        req.setQd_company_no(commitBean.getListChannel().get(channerPosition).getCompany_no());
                    } else {
                        project.setProject_id(commitBean.getHouseId());
                        req.setProject(reportCommits);
                    }

                    reportCommits.add(project);

                    req.setProject(reportCommits);
                    // The live list is sent, including remarks typed into the rows.
                    req.setCustomer(listCustom);
                    req.setExpect_visit_time(reportTime);
                    pushCustomerToProject(req);
                }


                break;
        }
    }

    /**
     * Copies the hide flag onto the customer and, when it has no memo, sets the project's
     * remarks_kind as its memo. The bean is then posted sticky for the screen that opens next.
     */
    private void goQdAddUser(CustomerBean bean) {
        bean.setHide(commitBean.isHide());
        if (TextUtils.isEmpty(bean.getProject_memo()))
            bean.setProject_memo(commitBean.getRemarks_kind());
        BusFactory.getBus().postSticky(new EventBean("ReportAddUserPopFragment", bean));
        ArouterUtils.getInstance().builder("/app/activity_app_framelayout").navigation(getContext());
    }


    /**
     * Receives a customer added or edited elsewhere. If the list already contains it by equals,
     * only that row is refreshed; otherwise it is appended. A null still refreshes the buttons.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CustomerBean user) {//添加就更新
        if (user != null) {
            if (listCustom.contains(user)) {
                int position = listCustom.indexOf(user);
                adapter.notifyItemChanged(position, user);
            } else {
                listCustom.add(user);
                adapter.setList(listCustom);
            }
        }
        resetAddView();

    }

    /**
     * Replaces the list with the one returned by the chooser; later row edits and removals then
     * work on the new list object.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(List<CustomerBean> list) {//替换数组
        if (list != null) {
            listCustom = list;
            adapter.setList(listCustom);
        }

        resetAddView();
    }

    /**
     * Reacts only to "customer_modify" events whose object is a customer already in the list,
     * refreshing that row in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(EventBean event) {

        if (event != null && event.getTag().equals("customer_modify")) {
            if (event.getObject() != null && event.getObject() instanceof CustomerBean && listCustom.contains(event.getObject())) {
                int position = listCustom.indexOf(event.getObject());
                adapter.notifyItemChanged(position, event.getObject());
            }
        }


    }

    /**
     * Index of the chosen channel; -1 until a channel is picked.
     */
    int channerPosition = -1;

    /**
     * Recalculates buttons after any list or channel change. E.g. with 0 customers, add1 is
     * visible, add2 is invisible but keeps its space, and submit is off. With 2 customers and a
     * chosen channel for a store role, submit is on and the hint reads "待报备客户(2)".
     */
    private void resetAddView() {
        boolean isNum = listCustom.size() == 0 ? true : false;
        tvAddCustomer1.setVisibility(isNum ? View.VISIBLE : View.GONE);
        tvAddCustomer2.setBackground(null);
        tvAddCustomer2.setVisibility(isNum ? View.INVISIBLE : View.VISIBLE);
        // 如果是渠道,就不存在有渠道的字段，所以只要保证有客户，就能进行下一步
        // 如果不是渠道，那么渠道编号就必须选择一个
        boolean isEnable = !isNum ? true : false;
        // "请选择" counts as no selection, just like empty text.
        if (isMdRole && (TextUtils.isEmpty(tvChannel.getText()) || tvChannel.getText().equals("请选择"))) {
            isEnable = false;
        }

        tvEnter.setEnabled(isEnable);
        if (listCustom.size() > 0) {
            tvAddCustomerHint.setText("待报备客户(" + listCustom.size() + ")");
        } else {
            tvAddCustomerHint.setText("待报备客户");
        }


    }

    /**
     * Opens on today with past days blocked; picking a day opens the time dialog right after.
     */
    public void showDatePickDlg() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, so 0 is shown as 1. The date is stored in pickedDate
                // before the time dialog opens, because onTimeSet appends to it.
                tvTime.setText(year + "/" + (monthOfYear + 1) + "/" + dayOfMonth);
                pickedDate = tvTime.getText().toString();
                reportTime = "";
                showTimePickerDlg();
                // The label is cleared until a time is set. If the time dialog is dismissed,
                // reportTime stays empty, matching the label.
                tvTime.setText("");
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        DatePicker datePicker = datePickerDialog.getDatePicker();
        // Only the day is limited here, so an earlier hour today can still be picked; the submit
        // check catches that.
        datePicker.setMinDate(new Date().getTime());
        datePickerDialog.show();

    }

    /**
     * 24-hour picker starting at the current time. Only the minute is zero-padded, e.g. hour 9 and
     * minute 5 give "9:05" after the date part.
     */
    public void showTimePickerDlg() {
        Calendar calendar = Calendar.getInstance();
        TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(), R.style.MyDatePickerDialogTheme, new TimePickerDialog.OnTimeSetListener() {


            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                tvTime.setText(pickedDate + " " + hourOfDay + ":" + (minute < 10 ? "0" + minute : String.valueOf(minute)));
                reportTime = tvTime.getText().toString();
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        timePickerDialog.show();

    }

    /**
     * On a true result, opens the result screen with its title and text under the "TRAN" key, then
     * closes this fragment. A false result leaves the screen unchanged; an error shows its
     * message.
     */
    private void pushCustomerToProject(ReportCommitReq req) {
        AppHttpFactory.pushCustomerToProject(req).subscribe(new NetObserver<Boolean>(this) {
            @Override
            public void doOnSuccess(Boolean data) {
                super.doOnSuccess(data);
                if (data) {
                    AppResultParams resultParams = new AppResultParams();
                    resultParams.setTitle("报备结果");
                    resultParams.setResult("报备成功");
                    ArouterUtils.getInstance().builder("/app/activity_app_result").withParcelable("TRAN", resultParams).navigation(getContext());
                    onBackClick();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.getInstance().show(e.getMessage());
            }
        });

    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }
}
