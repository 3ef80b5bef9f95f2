/*
 * Builds a feedback screen where the user types a remark, attaches up to eight pictures, and posts
 * both through AppHttpFactory.getFeedback. Chosen pictures go into upLoadList. The grid adapter
 * shows that list, ImgUpLoadHelper uploads it, and ImageInfoBean events from the event bus refresh
 * single cells. The submit button is enabled only once the remark has at least two characters. A
 * submit first asks the uploader for its state and then waits, warns about failures, or sends.
 * initData and initAdapter rely on the views that ButterKnife binds in initView.
 */
package com.fy.yft.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.permission.Permission;
import com.fy.androidlibrary.utils.permission.RxPermissions;
import com.fy.companylibrary.net.NetObserver;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.yft.R;
import com.fy.yft.entiy.FeebBackBean;
import com.fy.yft.entiy.ImageInfoBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.adapter.FullyGridLayoutManager;
import com.fy.yft.ui.adapter.GridImageUpAdapter;
import com.fy.yft.ui.widget.CommonAlertDialog;
import com.fy.yft.ui.widget.PickerPopView;
import com.fy.yft.utils.FragmentUtils;
import com.fy.yft.utils.ImageUtils;
import com.fy.yft.utils.KeyBoardUtils;
import com.fy.yft.utils.PictureSelecUtils;
import com.fy.yft.utils.helper.AccountHelper;
import com.fy.yft.utils.helper.ImgUpLoadHelper;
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
 * description:意见反馈
 */

public class PersonOpinionFragment extends CompanyBaseFragment implements FragmentUtils.OnBackClickListener, PickerPopView.ICallBack, GridImageUpAdapter.onAddPicClickListener {
    @BindView(R.id.toolbar_layout_left)
    LinearLayout toolbarLayoutLeft;
    @BindView(R.id.toolbar_tv_center)
    TextView toolbarTvCenter;
    @BindView(R.id.edt_remark)
    EditText edtRemark;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    Unbinder unbinder;
    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.layout_status)
    View layoutStatus;

    /**
     * Picker labels; their order matters, since onPickerClick maps the tapped popup position back
     * to the label passed to PictureSelecUtils.gallery.
     */
    List<String> takeWayList = new ArrayList<>();
    PickerPopView pickerPopView;
    protected ImgUpLoadHelper helper;
    /**
     * Single list shared by the adapter, the uploader, the preview and the submission, so
     * onMessageEvent can use an index in it as an adapter position.
     */
    private List<ImageInfoBean> upLoadList = new ArrayList<>();
    GridImageUpAdapter adapterPic;
    /**
     * Request body reused on every submit; getFeedback overwrites its pictures and content each
     * time.
     */
    FeebBackBean feebBackBean;

    @Override
    protected View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_person_opinion, null, false);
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
    protected void initData() {
        //设置标题栏高度
        LinearLayout.LayoutParams imgParams = (LinearLayout.LayoutParams) layoutStatus.getLayoutParams();
        // The spacer view takes the status bar's height so the toolbar sits below the status bar.
        imgParams.height = StatusBarTools.getStatusBarHeight(getContext());
        layoutStatus.setLayoutParams(imgParams);

        toolbarTvCenter.setText("意见反馈");
        takeWayList.add("相机拍摄");
        takeWayList.add("从相册选择");
        pickerPopView = PickerPopView.newInstance(getContext(), this);
        helper = new ImgUpLoadHelper(getContext());
        feebBackBean  = new FeebBackBean();
        initAdapter();
        // Users in the 經服 role get a different background drawable on the submit button.
        if (AccountHelper.getRole() == AccountHelper.EnumRole.经服.ordinal()) {
            tvEnter.setBackground(getResources().getDrawable(R.drawable.oval_8dp_btn_enable_ef4034));
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        edtRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count is taken before trimming, so typing past the limit first shows e.g.
                // 201/200; the delete below edits the same Editable, which calls this watcher
                // again with 200 characters and resets the label to 200/200.
                int num = s.toString().length();
                tvNum.setText(num + "/200");

                if (s.length() > 200) {
                    s.delete(200, s.length());
                }

                // Submitting needs at least two characters; with one or none the button stays
                // disabled.
                if (num >= 2) {
                    tvEnter.setEnabled(true);
                } else {
                    tvEnter.setEnabled(false);
                }
            }
        });
    }

    @Override
    public boolean onBackClick() {
        FragmentUtils.removeFragmentAndFinish(this);
        return true;
    }

    @OnClick({R.id.toolbar_layout_left, R.id.tv_enter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_enter:
                // The uploader's result is read as positive while uploads are running and zero
                // when all are done. A negative result means some failed, and its absolute value
                // is the failure count shown in the dialog. Example: -2 reports 2 failed pictures
                // and submits only if the user confirms.
                int isUploadFinish = helper.isFinish();
                //未完成设置提示
                if (isUploadFinish > 0) {
                    ToastUtils.getInstance().show("图片上传中...");
                } else if (helper.isFinish() < 0) {
                    new CommonAlertDialog(getContext(), new CommonAlertDialog.IDialog() {
                        @Override
                        public void onClickReportAlert(boolean isClickedConfirm) {
                            if (isClickedConfirm) {
                                getFeedback();
                            }
                        }
                    }).setTitle("图片上传异常").setMessage("有" + Math.abs(isUploadFinish) + "张图片上传失败，继续提交将会丢弃").show();

                }  else if (isUploadFinish == 0) {
                    getFeedback();
                }
                break;
            case R.id.toolbar_layout_left:
                onBackClick();
                break;
            default:
                break;
        }
    }

    private void initAdapter() {
        // Four-column vertical grid for the picture thumbnails.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        rv.setLayoutManager(manager);
        adapterPic = new GridImageUpAdapter(getContext(), this);
        adapterPic.setList(upLoadList);
        // upLoadList is still empty here, so the adapter's limit starts at 8 - 0 = 8.
        adapterPic.setSelectMax(8 - upLoadList.size());
        rv.setAdapter(adapterPic);
        adapterPic.setOnItemClickListener(new GridImageUpAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v,boolean reUpload) {
                //重新上传
                if (reUpload){
                    upLoadList.get(position).setErrorType(-1);
                    upLoadList.get(position).setProgress(0.f);
                    helper.upMultiImg(upLoadList);
                    return;
                }
                // 预览图片
                List<ImageInfoBean> list = new ArrayList<>();
                for (ImageInfoBean localMedia : upLoadList) {
                    list.add(localMedia);
                }
                PictureSelecUtils.preview(PersonOpinionFragment.this, list, position);
            }
        });
    }

    @Override
    public void onAddPicClick() {
        // The storage permission must be granted before the camera/album popup opens; requestEach
        // emits one result per requested permission, here exactly one.
        new RxPermissions(getActivity()).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) {
                        if (permission.granted) {
                            pickerPopView.showUpTop(viewBottom, "请选择上传方式", takeWayList);
                            // Hide the keyboard so it does not cover the popup.
                            KeyBoardUtils.hideSoftInputFromWindow(edtRemark);
                        } else {
                            ToastUtils.getInstance().show("已拒绝打开相册");
                        }
                    }
                });
    }

    @Override
    public void onDeletePicClick(int position) {
    }

    @Override
    public void onPickerClick(int position) {
        // Limit the selection to the remaining slots: with 3 pictures already chosen, at most 8 -
        // 3 = 5 more.
        PictureSelecUtils.gallery(takeWayList.get(position), this, 8 - upLoadList.size());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are reported only for request code 1, with one toast per permission saying
        // whether it was granted.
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

    //选择图片回写
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片、视频、音频选择结果回调
            ArrayList<LocalMedia> list = PictureSelector.obtainSelectorList(data);
            // The selection is passed to ImageUtils.filtImage together with upLoadList. The
            // adapter is then reset, and the whole list, including pictures already uploaded, goes
            // to the uploader.
            ImageUtils.filtImage(upLoadList, list, "");
            adapterPic.setList(upLoadList);
            helper.upMultiImg(upLoadList);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ImageInfoBean event) {
        if (event == null || !upLoadList.contains(event)) {
            return;
        }
        int index = upLoadList.indexOf(event);
        adapterPic.notifyItemChanged(index, event);
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    private void getFeedback() {
        List<FeebBackBean.Pic> picList = new ArrayList<>();
        // Pictures without a 500 URL are skipped; each kept item becomes one Pic carrying its big,
        // middle and small URLs.
        if (upLoadList.size()>0){
            for (ImageInfoBean videoPicName : upLoadList) {
                if (TextUtils.isEmpty(videoPicName.getPicUrl_500())) {
                    continue;
                }
                FeebBackBean.Pic pic1 = new FeebBackBean.Pic();
                pic1.setUrl_big(videoPicName.getPicUrl_500());
                pic1.setUrl_middle(videoPicName.getPicUrl_50_percent());
                pic1.setUrl_small(videoPicName.getPicUrl_20_percent());
                picList.add(pic1);
            }
        }

        feebBackBean.setPic(picList);

        feebBackBean.setContent(edtRemark.getText().toString());
        // The screen closes only when the server returns true; a false result neither toasts nor
        // closes here, and an error toasts the exception message.
        AppHttpFactory.getFeedback(feebBackBean)
                .subscribe(new NetObserver<Boolean>(this) {
                    @Override
                    public void doOnSuccess(Boolean resultData) {
                        super.doOnSuccess(resultData);
                        if (resultData) {
                            ToastUtils.getInstance().show("提交成功");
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
