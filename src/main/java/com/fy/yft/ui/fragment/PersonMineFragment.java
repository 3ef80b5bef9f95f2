/*
 * Lets the user change their display name and profile picture and submit both to the server.
 * setData hands over the current MyInfoBean, and initData fills the screen from it only if it has
 * been set by then. Tapping the avatar asks for storage access and shows a picker of two capture
 * ways; the picked image comes back through onActivityResult, is shown and uploaded at once. The
 * upload's outcome is kept in shared state: imgUrl on success, a visible tvErr on failure. The
 * submit button reads that state, then editInfoApi saves the name and imgUrl, posts the updated
 * bean on the bus and closes the fragment.
 */
package com.fy.yft.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fy.androidlibrary.event.BusFactory;
import com.fy.androidlibrary.imgload.ImageLoader;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.permission.Permission;
import com.fy.androidlibrary.utils.permission.RxPermissions;
import com.fy.androidlibrary.widget.CircularImageView;
import com.fy.companylibrary.net.NetObserver;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.yft.R;
import com.fy.yft.entiy.ImageUpResp;
import com.fy.yft.entiy.MyInfoBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.net.FileProgressRequestBody;
import com.fy.yft.ui.widget.CommonAlertDialog;
import com.fy.yft.ui.widget.PickerPopView;
import com.fy.yft.ui.widget.RoundProgress;
import com.fy.yft.utils.FragmentUtils;
import com.fy.yft.utils.KeyBoardUtils;
import com.fy.yft.utils.PictureSelecUtils;
import com.fy.yft.utils.helper.AccountHelper;
import com.githang.statusbar.StatusBarTools;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class PersonMineFragment extends CompanyBaseFragment implements FragmentUtils.OnBackClickListener, PickerPopView.ICallBack {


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
    @BindView(R.id.img_head)
    CircularImageView imgHead;
    @BindView(R.id.progress)
    RoundProgress progress;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.tv_role)
    TextView tvRole;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.layout_status)
    View layoutStatus;
    @BindView(R.id.tv_err)
    TextView tvErr;
    Unbinder unbinder;

    /**
     * Picker labels; onPickerClick passes the chosen label text, not its index, to galleryCrop, so
     * the wording decides the capture way.
     */
    List<String> takeWayList = new ArrayList<>();

    PickerPopView pickerPopView;
    MyInfoBean mInfoBean;
    /**
     * imgUrl is the avatar URL that submit sends: it starts as the bean's URL and is replaced only
     * by a successful upload. path is the local file of the last picked image, kept so tapping
     * tvErr can retry that same file.
     */
    String imgUrl,path;

    @Override
    protected View initView(final LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_person_mine, null, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    /**
     * Only a Message with what == 0 is used, and its obj is cast to MyInfoBean, so another obj
     * type there throws; any other object, or null, leaves mInfoBean unchanged.
     */
    public void setData(Object object) {
        if (object != null && object instanceof Message) {
            Message message = (Message) object;
            if (message.what == 0) {
                mInfoBean = (MyInfoBean) message.obj;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets every bound view field to null, which is why the upload callbacks check
        // progress and tvErr for null before touching them.
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    protected void initData() {
        // Sizes the spacer view to the status bar height; the cast requires layoutStatus to sit
        // inside a LinearLayout.
        LinearLayout.LayoutParams lp1= (LinearLayout.LayoutParams) layoutStatus.getLayoutParams();
        lp1.height= StatusBarTools.getStatusBarHeight(getContext());
        layoutStatus.setLayoutParams(lp1);
        toolbarTvCenter.setText("我的信息");
        takeWayList.add("相机拍摄");
        takeWayList.add("从相册选择");
        pickerPopView = PickerPopView.newInstance(getContext(), this);
        if (mInfoBean != null) {
            tvRole.setText(AccountHelper.getRoleName());
            edtName.setText(mInfoBean.getUser_name());
            imgUrl=mInfoBean.getAvatarUrl();
            ImageLoader.getLoader().load(getContext(), imgHead, imgUrl);
            // For these two roles the name can't be edited and is greyed out; the avatar can still
            // be changed.
            if (AccountHelper.getRole()==AccountHelper.EnumRole.经服.ordinal()||
                    AccountHelper.getRole()==AccountHelper.EnumRole.驻场.ordinal()){
                edtName.setEnabled(false);
                edtName.setTextColor(getResources().getColor(R.color.color_of_999999));
                tvEnter.setBackground(getResources().getDrawable(R.drawable.oval_8dp_btn_enable_ef4034));
            }
        }
    }

    @OnClick({R.id.toolbar_layout_left, R.id.img_head, R.id.tv_enter, R.id.tv_err})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_layout_left:
                onBackClick();
                break;
            case R.id.img_head:
                // requestEach emits one Permission per requested permission, so with a single
                // permission the callback runs once per tap.
                new RxPermissions(getActivity()).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            pickerPopView.showUpTop(viewBottom, "请选择上传方式", takeWayList);
                            KeyBoardUtils.hideSoftInputFromWindow(edtName);
                        } else {
                            ToastUtils.getInstance().show("已拒绝打开相册");
                        }
                    }
                });
                break;
            case R.id.tv_enter:
                // A visible progress ring means an upload is still running, so submitting is
                // refused. A visible tvErr means the last upload failed; if the user confirms,
                // submit goes ahead with imgUrl still holding the previous URL.
                if (progress.getVisibility()==View.VISIBLE){
                    ToastUtils.getInstance().show("图片上传中...");
                }else if (tvErr.getVisibility()==View.VISIBLE){
                    new CommonAlertDialog(getContext(), new CommonAlertDialog.IDialog() {
                        @Override
                        public void onClickReportAlert(boolean sure) {
                            if (sure){
                                editInfoApi();
                            }
                        }
                    }).setTitle("图片上传异常").setMessage("有1张图片上传失败，继续提交将会丢弃").show();
                }else{
                    editInfoApi();
                }
                break;
            case R.id.tv_err:
                // Retries the file from the last pick.
                upLoadHeadImg(path);
                break;
        }
    }

    @Override
    public boolean onBackClick() {
        // Clears the bean, hides the keyboard and removes the fragment; it always returns true.
        mInfoBean=null;
        KeyBoardUtils.hideSoftInputFromWindow(edtName);
        FragmentUtils.removeFragmentAndFinish(this);
        return true;
    }

    @Override
    public void onPickerClick(final int index) {
        PictureSelecUtils.galleryCrop(takeWayList.get(index), this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled, and permissions[i] is paired with grantResults[i] to
        // toast one result per permission.
        if (requestCode == 1) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.getInstance().show("权限" + permissions[i] + "申请成功");
                } else {
                    ToastUtils.getInstance().show("权限" + permissions[i] + "申请失败");
                }
            }
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // picture selector result
                case PictureConfig.CHOOSE_REQUEST:
                    // Only the first selected item is used. Its cropped path wins; otherwise the
                    // real path, or getPath() when the real path is empty.
                    LocalMedia localMedia = PictureSelector.obtainSelectorList(data).get(0);
                    if (localMedia.getCutPath()!=null){
                        path=localMedia.getCutPath();
                    }else{
                        path=TextUtils.isEmpty(localMedia.getRealPath())?localMedia.getPath():localMedia.getRealPath();
                    }
                    ImageLoader.getLoader().load(getContext(), imgHead, path);
                    upLoadHeadImg(path);
                    break;
            }
        }
    }

    //上传档案头像
    private void upLoadHeadImg(String filePath) {
        // Shows the ring and hides the error before the request starts, since the submit button
        // reads exactly these two visibilities.
        progress.setVisibility(View.VISIBLE);
        tvErr.setVisibility(View.GONE);
        AppHttpFactory.upLoadHeadImg(mContext, filePath, new FileProgressRequestBody.ProgressListener() {
            @Override
            public void transferred(long num, long total) {
                // Turns bytes into a percentage, e.g. 512 of 2048 bytes gives 25.
                if (progress != null) progress.setProgress(num * 100f / total);
            }
        }).subscribe(new NetObserver<ImageUpResp>(null) {
            @Override
            public void doOnSuccess(ImageUpResp fileUpLoadResp) {
                super.doOnSuccess(fileUpLoadResp);
                // A success with a null response hides the ring but keeps the old imgUrl.
                if (progress != null) progress.setVisibility(View.GONE);
                if (fileUpLoadResp != null) {
                    imgUrl=fileUpLoadResp.getPicUrl_500();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (progress != null) progress.setVisibility(View.GONE);
                if (tvErr != null) tvErr.setVisibility(View.VISIBLE);
                ToastUtils.getInstance().show(e.getMessage());
            }
        });
    }

    private void editInfoApi(){
        // Removes every space, inner ones too, so "a b " is sent as "ab".
        final String username=edtName.getText().toString().replaceAll(" ","");
        AppHttpFactory.editMyMainInfo(username,imgUrl).subscribe(new NetObserver<Boolean>(this) {
            @Override
            public void doOnSuccess(Boolean aBoolean) {
                super.doOnSuccess(aBoolean);
                // Only a true result updates the bean, notifies listeners through the bus and
                // closes the screen. A false or null result leaves the screen open with nothing
                // shown here.
                if (aBoolean!=null&&aBoolean){
                    if (mInfoBean != null) {
                        mInfoBean.setUser_name(username);
                        mInfoBean.setAvatarUrl(imgUrl);
                        BusFactory.getBus().post(mInfoBean);
                    }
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

}
