/*
 * Provides the form for adding or editing a project dynamic with a title, a content text and at
 * most one picture. setData chooses add or edit mode from the passed bean, and initData then reads
 * that mode to set the labels and prefill the fields. A picture is added in four steps: a storage
 * permission request, a picker popup, a camera or gallery result, and then upload of the shared
 * upLoadList through ImgUpLoadHelper, whose progress events redraw grid cells. Submitting checks
 * the helper's upload state, sends the first picture's URLs through
 * AppHttpFactory.zCAddProjectDynamics, and on success shows a popup that posts a refresh event and
 * closes the fragment.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fy.androidlibrary.event.BusFactory;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.permission.Permission;
import com.fy.androidlibrary.utils.permission.RxPermissions;
import com.fy.companylibrary.net.NetObserver;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.yft.R;
import com.fy.yft.entiy.AppHouseDetailStateBean;
import com.fy.yft.entiy.EventBean;
import com.fy.yft.entiy.ImageInfoBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.adapter.FullyGridLayoutManager;
import com.fy.yft.ui.adapter.GridImageUpAdapter;
import com.fy.yft.ui.widget.AffirmJoinPopView;
import com.fy.yft.ui.widget.CommonAlertDialog;
import com.fy.yft.ui.widget.PickerPopView;
import com.fy.yft.utils.FragmentUtils;
import com.fy.yft.utils.ImageUtils;
import com.fy.yft.utils.KeyBoardUtils;
import com.fy.yft.utils.PictureSelecUtils;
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

public class MaintainAddFragment extends CompanyBaseFragment implements FragmentUtils.OnBackClickListener, PickerPopView.ICallBack, GridImageUpAdapter.onAddPicClickListener {


    @BindView(R.id.toolbar_layout_left)
    LinearLayout toolbarLayoutLeft;
    @BindView(R.id.toolbar_tv_center)
    TextView toolbarTvCenter;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    Unbinder unbinder;
    @BindView(R.id.edt_title)
    EditText edtTitle;
    @BindView(R.id.edt_remark)
    EditText edtRemark;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.layout_status)
    View layoutStatus;
    PickerPopView pickerPopView;

    /**
     * Holds the picker labels in display order; onPickerClick maps the chosen position back to its
     * label and passes it to PictureSelecUtils.gallery.
     */
    List<String> takeWayList = new ArrayList<>();

    GridImageUpAdapter adapterPic;
    /**
     * Shared by the adapter, the upload helper, transPic and getFeedback, so every change to it
     * shows in the grid and in what gets submitted.
     */
    private List<ImageInfoBean> upLoadList = new ArrayList<>();
    private int typeFragm = TYPE_ADD;
    AppHouseDetailStateBean bean;
    private static final int TYPE_ADD = 0;
    private static final int TYPE_EDIT = 1;
    protected ImgUpLoadHelper helper;

    /**
     * Only a Message with what == 0 is read. Edit mode needs a non-null bean with a non-null
     * title. A bean with a null title is still kept, so initData prefills from it and getFeedback
     * still reads its project id.
     */
    public void setData(Object object) {
        if (object != null && object instanceof Message) {
            Message message = (Message) object;
            if (message.what == 0) {
                bean = (AppHouseDetailStateBean) message.obj;
                if (bean != null && bean.getTitle() != null) {
                    typeFragm = TYPE_EDIT;
                } else {
                    typeFragm = TYPE_ADD;
                }
            }
        }

    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_maintain_add, null, false);
        unbinder = ButterKnife.bind(this, view);
        return view;


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();
    }


    @Override
    protected void initData() {
        // Sizes the spacer view to the status bar height. The cast requires the spacer's parent to
        // be a LinearLayout.
        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) layoutStatus.getLayoutParams();
        linearLayoutParams.height = StatusBarTools.getStatusBarHeight(getContext());
        layoutStatus.setLayoutParams(linearLayoutParams);


        // The labels depend on typeFragm, so setData must run before initData.
        toolbarTvCenter.setText(typeFragm == TYPE_EDIT ? "编辑动态" : "添加动态");
        tvEnter.setText(typeFragm == TYPE_EDIT ? "保存动态" : "确认添加");

        takeWayList.add("相机拍摄");
        takeWayList.add("从相册选择");
        pickerPopView = PickerPopView.newInstance(getContext(), this);


        helper = new ImgUpLoadHelper(getContext());

        initAdapter();

        // In edit mode the fields are prefilled, and the existing picture is appended to the same
        // list the adapter already holds.
        if (bean != null) {
            edtTitle.setText(bean.getTitle());
            edtRemark.setText(bean.getContent());
            transPic();
        }
    }

    @Override
    protected void initListener() {
        super.initListener();

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Rechecks the submit button after every edit to either field.
                checkBtn();
            }
        };
        edtTitle.addTextChangedListener(textWatcher);
        edtRemark.addTextChangedListener(textWatcher);
    }

    private void checkBtn() {
        // Submit is enabled only when both title and content are non-empty. A picture is optional.
        tvEnter.setEnabled(!TextUtils.isEmpty(edtTitle.getText()) && !TextUtils.isEmpty(edtRemark.getText()));
    }

    @Override
    public boolean onBackClick() {
        FragmentUtils.removeFragment(this);
        return true;
    }

    @OnClick({R.id.toolbar_layout_left, R.id.tv_enter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_layout_left:
                onBackClick();
                break;
            case R.id.tv_enter:
                //确认添加
                int status = helper.isFinish();
                if (status > 0) {
                    //上传中
                    ToastUtils.getInstance().show("图片上传中...");
                } else if (helper.isFinish() < 0) {
                    //失败的
                    new CommonAlertDialog(getContext(), new CommonAlertDialog.IDialog() {

                        @Override
                        public void onClickReportAlert(boolean isEnter) {
                            if (isEnter) {
                                // Confirming submits anyway. getFeedback still reads the URLs of
                                // the first list entry, whatever its upload state.
                                getFeedback();
                            }
                        }
                    }).setTitle("图片上传异常").setMessage("有" + Math.abs(status) + "张图片上传失败，继续提交将会丢弃").show();
                } else if (status == 0) {
                    getFeedback();
                }
                break;
        }
    }


    private void initAdapter() {
        // Lays the picture grid out in four columns.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        rv.setLayoutManager(manager);

        adapterPic = new GridImageUpAdapter(getContext(), this);
        adapterPic.setList(upLoadList);
        // Limits selection to one picture in total. With an empty list 1 - 0 = 1 slot is free.
        adapterPic.setSelectMax(1 - upLoadList.size());
        rv.setAdapter(adapterPic);
        adapterPic.setOnItemClickListener(new GridImageUpAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v, boolean reTry) {
                // A retry resets the item's error and progress, then passes the whole list back to
                // the helper for upload.
                if (reTry) {
                    //重试
                    upLoadList.get(position).setErrorType(-1);
                    upLoadList.get(position).setProgress(0);
                    helper.upMultiImg(upLoadList);
                } else {
                    //预览图片
                    List<ImageInfoBean> selectList = new ArrayList<>();
                    for (ImageInfoBean imageInfoBean : upLoadList) {
                        selectList.add(imageInfoBean);
                    }
                    PictureSelecUtils.preview(MaintainAddFragment.this, selectList, position);
                }
            }
        });
    }

    @Override
    public void onAddPicClick() {
        //申请存储权限
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        // requestEach emits one Permission per requested name, so the picker opens at most once
        // per click.
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) {
                        if (permission.granted) {
                            pickerPopView.showUpTop(viewBottom, "请选择上传方式", takeWayList);
                            // Hides the keyboard so it does not cover the popup.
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
    public void onPickerClick(int pos) {
        //打开相机/相册
        PictureSelecUtils.gallery(takeWayList.get(pos), this, 1 - upLoadList.size());
    }

    /**
     * Only request code 1 is handled, with one toast per permission showing whether it was
     * granted. Other codes are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                for (int p = 0; p < permissions.length; p++) {
                    if (grantResults[p] == PackageManager.PERMISSION_GRANTED) {
                        ToastUtils.getInstance().show("权限" + permissions[p] + "申请成功");
                    } else {
                        ToastUtils.getInstance().show("权限" + permissions[p] + "申请失败");
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // picture selector request
                case PictureConfig.CHOOSE_REQUEST:

                    ArrayList<LocalMedia> localMedia = PictureSelector.obtainSelectorList(data);
                    // After filtImage works on upLoadList with the selection, the list is set on
                    // the adapter again and handed to the helper for upload.
                    ImageUtils.filtImage(upLoadList, localMedia, "");
                    adapterPic.setList(upLoadList);
                    helper.upMultiImg(upLoadList);
                    // Rechecks the submit button after the picture list changes.
                    checkBtn();
                    break;
            }
        }

    }

    /**
     * Runs on the main thread so the adapter can be touched. contains and indexOf match by equals,
     * and passing the bean as payload lets the grid update only that cell.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ImageInfoBean bean) {
        if (bean != null && upLoadList.contains(bean)) {
            int pos = upLoadList.indexOf(bean);
            adapterPic.notifyItemChanged(pos, bean);
        }
    }

    /**
     * Builds an entry for the stored picture with progress at 100. The small URL comes from
     * title_img, and the large URL and path from title_img_big. Nothing is added when title_img is
     * empty.
     */
    private void transPic() {
        if (bean == null || TextUtils.isEmpty(bean.getTitle_img())) {
            return;
        }
        ImageInfoBean imageInfoBean = new ImageInfoBean();
        imageInfoBean.setPicUrl_50_percent(bean.getTitle_img());
        imageInfoBean.setPicUrl_500(bean.getTitle_img_big());
        imageInfoBean.setPath(bean.getTitle_img_big());
        imageInfoBean.setProgress(100f);
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(bean.getTitle_img_big());
        localMedia.setMimeType("1");
        imageInfoBean.setLocalMedia(localMedia);
        upLoadList.add(imageInfoBean);
    }

    /**
     * Sends only the first picture's URLs, or empty strings when the list is empty. bean must be
     * set even in add mode, because its project id is always read.
     */
    private void getFeedback() {
        String thumbpathParam50 = "", thumbpathParam500 = "";
        if (upLoadList.size() > 0) {
            thumbpathParam50 = upLoadList.get(0).getPicUrl_50_percent();
            thumbpathParam500 = upLoadList.get(0).getPicUrl_500();
        }
        // An empty id is sent for a new entry, and the bean's id for an edit.
        String pDynId = "";
        if (typeFragm == TYPE_EDIT) {
            pDynId = bean.getId();
        }

        AppHttpFactory.zCAddProjectDynamics(bean.getProject_id(), edtRemark.getText().toString(), edtTitle.getText().toString(), thumbpathParam50, thumbpathParam500, pDynId)
                .subscribe(new NetObserver<String>(this) {
                    @Override
                    public void doOnSuccess(String id) {
                        super.doOnSuccess(id);
                        // An empty id from the server shows nothing, and the form stays open.
                        if (!TextUtils.isEmpty(id)) {
                            AffirmJoinPopView affirmJoinPopView = AffirmJoinPopView.newInstance(MaintainAddFragment.this.mContext);

                            // Closes the fragment when the popup is dismissed, whichever button
                            // was pressed.
                            affirmJoinPopView.setDissmissListener(new AffirmJoinPopView.IClick() {
                                @Override
                                public void onClickPop(boolean isEnter) {
                                    onBackClick();
                                }
                            });

                            affirmJoinPopView.setText("提示", "当前动态还未发布，请选择您所需的操作。", "暂不发布", "发布");
                            affirmJoinPopView.showCenter(new AffirmJoinPopView.IClick() {
                                @Override
                                public void onClickPop(boolean isEnter) {
                                    // Publishing stores the returned id on the bean and posts it
                                    // with the refresh event. Declining posts the same event with
                                    // a null payload.
                                    if (isEnter) {
                                        bean.setId(id);
                                        BusFactory.getBus().post(new EventBean("maintainedit_refresh", bean));
                                    } else {
                                        BusFactory.getBus().post(new EventBean("maintainedit_refresh", null));
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Shows the error's own message as a toast.
                        ToastUtils.getInstance().show(throwable.getMessage());
                    }
                });
    }
}
