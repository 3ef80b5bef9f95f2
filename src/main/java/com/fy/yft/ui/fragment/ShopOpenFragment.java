/*
 * Shows a shop-opening form with company code, company name, shop name, shop address and an image
 * grid, and submits it as feedback. initView binds the layout, and initData sizes the status bar
 * spacer and builds the picker, upload helper and grid adapter. Adding a picture asks for storage
 * permission and opens the picker; the chosen mode launches the selector, whose result arrives in
 * onActivityResult. Selected images are merged into upLoadList, which the adapter shares, and are
 * uploaded, while progress events refresh single grid cells. Submitting copies the image URLs and
 * form text into feebBackBean and closes the fragment on a true response.
 */
package com.fy.yft.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.permission.Permission;
import com.fy.androidlibrary.utils.permission.RxPermissions;
import com.fy.androidlibrary.widget.ColorImageView;
import com.fy.companylibrary.net.NetObserver;
import com.fy.companylibrary.ui.CompanyBaseFragment;
import com.fy.yft.R;
import com.fy.yft.entiy.FeebBackBean;
import com.fy.yft.entiy.ImageInfoBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.adapter.FullyGridLayoutManager;
import com.fy.yft.ui.adapter.GridImageUpAdapter;
import com.fy.yft.ui.widget.PickerPopView;
import com.fy.yft.utils.FragmentUtils;
import com.fy.yft.utils.GlideEngine;
import com.fy.yft.utils.ImageUtils;
import com.fy.yft.utils.KeyBoardUtils;
import com.fy.yft.utils.PictureSelecUtils;
import com.fy.yft.utils.helper.ImgUpLoadHelper;
import com.githang.statusbar.StatusBarTools;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopOpenFragment extends CompanyBaseFragment implements FragmentUtils.OnBackClickListener,
        PickerPopView.ICallBack, GridImageUpAdapter.onAddPicClickListener {

    /**
     * Set in initView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.layout_status)
    View layoutStatus;
    @BindView(R.id.toolbar_img_left)
    ColorImageView toolbarImgLeft;
    @BindView(R.id.toolbar_layout_left)
    LinearLayout toolbarLayoutLeft;
    @BindView(R.id.toolbar_tv_center)
    TextView toolbarTvCenter;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    GridImageUpAdapter adapterPic;
    @BindView(R.id.edt_company_name)
    EditText edtCompanyName;
    @BindView(R.id.edt_company_code)
    EditText edtCompanyCode;
    @BindView(R.id.edt_shop_name)
    EditText edtShopName;
    @BindView(R.id.edt_shop_address)
    EditText edtShopAddress;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    @BindView(R.id.view_bottom)
    View viewBottom;
    /**
     * Created once in initData and reused for every submission.
     */
    FeebBackBean feebBackBean;

    /**
     * Picker labels; the index the user taps comes back through onPickerClick and is mapped to its
     * label.
     */
    List<String> takeWayList = new ArrayList<>();
    PickerPopView pickerPopView;

    protected ImgUpLoadHelper helper;
    /**
     * Shared by reference with adapterPic, the upload helper and the preview, so whatever is added
     * here is what the grid shows after setList.
     */
    private List<ImageInfoBean> upLoadList = new ArrayList<>();


    @Override
    protected View initView(LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout params come from whatever view it is added
        // to.
        View view = inflater.inflate(R.layout.fragment_shop_open, null, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // Clears the bound fields and click listeners; the null check covers a view that was
            // never created.
            unbinder.unbind();
        }
    }

    @Override
    protected void initData() {
        // Assumes layoutStatus sits in a LinearLayout, since the cast fails otherwise. Its height
        // is set to the status bar height so the content starts below the bar.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) layoutStatus.getLayoutParams();
        linearParams.height = StatusBarTools.getStatusBarHeight(getContext());
        layoutStatus.setLayoutParams(linearParams);
        toolbarTvCenter.setText("我要开店");

        // Index 0 is camera capture and index 1 is choosing from the album.
        takeWayList.add("相机拍摄");
        takeWayList.add("从相册选择");
        pickerPopView = PickerPopView.newInstance(getContext(), this);
        helper = new ImgUpLoadHelper(getContext());
        feebBackBean = new FeebBackBean();

        // Runs after the fields above are set because the adapter is built on upLoadList.
        initAdapter();


    }

    @Override
    protected void initListener() {
        super.initListener();
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        // All four fields share the same watcher instance.
        edtCompanyCode.addTextChangedListener(textWatcher);
        edtCompanyName.addTextChangedListener(textWatcher);
        edtShopAddress.addTextChangedListener(textWatcher);
        edtShopName.addTextChangedListener(textWatcher);

    }

    @Override
    public boolean onBackClick() {
        // Returns true to report the back press as handled, after this fragment has been removed.
        FragmentUtils.removeFragment(this);
        return true;
    }

    @OnClick({R.id.toolbar_layout_left, R.id.tv_enter})
    public void onViewClicked(View view) {
        // Both bound ids reach here through the binding's listeners; any other id falls through
        // with no action.
        switch (view.getId()) {
            case R.id.toolbar_layout_left:
                onBackClick();
                break;
            case R.id.tv_enter:
                getFeedback();
                break;
        }

    }

    /**
     * 初始化照片控件
     */
    private void initAdapter() {
        // The grid has four columns, and the adapter caps it at 20 images.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        rv.setLayoutManager(manager);
        adapterPic = new GridImageUpAdapter(getContext(), this);
        adapterPic.setList(upLoadList);
        adapterPic.setSelectMax(20);
        rv.setAdapter(adapterPic);
        adapterPic.setOnItemClickListener(new GridImageUpAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v, boolean needaddupload) {
                // Built in upLoadList order, so the clicked position indexes the same image in the
                // preview.
                ArrayList<LocalMedia> selects = new ArrayList<>();
                for (ImageInfoBean bean : upLoadList) {
                    selects.add(bean.getLocalMedia());
                }
                PictureSelector.create(ShopOpenFragment.this).openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                            // Deleting inside the preview leaves upLoadList unchanged, and long
                            // press returns false.
                            @Override
                            public void onPreviewDelete(int position) {
                            }

                            @Override
                            public boolean onLongPressDownload(android.content.Context context, LocalMedia media) {
                                return false;
                            }
                        })
                        .startActivityPreview(position, false, selects);
            }
        });
    }

    /**
     * 添加图片事件
     */
    @Override
    public void onAddPicClick() {
        // requestEach emits one result for the single permission requested. Only a grant opens the
        // picker, anchored above viewBottom, and the keyboard is hidden through edtShopName's
        // window.
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) {
                        if (permission.granted) {
                            // 用户已经同意该权限
                            pickerPopView.showUpTop(viewBottom, "请选择上传方式", takeWayList);
                            KeyBoardUtils.hideSoftInputFromWindow(edtShopName);
                        } else {
                            ToastUtils.getInstance().show("已拒绝打开相册");
                        }
                    }
                });
    }

    /**
     * 删除图片事件
     */
    @Override
    public void onDeletePicClick(int position) {
        ImageInfoBean bean = upLoadList.get(position);
    }

    @Override
    public void onPickerClick(int position) {
        // Sends the label at the tapped index to the gallery helper, with this fragment as the
        // result target. For example, position 1 sends the album label.
        PictureSelecUtils.gallery(takeWayList.get(position), this, 8);
    }

    /**
     * 逐个提示权限申请结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is reported. For each permission a toast names it with success or
        // failure, reading grantResults at the same index as permissions.
        if (requestCode == 1) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED)//选择了“始终允许”
                {
                    ToastUtils.getInstance().show("权限" + permissions[i] + "申请成功");
                } else//选择了“禁止”
                {
                    ToastUtils.getInstance().show("权限" + permissions[i] + "申请失败");
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful selector result for CHOOSE_REQUEST; a cancel or any other code
        // leaves the list alone.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            // Folds the new selection into upLoadList, then refreshes the grid and starts
            // uploading the whole list.
            ImageUtils.filtImage(upLoadList, selectList, "");
            adapterPic.setList(upLoadList);
            helper.upMultiImg(upLoadList);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ImageInfoBean bean) {
        // Upload events arrive on the main thread; a null bean or one not in upLoadList is
        // ignored.
        if (bean == null) {
            return;
        }
        if (upLoadList.contains(bean)) {
            // contains and indexOf use equals, so the event bean must equal the listed one. The
            // payload form of notifyItemChanged refreshes just that cell.
            int index = upLoadList.indexOf(bean);
            adapterPic.notifyItemChanged(index, bean);
        }
    }

    /**
     * 提交图片及反馈信息
     */
    private void getFeedback() {
        // Image entries are built only when at least one image exists. Each one maps the 500, 50
        // percent and 20 percent URLs to big, middle and small.
        if(upLoadList.size()>0){
            List<FeebBackBean.Pic> list = new ArrayList<>();
            for(ImageInfoBean bean:upLoadList){
                FeebBackBean.Pic pic = new FeebBackBean.Pic();
                pic.setUrl_big(bean.getPicUrl_500());
                pic.setUrl_middle(bean.getPicUrl_50_percent());
                pic.setUrl_small(bean.getPicUrl_20_percent());
                list.add(pic);
            }
            feebBackBean.setPic(list);
        }
        // Joins the four fields into labelled lines. For example, code A1 and name B give
        // "公司编码：A1\n公司名称：B…", and empty fields still produce their labels.
        feebBackBean.setContent("公司编码：" + edtCompanyCode.getText() + "\n公司名称：" + edtCompanyName.getText()
                + "\n门店名称：" + edtShopName.getText() + "\n门店地址：" + edtShopAddress.getText());

        AppHttpFactory.getFeedback(feebBackBean)
                .subscribe(new NetObserver<Boolean>(this) {
                    @Override
                    public void doOnSuccess(Boolean data) {
                        super.doOnSuccess(data);
                        // Only a true result shows the success toast and closes the fragment;
                        // false leaves the form open with no message.
                        if (data) {
                            ToastUtils.getInstance().show("提交成功");
                            onBackClick();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Shows the throwable's message after the base observer has handled the
                        // error.
                        ToastUtils.getInstance().show(t.getMessage());
                    }
                });
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }
}
