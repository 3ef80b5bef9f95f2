/*
 * Records a sign-out for a store follow-up visit. The launching intent supplies the store, the
 * follow-up record, the chosen purpose and way codes and the store coordinates. The screen takes a
 * device location, works out the distance to the store, and lets the user shoot a photo. The photo
 * is stamped with time, address and distance, then uploaded, and a validated request is handed to
 * the presenter. The location callback, the camera result and the upload share storePic,
 * storeSourcePic, locationAddress, distanceNum and the loading flag. A new location fix re-stamps
 * an existing photo, and a finished upload swaps the local path for the remote URL.
 */
package com.fy.yft.ui.activity;

import android.Manifest;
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
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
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
 * Acts as the voice-input listener, the click handler, the presenter's view and the location
 * listener at once, so callbacks from four sources all read and write the same fields below.
 */
public class AppSignOutActivity extends CompanyBaseActivity implements ASRUtils.OnASRListener, View.OnClickListener, AppEntryInputControl.IAppEntryInputView, SingleLocation.SingleLocationListener {
    private LinearLayout llFollowPurpose;
    private TextView tvPurpose, tvVoiceTip, tvWay, tv_distance, tv_address;
    private LinearLayout llFollowWay, ll_describe, ll_location;
    private EditText etFollowDescribe;
    private ASRView asrView;
    private Button btnSubmit;
    private AppEntryInputPresenter presenter;
    private String addFollowPurposeText;
    private String addFollowPurpose;
    private String addFollowTypeText;
    private String addFollowType;
    private FitDialog dialog;
    /**
     * Parsed to an int only at submit time; a null or non-numeric value ends up as 0.
     */
    private String followId = "";
    private ImgUpLoadHelper helper;
    private List<SelectListBean> purposeList = new ArrayList<>();
    private List<SelectListBean> wayList = new ArrayList<>();
    private ImageView ivErr, iv_pic, iv_delete, icon_refresh_location;
    private RoundProgress progress;
    /**
     * The store coordinates arrive as strings from the intent and replace these "" defaults, so
     * they can become null when the extras are absent; isStoreLocationEmpty checks for that.
     */
    private String storeId, storeLongitude = "", storeLatitude = "", cityNo, shopNo;
    private LinearLayout ll_pic;
    private View view_location;
    private FrameLayout fl_pic;
    /**
     * storePic moves from the raw camera path to the stamped file path and then to the uploaded
     * URL. storeSourcePic keeps the raw camera path so a later fix can re-stamp from the unmarked
     * image instead of stamping twice.
     */
    private String fileList, storePic, storeSourcePic;
    /**
     * Time of the last fix that came with an address; a photo tap refreshes the location when this
     * is more than ten minutes old, and 0 means no such fix yet.
     */
    private long lastLocationTime;
    private RotateAnimation animator;
    /**
     * True from the startLocation callback until onReceiveLocation; it blocks duplicate location
     * requests and blocks submission while a fix is pending.
     */
    private boolean loading;
    private String isCanSignOut;
    /**
     * Device coordinates stay 0 until a fix arrives, and isLocationEmpty treats 0 as missing.
     */
    private double longitude;
    private double latitude;
    private RxPermissions permissions;
    /**
     * Set only from a fix whose address string is non-empty; submission and photo stamping both
     * depend on it.
     */
    private String locationAddress;
    private SingleLocation mSingleLocation;
    /**
     * Whole metres to the store, or 0 while the store coordinates are empty.
     */
    private int distanceNum;

    /**
     * Views are bound before initData so it can fill the purpose and way texts, and the location
     * request runs last because it may open a dialog.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_sign_out);
        setWhitToolBar("录入签退");
        initView();
        initData();
        initListener();
        // Requesting a fix right away makes an address and distance likely to be ready before the
        // user takes the photo.
        startLocationRequest();
    }


    @Override
    protected void initView() {
        super.initView();
        llFollowPurpose = findViewById(R.id.ll_purpose);
        tvPurpose = findViewById(R.id.tv_purpose);
        llFollowWay = findViewById(R.id.ll_way);
        tvWay = findViewById(R.id.tv_way);
        etFollowDescribe = findViewById(R.id.et_des);
        ll_describe = findViewById(R.id.ll_des);
        asrView = findViewById(R.id.ll_record);
        tvVoiceTip = findViewById(R.id.tv_voice_tip);
        btnSubmit = findViewById(R.id.bt_submit);
        ivErr = findViewById(R.id.iv_err);
        progress = findViewById(R.id.progress);
        ll_location = findViewById(R.id.ll_location);
        view_location = findViewById(R.id.view_location);
        ll_pic = findViewById(R.id.ll_pic);
        tv_distance = findViewById(R.id.tv_distance);
        icon_refresh_location = findViewById(R.id.icon_refresh_location);
        tv_address = findViewById(R.id.tv_address);
        fl_pic = findViewById(R.id.fl_pic);
        iv_pic = findViewById(R.id.iv_pic);
        iv_delete = findViewById(R.id.iv_delete);
    }

    /**
     * Pulls every input from the intent and builds the helpers that later callbacks rely on; the
     * location client reports back to this activity.
     */
    @Override
    protected void initData() {
        super.initData();
        storeId = getIntent().getStringExtra("TRAN");
        cityNo = getIntent().getStringExtra(Param.CURRENT_CITY);
        shopNo = getIntent().getStringExtra("addFollowShopNo");

        followId = getIntent().getStringExtra("add_follow_follow_id");

        addFollowPurpose = getIntent().getStringExtra("add_follow_sign_out_follow_sign_code");
        addFollowPurposeText = getIntent().getStringExtra("add_follow_sign_out_follow_sign");

        tvPurpose.setText(addFollowPurposeText);
        addFollowType = getIntent().getStringExtra("add_follow_sign_out_FollowType_code");
        addFollowTypeText = getIntent().getStringExtra("add_follow_sign_out_FollowType");
        tvWay.setText(addFollowTypeText);

        permissions = new RxPermissions(this);
        helper = new ImgUpLoadHelper(this);
        presenter = new AppEntryInputPresenter(this);
        mSingleLocation = new SingleLocation(this);
        mSingleLocation.setLoactionListener(this);
        // Spins the refresh icon around its own centre once per second, repeating until
        // onReceiveLocation or onDestroy cancels it.
        animator = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animator.setDuration(1000);
        animator.setRepeatCount(Animation.INFINITE);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setFillAfter(false);

        String isPurpose = getIntent().getStringExtra("ADD_FOLLOW_PURPOSE");
        String isType = getIntent().getStringExtra("ADD_FOLLOW_TYPE");
        // The purpose and way JSON arrays become the lists that the two selection dialogs index by
        // position.
        purposeList = new Gson().fromJson(isPurpose, new TypeToken<List<SelectListBean>>() {
        }.getType());
        wayList = new Gson().fromJson(isType, new TypeToken<List<SelectListBean>>() {
        }.getType());
        // Kept as strings; isStoreLocationEmpty tests them and getDistanceToStore parses them.
        storeLongitude = getIntent().getStringExtra("longitude");
        storeLatitude = getIntent().getStringExtra("latitude");
    }


    @Override
    protected void initListener() {
        super.initListener();
        setToolBarLeftClick(v -> finish());
        llFollowPurpose.setOnClickListener(this);
        llFollowWay.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        ll_location.setOnClickListener(this);
        fl_pic.setOnClickListener(this);
        iv_delete.setOnClickListener(this);
        asrView.setAsrListener(this);
    }

    /**
     * Submission checks run in a fixed order, and each one stops at the first failure with a toast
     * or dialog. The distance check comes last, so the over-distance dialog appears only once
     * every other field is filled.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_submit) {
            if (TextUtils.isEmpty(addFollowPurpose)) {
                ToastUtils.getInstance().show("请选择跟进目的");
                return;
            }
            if (TextUtils.isEmpty(addFollowType)) {
                ToastUtils.getInstance().show("请选择跟进方式");
                return;
            }
            // Without store coordinates no distance can be computed, so the user is offered the
            // way out to fix the store.
            if (isStoreLocationEmpty()) {
                showNoLocationTipDialog();
                return;
            }
            // While a fix is pending, the stored coordinates and distance may still be from an
            // older fix.
            if (loading) {
                ToastUtils.getInstance().show("正在定位中,请稍后");
                return;
            }
            if (isLocationEmpty()) {
                ToastUtils.getInstance().show("请获取定位");
                return;
            }
            if (TextUtils.isEmpty(locationAddress)) {
                ToastUtils.getInstance().show("地址解析失败");
                return;
            }
            if (TextUtils.isEmpty(storePic)) {
                ToastUtils.getInstance().show("请先拍摄拜访门店入镜照");
                return;
            }
            // The comparison is against "" exactly, so text made only of spaces passes.
            if ("".equals(getContent())){
                ToastUtils.getInstance().show("请输入跟进内容");
                return;
            }
            // The limit applies whatever way is chosen. For example, 999 m passes and 1000 m opens
            // the over-distance dialog.
            if (distanceNum >= 1000) {
                showOverDistanceTipDialog();
                return;
            }
            commitFollowInfo();
        } else if (v.getId() == R.id.fl_pic) {
            // Without a photo the tap opens the camera; with one it opens a preview.
            if (TextUtils.isEmpty(storePic)) {
                // 1000 * 10 * 60 is 600000 ms, which is ten minutes. An older fix is refreshed so
                // the stamp reflects where the photo is taken; with no fix yet lastLocationTime is
                // 0, so the location is always requested.
                if ((System.currentTimeMillis() - lastLocationTime) > (1000 * 10 * 60)) {
                    startLocationRequest();
                }
                // The camera opens only once the storage permission is fully granted, and its
                // result comes back to onActivityResult under request code 188.
                XXPermissions.with(this)
                        .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                        .request(new OnPermission() {
                            @Override
                            public void hasPermission(List<String> granted, boolean isAll) {
                                if (isAll) {
                                    PictureSelector.create(AppSignOutActivity.this)
                                            .openCamera(SelectMimeType.ofImage())
                                            .setCompressEngine(new ImageCompressEngine())
                                            .forResultActivity(188);
                                }
                            }

                            @Override
                            public void noPermission(List<String> denied, boolean quick) {
                                // quick marks a permanent denial, so the app's permission settings
                                // page is opened instead of asking again.
                                if (quick) {
                                    ToastUtils.getInstance().show("被永久拒绝授权，请手动授予存储权限");
                                    XXPermissions.startPermissionActivity(AppSignOutActivity.this, denied);
                                } else {
                                    ToastUtils.getInstance().show("获取存储权限失败,请开启后重试");
                                }
                            }
                        });
            } else {
                // Previews the single current photo at position 0, whether it is still a local
                // path or already the uploaded URL.
                ArrayList<AppPicPreBean> pre = new ArrayList<>();
                AppPicPreBean appPicPreBean = new AppPicPreBean();
                appPicPreBean.setPicture_url(storePic);
                pre.add(appPicPreBean);
                ArouterUtils.getInstance()
                        .builder("/app/app_activity_app_image_preview")
                        .withParcelableArrayList("TRAN", pre)
                        .withInt("POSITION", 0)
                        .navigation(mContext);
            }
        } else if (v.getId() == R.id.iv_delete) {
            // Deleting only clears the local state; nothing already uploaded is touched.
            clearStorePic();
        } else if (v.getId() == R.id.ll_location) {
            startLocationRequest();
        }
    }

    /**
     * Builds the sign-out request from the validated fields. The loading indicator shown here is
     * hidden by inputSuccess or inputError when the presenter replies.
     */
    private void commitFollowInfo() {
        showLoad();
        List<LargeReq.PicFile> fileList = new ArrayList<>();
        // By now storePic is normally the uploaded URL, because a finished upload replaces the
        // local path.
        fileList.add(new LargeReq.PicFile(storePic));
        LargeReq.InputFollow inputFollow = new LargeReq.InputFollow();
        inputFollow.setStoreId(storeId);
        inputFollow.setFollowType(addFollowType);
        inputFollow.setFollowPurpose(addFollowPurpose);
        inputFollow.setContent(getContent());
        inputFollow.setOperateCityNo(cityNo);
        // A followId of "123" gives 123, while null or "abc" throws inside parseInt, is caught,
        // and leaves 0.
        int i = 0;
        try {
            i = Integer.parseInt(followId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        inputFollow.setFollowId(i);
        inputFollow.setStoreNo(shopNo);
        inputFollow.setYftSignOutLongitude(longitude);
        inputFollow.setYftSignOutLatitude(latitude);
        inputFollow.setYftSignOutAddress(locationAddress);
        // Sends the same whole-metre value that passed the under-1000 check.
        inputFollow.setYftSignOutDistance(distanceNum);
        inputFollow.setFileList(fileList);
        presenter.clickSubmit(inputFollow);
    }

    /**
     * Uploads the stamped file at storePic. On completion it replaces storePic with the returned
     * 500 URL and shows that image; a failure clears the photo so it must be retaken.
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
                    List<LargeReq.PicFile> fileList = new ArrayList<>();
                    fileList.add(new LargeReq.PicFile(bean.getPicUrl_500()));
                    // From here on, submission sends the remote URL instead of the local file
                    // path.
                    storePic = bean.getPicUrl_500();
                    iv_delete.setVisibility(View.VISIBLE);
                    ImageLoader.getLoader().load(mContext, iv_pic, storePic);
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
     * Recognised speech is appended after any text already typed, not inserted at the cursor.
     */
    @Override
    public void onASRResult(String str) {
        etFollowDescribe.append(str);
    }

    /**
     * The tip text follows the state of the voice dialog: release to send while it is open, hold
     * to talk once it closes.
     */
    @Override
    public void onDialogShow() {
        tvVoiceTip.setText("松开发送");
    }

    @Override
    public void onDialogDismiss() {
        tvVoiceTip.setText("按住说话");
    }

    /**
     * Closes any open selection dialog first, so only one exists and the dialog field always
     * refers to the visible one. The tapped index reads both the display value and the submitted
     * code from purposeList, so the list shown must keep purposeList's order.
     */
    @Override
    public void showSelectPurposeDialog() {
        if (dialog != null) {
            dialog.dimiss();
        }
        dialog = new FitDialog(mContext).builder();
        dialog.showEntry(false);
        //设置是否允许录入不可为空
        dialog.setCanEmpty(false);
        //设置标题
        dialog.setTitle("请选择跟进目的");
        //隐藏取消按钮
        dialog.showCancle(false)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setSelect(tvPurpose.getText().toString())
                .setMsg(Utils.selectListToStrList(purposeList))
                .setDialogListener(new OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which, boolean isOut, String text) {
                        // Switches the text colour to the dark colour so a chosen value looks
                        // different from the hint.
                        tvPurpose.setTextColor(ContextCompat.getColor(mContext,R.color.color_of_balck));
                        tvPurpose.setText(purposeList.get(which).getDicValue());
                        addFollowPurpose = purposeList.get(which).getDicCode();
                        dialog.dimiss();
                    }

                    @Override
                    public void onCancleClick() {
                        //do nothing
                    }

                    @Override
                    public void onEntry(int which, String text) {
                        //do nothing
                    }
                });
        dialog.show();
    }

    /**
     * Reuses the single dialog field like the purpose dialog; the chosen way code decides which
     * sections are shown and which location checks run.
     */
    @Override
    public void showSelectWayDialog() {
        if (dialog != null) {
            dialog.dimiss();
        }
        dialog = new FitDialog(mContext).builder();
        dialog.showEntry(false);
        //设置是否允许录入不可为空
        dialog.setCanEmpty(false);
        //设置标题
        dialog.setTitle("请选择跟进方式");
        //隐藏取消按钮
        dialog.showCancle(false)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setMsg(Utils.selectListToStrList(wayList))
                .setSelect(tvWay.getText().toString())
                .setDialogListener(new OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which, boolean isOut, String text) {
                        dialog.dimiss();
                        // For way code 19807, when isCanSignOut is "true" a blocking dialog
                        // appears and the method returns before the way is stored; confirming it
                        // closes the screen. Otherwise the location row stays, and the photo and
                        // description sections are hidden.
                        if ("19807".equals(wayList.get(which).getDicCode())) {
                            if("true".equals(isCanSignOut)){
                                new CommonAlertDialog(mContext, confirm -> {
                                    if(confirm) finish();
                                }).setTitle("已存在待签退的门店面谈\n请先录入签退")
                                        .setPositive("录入签退")
                                        .setPositiveColor(ContextCompat.getColor(mContext,R.color.color_of_576B95))
                                        .show();
                                return;
                            }
                            if (isStoreLocationEmpty()) {
                                showNoLocationTipDialog();
                            }
                            ll_location.setVisibility(View.VISIBLE);
                            view_location.setVisibility(View.GONE);
                            ll_pic.setVisibility(View.GONE);
                            ll_describe.setVisibility(View.GONE);
                        } else if ("19802".equals(wayList.get(which).getDicCode())) {
                            if (isStoreLocationEmpty()) {
                                showNoLocationTipDialog();
                            }
                            clearStorePic();
                            ll_location.setVisibility(View.VISIBLE);
                            view_location.setVisibility(View.VISIBLE);
                            ll_pic.setVisibility(View.VISIBLE);
                            ll_describe.setVisibility(View.VISIBLE);
                        } else {
                            ll_location.setVisibility(View.GONE);
                            view_location.setVisibility(View.GONE);
                            ll_pic.setVisibility(View.GONE);
                            ll_describe.setVisibility(View.VISIBLE);
                        }
                        tvWay.setTextColor(ContextCompat.getColor(mContext,R.color.color_of_balck));
                        tvWay.setText(wayList.get(which).getDicValue());
                        addFollowType = wayList.get(which).getDicCode();
                        // Rewrites the distance row for the newly chosen way without waiting for a
                        // new fix.
                        refreshLocationHint();
                    }

                    @Override
                    public void onCancleClick() {
                        //do nothing
                    }

                    @Override
                    public void onEntry(int which, String text) {
                        //do nothing
                    }
                });
        dialog.show();
    }

    /**
     * Used both by the submit check and by the request body, so both see the same raw text.
     */
    @Override
    public String getContent() {
        return etFollowDescribe.getText().toString();
    }

    /**
     * Finishes with RESULT_CODE_SUCCESS so the caller can tell that the sign-out was stored.
     */
    @Override
    public void inputSuccess(Object obj) {
        hideLoad();
        ToastUtils.getInstance().show("提交成功");
        setResult(Param.RESULT_CODE_SUCCESS);
        finish();
    }

    /**
     * Leaves the form as it is so the user can submit again after the message.
     */
    @Override
    public void inputError(Throwable e) {
        hideLoad();
        ToastUtils.getInstance().show(e.getMessage());
    }

    /**
     * Handles only a successful result for request code 188, which comes from the camera; other
     * codes and cancelled results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    try {
                        // Takes the first captured item. An empty list throws and is reported by
                        // the catch below.
                        LocalMedia localMedia = PictureSelector.obtainSelectorList(data).get(0);
                        if (PictureMimeType.getMimeType(localMedia.getMimeType()) == SelectMimeType.ofImage()) {
                            storePic = localMedia.getPath();
                            storeSourcePic = localMedia.getPath();
                            // With no address yet the raw photo is only shown, neither stamped nor
                            // uploaded. Submission also needs an address, and the location
                            // callback stamps and uploads the photo once one arrives.
                            if (TextUtils.isEmpty(locationAddress)){
                                iv_delete.setVisibility(View.VISIBLE);
                                ImageLoader.getLoader().load(mContext,iv_pic,storePic);
                            }else {
                                addMaskToPhoto();
                            }
                        } else {
                            // A captured item that is not an image resets the photo state.
                            clearStorePic();
                        }
                    } catch (Exception e) {
                        showErrorDialog(e);
                    }
                    break;
            }
        }
    }

    /**
     * Loads the raw photo from storeSourcePic and draws an overlay layout on it with the current
     * time, address and distance. The layout is rendered to a new file and the file is uploaded.
     * Every failure path clears the photo and hides the loading indicator.
     */
    private void addMaskToPhoto() {
        try {
            showLoad();
            ImageLoader.getLoader().getBitmap(mContext, storeSourcePic, 0, 0, new DefaultLoadImage() {
                @Override
                public void onBitmap(Bitmap bitmap) {
                    try {
                        float width = bitmap.getWidth();
                        float height = bitmap.getHeight();
                        int maxWidth;
                        int maxHeight;
                        // The factor of 1 makes the rendered overlay exactly the photo's pixel
                        // size.
                        maxWidth = (int) (width * 1f);
                        maxHeight = (int) (height * 1f);
                        View mask = LayoutInflater.from(mContext).inflate(R.layout.view_preview_mask, null, false);
                        ImageView ivImg = mask.findViewById(R.id.iv_img);
                        ivImg.setImageBitmap(bitmap);
                        TextView tvTime = mask.findViewById(R.id.tv_time);
                        TextView tvAddress = mask.findViewById(R.id.tv_address);
                        TextView tvDistance = mask.findViewById(R.id.tv_distance);
                        // Text size grows with photo width relative to a 375dp screen width. On a
                        // density-3 screen dip2px(375) is 1125, so a 3000 px wide photo gets 3000
                        // * 15 / 1125 = 40.
                        int i = (int) (width * 15 / DeviceUtils.dip2px(375) * 1f);
                        tvTime.setTextSize(i);
                        Date date = new Date();
                        tvTime.setText(new SimpleDateFormat("yyyy.MM.dd HH:mm:ss").format(date));
                        tvAddress.setTextSize(i);
                        // Copies the texts already on screen, so the stamp shows whatever the last
                        // fix left there.
                        tvAddress.setText(tv_address.getText());
                        tvDistance.setTextSize(i);
                        tvDistance.setText(tv_distance.getText());
                        // Hides the distance line for way code 19802, matching the distance row,
                        // which shows only a refresh hint for that way.
                        if("19802".equals(addFollowType)) {
                            tvDistance.setVisibility(View.GONE);
                        }else {
                            tvDistance.setVisibility(View.VISIBLE);
                        }
                        // The inflated view is never attached to a window, so it has to be
                        // measured and laid out by hand before it can be drawn to a bitmap.
                        layoutView(mask, maxWidth, maxHeight);
                        File file = FileUtils.getNewFile(mContext, "Puzzle");
                        // storePic now points to the stamped file, while storeSourcePic still
                        // keeps the raw photo for any later re-stamp.
                        storePic = file.getPath();
                        ImageUtils.bitmapSaveToImage(ImageUtils.loadBitmapFromView(mask), file, new ImageUtils.Callback() {
                            @Override
                            public void onSuccess() {
                                // Asks the media scanner to index the new file so it shows up in
                                // the gallery before the upload starts.
                                AppSignOutActivity.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                                uploadImg();
                            }

                            @Override
                            public void onFailed(Exception e) {
                                // Both paths are cleared on failure, so a later fix will not try
                                // to stamp a photo that may be broken.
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
                    super.onLoadFailed(errorDrawable);
                    ToastUtils.getInstance().show("图片加载失败，请重新拍摄");
                    clearStorePic();
                    hideLoad();
                }
            });
        } catch (Exception e) {
            showErrorDialog(e);
            hideLoad();
        }
    }

    /**
     * Shows the exception message plus the line number of the top stack frame, or -1 when the
     * trace is empty; the label "length" is literal text.
     */
    private void showErrorDialog(Exception e) {
        StackTraceElement[] stackTrace = e.getStackTrace();
        int length = stackTrace == null || stackTrace.length == 0 ? -1 : stackTrace[0].getLineNumber();
        new CommonAlertDialog(this, (isPositive) -> {
        }).setTitle("异常信息").setMessage(e.getMessage() + " length:" + length).show();
    }

    /**
     * Width is forced to the photo width, while height may shrink to fit the content up to the
     * photo height. The final layout then uses the measured size, so the rendered bitmap matches
     * what measure decided.
     */
    private void layoutView(View view, int desiredWidth, int desiredHeight) {
        view.layout(0, 0, desiredWidth, desiredHeight);
        //手动对view进行测量
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(desiredWidth, View.MeasureSpec.EXACTLY);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(desiredHeight, View.MeasureSpec.AT_MOST);
        view.measure(widthMeasureSpec, heightMeasureSpec);
        //最后再对view进行布局，通过measure方法，我们已经获得宽&高的模式，以及它们的值，并把它们保存在了view当中，于是就可以把它们读出来当作参数传递到layout方法当中了
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /**
     * Stops the spinning icon and the location client so no callback touches views after the
     * screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        loading = false;
        animator.cancel();
        mSingleLocation.stop();
    }

    /**
     * Does nothing while a fix is pending. Missing store coordinates open the maintenance dialog
     * instead of asking for location. loading itself is set later by the startLocation callback,
     * not here.
     */
    private void startLocationRequest() {
        if (loading) return;
        if(isStoreLocationEmpty()) {
            showNoLocationTipDialog();
            return;
        }
        // Fine-location permission comes first, then the GPS switch; only when both pass does the
        // location client start.
        permissions.request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    if (!DeviceUtils.isOpenGps(mContext)) {
                        showOpenLocationTipDialog();
                        return;
                    }
                    mSingleLocation.start();
                } else {
                    ToastUtils.getInstance().show("未获取到权限，无法获取签到定位");
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Coordinates are stored even when the fix has no address, but distance, address and time are
     * updated only when an address is present. An existing raw photo is then re-stamped and
     * re-uploaded with the new data.
     */
    @Override
    public void onReceiveLocation(BDLocation bdLocation, String cityName, String cityCode) {
        loading = false;
        animator.cancel();
        longitude = bdLocation.getLongitude();
        latitude = bdLocation.getLatitude();
        if (!TextUtils.isEmpty(bdLocation.getAddrStr())) {
            // Distance is computed before refreshLocationHint runs, so the hint shows the new
            // value.
            distanceNum = getDistanceToStore(bdLocation.getLongitude(), bdLocation.getLatitude());
            refreshLocationHint();
            locationAddress = bdLocation.getAddrStr();
            tv_address.setText(bdLocation.getAddrStr());
            tv_address.setVisibility(View.VISIBLE);
            lastLocationTime = System.currentTimeMillis();
            if (!TextUtils.isEmpty(storeSourcePic)) {
                addMaskToPhoto();
            }
        } else {
            // Without an address the row turns into a grey get-location prompt and the address
            // line is hidden.
            tv_distance.setText("获取定位");
            tv_distance.setTextColor(ContextCompat.getColor(mContext,R.color.color_of_c8c8c8));
            tv_address.setText("");
            tv_address.setVisibility(View.GONE);
        }
    }

    /**
     * Way code 19802 shows only a grey refresh prompt, and way code 19807 shows the distance. For
     * any other way the row is left as it was.
     */
    private void refreshLocationHint() {
        if("19802".equals(addFollowType)) {
            tv_distance.setText("刷新定位");
            tv_distance.setTextColor(ContextCompat.getColor(mContext,R.color.color_of_c8c8c8));
        }else if("19807".equals(addFollowType)) {
            // From 1100 m up the distance is shown in km with one decimal, so 2345 m becomes
            // "2.3km". Dividing by 1000 always gives a terminating decimal, so divide without a
            // scale cannot throw here.
            if (distanceNum >= 1100) {
                BigDecimal b1 = new BigDecimal(distanceNum);
                BigDecimal b2 = new BigDecimal(1000);
                float kmNum = b1.divide(b2).floatValue();
                String kmStr = String.format("%.1f", kmNum);
                tv_distance.setText("距门店" + kmStr + "km,超出距离");
                tv_distance.setTextColor(ContextCompat.getColor(mContext, R.color.color_of_ef4034));
            } else if (distanceNum >= 1000) {
                tv_distance.setText("距门店" + distanceNum + "m,超出距离");
                tv_distance.setTextColor(ContextCompat.getColor(mContext, R.color.color_of_ef4034));
            } else {
                tv_distance.setText("距门店" + distanceNum + "m");
                tv_distance.setTextColor(ContextCompat.getColor(mContext,R.color.color_of_c8c8c8));
            }
        }
    }

    /**
     * Called by the location client when a request begins; it marks the fix as pending and starts
     * the icon spinning.
     */
    @Override
    public void startLocation() {
        loading = true;
        icon_refresh_location.startAnimation(animator);
    }

    /**
     * Resets both photo paths and the image, and leaves the photo area empty for the next camera
     * tap; INVISIBLE keeps the delete button's space in the layout.
     */
    private void clearStorePic() {
        storePic = "";
        storeSourcePic = "";
        ImageLoader.getLoader().load(this,iv_pic,R.mipmap.icon_image_picker);
        iv_delete.setVisibility(View.INVISIBLE);
    }

    /**
     * Projects both points onto a plane, with longitude scaled by the cosine of their mean
     * latitude, and takes the straight-line distance. The result is rounded to 2 decimals, then
     * cut to whole metres. For example, equal longitudes and latitudes 0.001° apart give about
     * 111.19 m, returned as 111. Non-numeric store strings make parseDouble throw
     * NumberFormatException.
     */
    private int getDistanceToStore(double longitude, double latitude) {
        if (TextUtils.isEmpty(storeLongitude) || TextUtils.isEmpty(storeLatitude)) return 0;
        double EARTH_RADIUS = 6370996.81;
        double lat2 = Double.parseDouble(storeLatitude);
        double lng2 = Double.parseDouble(storeLongitude);
        double x = Math.PI * longitude * EARTH_RADIUS * Math.cos((lat2 + latitude) / 2 * Math.PI / 180) / 180;
        double y = Math.PI * latitude * EARTH_RADIUS / 180;
        double x2 = Math.PI * lng2 * EARTH_RADIUS * Math.cos((lat2 + latitude) / 2 * Math.PI / 180) / 180;
        double y2 = Math.PI * lat2 * EARTH_RADIUS / 180;
        double length = Math.hypot(x - x2, y - y2);
        BigDecimal b = new BigDecimal(length);
        length = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return (int) length;
    }

    /**
     * Empty strings, null, or both values "0" all count as missing; a single "0" does not. The
     * "".equals calls accept null, so evaluation reaches the null checks without a
     * NullPointerException.
     */
    private boolean isStoreLocationEmpty() {
        return "".equals(storeLongitude) || "".equals(storeLatitude) || ("0".equals(storeLongitude) && "0".equals(storeLatitude)) || storeLongitude == null || storeLatitude == null;
    }

    /**
     * Either coordinate being exactly 0 counts as no fix.
     */
    private boolean isLocationEmpty() {
        return longitude == 0 || latitude == 0;
    }

    /**
     * Confirming finishes with RESULT_CODE_EDIT_STORE so the caller can tell that the store's
     * location needs maintaining; dismissing keeps the screen open.
     */
    private void showNoLocationTipDialog() {
        new CommonAlertDialog(mContext, confirm -> {
            if (confirm) {
                setResult(Param.RESULT_CODE_EDIT_STORE);
                finish();
            }
        }).setTitle("当前门店无经纬度数据\n请先到渠道门店页面维护")
                .setPositive("维护门店定位")
                .setPositiveColor(ContextCompat.getColor(mContext,R.color.color_of_576B95))
                .show();
    }

    /**
     * The roles are swapped compared with the other dialogs: the positive button only closes the
     * dialog, and the negative button finishes with RESULT_CODE_EDIT_STORE.
     */
    private void showOverDistanceTipDialog() {
        new CommonAlertDialog(this, confirm -> {
            if (!confirm) {
                setResult(Param.RESULT_CODE_EDIT_STORE);
                finish();
            }
        }).setTitle("不可签到，距离超出1公里")
                .setMessage("若门店定位有误，可到渠道门店页面维护")
                .setPositive("确认")
                .setPositiveColor(ContextCompat.getColor(mContext,R.color.color_of_576B95))
                .setNegtive("维护门店定位")
                .setNegtiveColor(ContextCompat.getColor(mContext,R.color.color_of_222222))
                .show();
    }

    /**
     * The positive button opens the system location settings; nothing retries the request
     * afterwards, so the user taps the location row again.
     */
    private void showOpenLocationTipDialog() {
        new CommonAlertDialog(this, confirm -> {
            if (confirm) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        }).setTitle("开启定位服务")
                .setMessage("获取门店距离需提交您的定位信息")
                .setPositive("立即开启")
                .setPositiveColor(ContextCompat.getColor(mContext,R.color.color_of_576B95))
                .setNegtive("取消")
                .setNegtiveColor(ContextCompat.getColor(mContext,R.color.color_of_222222))
                .show();
    }
}
