package com.fy.yft.ui.fragment;

import android.view.View;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.fy.baselibrary.ui.ModuleBaseFragment;
import com.fy.yft.R;
import com.fy.yft.entiy.ImageInfoBean;
import com.fy.yft.ui.adapter.FullyGridLayoutManager;
import com.fy.yft.ui.adapter.GridImageUpAdapter;
import com.fy.yft.ui.widget.PickerPopView;
import com.fy.yft.utils.FragmentUtils;
import com.fy.yft.utils.PictureSelecUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment with fourteen four-column image grids, each backed by its own list field.
 */
public class StandDetailsFragment extends ModuleBaseFragment implements FragmentUtils.OnBackClickListener, PickerPopView.ICallBack {

    @BindView(R.id.rv_contract)
    RecyclerView rvContract;
    @BindView(R.id.rv_contract_house)
    RecyclerView rvContractHouse;
    @BindView(R.id.rv_pic_online_sign_info)
    RecyclerView rvPicOnlineSignInfo;
    @BindView(R.id.rv_pic_other_online_sign_info)
    RecyclerView rvPicOtherOnlineSignInfo;
    @BindView(R.id.rv_pic_sale_item)
    RecyclerView rvPicSaleItem;
    @BindView(R.id.rv_pic_account_item)
    RecyclerView rvPicAccountItem;
    @BindView(R.id.rv_pic_payment_proof)
    RecyclerView rvPicPaymentProof;
    @BindView(R.id.rv_pic_other_post_node)
    RecyclerView rvPicOtherPostNode;
    @BindView(R.id.rv_contract_sign)
    RecyclerView rvContractSign;
    @BindView(R.id.rv_contract_pay)
    RecyclerView rvContractPay;
    @BindView(R.id.rv_contract_other)
    RecyclerView rvContractOther;
    @BindView(R.id.rv_contract_return_info)
    RecyclerView rvContractReturnInfo;
    @BindView(R.id.rv_large_form_additional)
    RecyclerView rvLargeFormAdditional;
    @BindView(R.id.rv_sign_additional)
    RecyclerView rvSignAdditional;
    //客户信息页
    private GridImageUpAdapter adapterContractUser;
    /**
     * The click handlers read these fields by position when tapped. If a field is given a new list
     * without calling setList with it, the handler and the adapter no longer look at the same
     * items.
     */
    private List<ImageInfoBean> upContractUserList = new ArrayList<>();
    //房源信息页
    private GridImageUpAdapter adapterContractHouse;
    private List<ImageInfoBean> upContractHouseList = new ArrayList<>();
    //双方签字页
    private GridImageUpAdapter adapterContractSign;
    private List<ImageInfoBean> upContractSignList = new ArrayList<>();
    //付款发票
    private GridImageUpAdapter adapterContractPay;
    private List<ImageInfoBean> upContractPayList = new ArrayList<>();
    private GridImageUpAdapter adapterContractOther;
    private List<ImageInfoBean> upContractOtherList = new ArrayList<>();
    private GridImageUpAdapter adapterContractReturn;
    private List<ImageInfoBean> upContractReturnList = new ArrayList<>();
    //大定附加资料
    private GridImageUpAdapter adapterLargeSetAdditional;
    private List<ImageInfoBean> upLargeSetAdditionalList = new ArrayList<>();
    //认购书附加资料
    private GridImageUpAdapter adapterSignAdditional;
    private List<ImageInfoBean> upSignAdditionalList = new ArrayList<>();
    //网签信息
    private List<ImageInfoBean> upPicOnlineSignInfoList = new ArrayList<>();
    //其他网签信息
    private List<ImageInfoBean> upPicOtherOnlineSignInfoList = new ArrayList<>();
    //售房明细
    private List<ImageInfoBean> upPicSaleItemList = new ArrayList<>();
    //回款明细截图
    private List<ImageInfoBean> upPicAccountItemList = new ArrayList<>();
    //付款证明
    private List<ImageInfoBean> upPicPaymentProofList = new ArrayList<>();
    //其他岗位节点
    private List<ImageInfoBean> upPicOtherPostNodeList = new ArrayList<>();

    /**
     * Holds the label of the grid whose add button was tapped last; stays "" until the first such
     * tap.
     */
    private String type = "";
    /**
     * Read only while initAdapterContract runs, and passed to each adapter by value. Changing it
     * afterwards does not reach existing adapters until setOnlySee is called on them again.
     */
    private boolean isOnlySee = false;

    /**
     * 图片列表
     */
    private void initAdapterContract() {
        // Every rv field is dereferenced here, so this must run after view binding has filled
        // them. Each RecyclerView gets its own layout manager because one layout manager cannot be
        // attached to two RecyclerViews at once.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        rvContract.setLayoutManager(manager);
        adapterContractUser = new GridImageUpAdapter(getContext(),
                new GridImageUpAdapter.onAddPicClickListener() {
                    @Override
                    public void onAddPicClick() {
                        // type is assigned before onOpenPicPicker() so that anything reading type
                        // while the picker is open sees this grid's label. Each grid writes its
                        // own fixed label, and type keeps whichever was written last.
                        type = "\u5ba2\u6237\u4fe1\u606f\u9875";
                        onOpenPicPicker();
                    }

                    @Override
                    public void onDeletePicClick(int position) {
                        // Every delete in the six grids that have callbacks calls
                        // checkBtnEnter(false); the removed position is not used here.
                        checkBtnEnter(false);
                    }
                });
        adapterContractUser.setList(upContractUserList);
        // With 4 columns, a maximum of 8 fills at most two full rows of four.
        adapterContractUser.setSelectMax(8);
        rvContract.setAdapter(adapterContractUser);
        adapterContractUser.setOnItemClickListener((position, v, isLongClick) -> {
            if (isLongClick) {
                // position indexes straight into the field list, so it must lie within 0..size-1
                // of the same list instance passed to setList, or get throws
                // IndexOutOfBoundsException. A long press sets errorType to -1 and progress to 0.0
                // on that item instead of opening the preview.
                upContractUserList.get(position).setErrorType(-1);
                upContractUserList.get(position).setProgress(0.0F);
            } else {
                // Inside a lambda, this is the fragment itself rather than a listener object, so
                // preview receives the fragment. Moving this call into an anonymous class would
                // change what this refers to.
                PictureSelecUtils.preview(this, upContractUserList, position);
            }
        });

        FullyGridLayoutManager manager1 = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        rvContractHouse.setLayoutManager(manager1);
        adapterContractHouse = new GridImageUpAdapter(getContext(),
                new GridImageUpAdapter.onAddPicClickListener() {
                    @Override
                    public void onAddPicClick() {
                        type = "\u623f\u6e90\u4fe1\u606f\u9875";
                        onOpenPicPicker();
                    }

                    @Override
                    public void onDeletePicClick(int position) {
                        checkBtnEnter(false);
                    }
                });
        adapterContractHouse.setList(upContractHouseList);
        adapterContractHouse.setSelectMax(8);
        rvContractHouse.setAdapter(adapterContractHouse);
        adapterContractHouse.setOnItemClickListener((position, v, isLongClick) -> {
            if (isLongClick) {
                upContractHouseList.get(position).setErrorType(-1);
                upContractHouseList.get(position).setProgress(0.0F);
            } else {
                PictureSelecUtils.preview(this, upContractHouseList, position);
            }
        });

        FullyGridLayoutManager manager2 = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        rvContractSign.setLayoutManager(manager2);
        adapterContractSign = new GridImageUpAdapter(getContext(),
                new GridImageUpAdapter.onAddPicClickListener() {
                    @Override
                    public void onAddPicClick() {
                        type = "\u53cc\u65b9\u7b7e\u5b57\u9875";
                        onOpenPicPicker();
                    }

                    @Override
                    public void onDeletePicClick(int position) {
                        checkBtnEnter(false);
                    }
                });
        adapterContractSign.setList(upContractSignList);
        adapterContractSign.setSelectMax(8);
        rvContractSign.setAdapter(adapterContractSign);
        adapterContractSign.setOnItemClickListener((position, v, isLongClick) -> {
            if (isLongClick) {
                upContractSignList.get(position).setErrorType(-1);
                upContractSignList.get(position).setProgress(0.0F);
            } else {
                PictureSelecUtils.preview(this, upContractSignList, position);
            }
        });

        FullyGridLayoutManager manager3 = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        rvContractPay.setLayoutManager(manager3);
        adapterContractPay = new GridImageUpAdapter(getContext(),
                new GridImageUpAdapter.onAddPicClickListener() {
                    @Override
                    public void onAddPicClick() {
                        type = "\u4ed8\u6b3e\u53d1\u7968";
                        onOpenPicPicker();
                    }

                    @Override
                    public void onDeletePicClick(int position) {
                        checkBtnEnter(false);
                    }
                });
        adapterContractPay.setList(upContractPayList);
        adapterContractPay.setSelectMax(8);
        rvContractPay.setAdapter(adapterContractPay);
        adapterContractPay.setOnItemClickListener((position, v, isLongClick) -> {
            if (isLongClick) {
                upContractPayList.get(position).setErrorType(-1);
                upContractPayList.get(position).setProgress(0.0F);
            } else {
                PictureSelecUtils.preview(this, upContractPayList, position);
            }
        });

        FullyGridLayoutManager manager4 = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        rvContractOther.setLayoutManager(manager4);
        adapterContractOther = new GridImageUpAdapter(getContext(),
                new GridImageUpAdapter.onAddPicClickListener() {
                    @Override
                    public void onAddPicClick() {
                        type = "\u5176\u4ed6";
                        onOpenPicPicker();
                    }

                    @Override
                    public void onDeletePicClick(int position) {
                        checkBtnEnter(false);
                    }
                });
        adapterContractOther.setList(upContractOtherList);
        adapterContractOther.setSelectMax(8);
        rvContractOther.setAdapter(adapterContractOther);
        adapterContractOther.setOnItemClickListener((position, v, isLongClick) -> {
            if (isLongClick) {
                upContractOtherList.get(position).setErrorType(-1);
                upContractOtherList.get(position).setProgress(0.0F);
            } else {
                PictureSelecUtils.preview(this, upContractOtherList, position);
            }
        });

        FullyGridLayoutManager manager5 = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        rvContractReturnInfo.setLayoutManager(manager5);
        adapterContractReturn = new GridImageUpAdapter(getContext(),
                new GridImageUpAdapter.onAddPicClickListener() {
                    @Override
                    public void onAddPicClick() {
                        type = "\u9000\u5b9a\u9000\u623f\u8d44\u6599";
                        onOpenPicPicker();
                    }

                    @Override
                    public void onDeletePicClick(int position) {
                        checkBtnEnter(false);
                    }
                });
        adapterContractReturn.setList(upContractReturnList);
        adapterContractReturn.setSelectMax(8);
        rvContractReturnInfo.setAdapter(adapterContractReturn);
        adapterContractReturn.setOnItemClickListener((position, v, isLongClick) -> {
            if (isLongClick) {
                upContractReturnList.get(position).setErrorType(-1);
                upContractReturnList.get(position).setProgress(0.0F);
            } else {
                PictureSelecUtils.preview(this, upContractReturnList, position);
            }
        });

        //大定附加资料
        FullyGridLayoutManager manager6 = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        rvLargeFormAdditional.setLayoutManager(manager6);
        // Add and delete taps on this grid do nothing: type is left unchanged and checkBtnEnter is
        // not called.
        adapterLargeSetAdditional = new GridImageUpAdapter(getContext(),
                new GridImageUpAdapter.onAddPicClickListener() {
                    @Override
                    public void onAddPicClick() {
                    }

                    @Override
                    public void onDeletePicClick(int position) {
                    }
                });
        adapterLargeSetAdditional.setList(upLargeSetAdditionalList);
        adapterLargeSetAdditional.setSelectMax(8);
        rvLargeFormAdditional.setAdapter(adapterLargeSetAdditional);
        adapterLargeSetAdditional.setOnItemClickListener((position, v, isLongClick) -> {
            if (isLongClick) {
                upLargeSetAdditionalList.get(position).setErrorType(-1);
                upLargeSetAdditionalList.get(position).setProgress(0.0F);
            } else {
                PictureSelecUtils.preview(this, upLargeSetAdditionalList, position);
            }
        });
        //认购书附加资料
        FullyGridLayoutManager manager7 = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        rvSignAdditional.setLayoutManager(manager7);
        // Same as the grid above: add and delete taps leave type unchanged and call nothing.
        adapterSignAdditional = new GridImageUpAdapter(getContext(),
                new GridImageUpAdapter.onAddPicClickListener() {
                    @Override
                    public void onAddPicClick() {
                    }

                    @Override
                    public void onDeletePicClick(int position) {
                    }
                });
        adapterSignAdditional.setList(upSignAdditionalList);
        adapterSignAdditional.setSelectMax(8);
        rvSignAdditional.setAdapter(adapterSignAdditional);
        adapterSignAdditional.setOnItemClickListener((position, v, isLongClick) -> {
            if (isLongClick) {
                upSignAdditionalList.get(position).setErrorType(-1);
                upSignAdditionalList.get(position).setProgress(0.0F);
            } else {
                PictureSelecUtils.preview(this, upSignAdditionalList, position);
            }
        });
        //网签信息
        FullyGridLayoutManager manager8 = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        // This grid and the five below it get null instead of a callback, so nothing here sets
        // type or calls onOpenPicPicker or checkBtnEnter for them. Their adapters are local
        // variables, reachable afterwards only through their RecyclerView.
        GridImageUpAdapter adapterPicOnlineSignInfo = new GridImageUpAdapter(getContext(), null);
        adapterPicOnlineSignInfo.setOnlySee(isOnlySee);
        adapterPicOnlineSignInfo.setList(upPicOnlineSignInfoList);
        adapterPicOnlineSignInfo.setSelectMax(8);
        adapterPicOnlineSignInfo.setOnItemClickListener((position, v, isLongClick) -> {
            if (isLongClick) {
                upPicOnlineSignInfoList.get(position).setErrorType(-1);
                upPicOnlineSignInfoList.get(position).setProgress(0.0F);
            } else {
                PictureSelecUtils.preview(this, upPicOnlineSignInfoList, position);
            }
        });
        rvPicOnlineSignInfo.setLayoutManager(manager8);
        rvPicOnlineSignInfo.setAdapter(adapterPicOnlineSignInfo);

        //其他网签信息
        FullyGridLayoutManager manager9 = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        GridImageUpAdapter adapterPicOtherOnlineSignInfo = new GridImageUpAdapter(getContext(), null);
        adapterPicOtherOnlineSignInfo.setOnlySee(isOnlySee);
        adapterPicOtherOnlineSignInfo.setList(upPicOtherOnlineSignInfoList);
        adapterPicOtherOnlineSignInfo.setSelectMax(8);
        adapterPicOtherOnlineSignInfo.setOnItemClickListener((position, v, isLongClick) -> {
            if (isLongClick) {
                upPicOtherOnlineSignInfoList.get(position).setErrorType(-1);
                upPicOtherOnlineSignInfoList.get(position).setProgress(0.0F);
            } else {
                PictureSelecUtils.preview(this, upPicOtherOnlineSignInfoList, position);
            }
        });
        rvPicOtherOnlineSignInfo.setLayoutManager(manager9);
        rvPicOtherOnlineSignInfo.setAdapter(adapterPicOtherOnlineSignInfo);

        //售房明细截图
        FullyGridLayoutManager manager10 = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        GridImageUpAdapter adapterPicSaleItem = new GridImageUpAdapter(getContext(), null);
        adapterPicSaleItem.setOnlySee(isOnlySee);
        adapterPicSaleItem.setList(upPicSaleItemList);
        adapterPicSaleItem.setSelectMax(8);
        adapterPicSaleItem.setOnItemClickListener((position, v, isLongClick) -> {
            if (isLongClick) {
                upPicSaleItemList.get(position).setErrorType(-1);
                upPicSaleItemList.get(position).setProgress(0.0F);
            } else {
                PictureSelecUtils.preview(this, upPicSaleItemList, position);
            }
        });
        rvPicSaleItem.setLayoutManager(manager10);
        rvPicSaleItem.setAdapter(adapterPicSaleItem);

        //回款明细截图
        FullyGridLayoutManager manager11 = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        GridImageUpAdapter adapterPicAccountItem = new GridImageUpAdapter(getContext(), null);
        adapterPicAccountItem.setOnlySee(isOnlySee);
        adapterPicAccountItem.setList(upPicAccountItemList);
        adapterPicAccountItem.setSelectMax(8);
        adapterPicAccountItem.setOnItemClickListener((position, v, isLongClick) -> {
            if (isLongClick) {
                upPicAccountItemList.get(position).setErrorType(-1);
                upPicAccountItemList.get(position).setProgress(0.0F);
            } else {
                PictureSelecUtils.preview(this, upPicAccountItemList, position);
            }
        });
        rvPicAccountItem.setLayoutManager(manager11);
        rvPicAccountItem.setAdapter(adapterPicAccountItem);

        //付款证明
        FullyGridLayoutManager manager12 = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        GridImageUpAdapter adapterPicPaymentProof = new GridImageUpAdapter(getContext(), null);
        adapterPicPaymentProof.setOnlySee(isOnlySee);
        adapterPicPaymentProof.setList(upPicPaymentProofList);
        adapterPicPaymentProof.setSelectMax(8);
        adapterPicPaymentProof.setOnItemClickListener((position, v, isLongClick) -> {
            if (isLongClick) {
                upPicPaymentProofList.get(position).setErrorType(-1);
                upPicPaymentProofList.get(position).setProgress(0.0F);
            } else {
                PictureSelecUtils.preview(this, upPicPaymentProofList, position);
            }
        });
        rvPicPaymentProof.setLayoutManager(manager12);
        rvPicPaymentProof.setAdapter(adapterPicPaymentProof);

        //其他岗位节点
        FullyGridLayoutManager manager13 = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        GridImageUpAdapter adapterPicOtherPostNode = new GridImageUpAdapter(getContext(), null);
        adapterPicOtherPostNode.setOnlySee(isOnlySee);
        adapterPicOtherPostNode.setList(upPicOtherPostNodeList);
        adapterPicOtherPostNode.setSelectMax(8);
        adapterPicOtherPostNode.setOnItemClickListener((position, v, isLongClick) -> {
            if (isLongClick) {
                upPicOtherPostNodeList.get(position).setErrorType(-1);
                upPicOtherPostNodeList.get(position).setProgress(0.0F);
            } else {
                PictureSelecUtils.preview(this, upPicOtherPostNodeList, position);
            }
        });
        rvPicOtherPostNode.setLayoutManager(manager13);
        rvPicOtherPostNode.setAdapter(adapterPicOtherPostNode);

        // The first eight adapters receive isOnlySee only here, after their lists and click
        // handlers are set. The last six received it right after construction, before setList.
        adapterContractUser.setOnlySee(isOnlySee);
        adapterContractHouse.setOnlySee(isOnlySee);
        adapterContractSign.setOnlySee(isOnlySee);
        adapterContractPay.setOnlySee(isOnlySee);
        adapterContractOther.setOnlySee(isOnlySee);
        adapterContractReturn.setOnlySee(isOnlySee);
        adapterLargeSetAdditional.setOnlySee(isOnlySee);
        adapterSignAdditional.setOnlySee(isOnlySee);

        // Passes the same list instances again, now after setOnlySee has run on these adapters.
        adapterContractUser.setList(upContractUserList);
        adapterContractHouse.setList(upContractHouseList);
        adapterContractSign.setList(upContractSignList);
        adapterContractPay.setList(upContractPayList);
        adapterContractOther.setList(upContractOtherList);
        adapterContractReturn.setList(upContractReturnList);
        adapterLargeSetAdditional.setList(upLargeSetAdditionalList);
        adapterSignAdditional.setList(upSignAdditionalList);
    }

}
