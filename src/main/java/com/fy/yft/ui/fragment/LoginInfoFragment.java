/*
 * Collects a new user's nickname, an optional invite code and an avatar, then registers the
 * account and opens MainActivity. Tapping the avatar asks for storage permission, shows a
 * two-option picker, and onPickerClick starts the picture selector. onActivityResult then previews
 * the chosen image and uploads it, storing the returned URL in imgUrl. The progress and tvErr
 * visibility flags record the upload state, and the Next handler checks them before calling
 * getRegisterApi. setData must supply the phone number before registering; otherwise strPhone is
 * sent as null.
 */
package com.fy.yft.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fy.androidlibrary.imgload.ImageLoader;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.JLog;
import com.fy.androidlibrary.utils.SharedPreferencesUtils;
import com.fy.androidlibrary.utils.permission.Permission;
import com.fy.androidlibrary.utils.permission.RxPermissions;
import com.fy.androidlibrary.widget.CircularImageView;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.net.NetObserver;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.yft.MainActivity;
import com.fy.yft.R;
import com.fy.yft.entiy.ImageUpResp;
import com.fy.yft.entiy.UserInforBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.net.FileProgressRequestBody;
import com.fy.yft.ui.widget.CommonAlertDialog;
import com.fy.yft.ui.widget.PickerPopView;
import com.fy.yft.ui.widget.RoundProgress;
import com.fy.yft.utils.FragmentUtils;
import com.fy.yft.utils.KeyBoardUtils;
import com.fy.yft.utils.PictureSelecUtils;
import com.fy.yft.utils.helper.AccountHelper;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as FragmentUtils' back listener and as the callback for the upload-way picker popup.
 */
public class LoginInfoFragment extends CompanyBaseFragment implements FragmentUtils.OnBackClickListener, PickerPopView.ICallBack {
    /**
     * Set in initView by ButterKnife.bind and released in onDestroyView, after which the bound
     * view fields are null.
     */
    Unbinder unbinder;
    @BindView(R.id.img_head)
    CircularImageView imgHead;
    @BindView(R.id.edt_input)
    EditText edtInput;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.view_bottom)
    View viewBottom;
    /**
     * Visible only while an avatar upload is running; the Next handler treats that as "do not
     * submit yet".
     */
    @BindView(R.id.progress)
    RoundProgress progress;

    @BindView(R.id.edt_invite)
    EditText edtInvite;
    /**
     * Made visible when an upload fails; tapping it re-uploads the last picked path.
     */
    @BindView(R.id.tv_err)
    TextView tvErr;

    PickerPopView pickerPopView;


    @Override
    protected View initView(LayoutInflater inflater) {
        // Inflated without a parent, so the base fragment decides where the view is attached.
        View view = inflater.inflate(R.layout.fragment_login_info, null, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initData() {
        // The list order defines the picker indices; onPickerClick maps the clicked index back to
        // one of these labels.
        takeWayList.add("相机拍摄");
        takeWayList.add("从相册选择");
        pickerPopView = PickerPopView.newInstance(getContext(), this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        edtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any non-empty text enables Next, including spaces only; getRegisterApi strips
                // spaces, so "  " would be sent as an empty nickname.
                tvNext.setEnabled(!editable.toString().isEmpty());
            }
        });
    }

    /**
     * Filled only by setData; registration passes it as-is, so it stays null if setData never
     * delivered a what == 0 message.
     */
    String strPhone;

    public void setData(Object data) {
        // The instanceof check also rejects null; obj is cast to String, so any other payload type
        // throws ClassCastException.
        if (data != null && data instanceof Message) {
            Message msg = (Message) data;
            if (msg.what == 0) {
                this.strPhone = (String) msg.obj;
            }
        }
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
        return true;
    }

    List<String> takeWayList = new ArrayList<>();
    /**
     * Local file of the last picked image; stays empty until a pick and is reused by the tv_err
     * retry.
     */
    String path = "";
    /**
     * Set only when an upload succeeds; a failed upload leaves the earlier value, which may be
     * null, and that value goes to register.
     */
    String imgUrl;

    @OnClick({R.id.img_head, R.id.tv_next, R.id.tv_err})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_head:
                KeyBoardUtils.hideSoftInputFromWindow(edtInput);
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                // requestEach emits one Permission per requested name, so with a single permission
                // accept runs once per tap.
                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) {
                                if (permission.granted) {
                                    pickerPopView.showUpTop(viewBottom, "请选择上传方式", takeWayList);
                                } else {
                                    //已禁止
                                    ToastUtils.getInstance().show("已拒绝打开相册");
                                }
                            }
                        });
                break;
            case R.id.tv_next:
                // Three outcomes: an upload still running only shows a toast; a failed upload
                // needs confirmation in a dialog; otherwise registration starts at once.
                if (progress.getVisibility() == View.VISIBLE) {
                    ToastUtils.getInstance().show("图片上传中...");
                } else {
                    if (tvErr.getVisibility() == View.VISIBLE) {
                        CommonAlertDialog commonAlertDialog = new CommonAlertDialog(getContext(), new CommonAlertDialog.IDialog() {
                            @Override
                            public void onClickReportAlert(boolean isAgree) {
                                if (isAgree) {
                                    getRegisterApi();
                                }
                            }
                        });
                        commonAlertDialog.setTitle("图片上传异常").setMessage("有1张图片上传失败，继续提交将会丢弃").show();
                    } else {
                        getRegisterApi();
                    }
                }
                break;
            case R.id.tv_err:
                upLoadHeadImg(path);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // permissions and grantResults are parallel arrays, so index i reports the result for
            // permissions[i].
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {//选择了“始终允许”
                    ToastUtils.getInstance().show("权限" + permissions[i] + "申请成功");
                } else {
                    ToastUtils.getInstance().show("权限" + permissions[i] + "申请失败");
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed selection is ignored and leaves path and imgUrl unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    // 优先使用裁剪路径，其次真实路径，最后原路径
                    LocalMedia media = selectList.get(0);
                    if (media.getCutPath() != null) {
                        path = media.getCutPath();
                    } else {
                        if (TextUtils.isEmpty(media.getRealPath())) {
                            path = media.getPath();
                        } else {
                            path = media.getRealPath();
                        }
                    }
                    // The local preview appears before the upload finishes, so the shown avatar
                    // may not match imgUrl if the upload then fails.
                    ImageLoader.getLoader().load(getContext(), imgHead, path);
                    upLoadHeadImg(path);
                    break;
            }
        }
    }

    @Override
    public void onPickerClick(int index) {
        // Passes the option label rather than the index to galleryCrop, so the labels must match
        // what that helper expects.
        PictureSelecUtils.galleryCrop(takeWayList.get(index), this);
    }


    /**
     * 注册成功跳转首页
     */
    private void getRegisterApi() {
        showLoad();
        String uniqueId = SharedPreferencesUtils.getInstance().getString(Param.UNIQUE_ID);
        // All spaces are removed, not just the ends, so "Li Ming" is sent as "LiMing".
        String nickName = edtInput.getText().toString().replaceAll(" ", "");
        String invite = "";
        // An empty invite field sends "" rather than null.
        if (!TextUtils.isEmpty(edtInvite.getText().toString())) {
            invite = edtInvite.getText().toString().replaceAll(" ", "");
        }
        AppHttpFactory.register(strPhone, nickName, imgUrl, invite, uniqueId).subscribe(new NetObserver<UserInforBean>(LoginInfoFragment.this) {
            @Override
            public void doOnSuccess(UserInforBean data) {
                super.doOnSuccess(data);
                if (data != null) {
                    AccountHelper.savaUserInfo(data);
                    AccountHelper.saveGIO(data);
                    // Updating the token is fire-and-forget: navigation below does not wait for
                    // it, and its observer is given no fragment.
                    AppHttpFactory.upDateToken(SharedPreferencesUtils.getInstance().getString(Param.UMENGTOKEN)).subscribe(new NetObserver<Object>(null) {
                        @Override
                        public void doOnSuccess(Object o) {
                            super.doOnSuccess(o);
                            JLog.d("上传友盟token成功");
                        }
                    });
                    // Reached only when the server returned user data, after that data has been
                    // saved locally.
                    goToMainHome();
                } else {
                    ToastUtils.getInstance().show("注册失败，请重试");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.getInstance().show(e.getMessage());
            }
        });
    }


    private void upLoadHeadImg(String path) {
        // Showing progress at once makes the Next handler block submission. Hiding tvErr clears
        // any earlier failure.
        progress.setVisibility(View.VISIBLE);
        tvErr.setVisibility(View.GONE);
        AppHttpFactory.upLoadHeadImg(mContext, path, new FileProgressRequestBody.ProgressListener() {
            @Override
            public void transferred(long num, long total) {
                // Percent done, e.g. 512 of 2048 bytes gives 512 * 100 / 2048 = 25.0.
                final float per = num * 100f / total;
                progress.setProgress(per);
            }
        }).subscribe(new NetObserver<ImageUpResp>(LoginInfoFragment.this) {
            @Override
            public void doOnSuccess(ImageUpResp data) {
                super.doOnSuccess(data);
                progress.setVisibility(View.GONE);
                if (data != null) {
                    // Keeps the 500-size picture URL; a null response hides progress but leaves
                    // imgUrl unchanged.
                    imgUrl = data.getPicUrl_500();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                progress.setVisibility(View.GONE);
                // Marks the failure both for the retry tap and for the confirm dialog shown on
                // Next.
                tvErr.setVisibility(View.VISIBLE);
                ToastUtils.getInstance().show(e.getMessage());
            }
        });
    }

    private void goToMainHome() {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        startActivity(intent);
        // Removes this fragment and finishes its host, so back does not return to the form after
        // registration.
        FragmentUtils.removeFragmentAndFinish(LoginInfoFragment.this);
    }

}
