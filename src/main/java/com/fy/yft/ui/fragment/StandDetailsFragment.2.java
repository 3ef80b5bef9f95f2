package com.fy.yft.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.fy.androidlibrary.widget.ColorImageView;
import com.fy.baselibrary.ui.ModuleBaseFragment;
import com.fy.yft.R;
import com.fy.yft.entiy.ImageInfoBean;
import com.fy.yft.entiy.ResidenBean;
import com.fy.yft.entiy.UserInforBean;
import com.fy.yft.mode.StandDetailViewModel;
import com.fy.yft.ui.adapter.FullyGridLayoutManager;
import com.fy.yft.ui.adapter.GridImageUpAdapter;
import com.fy.yft.ui.widget.PickerPopView;
import com.fy.yft.utils.FragmentUtils;
import com.fy.yft.utils.PictureSelecUtils;
import com.fy.yft.utils.helper.ImgUpLoadHelper;
import com.githang.statusbar.StatusBarCompat;
import java.util.ArrayList;
import java.util.List;

public class StandDetailsFragment extends ModuleBaseFragment implements FragmentUtils.OnBackClickListener, PickerPopView.ICallBack {

    Unbinder unbinder;
    @BindView(R.id.toolbar_img_left)
    ColorImageView toolbarImgLeft;
    @BindView(R.id.toolbar_tv_center)
    TextView toolbarTvCenter;
    @BindView(R.id.toolbar_img_right)
    ColorImageView toolbarImgRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_large_card)
    RecyclerView rvLargeCard;
    @BindView(R.id.rv_large_form)
    RecyclerView rvLargeForm;
    @BindView(R.id.rv_look_form)
    RecyclerView rvLookForm;
    @BindView(R.id.rv_voucher)
    RecyclerView rvVoucher;
    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    private PickerPopView popView;
    private List<String> takeWayList;
    private GridImageUpAdapter adapterVoucher, adapterLook, adapterForm, adapterCar;

    private List<ImageInfoBean> upVoucherList = new ArrayList<>();
    private List<ImageInfoBean> upLookList = new ArrayList<>();
    private List<ImageInfoBean> upFormList = new ArrayList<>();
    private List<ImageInfoBean> upCarList = new ArrayList<>();
    private List<ImageInfoBean> upPicOnlineSignInfoList = new ArrayList<>();
    private List<ImageInfoBean> upPicOtherOnlineSignInfoList = new ArrayList<>();
    private List<ImageInfoBean> upPicSaleItemList = new ArrayList<>();
    private List<ImageInfoBean> upPicAccountItemList = new ArrayList<>();
    private List<ImageInfoBean> upPicPaymentProofList = new ArrayList<>();
    private List<ImageInfoBean> upPicOtherPostNodeList = new ArrayList<>();
    private String type = "";
    private ImgUpLoadHelper helperVouc, helperLook, helperForm, helperCar;
    private ArrayList<UserInforBean> userList = new ArrayList<>();
    private int bxHouseId = 0, bxHouseIdApi = 0;
    private int curWyType = -1;
    ResidenBean residenBean;
    private boolean isShowBackAlert;
    private int textColor;
    private int colorBg;
    private boolean isOnlySee = false;
    StandDetailViewModel viewModel;

    private String status;


    /**
     * Takes a Message: what 0 carries the ResidenBean and what 2 carries the back-alert flag.
     * Other codes and non-Message objects are ignored. A wrong obj type throws ClassCastException.
     */
    public void setData(Object object) {
        if (object instanceof Message) {
            Message message = (Message) object;
            switch (message.what) {
                case 0:
                    residenBean = (ResidenBean) message.obj;
                    break;
                case 2:
                    // Unboxing a null obj here throws NullPointerException.
                    isShowBackAlert = (boolean) message.obj;
                    break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Restore the bean before checkBtnString runs, since that check dereferences it.
        if (savedInstanceState != null) {
            residenBean = savedInstanceState.getParcelable("ResidenBean");
        }
        // Must run before the adapters are built, because initAdapter copies isOnlySee into each
        // of them.
        checkBtnString();
        viewModel = new ViewModelProvider(this).get(StandDetailViewModel.class);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 检查按钮字段
     */
    private void checkBtnString() {
        // Reads residenBean with no null check, so a bean must arrive through setData (what 0) or
        // saved state before onCreateView. The test is reversed: it passes when the button text is
        // a piece of the literal, such as "查看详情" or "更多操作", not when it contains it. It also
        // stores that text in status as a side effect.
        if (!TextUtils.isEmpty(residenBean.getBtn_string())
                &&
                "查看详情更多操作".contains(status = residenBean.getBtn_string())) {
            isOnlySee = true;
        }
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_stand_details, null, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initData() {
        super.initData();
        // Alpha 0 makes the status bar and toolbar fully transparent, so the page shows through
        // behind them.
        colorBg = 0x00000000;
        textColor = ContextCompat.getColor(mContext, R.color.color_of_e5_ffffff);
        setTopViewColor(colorBg, textColor);
        initPopView();
        initAdapter();
        if (residenBean != null) {
            // The report id is turned into a string by concatenation. No detail is requested when
            // there is no bean.
            getZCReportDetail(residenBean.getReport_id() + "");
        }

    }

    private void setTopViewColor(int colorBg, int textColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // LAYOUT_FULLSCREEN lets the content draw under the status bar. LAYOUT_STABLE keeps
            // the insets fixed while the bars change.
            getActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        StatusBarCompat.setStatusBarColor(getActivity(), colorBg, true);
        // Each view is null-checked, so unbound views are skipped instead of throwing.
        if (null != toolbar) {
            toolbar.setBackgroundColor(colorBg);
        }
        if (null != toolbarImgLeft) {
            toolbarImgLeft.setCurrentColor(textColor);
        }
        if (null != toolbarTvCenter) {
            toolbarTvCenter.setTextColor(textColor);
        }

        if (null != toolbarTvRight) {
            toolbarTvRight.setTextColor(textColor);
        }
        if (null != toolbarImgRight) {
            toolbarImgRight.setCurrentColor(textColor);
        }
    }

    private void initPopView() {
        popView = PickerPopView.newInstance(getContext(), this);
        takeWayList = new ArrayList<>();
        // These are the options the picker offers, in this order.
        takeWayList.add("相机拍摄");
        takeWayList.add("从相册选择");
    }

    private void initAdapter() {
        // The four init calls create the adapters, so the read-only flag can only be applied after
        // all of them have run.
        initVoucherAdapter();
        initLookFormAdapter();
        initLargeFormAdapter();
        initLargeCardAdapter();
        //设置详情时的操作
        adapterVoucher.setOnlySee(isOnlySee);
        adapterCar.setOnlySee(isOnlySee);
        adapterLook.setOnlySee(isOnlySee);
        adapterForm.setOnlySee(isOnlySee);
    }

    private void initVoucherAdapter() {
        // 8 images in 4 columns fill two rows.
        int maxPic = 8;
        //创建一个4列显示的LayoutManager
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        rvVoucher.setLayoutManager(manager);
        //在RecyclerView中设置Adapter
        adapterVoucher = new GridImageUpAdapter(getContext(), new GridImageUpAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // One type field is shared by all four grids, so it records which grid opened the
                // picker last.
                type = "报备";
                onOpenPicPicker();
            }

            @Override
            public void onDeletePicClick(int position) {
                // The position is not used; only the button state is checked again.
                checkBtnEnter(false);
            }
        });
        //设置原始数据集
        adapterVoucher.setList(upVoucherList);
        //设置最大图片显示限制
        adapterVoucher.setSelectMax(maxPic);
        //设置adapter
        rvVoucher.setAdapter(adapterVoucher);
        adapterVoucher.setOnItemClickListener(new GridImageUpAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v, boolean isReUpload) {
                if (isReUpload) {
                    // Clears the error mark and zeroes the progress before the whole list is sent
                    // again, so the retried item starts from a clean state.
                    upVoucherList.get(position).setErrorType(-1);
                    upVoucherList.get(position).setProgress(0f);
                    helperVouc.upMultiImg(upVoucherList);
                    return;
                }
                //预览图片
                PictureSelecUtils.preview(StandDetailsFragment.this, upVoucherList, position);
            }
        });
        // Created after the click listener, but the listener only reads helperVouc when clicked,
        // so the helper exists by then.
        helperVouc = new ImgUpLoadHelper(getContext());
    }

    private void initLookFormAdapter() {
        int maxPic = 8;
        //创建一个4列显示的LayoutManager
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        rvLookForm.setLayoutManager(manager);
        //在RecyclerView中设置Adapter
        adapterLook = new GridImageUpAdapter(getContext(), new GridImageUpAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                type = "带看";
                onOpenPicPicker();
            }

            @Override
            public void onDeletePicClick(int position) {
                checkBtnEnter(false);
            }
        });
        //设置原始数据集
        adapterLook.setList(upLookList);
        //设置最大图片显示限制
        adapterLook.setSelectMax(maxPic);
        //设置adapter
        rvLookForm.setAdapter(adapterLook);
        adapterLook.setOnItemClickListener(new GridImageUpAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v, boolean isReUpload) {
                if (isReUpload) {
                    upLookList.get(position).setErrorType(-1);
                    upLookList.get(position).setProgress(0f);
                    helperLook.upMultiImg(upLookList);
                    return;
                }
                //预览图片
                PictureSelecUtils.preview(StandDetailsFragment.this, upLookList, position);
            }
        });
        helperLook = new ImgUpLoadHelper(getContext());
    }

    private void initLargeFormAdapter() {
        int maxPic = 8;
        //创建一个4列显示的LayoutManager
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        rvLargeForm.setLayoutManager(manager);
        //在RecyclerView中设置Adapter
        adapterForm = new GridImageUpAdapter(getContext(), new GridImageUpAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                type = "大定";
                onOpenPicPicker();
            }

            @Override
            public void onDeletePicClick(int position) {
                checkBtnEnter(false);
            }
        });
        //设置原始数据集
        adapterForm.setList(upFormList);
        //设置最大图片显示限制
        adapterForm.setSelectMax(maxPic);
        //设置adapter
        rvLargeForm.setAdapter(adapterForm);
        adapterForm.setOnItemClickListener(new GridImageUpAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v, boolean isReUpload) {
                if (isReUpload) {
                    upFormList.get(position).setErrorType(-1);
                    upFormList.get(position).setProgress(0f);
                    helperForm.upMultiImg(upFormList);
                    return;
                }
                //预览图片
                PictureSelecUtils.preview(StandDetailsFragment.this, upFormList, position);
            }
        });
        helperForm = new ImgUpLoadHelper(getContext());
    }

    private void initLargeCardAdapter() {
        int maxPic = 8;
        //创建一个4列显示的LayoutManager
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        rvLargeCard.setLayoutManager(manager);
        //在RecyclerView中设置Adapter
        adapterCar = new GridImageUpAdapter(getContext(), new GridImageUpAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                type = "名片";
                onOpenPicPicker();
            }

            @Override
            public void onDeletePicClick(int position) {
                checkBtnEnter(false);
            }
        });
        //设置原始数据集
        adapterCar.setList(upCarList);
        //设置最大图片显示限制
        adapterCar.setSelectMax(maxPic);
        //设置adapter
        rvLargeCard.setAdapter(adapterCar);
        adapterCar.setOnItemClickListener(new GridImageUpAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v, boolean isReUpload) {
                if (isReUpload) {
                    upCarList.get(position).setErrorType(-1);
                    upCarList.get(position).setProgress(0f);
                    helperCar.upMultiImg(upCarList);
                    return;
                }
                //预览图片
                PictureSelecUtils.preview(StandDetailsFragment.this, upCarList, position);
            }
        });
        helperCar = new ImgUpLoadHelper(getContext());
    }

}
