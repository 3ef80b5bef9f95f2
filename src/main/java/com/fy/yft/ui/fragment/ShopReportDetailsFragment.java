/*
 * Shows the details of one report and, for some report states, lets the user apply for a viewing
 * by confirming the customer's name, phone and ID number and uploading viewing-form images.
 * setData must run first: it stores the report id and a mode flag that initData then uses to fetch
 * the detail. When the response arrives, transPic splits its images into a voucher group and a
 * viewing group, and resetLayoutView uses the status and mode to choose between read-only and edit
 * layouts. In edit mode, picking images goes through a permission request, a chooser popup and
 * onActivityResult, then ImgUpLoadHelper uploads them and reports progress through EventBus
 * events. checkBtnEnter gates the submit button, commitApply sends the request, and scrolling
 * fades the toolbar from transparent to white.
 */
package com.fy.yft.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fy.androidlibrary.control.ScrollPercentChangeListener;
import com.fy.androidlibrary.event.BusFactory;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.androidlibrary.utils.ConvertUtils;
import com.fy.androidlibrary.utils.permission.Permission;
import com.fy.androidlibrary.utils.permission.RxPermissions;
import com.fy.androidlibrary.widget.ColorImageView;
import com.fy.androidlibrary.widget.XNestedScrollView;
import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.companylibrary.net.NetObserver;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.yft.R;
import com.fy.yft.entiy.EventBean;
import com.fy.yft.entiy.ImageInfoBean;
import com.fy.yft.entiy.LargeInputBean;
import com.fy.yft.entiy.LargeReq;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.adapter.FullyGridLayoutManager;
import com.fy.yft.ui.adapter.GridImageUpAdapter;
import com.fy.yft.ui.widget.ApplyLookDialog;
import com.fy.yft.ui.widget.CommonAlertDialog;
import com.fy.yft.ui.widget.FollowListHelper;
import com.fy.yft.ui.widget.PickerPopView;
import com.fy.yft.ui.widget.QrCodeDialog;
import com.fy.yft.utils.FragmentUtils;
import com.fy.yft.utils.ImageUtils;
import com.fy.yft.utils.KeyBoardUtils;
import com.fy.yft.utils.PhoneFormatUtils;
import com.fy.yft.utils.PictureSelecUtils;
import com.fy.yft.utils.helper.ImgUpLoadHelper;
import com.fy.yft.utils.helper.TransformBeanHelper;
import com.githang.statusbar.StatusBarCompat;
import com.githang.statusbar.StatusBarTools;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能 小店 - 报备详情
 */
public class ShopReportDetailsFragment extends CompanyBaseFragment implements FragmentUtils.OnBackClickListener
  , ScrollPercentChangeListener, PickerPopView.ICallBack {

  Unbinder unbinder;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.toolbar_img_left)
  ColorImageView toolbarImgLeft;
  @BindView(R.id.toolbar_layout_left)
  LinearLayout toolbarLayoutLeft;
  @BindView(R.id.toolbar_tv_center)
  TextView toolbarTvCenter;
  @BindView(R.id.toolbar_tv_right)
  TextView toolbarTvRight;
  @BindView(R.id.rv_voucher)
  RecyclerView rvVoucher;
  @BindView(R.id.rv_look_form)
  RecyclerView rvLookForm;
  @BindView(R.id.nested_scroll)
  XNestedScrollView scrollView;
  @BindView(R.id.layout_custom_head)
  RelativeLayout layoutHead;
  @BindView(R.id.layout_follow)
  View layoutFollow;

  @BindView(R.id.view_division)
  View viewDivision;
  @BindView(R.id.layout_look)
  LinearLayout layoutLook;
  @BindView(R.id.layout_voucher)
  LinearLayout layoutVoucher;
  @BindView(R.id.layout_voucher_and_look)
  LinearLayout layoutVoucherAndLook;
  @BindView(R.id.view_bottom)
  View viewBottom;
  GridImageUpAdapter adapterVoucher;
  GridImageUpAdapter adapterLook;
  @BindView(R.id.edt_signle_affirm_name)
  EditText edtSignleName;
  @BindView(R.id.edt_signle_affirm_phone)
  EditText edtSignlePhone;
  @BindView(R.id.tv_signle_phone_err)
  TextView tvSignleErr;
  @BindView(R.id.tv_other_report_time)
  TextView tvOtherReportTime;
  @BindView(R.id.tv_other_look_time)
  TextView tvOtherLookTime;
  @BindView(R.id.tv_voucher_count)
  TextView tvVoucherCount;
  @BindView(R.id.tv_look_count)
  TextView tvLookCount;
  @BindView(R.id.edt_signle_affirm_number)
  EditText edtSignleNumber;
  @BindView(R.id.tv_other_hint)
  TextView tvOtherHint;
  @BindView(R.id.view_look_form_hint)
  View viewLookFormHint;
  @BindView(R.id.layout_qrcode)
  LinearLayout layoutQrcode;
  @BindView(R.id.tv_look_form_hint)
  TextView tvLookFormHint;
  @BindView(R.id.tv_look_form_hint_rule)
  TextView tvLookFormHintRule;
  @BindView(R.id.view_division_voucher)
  View viewDivisionVoucher;
  @BindView(R.id.tv_voucher_hint)
  TextView tvVoucherHint;
  @BindView(R.id.tv_head_hint)
  TextView tvHeadHint;
  @BindView(R.id.tv_head_name)
  TextView tvHeadName;
  @BindView(R.id.tv_head_phone)
  TextView tvHeadPhone;
  @BindView(R.id.tv_head_project)
  TextView tvHeadProject;
  @BindView(R.id.tv_affirm_number_hint)
  TextView tvAffirmNumberHint;
  @BindView(R.id.tv_qrcode_hint)
  TextView tvQrcodeHint;
  @BindView(R.id.tv_voucher_and_look)
  TextView tvVoucherAndLook;
  @BindView(R.id.tv_apply)
  TextView tvApply;
  @BindView(R.id.tv_other_look_reject)
  TextView tvOtherLookReject;
  @BindView(R.id.view_other_look)
  View viewOtherLook;
  @BindView(R.id.view_other_look_reject)
  View viewOtherLookReject;
  @BindView(R.id.layout_other_remark)
  LinearLayout layoutOtherRemark;
  @BindView(R.id.tv_other_remark)
  TextView tvOtherRemark;
  @BindView(R.id.view_other_remark)
  View viewOtherRemark;
  @BindView(R.id.tv_head_project_hint)
  TextView tvHeadProjectHint;
  @BindView(R.id.tv_signle_hint)
  TextView tvSignleHint;
  @BindView(R.id.layout_signle_affirm)
  RelativeLayout layoutSignle;
  @BindView(R.id.layout_other_look_time)
  LinearLayout layoutOtherLookTime;
  @BindView(R.id.layout_other_look_reject)
  LinearLayout layoutOtherLookReject;
  PickerPopView popView;
  /**
   * Header height in pixels, measured once after layout; it sets the scroll offset at which the
   * toolbar finishes its color change.
   */
  private int pagerHeight;
  /**
   * Server picture records for the voucher group. They run in the same order as upVoucherList,
   * which holds the display models built from them, and both are handed to transPicReq on submit.
   */
  private List<LargeReq.Pic> upVoucherPics = new ArrayList<>();
  private List<LargeReq.Pic> upLookPics = new ArrayList<>();
  /**
   * Backing list shared with adapterVoucher by reference, so changes here show up once the adapter
   * is notified.
   */
  private List<ImageInfoBean> upVoucherList = new ArrayList<>();
  private List<ImageInfoBean> upLookList = new ArrayList<>();
  /**
   * Which image group the next picker result belongs to. Only "带看" is ever set, from the viewing
   * grid's add button.
   */
  private String type = "";
  List<String> takeWayList = new ArrayList<>();
  private ImgUpLoadHelper helperLook;
  /**
   * Report status from the server response. It stays empty until the detail loads, and
   * checkBtnEnter bails out while it is empty.
   */
  String status = "";
  private int reportId;
  /**
   * Starts true, so both grids are read-only until resetLayoutView switches to edit mode for
   * statuses that allow applying.
   */
  private boolean isOnlySee = true;
  /**
   * Mode passed in through setData. A value of 1 together with status "报备有效" opens the apply
   * layout; 0 with that status shows the QR code and a button that navigates elsewhere.
   */
  private int typeFragm;
  LargeInputBean largeInputBean;


  /**
   * Only a Message with what == 0 is accepted: arg1 becomes the report id and arg2 the mode. Any
   * other object is ignored, and the fields keep their defaults of 0.
   */
  public void setData(Object dada) {
    if (dada != null && dada instanceof Message) {
      Message dadaBean = (Message) dada;
      if (dadaBean.what == 0) {
        reportId = dadaBean.arg1;
        typeFragm = dadaBean.arg2;
      }
    }
  }

  @Override
  protected View initView(LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.fragment_shop_report_details, null, false);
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

  @Override
  public boolean onBackClick() {
    // Clears the cached response and all four image lists before removing the fragment, so no
    // stale images remain if the same instance is shown again. Returns true to consume the back
    // press.
    largeInputBean = null;
    upLookList.clear();
    upVoucherList.clear();
    upLookPics.clear();
    upVoucherPics.clear();
    FragmentUtils.removeFragmentAndFinish(this);
    return true;
  }

  @Override
  protected void initData() {
    super.initData();
    // Starts with a transparent status bar and toolbar, matching a scroll percent of 0 in
    // onScrollPercentChange.
    setTopViewColor(0, getResources().getColor(R.color.color_of_e5_ffffff));
    setToolBarColor(0, false);
    initAdapter();
    // The adapters must exist before the request because resetLayoutView calls setList on them.
    getJJRReportDetail("" + this.reportId);
  }


  @Override
  protected void initListener() {
    super.initListener();
    scrollView.setPercentChangeListener(this);
    // Posted so it runs after layout, when the header and toolbar report real heights.
    scrollView.post(new Runnable() {
      @Override
      public void run() {
        int statusHeight = StatusBarTools.getStatusBarHeight(getContext());
        pagerHeight = layoutHead.getHeight();
        // Color scroll ends where the header bottom meets the toolbar, measured below the status
        // bar. For example, a 600 px header, 150 px toolbar and 60 px status bar give 390.
        scrollView.setFlagY(pagerHeight - toolbar.getHeight() - statusHeight);
        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
        // The window is laid out fullscreen (see setTopViewColor), so the toolbar needs a top
        // margin equal to the status bar height to sit below it.
        margin.setMargins(0, statusHeight, 0, 0);
        toolbar.setLayoutParams(margin);
      }
    });
  }

  private void initAdapter() {
    // Popup offering the two capture choices below; the chosen index comes back through
    // onPickerClick.
    popView = PickerPopView.newInstance(getContext(), this);
    takeWayList.add("相机拍摄");
    takeWayList.add("从相册选择");
    FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
    rvVoucher.setLayoutManager(manager);
    // The voucher grid is display only, so its add and delete callbacks do nothing.
    adapterVoucher = new GridImageUpAdapter(getContext(), new GridImageUpAdapter.onAddPicClickListener() {
      @Override
      public void onAddPicClick() {

      }

      @Override
      public void onDeletePicClick(int delIndex) {

      }
    });
    adapterVoucher.setList(upVoucherList);
    // Caps each grid at 8 images. onPickerClick uses the same 8 to work out how many more can be
    // picked.
    adapterVoucher.setSelectMax(8);
    rvVoucher.setAdapter(adapterVoucher);
    // Tapping a voucher image that is not in an error state opens the preview.
    adapterVoucher.setOnItemClickListener(new GridImageUpAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(int position, View v, boolean isError) {
        if (!isError) {
          PictureSelecUtils.preview(ShopReportDetailsFragment.this, upVoucherList, position);
        }
      }
    });

    FullyGridLayoutManager managerLook = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
    rvLookForm.setLayoutManager(managerLook);
    adapterLook = new GridImageUpAdapter(getContext(), new GridImageUpAdapter.onAddPicClickListener() {
      @Override
      public void onAddPicClick() {
        // Marks the picker result for the viewing group before the permission and chooser flow
        // starts.
        type = "带看";
        onOpenPicPicker();
      }

      @Override
      public void onDeletePicClick(int delIndex) {

        // Removing an image may change whether submit is allowed, so the button state is checked
        // again.
        checkBtnEnter();
      }
    });
    adapterLook.setList(upLookList);
    adapterLook.setSelectMax(8);
    rvLookForm.setAdapter(adapterLook);
    adapterLook.setOnItemClickListener(new GridImageUpAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(int position, View v, boolean isError) {
        // Tapping a failed image retries it. Its error type is reset to -1 and its progress to 0,
        // then the whole list is handed back to the upload helper.
        if (isError) {
          upLookList.get(position).setErrorType(-1);
          upLookList.get(position).setProgress(0);
          helperLook.upMultiImg(upLookList);
        } else {
          PictureSelecUtils.preview(ShopReportDetailsFragment.this, upLookList, position);
        }
      }
    });
    // Created after the listeners are attached but before any tap can reach them, so the retry
    // branch always finds a helper.
    helperLook = new ImgUpLoadHelper(getContext());
    adapterVoucher.setOnlySee(isOnlySee);
    adapterLook.setOnlySee(isOnlySee);
  }

  @OnClick({R.id.toolbar_layout_left, R.id.tv_apply})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.toolbar_layout_left:
        onBackClick();
        break;

      case R.id.tv_apply:
        // Edit mode: the submit depends on upload state. -n means n uploads failed, so the user is
        // asked to confirm dropping them. 0 means all are done, so it submits directly. A positive
        // value means uploads are still running; checkImgUpLoad has already shown a toast, and
        // nothing is sent.
        if (!isOnlySee) {
          int bpUpSize = checkImgUpLoad();
          if (bpUpSize < 0) {
            new CommonAlertDialog(getContext(), new CommonAlertDialog.IDialog() {
              @Override
              public void onClickReportAlert(boolean isBtnRight) {
                if (isBtnRight) {
                  commitApply();
                }
              }
            }).setTitle("图片上传异常")
              .setMessage("有" + Math.abs(bpUpSize) + "张图片上传失败，继续提交将会丢弃")
              .show();
          } else if (bpUpSize == 0) {
            this.commitApply();
          }
        } else {
          // Read-only mode: a sticky event with the report id and flag 1 is posted before
          // navigating, so the target screen can pick it up after it is created.
          EventBean eventBean = new EventBean("ShopReportDetailsFragment", reportId);
          eventBean.setFlag(1);
          BusFactory.getBus().postSticky(eventBean);
          ArouterUtils.getInstance().builder("/app/activity_app_framelayout").navigation();
        }
        break;
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only results from the picture chooser are handled. The viewing group is the only target, so
    // results are dropped when type is not "带看".
    if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
      ArrayList<LocalMedia> localMedias = PictureSelector.obtainSelectorList(data);
      if (type.equals("带看")) {
        // Merges the picked media into the viewing list, refreshes the grid, then starts uploading
        // the list.
        ImageUtils.filtImage(upLookList, localMedias, type);
        adapterLook.setList(upLookList);
        helperLook.upMultiImg(upLookList);
      }
    }
  }

  public void onOpenPicPicker() {
    RxPermissions rxPermission = new RxPermissions(getActivity());
    // Each requested permission is delivered to the consumer separately. Only a grant opens the
    // chooser popup above viewBottom, and the keyboard is hidden so it does not cover the popup.
    rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
      .subscribe(new Consumer<Permission>() {
        @Override
        public void accept(Permission permission) throws Exception {
          if (permission.granted) {
            popView.showUpTop(viewBottom, "请选择上传方式", takeWayList);
            KeyBoardUtils.hideSoftInputFromWindow(ShopReportDetailsFragment.this.edtSignleName);
          } else {
            ToastUtils.getInstance().show("已拒绝打开相册");
          }
        }
      });
  }


  @Override
  public void onPickerClick(int position) {
    int maxCount = 0;
    if (type.equals("带看")) {
      // Remaining slots: with 3 viewing images already present, 8 - 3 = 5 more may be picked. For
      // any other type the limit stays 0.
      maxCount = 8 - upLookList.size();
    }
    PictureSelecUtils.gallery(takeWayList.get(position), ShopReportDetailsFragment.this, maxCount);
  }


  /**
   * Receives upload progress for single images on the main thread. The matching viewing cell is
   * refreshed with the bean as a partial-update payload.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(ImageInfoBean bean) {
    if (bean != null) {
      if (bean.getType().equals("带看")) {
        if (upLookList.contains(bean)) {
          int index = upLookList.indexOf(bean);
          adapterLook.notifyItemChanged(index, bean);
        }
      }
      // A progress above 99.9 means this image has finished, so the submit button state is checked
      // again.
      if (bean.getProgress() > 99.9f) {
        checkBtnEnter();
      }
    }
  }

  @Override
  protected boolean isUseEventBus() {
    return true;
  }


  @Override
  public void onScrollPercentChange(float scrollX, float scrollY, float oldScrollX, float oldScrollY, float maxScroll, float percent) {
    // Clamps the scroll percent to [0, 1] so color interpolation never goes past its end colors.
    if (percent > 1f) {
      percent = 1;
    } else if (percent < 0) {
      percent = 0;
    }
    // The bar background goes from transparent to opaque white, and the icon and title go from the
    // light color to the dark one. At percent 0.5 both are halfway between their endpoints.
    setTopViewColor(ConvertUtils.evaluateColor(percent, 0x00000000, 0xffffffff)
      , ConvertUtils.evaluateColor(percent, getResources().getColor(R.color.color_of_e5_ffffff), getResources().getColor(R.color
        .color_of_3d3d3d)));
  }


  private void setTopViewColor(int statusBarColor, int toolBarTitleColor) {
    // On API 19+ content is laid out behind the status bar, which is why initListener pushes the
    // toolbar down by the status bar height.
    if (Build.VERSION.SDK_INT >= 19) {
      getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
    // Status bar and toolbar get the same color so they read as one strip, while the back icon and
    // title take the contrast color.
    StatusBarCompat.setStatusBarColor(getActivity(), statusBarColor, false);
    toolbar.setBackgroundColor(statusBarColor);
    toolbarImgLeft.setCurrentColor(toolBarTitleColor);
    toolbarTvCenter.setTextColor(toolBarTitleColor);
  }

  private boolean checkBtnEnter() {
    // Returns false without touching the button while the detail has not loaded.
    if (TextUtils.isEmpty(status)) return false;
    boolean flag = true;
    // Only the two editable statuses need a name, a phone and an 11-digit phone check. For
    // example, status "报备有效" with an empty name disables the button. Any other non-empty status
    // enables it.
    if (status.equals("报备有效") || status.equals("带看驳回")) {
      if (TextUtils.isEmpty(edtSignleName.getText().toString()) || TextUtils.isEmpty(edtSignlePhone.getText().toString())
        || !PhoneFormatUtils.isPhone11(edtSignlePhone.getText().toString())) {
        flag = false;
      }
    }
    tvApply.setEnabled(flag);
    return flag;
  }

  /**
   * Turns the helper's result into the contract used by onViewClicked: 1 while uploads are in
   * progress (also shows a toast), the same negative count when some failed (for example -2 for
   * two failures), and 0 when all are done.
   */
  private int checkImgUpLoad() {
    int upSize = 0;
    int bpUpSize = helperLook.isFinish();
    if (bpUpSize > 0) {
      ToastUtils.getInstance().show("图片上传中...");
      upSize = 1;
    } else if (bpUpSize < 0) {
      upSize = upSize + bpUpSize;
    }
    return upSize;
  }

  private void setEdtListener() {
    // One watcher is shared by the ID number, phone and name fields, and any edit in them
    // recomputes the submit button state.
    TextWatcher textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        checkBtnEnter();
      }
    };

    edtSignleNumber.addTextChangedListener(textWatcher);
    edtSignlePhone.addTextChangedListener(textWatcher);
    edtSignleName.addTextChangedListener(textWatcher);
  }

  /**
   * Turning off both kinds of focus makes the field read-only while it still shows its text.
   */
  private void setEditEnable(EditText editText, boolean isBtnRight) {
    editText.setFocusable(isBtnRight);
    editText.setFocusableInTouchMode(isBtnRight);
  }

  private void setCustomeInfoView(String confirmName, String confirmPhone) {
    // Nothing is shown unless a name is present. The phone is only filled when it is present too.
    if (!TextUtils.isEmpty(confirmName)) {
      layoutSignle.setVisibility(View.VISIBLE);
      // Matches the hint's text size to the "other" section hint so the headings look the same.
      tvSignleHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvOtherHint.getTextSize());
      edtSignleName.setText(confirmName);
      if (!TextUtils.isEmpty(confirmPhone)) {
        // A phone that is not numeric shows the error label. Nothing here hides it again.
        if (!PhoneFormatUtils.isNumeric(confirmPhone)) tvSignleErr.setVisibility(View.VISIBLE);
        edtSignlePhone.setText(confirmPhone);
      }
    }
  }
  private void resetLayoutView(final LargeInputBean resp) {
    largeInputBean = resp;
    // Must be set before any branch below, since checkBtnEnter and commitApply read it later.
    status = resp.getReport_status();
    toolbarTvCenter.setText("报备详情");
    // Status table: "报备有效" shows the button, and with mode 1 it turns into a disabled submit
    // button in edit mode. "带看申请中" hides the button. "带看驳回" offers resubmission in edit mode, with
    // the button state left for checkBtnEnter to set.
    if (status.equals("报备有效")) {
      tvApply.setVisibility(View.VISIBLE);
      if (typeFragm == 1) {
        toolbarTvCenter.setText("申请带看");
        tvApply.setText("确认提交");
        isOnlySee = false;
        tvApply.setEnabled(false);
      }
    } else if (status.equals("带看申请中")) {
      toolbarTvCenter.setText(status);
      tvApply.setVisibility(View.GONE);
    } else if (status.equals("带看驳回")) {
      toolbarTvCenter.setText(status);
      tvApply.setVisibility(View.VISIBLE);
      tvApply.setText("再次提交申请带看");
      isOnlySee = false;
    }
    // The plain "报备" status is shown as its under-review wording. Every other status is shown as
    // is.
    tvHeadHint.setText(status.equals("报备") ? "报备审核中" : status);
    StringBuilder sb = new StringBuilder();
    sb.append(resp.getCustomer_name());
    if (!TextUtils.isEmpty(resp.getCustomer_gender())) {
      sb.append("（").append(resp.getCustomer_gender()).append(")");
    }
    tvHeadName.setText(sb.toString());
    // Resets the builder after use.
    sb.setLength(0);
    tvHeadPhone.setText(resp.getCustomer_mobile());
    tvHeadProject.setText(resp.getProject_name());
    if (!CollectionUtils.isEmpty(resp.getReport_follow())) {
      layoutFollow.setVisibility(View.VISIBLE);
      new FollowListHelper(layoutFollow).setList(resp.getReport_follow(), false);
    }

    //设置二维码
    if ((status.equals("报备有效") && typeFragm == 0) || status.equals("带看")
      || status.equals("带看驳回") || status.equals("带看申请中")) {
      layoutQrcode.setVisibility(View.VISIBLE);
      tvQrcodeHint.setVisibility(View.VISIBLE);
      layoutQrcode.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          new QrCodeDialog(mContext).createQrCode(resp.getReport_status(), String.valueOf(resp.getReport_id()))
            .show();
        }
      });
    }

    //设置其它
    tvOtherReportTime.setText(ConvertUtils.formatString(resp.getCustomer_report_time(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy/MM/dd HH:mm"));
    // The optional rows below, each with its divider, appear only when the response has a value
    // for them.
    if (!TextUtils.isEmpty(resp.getCustomer_takelook_time())) {
      viewOtherLook.setVisibility(View.VISIBLE);
      layoutOtherLookTime.setVisibility(View.VISIBLE);
      tvOtherLookTime.setText(ConvertUtils.formatString(resp.getCustomer_takelook_time(), "yyyy-MM-dd'T'HH:mm:ss", "yyyy/MM/dd HH:mm"));
    }
    if (!TextUtils.isEmpty(resp.getProject_memo())) {
      viewOtherRemark.setVisibility(View.VISIBLE);
      layoutOtherRemark.setVisibility(View.VISIBLE);
      tvOtherRemark.setText(resp.getProject_memo());
    }
    if (!TextUtils.isEmpty(resp.getReject_takelook_reason())) {
      viewOtherLookReject.setVisibility(View.VISIBLE);
      layoutOtherLookReject.setVisibility(View.VISIBLE);
      tvOtherLookReject.setText(resp.getReject_takelook_reason());
    }

    // The image lists were filled by transPic before this call, so the sizes checked below are the
    // server's counts.
    adapterVoucher.setList(upVoucherList);
    adapterLook.setList(upLookList);
    if (upVoucherList.size() > 0) {
      layoutVoucherAndLook.setVisibility(View.VISIBLE);
      layoutVoucher.setVisibility(View.VISIBLE);
      tvVoucherCount.setText("共" + upVoucherList.size() + "张");
    }
    if (upLookList.size() > 0) {
      layoutVoucherAndLook.setVisibility(View.VISIBLE);
      layoutLook.setVisibility(View.VISIBLE);
      tvLookCount.setText("共" + upLookList.size() + "张");
    }

    // Shows the confirmed customer info recorded earlier, if any.
    setCustomeInfoView(resp.getConfirm_customer_name(), resp.getConfirm_customer_mobile());

    edtSignleNumber.setText(resp.getConfirm_customer_idcard());

    // Edit mode: the viewing section is always shown so images can be added even when there are
    // none yet. Counts and read-only hints are hidden, and headings are restyled to match the
    // other sections.
    if (!isOnlySee) {
      adapterLook.setOnlySee(isOnlySee);
      // Attached before the fallback fill below, so filling the fields triggers the watcher and
      // the button state is recomputed.
      setEdtListener();
      checkBtnEnter();
      layoutVoucherAndLook.setVisibility(View.VISIBLE);
      layoutLook.setVisibility(View.VISIBLE);
      tvVoucherAndLook.setVisibility(View.GONE);
      viewLookFormHint.setVisibility(View.GONE);
      tvLookCount.setVisibility(View.GONE);
      // With no confirmed phone yet, the fields are pre-filled from the reported customer's name
      // and mobile.
      if (TextUtils.isEmpty(resp.getConfirm_customer_mobile())) {
        this.setCustomeInfoView(resp.getCustomer_name(), resp.getCustomer_mobile());
      }
      tvLookFormHint.getPaint().setFakeBoldText(true);
      tvLookFormHintRule.setVisibility(View.VISIBLE);
      tvLookFormHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvOtherHint.getTextSize());
      tvLookFormHint.setTextColor(getResources().getColor(R.color.color_of_3d3d3d));

      viewDivisionVoucher.setVisibility(View.GONE);
      tvVoucherHint.getPaint().setFakeBoldText(true);
      tvVoucherHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvOtherHint.getTextSize());
      tvVoucherHint.setTextColor(getResources().getColor(R.color.color_of_3d3d3d));
      tvVoucherCount.setVisibility(View.GONE);
      // The voucher divider is shown only when voucher images exist above it.
      viewDivision.setVisibility(upVoucherList.size() > 0 ? View.VISIBLE : View.GONE);
    } else {
      // Read-only mode: the three fields cannot be edited, and the ID number row is removed
      // entirely when there is no value.
      setEditEnable(edtSignleName, false);
      setEditEnable(edtSignleNumber, false);
      setEditEnable(edtSignlePhone, false);
      if (TextUtils.isEmpty(resp.getConfirm_customer_idcard())) {
        tvAffirmNumberHint.setVisibility(View.GONE);
        edtSignleNumber.setVisibility(View.GONE);
      }
    }
  }

  private void getJJRReportDetail(String report_id) {

    AppHttpFactory.getJJRReportDetail(report_id).subscribe(new NetObserver<LargeInputBean>(ShopReportDetailsFragment.this) {
      @Override
      public void doOnSuccess(LargeInputBean resp) {
        super.doOnSuccess(resp);
        if (resp != null) {
          // The images must be split before resetLayoutView, which reads the list sizes. A null
          // response leaves the screen unfilled.
          transPic(resp.getPic());
          resetLayoutView(resp);
        }
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        ToastUtils.getInstance().show(e.getMessage());
      }
    });
  }

  private void commitApply() {
    boolean isCommitBtn = false;
    LargeReq.Dk dk = null;
    // && binds tighter than ||, so this reads (valid report and mode 1) or rejected viewing. In
    // any other state dk stays null and isCommitBtn stays false, so the method returns before the
    // request is sent.
    if (status.equals("报备有效") && typeFragm == 1 || status.equals("带看驳回")) {
      dk = new LargeReq.Dk();
      dk.setReport_id(reportId + "");
      // Sends update status 0 along with the current status, the confirmed customer fields and the
      // combined voucher and viewing pictures.
      dk.setUpdate_status(0);
      dk.setNow_status(status);
      dk.setConfirm_customer_name(edtSignleName.getText().toString());
      dk.setConfirm_customer_mobile(edtSignlePhone.getText().toString());
      dk.setConfirm_customer_idcard(edtSignleNumber.getText().toString());
      List<LargeReq.Pic> pics = new ArrayList<>();
      pics.addAll(TransformBeanHelper.transPicReq(upVoucherPics, upVoucherList));
      pics.addAll(TransformBeanHelper.transPicReq(upLookPics, upLookList));
      dk.setPic(pics);
      // The final gate is PhoneFormatUtils.isPhoneStart. It differs from the isPhone11 check used
      // for the button, and a false result shows the phone-format toast.
      isCommitBtn = PhoneFormatUtils.isPhoneStart(dk.getConfirm_customer_mobile());
    }
    if (!isCommitBtn) {
      ToastUtils.getInstance().show("手机格式错误");
      return;
    }

    AppHttpFactory.jjrTakelookOperate(dk).subscribe(new NetObserver<Boolean>(ShopReportDetailsFragment.this) {
      @Override
      public void doOnSuccess(Boolean resp) {
        super.doOnSuccess(resp);
        // The success dialog has a single button. Its right-button callback closes the screen
        // through onBackClick, which clears the cached lists.
        new ApplyLookDialog(getContext(), new ApplyLookDialog.IDialog() {
          @Override
          public void onClickAlert(boolean isBtnRight, String content_txt) {
            if (isBtnRight)
              onBackClick();
          }
        }).setSingle(true)
          .setTitle("申请成功")
          .setMessage("申请带看成功，等待驻场审核申请")
          .show();
        //通知列表刷新数据
        BusFactory.getBus().post(new EventBean("refresh_apply",""));
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        ToastUtils.getInstance().show(e.getMessage());
      }
    });
  }

  private void transPic(List<LargeReq.Pic> pics) {
    // Null or empty picture lists add nothing. Each picture goes to the voucher group for "报备" or
    // the viewing group for "带看"; any other type is dropped.
    if (pics != null) {
      if (pics.size() == 0) return;
      for (LargeReq.Pic pic : pics) {
        String type = pic.getType();
        // Converts each record to a display model up front, passing true to transPic2ImageInfo,
        // before the type check decides whether it is kept.
        ImageInfoBean infoBean = TransformBeanHelper.transPic2ImageInfo(pic, true);
        if (type.equals("报备")) {
          // Each server record and its display model are appended together, so each pair keeps the
          // same index in its two lists.
          upVoucherPics.add(pic);
          upVoucherList.add(infoBean);
        } else if (type.equals("带看")) {
          upLookPics.add(pic);
          upLookList.add(infoBean);
        }
      }
    }
  }
}
