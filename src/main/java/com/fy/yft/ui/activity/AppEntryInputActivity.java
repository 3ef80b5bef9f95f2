/*
 * Records one follow-up entry for a store. The user picks a purpose and a way from lists passed in
 * the intent as JSON, and the chosen way code decides which inputs appear and which checks run on
 * submit. For way "19802" a camera photo is stamped with the time and address, saved, uploaded,
 * and the returned URL is sent; for "19807" the distance from the current fix to the store is
 * computed, and submit is blocked at 1000 m or more; any other way needs only typed or dictated
 * text. Location requests go from startLocationRequest through the permission and GPS checks to
 * SingleLocation, whose callbacks fill loading, latitude, longitude, distanceNum and the address
 * text that later steps read. The presenter opens the pickers and receives the request, then
 * answers through inputSuccess or inputError.
 */
package com.fy.yft.ui.activity;

import android.Manifest.permission;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.baidu.location.BDLocation;
import com.fy.androidlibrary.imgload.ImageLoader;
import com.fy.androidlibrary.imgload.control.DefaultLoadImage;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.utils.permission.RxPermissions;
import com.fy.baselibrary.utils.ArouterUtils;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.third.map.SingleLocation;
import com.fy.companylibrary.third.yuyin.ASRUtils;
import com.fy.companylibrary.third.yuyin.ASRView;
import com.fy.companylibrary.ui.CompanyBaseActivity;
import com.fy.yft.R;
import com.fy.yft.control.AppEntryInputControl;
import com.fy.yft.entiy.AppPicPreBean;
import com.fy.yft.entiy.ImageInfoBean;
import com.fy.yft.entiy.LargeReq;
import com.fy.yft.entiy.SelectListBean;
import com.fy.yft.presenter.AppEntryInputPresenter;
import com.fy.yft.ui.widget.CommonAlertDialog;
import com.fy.yft.ui.widget.FitDialog;
import com.fy.yft.ui.widget.RoundProgress;
import com.fy.yft.ui.widget.item.control.OnSheetItemClickListener;
import com.fy.yft.utils.ImageCompressEngine;
import com.fy.yft.utils.ImageUtils;
import com.fy.yft.utils.Utils;
import com.fy.yft.utils.helper.ImgUpLoadHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.xiaopo.flying.puzzle.FileUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts at once as the presenter's view, the speech-input listener, the click handler for the form
 * and the SingleLocation listener, and all four roles read and write the shared fields below.
 */
public class AppEntryInputActivity extends CompanyBaseActivity implements ASRUtils.OnASRListener, View.OnClickListener, AppEntryInputControl.IAppEntryInputView, SingleLocation.SingleLocationListener {

    private AppEntryInputPresenter presenter;
    private String storeId;//门店id
    /**
     * Stays "" unless the intent marks a pending sign-out; it is only handed back to the caller in
     * the sign-out result.
     */
    private String followId = "";//外勤面谈id
    /**
     * addFollowPurpose and addFollowType hold the dictionary codes picked in the dialogs and drive
     * both validation and the request; the Text and Code fields are read from the intent only in
     * sign-out mode and are returned unchanged.
     */
    private String addFollowPurpose, addFollowType, addFollowPurposeText, addFollowTypeText, addFollowPurposeCode, addFollowTypeCode;//添加外勤面谈类型 拜访类型编码
    /**
     * Both lists are replaced in initData by the decoded intent JSON; picker positions index
     * straight into them.
     */
    private List<SelectListBean> purposeList = new ArrayList<>();
    private List<SelectListBean> wayList = new ArrayList<>();
    /**
     * One reference shared by the purpose and way pickers, so opening either dismisses any picker
     * still showing.
     */
    private FitDialog dialog;
    private LinearLayout llFollowPurpose, llFollowWay, llDescribe, llLocation, llPic;
    private TextView tvPurpose, tvWay, tvVoiceTip, tvLocation, tvAddress;
    private ImageView ivErr, ivDelete, ivPic, ivRefreshLocation;
    private View viewLine;
    private Button btnSubmit;
    private ASRView asrView;
    private EditText etFollowDescribe;
    /**
     * isCanSignOut is compared with the literal "true", so a missing extra or any other value
     * counts as no pending sign-out.
     */
    private String cityNo, shopNo, isCanSignOut;
    private RxPermissions permissions;
    /**
     * storePic is "" with no photo, then holds the camera path, then the stamped temp file path,
     * then the uploaded URL; storeSourcePic keeps the unstamped camera path so the stamp can be
     * redrawn after a new fix.
     */
    private String fileList, storePic, storeSourcePic;
    private SingleLocation singleLocation;
    /**
     * True from the startLocation callback until onReceiveLocation; while set it turns new
     * location requests into no-ops and blocks submit for the two located ways.
     */
    private boolean loading;
    private RoundProgress progress;
    private ImgUpLoadHelper helper;
    private FrameLayout flPic;
    /**
     * A zero in either coordinate is read by isLocationEmpty as "no fix yet".
     */
    private double latitude = 0;
    private double longitude = 0;
    private RotateAnimation animator;
    /**
     * Whole metres from the last fix to the store, or 0 when the store has no coordinates or no
     * fix with an address has arrived.
     */
    private int distanceNum;//当前定位门店距离
    /**
     * Store coordinates arrive as strings and may be null, "" or "0"; isStoreLocationEmpty and
     * getDistanceToStore interpret them.
     */
    private String storeLongitude = "", storeLatitude = "", locationAddress;//经纬度

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before initData and initListener run, because the listeners and later
        // callbacks dereference them.
        setContentView(R.layout.activity_app_entry_input);
        setWhitToolBar("录入跟进");
        initView();
        initData();
        initListener();

        // Location is requested at once so a fix may already be there when a located way is
        // picked; if the store has no coordinates this shows the maintenance dialog immediately.
        startLocationRequest();
    }

    @Override
    protected void initView() {
        super.initView();

        // Every view used by the handlers and location callbacks is looked up here, so this must
        // run before any of them fires.
        llFollowPurpose=findViewById(R.id.ll_purpose);
        tvPurpose=findViewById(R.id.tv_purpose);
        llFollowWay=findViewById(R.id.ll_way);
        tvWay=findViewById(R.id.tv_way);
        etFollowDescribe=findViewById(R.id.et_des);
        llDescribe=findViewById(R.id.ll_des);
        asrView=findViewById(R.id.ll_record);
        tvVoiceTip=findViewById(R.id.tv_voice_tip);
        btnSubmit=findViewById(R.id.bt_submit);
        ivErr=findViewById(R.id.iv_err);
        progress=findViewById(R.id.progress);
        llLocation=findViewById(R.id.ll_location);
        viewLine=findViewById(R.id.view_location);
        llPic=findViewById(R.id.ll_pic);
        tvLocation=findViewById(R.id.tv_distance);
        ivRefreshLocation=findViewById(R.id.icon_refresh_location);
        tvAddress=findViewById(R.id.tv_address);
        flPic=findViewById(R.id.fl_pic);
        ivPic=findViewById(R.id.iv_pic);
        ivDelete=findViewById(R.id.iv_delete);
    }

    @Override
    protected void initData() {
        super.initData();

        // The same extra keys are written back when the sign-out result is built in
        // showSelectWayDialog, so the two places must stay in step.
        storeId = getIntent().getStringExtra("TRAN");
        cityNo = getIntent().getStringExtra(Param.CURRENT_CITY);
        shopNo = getIntent().getStringExtra("addFollowShopNo");

        isCanSignOut = getIntent().getStringExtra("add_follow_can_sign_out");
        // Only in sign-out mode are the pending interview id and its purpose and way codes and
        // labels read; otherwise they stay at their defaults.
        if ("true".equals(isCanSignOut)) {
            followId = getIntent().getStringExtra("add_follow_follow_id");
            addFollowPurposeCode = getIntent().getStringExtra("add_follow_sign_out_follow_sign_code");
            addFollowPurposeText = getIntent().getStringExtra("add_follow_sign_out_follow_sign");
            addFollowTypeCode = getIntent().getStringExtra("add_follow_sign_out_FollowType_code");
            addFollowTypeText = getIntent().getStringExtra("add_follow_sign_out_FollowType");
        }


        permissions = new RxPermissions(this);
        helper = new ImgUpLoadHelper(this);

        presenter = new AppEntryInputPresenter(this);
        // SingleLocation reports back through startLocation and onReceiveLocation on this
        // activity.
        singleLocation = new SingleLocation(this);
        singleLocation.setLoactionListener(this);

        // Spins the refresh icon a full turn around its own centre; startLocation starts it and a
        // fix or onDestroy cancels it.
        animator = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animator.setDuration(1000);
        animator.setRepeatCount(Animation.INFINITE);//无限循环
        animator.setInterpolator(new DecelerateInterpolator());//设置动画速率方式，先快后慢
        animator.setFillAfter(false);//旋转结束后恢复初始状态

        String purposeStr = getIntent().getStringExtra("ADD_FOLLOW_PURPOSE");
        String wayStr = getIntent().getStringExtra("ADD_FOLLOW_TYPE");
        // The TypeToken makes Gson build a list of SelectListBean objects rather than generic
        // maps.
        purposeList = new Gson().fromJson(purposeStr, new TypeToken<List<SelectListBean>>() {
        }.getType());

        wayList = new Gson().fromJson(wayStr, new TypeToken<List<SelectListBean>>() {
        }.getType());

        storeLongitude = getIntent().getStringExtra("longitude");
        storeLatitude = getIntent().getStringExtra("latitude");
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Back on the toolbar finishes without setting any result.
        setToolBarLeftClick(view -> finish());
        llFollowPurpose.setOnClickListener(this);
        llFollowWay.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        llLocation.setOnClickListener(this);
        flPic.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
        // Speech results and the hold-to-talk dialog state come back through onASRResult,
        // onDialogShow and onDialogDismiss.
        asrView.setAsrListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_purpose) {
            presenter.clickChoosePurpose();

        } else if (id == R.id.ll_way) {
            presenter.clickChooseWay();
        } else if (id == R.id.bt_submit) {
            // Submit checks run in a fixed order and stop at the first failure: purpose, way,
            // store coordinates, then the checks for the chosen way.
            if (TextUtils.isEmpty(addFollowPurpose)) {
                ToastUtils.getInstance().show("请选择跟进目的");
                return;
            }

            if (TextUtils.isEmpty(addFollowType)) {
                ToastUtils.getInstance().show("请选择跟进方式");
                return;
            }

            // Store coordinates are required for every way; the dialog lets the user leave to
            // maintain them.
            if (isStoreLocationEmpty()) {
                showNoLocationTipDialog();
                return;
            }

            // Way "19802" needs a finished request, non-zero coordinates, a non-empty address and
            // a photo; the address check matters because a fix without an address clears that
            // text.
            if ("19802".equals(addFollowType)) {

                if (loading) {
                    ToastUtils.getInstance().show("正在定位中,请稍后");
                    return;
                }

                if (isLocationEmpty()) {
                    ToastUtils.getInstance().show("请获取定位");
                    return;
                }

                if (TextUtils.isEmpty(tvAddress.getText().toString())) {
                    ToastUtils.getInstance().show("请获取定位");
                    return;
                }

                // storePic is set as soon as a camera image is accepted and reset to "" by delete,
                // a failed save or a failed upload.
                if (TextUtils.isEmpty(storePic)) {
                    ToastUtils.getInstance().show("请先拍摄拜访门店入镜照");
                    return;
                }
            } else if ("19807".equals(addFollowType)) {

                if (loading) {
                    ToastUtils.getInstance().show("正在定位中,请稍后");
                    return;
                }

                if (isLocationEmpty()) {
                    ToastUtils.getInstance().show("请获取定位");
                    return;
                }

                if (TextUtils.isEmpty(tvAddress.getText().toString())) {
                    ToastUtils.getInstance().show("请获取定位");
                    return;
                }

                // This bound is 1000 m, while refreshLocationHint only switches to km at 1100 m.
                // Values of 1000–1099 m are blocked here and shown in metres.
                if (distanceNum >= 1000) {
                    showOverDistanceTipDialog();
                    return;
                }
            } else {
                // Every other way needs only description text, which may come from typing or
                // speech.
                if (TextUtils.isEmpty(getContent())) {
                    ToastUtils.getInstance().show("请输入跟进内容");
                    return;
                }
            }

            commitFollowInfo();
        } else if (id == R.id.fl_pic) {

            // With a photo present, tapping opens a one-item preview at position 0; otherwise it
            // opens the camera.
            if (!TextUtils.isEmpty(storePic)) {
                ArrayList<AppPicPreBean> preList = new ArrayList<>();
                AppPicPreBean preBean = new AppPicPreBean();
                preBean.setPicture_url(storePic);
                preList.add(preBean);
                ArouterUtils.getInstance().builder("/app/app_activity_app_image_preview")
                        .withParcelableArrayList("TRAN", preList)
                        .withInt("POSITION", 0)
                        .navigation(mContext);
            } else {
                // A fresh fix is requested before the camera opens so the address for the stamp
                // may be ready when the photo returns; the loading guard makes this a no-op while
                // a request is running.
                startLocationRequest();
                // Request code 188 is the one onActivityResult matches.
                PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
                        .setCompressEngine(new ImageCompressEngine())
                        .forResultActivity(188);
            }
        } else if (id == R.id.iv_delete) {
            // Delete resets both photo paths and the thumbnail.
            clearStorePic();
        } else if (id == R.id.ll_location) {
            // Tapping the location row asks for a new fix.
            startLocationRequest();
        }
    }

    private void commitFollowInfo() {
        // The load indicator shown here is hidden by inputSuccess or inputError once the presenter
        // answers.
        showLoad();
        LargeReq.InputFollow inputFollow = new LargeReq.InputFollow();

        // Every way sends store id, way, purpose, city and store number; "19802" adds content,
        // coordinates, address and the photo as a single PicFile, "19807" adds coordinates,
        // address and distance but no content, and other ways add only content.
        if ("19802".equals(addFollowType)) {
            List<LargeReq.PicFile> picList = new ArrayList<>();
            picList.add(new LargeReq.PicFile(storePic));

            inputFollow.setStoreId(storeId);
            inputFollow.setFollowType(addFollowType);
            inputFollow.setFollowPurpose(addFollowPurpose);
            inputFollow.setContent(getContent());
            inputFollow.setOperateCityNo(cityNo);
            inputFollow.setLatitude(latitude);
            inputFollow.setLongitude(longitude);
            inputFollow.setAddressDetail(tvAddress.getText().toString());
            inputFollow.setFileList(picList);
            inputFollow.setStoreNo(shopNo);

        } else if ("19807".equals(addFollowType)) {
            inputFollow.setStoreId(storeId);
            inputFollow.setFollowType(addFollowType);
            inputFollow.setFollowPurpose(addFollowPurpose);
            inputFollow.setOperateCityNo(cityNo);
            inputFollow.setLatitude(latitude);
            inputFollow.setLongitude(longitude);
            inputFollow.setDistance(distanceNum);
            inputFollow.setStoreNo(shopNo);
            inputFollow.setAddressDetail(tvAddress.getText().toString());
        } else {
            inputFollow.setStoreId(storeId);
            inputFollow.setFollowType(addFollowType);
            inputFollow.setFollowPurpose(addFollowPurpose);
            inputFollow.setContent(getContent());
            inputFollow.setOperateCityNo(cityNo);
            inputFollow.setStoreNo(shopNo);
        }

        presenter.clickSubmit(inputFollow);
    }

    @Override
    public void onASRResult(String result) {
        // Speech is appended at the end, so dictation adds to text already typed.
        etFollowDescribe.append(result);
    }

    @Override
    public void onDialogShow() {
        // The tip text switches while the speech dialog is visible and back when it closes.
        tvVoiceTip.setText("松开发送");
    }

    @Override
    public void onDialogDismiss() {
        tvVoiceTip.setText("按住说话");
    }

    @Override
    public void showSelectPurposeDialog() {
        if (dialog != null) {
            dialog.dimiss();
        }
        // Built fresh each time; the current label is passed as the selection so the picker can
        // mark it.
        dialog = new FitDialog(mContext).builder();
        dialog.showEntry(false);
        dialog.setCanEmpty(false);
        dialog.setTitle("请选择跟进目的");
        dialog.showCancle(false)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setSelect(tvPurpose.getText().toString())
                .setMsg(Utils.selectListToStrList(purposeList))
                .setDialogListener(new OnSheetItemClickListener() {
                    @Override
                    public void onCancleClick() {

                    }

                    @Override
                    public void onEntry(int position, String entry) {

                    }

                    @Override
                    public void onClick(int position, boolean isStatusUse, String select) {
                        // The label turns black to show a value was chosen, and the matching code
                        // is kept for submit; position indexes purposeList, the list the labels
                        // were built from.
                        tvPurpose.setTextColor(ContextCompat.getColor(mContext, R.color.color_of_balck));
                        tvPurpose.setText(purposeList.get(position).getDicValue());
                        addFollowPurpose = purposeList.get(position).getDicCode();
                        dialog.dimiss();
                    }

                });
        dialog.show();
    }

    @Override
    public void showSelectWayDialog() {
        if (dialog != null) {
            dialog.dimiss();
        }
        dialog = new FitDialog(mContext).builder();
        dialog.showEntry(false);
        dialog.setCanEmpty(false);
        dialog.setTitle("请选择跟进方式");
        dialog.showCancle(false)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setMsg(Utils.selectListToStrList(wayList))
                .setSelect(tvWay.getText().toString())
                .setDialogListener(new OnSheetItemClickListener() {
                    @Override
                    public void onCancleClick() {

                    }

                    @Override
                    public void onEntry(int position, String entry) {

                    }

                    @Override
                    public void onClick(int position, boolean isStatusUse, String select) {
                        // The picker closes first so the sign-out prompt or store-location dialog
                        // shows on its own.
                        dialog.dimiss();

                        if ("19807".equals(wayList.get(position).getDicCode())) {
                            // In sign-out mode way "19807" is refused: confirming returns
                            // RESULT_CODE_SIGN_OUT with the same extras this screen was started
                            // with, and the early return leaves the earlier way and layout
                            // untouched.
                            if ("true".equals(isCanSignOut)) {
                                new CommonAlertDialog(mContext, new CommonAlertDialog.IDialog() {
                                    @Override
                                    public void onClickReportAlert(boolean isOk) {
                                        if (isOk) {
                                            Intent intent = new Intent();
                                            intent.putExtra("TRAN", storeId);
                                            intent.putExtra(Param.CURRENT_CITY, cityNo);
                                            intent.putExtra("addFollowShopNo", shopNo);
                                            intent.putExtra("add_follow_follow_id", followId);
                                            intent.putExtra("add_follow_sign_out_FollowType", addFollowTypeText);
                                            intent.putExtra("add_follow_sign_out_FollowType_code", addFollowTypeCode);

                                            intent.putExtra("add_follow_sign_out_follow_sign", addFollowPurposeText);
                                            intent.putExtra("add_follow_sign_out_follow_sign_code", addFollowPurposeCode);
                                            intent.putExtra("longitude", String.valueOf(storeLongitude));
                                            intent.putExtra("latitude", String.valueOf(storeLatitude));
                                            AppEntryInputActivity.this.setResult(Param.RESULT_CODE_SIGN_OUT, intent);
                                            finish();
                                        }
                                    }
                                }).setTitle("已存在待签退的门店面谈\n请先录入签退")
                                        .setPositive("录入签退")
                                        .setPositiveColor(ContextCompat.getColor(mContext, R.color.color_of_576B95))
                                        .show();
                                return;
                            }

                            //门店无定位时提示维护门店定位
                            if (isStoreLocationEmpty()) {
                                showNoLocationTipDialog();
                            }

                            // Way "19807" shows only the location row, without photo or
                            // description.
                            llLocation.setVisibility(View.VISIBLE);
                            viewLine.setVisibility(View.GONE);
                            llPic.setVisibility(View.GONE);
                            llDescribe.setVisibility(View.GONE);
                        } else if ("19802".equals(wayList.get(position).getDicCode())) {

                            if (isStoreLocationEmpty()) {
                                showNoLocationTipDialog();
                            }

                            // Switching to "19802" drops any earlier photo so none carries over
                            // from a previous pick.
                            clearStorePic();//清空数据

                            llLocation.setVisibility(View.VISIBLE);
                            viewLine.setVisibility(View.VISIBLE);
                            llPic.setVisibility(View.VISIBLE);
                            llDescribe.setVisibility(View.VISIBLE);
                        } else {
                            // Other ways hide location and photo and show only the description.
                            llLocation.setVisibility(View.GONE);
                            viewLine.setVisibility(View.GONE);
                            llPic.setVisibility(View.GONE);
                            llDescribe.setVisibility(View.VISIBLE);
                        }

                        tvWay.setTextColor(ContextCompat.getColor(mContext, R.color.color_of_balck));
                        tvWay.setText(wayList.get(position).getDicValue());
                        // The code is stored after the layout change; refreshLocationHint then
                        // redraws the distance text for the new way from the last distanceNum,
                        // without a new fix.
                        addFollowType = wayList.get(position).getDicCode();

                        refreshLocationHint();
                    }

                });
        dialog.show();
    }

    @Override
    public String getContent() {
        // Used by the submit checks, the request and the presenter through the view interface.
        return etFollowDescribe.getText().toString();
    }

    @Override
    public void inputSuccess(Object success) {
        hideLoad();
        ToastUtils.getInstance().show("录入跟进成功");
        // Success tells the caller with RESULT_CODE_SUCCESS and closes the screen.
        setResult(Param.RESULT_CODE_SUCCESS);
        finish();
    }

    @Override
    public void inputError(Throwable error) {
        hideLoad();
        // The indicator is hidden before the null check, so an error with no message still clears
        // it and shows nothing.
        if (error == null || error.getMessage() == null) return;

        // Messages longer than 15 characters go in a dialog; 15 or fewer go in a toast.
        if (error.getMessage().length() > 15) {//长提示 dialog
            new CommonAlertDialog(this, isOk -> {

            })
                    .setTitle(error.getMessage())
                    .setPositive("我知道了")
                    .show();
        } else {
            ToastUtils.getInstance().show(error.getMessage());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // Only a RESULT_OK camera result with code 188 is handled; a cancelled camera leaves the
        // photo state as it was.
        if (resultCode == RESULT_OK && requestCode == 188) {

            try {
                // The first selected item is used; an empty list or any other failure here ends in
                // the error dialog.
                List<LocalMedia> dataList = PictureSelector.obtainSelectorList(result);
                LocalMedia localMedia = dataList.get(0);

                int mimeType = PictureMimeType.getMimeType(localMedia.getMimeType());

                // Only images are kept; any other media type resets the photo.
                if (mimeType == SelectMimeType.ofImage()) {
                    storePic = localMedia.getPath();
                    storeSourcePic = localMedia.getPath();

                    locationAddress = tvAddress.getText().toString();

                    // Without an address the raw photo is shown unstamped, and onReceiveLocation
                    // stamps it once a fix with an address arrives; with an address it is stamped
                    // now.
                    if (TextUtils.isEmpty(locationAddress)) {
                        ivDelete.setVisibility(View.VISIBLE);
                        ImageLoader.getLoader().load(mContext, ivPic, storePic);
                    } else {
                        addMaskToPhoto();
                    }
                } else {
                    clearStorePic();
                }
            } catch (Exception e) {
                showErrorDialog(e);
            }
        }
    }

    /**
     * Loads the unstamped source photo as a bitmap, places it in the view_preview_mask layout with
     * the current time, the shown address and, except for way "19802", the distance text, renders
     * that view to a new bitmap at the photo's width, saves it to a new "Puzzle" file and uploads
     * it. The indicator shown here stays up until upload ends or a failure path hides it.
     */
    private void addMaskToPhoto() {

        try {
            showLoad();
            ImageLoader.getLoader().getBitmap(mContext, storeSourcePic, 0, 0, new DefaultLoadImage() {
                @Override
                public void onBitmap(Bitmap bmp) {
                    try {
                        float w = bmp.getWidth();
                        float h = bmp.getHeight();


                        View layoutView = LayoutInflater.from(mContext).inflate(R.layout.view_preview_mask, null, false);
                        ImageView ivImg = layoutView.findViewById(R.id.iv_img);
                        ivImg.setImageBitmap(bmp);
                        TextView tvTime = layoutView.findViewById(R.id.tv_time);
                        TextView tvAddress = layoutView.findViewById(R.id.tv_address);
                        TextView tvDistance = layoutView.findViewById(R.id.tv_distance);

                        // Text size scales with photo width: if DeviceUtils.dip2px(375) returned
                        // 1125, a 1080 px wide photo gives 1080 * 15 / 1125 = 14.4, truncated to
                        // 14.
                        int dividend = 15;// 字体宽度占比
                        int divisor = 375;// 基准宽度
                        float textT = w * dividend / DeviceUtils.dip2px(divisor) * 1.0f;
                        int textSize = (int) textT;
                        tvTime.setTextSize(textSize);

                        Date currentDate = new Date();
                        // The stamp uses the device's default locale and time zone.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
                        String currentTime = format.format(currentDate);
                        tvTime.setText(currentTime);

                        tvAddress.setTextSize(textSize);
                        // The activity's field is qualified explicitly because the local tvAddress
                        // from the mask layout shadows it.
                        tvAddress.setText(AppEntryInputActivity.this.tvAddress.getText());
                        tvDistance.setTextSize(textSize);
                        tvDistance.setText(tvLocation.getText());
                        if ("19802".equals(addFollowType)) {
                            tvDistance.setVisibility(View.GONE);
                        } else {
                            tvDistance.setVisibility(View.VISIBLE);
                        }

                        // The view must be measured and laid out before loadBitmapFromView, or it
                        // would render with no size.
                        layoutView(layoutView, (int) w, (int) h);

                        File tempFile = FileUtils.getNewFile(mContext, "Puzzle");
                        // From here storePic points at the stamped file, while storeSourcePic
                        // still holds the original, so a later re-stamp starts from the clean
                        // image.
                        storePic = tempFile.getPath();

                        Bitmap viewBmp = ImageUtils.loadBitmapFromView(layoutView);

                        ImageUtils.bitmapSaveToImage(viewBmp, tempFile, new ImageUtils.Callback() {
                            @Override
                            public void onSuccess() {
                                //保存相册
                                sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                                        Uri.fromFile(tempFile)));

                                // On a finished upload storePic is replaced by the returned URL.
                                uploadImg();
                            }

                            @Override
                            public void onFailed(Exception e) {
                                // A failed save discards both paths, so the user must take the
                                // photo again.
                                clearStorePic();
                                showErrorDialog(e);
                                hideLoad();
                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                        showErrorDialog(e);
                        hideLoad();
                    }
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    // A failed bitmap load only hides the indicator; storePic keeps the camera
                    // path.
                    super.onLoadFailed(errorDrawable);
                    hideLoad();
                }
            });


        } catch (Exception e) {
            showErrorDialog(e);
            hideLoad();
        }
    }

    /**
     * Uploads the file at storePic through ImgUpLoadHelper and watches its progress callbacks. At
     * 100 or more the 500 URL replaces storePic and the thumbnail loads from it; below 100 with
     * error type 0 the photo is discarded with a toast; other progress values change nothing.
     */
    private void uploadImg() {
        showLoad();
        if (helper == null) {
            helper = new ImgUpLoadHelper(this);
        }

        ImageInfoBean bean = new ImageInfoBean();
        bean.setPath(storePic);

        helper.upSingleImg(bean);
        helper.setImageUpLoadProgressListener(new ImgUpLoadHelper.OnImageUpLoadProgressListener() {
            @Override
            public void onProgressChange(int position, ImageInfoBean bean) {

                if (bean.getProgress() >= 100) {
                    List<LargeReq.PicFile> picList = new ArrayList<>();
                    picList.add(new LargeReq.PicFile(bean.getPicUrl_500()));
                    storePic = bean.getPicUrl_500();
                    ivDelete.setVisibility(View.VISIBLE);
                    ImageLoader.getLoader().load(mContext, ivPic, storePic);
                    hideLoad();
                } else if (bean.getErrorType() == 0) {
                    ToastUtils.getInstance().show("上传图片失败，请重试");
                    clearStorePic();
                    hideLoad();
                }
            }
        });
    }

    /**
     * Shows the exception message followed by the line number of the top stack frame, or -1 when
     * the trace is empty.
     */
    private void showErrorDialog(Exception e) {

        StackTraceElement[] stackTrace = e.getStackTrace();
        int lineNum = -1;
        if (stackTrace != null && stackTrace.length != 0) {
            StackTraceElement element = stackTrace[0];
            lineNum = element.getLineNumber();
        }

        new CommonAlertDialog(this, (isOk) -> {

        })
                .setTitle("异常信息")
                .setMessage(e.getMessage() + " length:" + lineNum)
                .show();
    }

    /**
     * Measures at exactly the given width with the height capped at the given height, then lays
     * out at the measured size, so the rendered view can be shorter than the photo when its
     * content needs less height.
     */
    private void layoutView(View v, int width, int height) {
        v.layout(0, 0, width, height);
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
        v.measure(measuredWidth, measuredHeight);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the request flag and spinner and stops the client that startLocationRequest
        // started.
        loading = false;
        animator.cancel();
        singleLocation.stop();
    }

    /**
     * Requests one location fix when no request is running. A store with no coordinates shows the
     * maintenance dialog instead, a denied permission shows a toast, and GPS turned off shows the
     * settings dialog; only when all pass does SingleLocation start, and its startLocation
     * callback then sets loading.
     */
    private void startLocationRequest() {

        if (loading) return;

        if (isStoreLocationEmpty()) {
            showNoLocationTipDialog();
            return;
        }


        permissions.request(permission.ACCESS_FINE_LOCATION)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Boolean aBoolean) {
                        // The emitted value is whether fine location was granted; onError and
                        // onComplete do nothing.
                        if (aBoolean) {
                            if (!DeviceUtils.isOpenGps(mContext)) {
                                showOpenLocationTipDialog();
                                return;
                            }

                            singleLocation.start();
                        } else {
                            ToastUtils.getInstance().show("未获取到权限，无法获取签到定位");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void onReceiveLocation(BDLocation location, String cityName, String cityCode) {
        // The flag and spinner are reset before anything else so a new request can start even if
        // this fix has no address.
        loading = false;
        animator.cancel();

        // Coordinates are kept even without an address, but distance is only recomputed when an
        // address is present.
        longitude = location.getLongitude();
        latitude = location.getLatitude();

        if (!TextUtils.isEmpty(location.getAddrStr())) {
            distanceNum = getDistanceToStore(location.getLongitude(), location.getLatitude());

            refreshLocationHint();

            tvAddress.setText(location.getAddrStr());
            tvAddress.setVisibility(View.VISIBLE);

            // A photo taken before this fix is stamped again from its clean source with the new
            // address and distance.
            if (!TextUtils.isEmpty(storeSourcePic)) {
                addMaskToPhoto();
            }
        } else {
            // With no address, the row shows a prompt and the address is cleared and hidden, so
            // submit for the located ways fails its address check.
            tvLocation.setText("获取定位");
            tvLocation.setTextColor(ContextCompat.getColor(mContext, R.color.color_of_c8c8c8));

            tvAddress.setText("");
            tvAddress.setVisibility(View.GONE);
        }
    }

    private void refreshLocationHint() {
        // Way "19802" shows only a refresh prompt, never a distance.
        if ("19802".equals(addFollowType)) {
            tvLocation.setText("刷新定位");
            tvLocation.setTextColor(ContextCompat.getColor(mContext, R.color.color_of_c8c8c8));
        } else if ("19807".equals(addFollowType)) {

            // Three bands, shown by the cases below. 1100 m and above is shown in km with one
            // decimal, e.g. 1234 → 1.234 → "1.2km", in red. 1000–1099 m is shown in metres, also
            // in red. Below 1000 m is shown in grey.
            if (distanceNum >= 1100) {
                BigDecimal bigDecimal = new BigDecimal(this.distanceNum);
                BigDecimal numBig = new BigDecimal(1000);

                // Dividing an integer by 1000 always gives a terminating decimal, so divide needs
                // no rounding mode here.
                bigDecimal = bigDecimal.divide(numBig);
                float num = bigDecimal.floatValue();
                String numStr = String.format("%.1f", num);
                tvLocation.setText("距门店" + numStr + "km,超出距离");
                tvLocation.setTextColor(ContextCompat.getColor(mContext, R.color.color_of_ef4034));
            } else if (distanceNum < 1000) {
                tvLocation.setText("距门店" + distanceNum + "m");
                tvLocation.setTextColor(ContextCompat.getColor(mContext, R.color.color_of_c8c8c8));
            }else {
                tvLocation.setText("距门店" + distanceNum + "m,超出距离");
                tvLocation.setTextColor(ContextCompat.getColor(mContext, R.color.color_of_ef4034));
            }


        }
    }

    @Override
    public void startLocation() {
        loading = true;
        ivRefreshLocation.startAnimation(animator);
    }

    /**
     * Resets both paths to "", puts back the placeholder image and hides delete with INVISIBLE, so
     * the layout keeps its space.
     */
    private void clearStorePic() {
        storePic = "";
        storeSourcePic = "";
        ImageLoader.getLoader().load(AppEntryInputActivity.this, ivPic, R.mipmap.icon_image_picker);
        ivDelete.setVisibility(View.INVISIBLE);
    }

    /**
     * Estimates metres from a flat-earth approximation: the longitude gap is scaled by the cosine
     * of the mean latitude, both gaps use a radius of 6370996.81 m, and the result is their
     * hypotenuse. For a store at 30.0, 120.0 and a fix at 30.0, 120.01, one degree is about 111195
     * m, so the gap is 1111.95 * 0.866 ≈ 962.97 m, returned as 962.
     */
    private int getDistanceToStore(double longitude, double latitude) {

        if (TextUtils.isEmpty(storeLongitude) || TextUtils.isEmpty(storeLatitude)) {
            // Missing store coordinates give 0, which refreshLocationHint shows as within range.
            return 0;
        }

        double curLatitude = Double.parseDouble(storeLatitude);
        double lng = Math.PI * 6370996.81 * (longitude - Double.parseDouble(storeLongitude)) * Math.cos((curLatitude + latitude) / 2 * (Math.PI / 180)) / 180.0d;
        double lat = Math.PI * 6370996.81 * (latitude - curLatitude) / 180.0d;
        BigDecimal bigDecimal = new BigDecimal(Math.hypot(lng, lat));
        // Rounding to two decimals happens before the int cast truncates, so 999.996 rounds to
        // 1000.00 and returns 1000, which submit then blocks.
        double newLatitude = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return (int) (newLatitude);
    }

    /**
     * storeLongitude 和 storeLatitude 任何一个为空（“” null）或者两个都为 0 都视为 门店无定位
     */
    private boolean isStoreLocationEmpty() {
        // && binds tighter than ||, so "0" counts only when both values are "0"; the null checks
        // come last, but "".equals(null) is false, so nothing throws before them.
        boolean isEmpty = "".equals(storeLongitude) || "".equals(storeLatitude) || "0".equals(storeLongitude) && "0".equals(storeLatitude) || (storeLongitude == null) || (storeLatitude == null);
        return isEmpty;
    }

    private boolean isLocationEmpty() {
        // A zero in either coordinate counts as no fix, including the 0 defaults before the first
        // fix.
        return this.longitude == 0 || this.latitude == 0;
    }

    /**
     * Confirming returns RESULT_CODE_EDIT_STORE and closes, so the caller can open store
     * maintenance.
     */
    private void showNoLocationTipDialog() {
        new CommonAlertDialog(mContext, new CommonAlertDialog.IDialog() {
            @Override
            public void onClickReportAlert(boolean isOk) {
                if (isOk) {
                    setResult(Param.RESULT_CODE_EDIT_STORE);
                    finish();
                }
            }
        })
                .setTitle("当前门店无经纬度数据\n请先到渠道门店页面维护")
                .setPositive("维护门店定位")
                .setPositiveColor(ContextCompat.getColor(mContext, R.color.color_of_576B95))
                .show();
    }

    /**
     * Unlike the other dialogs, the positive button only closes; the negative button (isOk false)
     * returns RESULT_CODE_EDIT_STORE and finishes.
     */
    private void showOverDistanceTipDialog() {
        new CommonAlertDialog(AppEntryInputActivity.this, new CommonAlertDialog.IDialog() {
            @Override
            public void onClickReportAlert(boolean isOk) {
                if (!isOk) {
                    setResult(Param.RESULT_CODE_EDIT_STORE);
                    finish();
                }
            }
        })
                .setTitle("不可签到，距离超出1公里")
                .setMessage("若门店定位有误，可到渠道门店页面维护")
                .setPositive("确认")
                .setPositiveColor(ContextCompat.getColor(mContext, R.color.color_of_576B95))
                .setNegtive("维护门店定位")
                .setNegtiveColor(ContextCompat.getColor(mContext, R.color.color_of_222222))
                .show();
    }

    /**
     * The positive button opens the system location settings; after returning, the user can tap
     * the location row to ask again.
     */
    private void showOpenLocationTipDialog() {
        new CommonAlertDialog(this, new CommonAlertDialog.IDialog() {
            @Override
            public void onClickReportAlert(boolean isOk) {
                if (isOk) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                }
            }
        })
                .setTitle("开启定位服务")
                .setMessage("获取门店距离需提交您的定位信息")
                .setPositive("立即开启")
                .setPositiveColor(ContextCompat.getColor(mContext, R.color.color_of_576B95))
                .setNegtive("取消")
                .setNegtiveColor(ContextCompat.getColor(mContext, R.color.color_of_222222))
                .show();
    }
}
