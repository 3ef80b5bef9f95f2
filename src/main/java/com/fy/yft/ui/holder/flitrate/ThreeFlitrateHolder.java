/*
 * Drives a three-way filter panel. A left column picks one of three fixed categories. The right
 * side then shows one of three things: a single "全部" row, the store list, or a brand list with the
 * companies grouped under the chosen brand. setDatas fills the lists, restores the last reported
 * choice from the static selec* fields into the cur* indices, and calls resetThreeView to pick the
 * visible lists. Row clicks update the cur* indices and refresh the affected rows; store and
 * company clicks then go through onSelectCallBack, which copies the indices back into the statics
 * and notifies the ISelec listener.
 */
package com.fy.yft.ui.holder.flitrate;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.companylibrary.widget.pop.flitrate.FlitratePopupBean;
import com.fy.yft.R;
import com.fy.yft.entiy.AppFlitrateBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThreeFlitrateHolder extends BaseFiltrateHolder<AppFlitrateBean> {
    RecyclerView rvParent;
    RecyclerView rvStore;
    RecyclerView rvBrand;
    RecyclerView rvCompany;
    LinearLayout layoutBrand;
    /**
     * Static, so every instance in the process shares them. The defaults select the first category
     * and nothing else. They are written only by onSelectCallBack and read only by setDatas, so a
     * newly built holder reopens with the last reported selection.
     */
    public static int selecParent = 0, selecStore = -1,
            selecBrand = -1, selecCompany = -1;


    public void setSelecListener(ISelec selecListener) {
        this.selecListener = selecListener;
    }

    public interface ISelec {
        /**
         * Receives one reported choice. Store rows pass their name and value with empty parent
         * arguments; company rows pass an empty optionValue and fill the two parent arguments.
         */
        void selecThreeFlitra(String optionName, String optionValue, String parentOptionName, String parentOptionValue);
    }

    /**
     * All four lists start empty, so nothing shows until setDatas supplies data and calls
     * resetThreeView.
     */
    public ThreeFlitrateHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.filtrate_three_holder);

        rvParent = (RecyclerView) itemView.findViewById(R.id.rv_parent);
        rvStore = (RecyclerView) itemView.findViewById(R.id.rv_store);
        rvBrand = (RecyclerView) itemView.findViewById(R.id.rv_brand);
        rvCompany = (RecyclerView) itemView.findViewById(R.id.rv_company);
        layoutBrand = (LinearLayout) itemView.findViewById(R.id.layout_brand);

        initAdapter();
    }

    @Override
    public void initView(View itemView, int position) {
        super.initView(itemView, position);

    }


    /**
     * When this is null, onSelectCallBack neither notifies anyone nor saves the static selection.
     */
    private ISelec selecListener;

    private List<String> parentList = new ArrayList<>();
    private FlitratePopupBean<AppFlitrateBean> storeDatas;
    //只选择全部
    private List<AppFlitrateBean> onlyOneList = new ArrayList<>();
    private List<AppFlitrateBean> storeList = new ArrayList<>();
    private FlitratePopupBean<AppFlitrateBean> brandDatas;
    private List<AppFlitrateBean> brandList = new ArrayList<>();
    private FlitratePopupBean<AppFlitrateBean> companyDatas;
    private List<AppFlitrateBean> companyList = new ArrayList<>();
    /**
     * Groups company beans by their parent_value. resetThreeView looks a group up with the
     * selected brand's option_value.
     */
    private Map<String, List<AppFlitrateBean>> companyMap = new HashMap<>();

    XAdapter<String> adapterParent;
    XAdapter<AppFlitrateBean> adapterStore;
    XAdapter<AppFlitrateBean> adapterBrand;
    XAdapter<AppFlitrateBean> adapterCompany;

    /**
     * Index into parentList: 0 is the all-channels choice, 1 shows brands and companies, 2 shows
     * stores. resetThreeView switches on exactly these values.
     */
    private int curParent;
    //只选择全部
    private int curOnly = -1;
    /**
     * Each of these row indices uses -1 to mean that no row is selected.
     */
    private int curStore = -1;
    private int curBrand = -1;
    private int curCompany = -1;

    private void initAdapter() {
        rvParent.setLayoutManager(new LinearLayoutManager(context));
        adapterParent = new XAdapter<String>(context, parentList) {
            @Override
            public BaseHolder<String> initHolder(ViewGroup parent, int viewType) {
                return new BaseHolder<String>(context, parent, R.layout.item_flitrate_house_single) {
                    @Override
                    public void initView(View itemView, int position, String itemData) {
                        super.initView(itemView, position, itemData);
                        TextView tv = itemView.findViewById(R.id.tv);
                        View view = itemView.findViewById(R.id.view);
                        tv.setText(itemData);
                        boolean isSeled = curParent == position;
                        tv.setSelected(isSeled);
                        tv.getPaint().setFakeBoldText(isSeled);
                        view.setVisibility(View.VISIBLE);
                        view.setSelected(isSeled);
                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // A click on the already selected category does nothing. Otherwise
                                // both the old and new rows are refreshed so only one stays
                                // highlighted. Picking a category only swaps the right side and
                                // reports nothing to the listener.
                                if (curParent != position) {
                                    int tempSelec = curParent;
                                    curParent = position;
                                    adapterParent.notifyItemChanged(tempSelec);
                                    adapterParent.notifyItemChanged(curParent);
                                    resetThreeView();
                                }
                            }
                        });
                    }
                };
            }
        };
        rvParent.setAdapter(adapterParent);

        rvStore.setLayoutManager(new LinearLayoutManager(context));
        adapterStore = new XAdapter<AppFlitrateBean>(context, storeList) {
            @Override
            public BaseHolder<AppFlitrateBean> initHolder(ViewGroup parent, int viewType) {
                return new BaseHolder<AppFlitrateBean>(context, parent, R.layout.item_flitrate_house_oval) {
                    @Override
                    public void initView(View itemView, int position, AppFlitrateBean itemData) {
                        super.initView(itemView, position, itemData);
                        TextView tv = itemView.findViewById(R.id.tv);
                        View view1 = itemView.findViewById(R.id.view1);
                        View view2 = itemView.findViewById(R.id.view2);
                        tv.setText(itemData.getOption_name());
                        // The store adapter serves two modes. Category 0 highlights by curOnly and
                        // category 2 by curStore, so the two selections never light up each
                        // other's list.
                        if ((curParent == 0 && curOnly == position) || (curParent == 2 && curStore == position))
                            tv.setSelected(true);
                        else {
                            tv.setSelected(false);
                        }
                        // The two divider views appear only above the first row.
                        view1.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                        view2.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The default of 0 applies when curParent is 1; in that case only
                                // row 0 is refreshed and no index changes.
                                int tempSelec = 0;
                                if (curParent == 2) {
                                    tempSelec = curStore;
                                    curStore = position;
                                    adapterStore.notifyItemChanged(curStore);
                                    curOnly = -1;
                                } else if (curParent == 0) {
                                    tempSelec = curOnly;
                                    curOnly = position;
                                    adapterStore.notifyItemChanged(curOnly);
                                    curStore = -1;
                                }
                                // The previous row is refreshed after the new one. There is no
                                // same-row check here, so clicking the selected row reports it
                                // again.
                                adapterStore.notifyItemChanged(tempSelec);
                                // A store choice drops any brand and company choice, so the
                                // statics saved next describe only one branch.
                                curBrand = -1;
                                curCompany = -1;
                                // In category 0 the only row is the synthetic "全部" bean. Its name
                                // is reported as "全部渠道/门店" and its value as "" rather than its
                                // "-1". In category 2 a store row reports its own name and
                                // option_value.
                                onSelectCallBack(itemData.getOption_name().equals("全部") ? "全部渠道/门店" : itemData.getOption_name(), curParent == 0 ? "" : itemData.getOption_value()
                                        , "", "");
                            }
                        });
                    }
                };
            }
        };
        rvStore.setAdapter(adapterStore);

        rvBrand.setLayoutManager(new LinearLayoutManager(context));
        adapterBrand = new XAdapter<AppFlitrateBean>(context, brandList) {
            @Override
            public BaseHolder<AppFlitrateBean> initHolder(ViewGroup parent, int viewType) {
                return new BaseHolder<AppFlitrateBean>(context, parent, R.layout.item_flitrate_house_single) {
                    @Override
                    public void initView(View itemView, int position, AppFlitrateBean itemData) {
                        super.initView(itemView, position, itemData);
                        TextView tv = itemView.findViewById(R.id.tv);
                        tv.setText(itemData.getOption_name());
                        boolean isSeled = curBrand == position;
                        tv.setSelected(isSeled);
                        tv.getPaint().setFakeBoldText(isSeled);
                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Changing brand clears curCompany, because that index pointed
                                // into the previous brand's company group. resetThreeView then
                                // loads the new brand's group. A brand click alone reports
                                // nothing; only a company click does.
                                if (curBrand != position) {
                                    int tempSelec = curBrand;
                                    curBrand = position;
                                    adapterBrand.notifyItemChanged(tempSelec);
                                    adapterBrand.notifyItemChanged(curBrand);
                                    curCompany = -1;
                                    resetThreeView();
                                }
                            }
                        });
                    }
                };
            }
        };
        rvBrand.setAdapter(adapterBrand);

        rvCompany.setLayoutManager(new LinearLayoutManager(context));
        adapterCompany = new XAdapter<AppFlitrateBean>(context, companyList) {
            @Override
            public BaseHolder<AppFlitrateBean> initHolder(ViewGroup parent, int viewType) {
                return new BaseHolder<AppFlitrateBean>(context, parent, R.layout.item_flitrate_house_single) {
                    @Override
                    public void initView(View itemView, int position, AppFlitrateBean itemData) {
                        super.initView(itemView, position, itemData);
                        TextView tv = itemView.findViewById(R.id.tv);
                        View viewBack = itemView.findViewById(R.id.view_back);
                        View viewLeft = itemView.findViewById(R.id.view_left);
                        // Company rows hide the left marker and center their text. They show the
                        // background view only on the selected row.
                        viewLeft.setVisibility(View.GONE);
                        tv.setText(itemData.getOption_name());
                        tv.setGravity(Gravity.CENTER);

                        boolean isSeled = curCompany == position;
                        tv.setSelected(isSeled);
                        tv.getPaint().setFakeBoldText(isSeled);
                        viewBack.setSelected(isSeled);
                        viewBack.setVisibility(isSeled ? View.VISIBLE : View.GONE);
                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (curCompany != position) {
                                    int tempSelec = curCompany;
                                    curCompany = position;
                                    adapterCompany.notifyItemChanged(tempSelec);
                                    adapterCompany.notifyItemChanged(curCompany);
                                    // A company choice clears both store-side indices, so the
                                    // restored state later points only at the brand branch.
                                    curOnly = -1;
                                    curStore = -1;
                                    String name = itemData.getOption_name();
                                    // A company row named "全部" reports the currently selected
                                    // brand's name instead, when curBrand indexes brandList.
                                    if(name.equals("全部") && curBrand >= 0 && curBrand < brandList.size()){
                                        name = brandList.get(curBrand).getOption_name();
                                    }
                                    // The bean's parent_value is passed as parentOptionName and
                                    // its option_value as parentOptionValue, while optionValue
                                    // stays empty.
                                    onSelectCallBack(name, "", itemData.getParent_value()
                                            , itemData.getOption_value());
                                }
                            }
                        });
                    }
                };
            }
        };
        rvCompany.setAdapter(adapterCompany);
    }


    /**
     * 按当前一级分类刷新右侧列表
     */
    private void resetThreeView() {
        // The brand and company layout is visible only in category 1. The store list carries
        // categories 0 and 2.
        layoutBrand.setVisibility(curParent == 1 ? View.VISIBLE : View.GONE);
        switch (curParent) {
            case 0:
                adapterStore.setList(onlyOneList);
                break;
            case 1:
                adapterBrand.setList(brandList);
                // The company group is swapped in only when curBrand indexes brandList. With no
                // brand selected, the company list keeps whatever it showed last.
                if (curBrand >= 0 && curBrand < brandList.size()) {
                    companyList = companyMap.get(brandList.get(curBrand).getOption_value());
                    adapterCompany.setList(companyList);
                }
                break;
            case 2:
                adapterStore.setList(storeList);
                break;
        }
    }

    public void setDatas(FlitratePopupBean<AppFlitrateBean> storeDatas, FlitratePopupBean<AppFlitrateBean> brandDatas
            , FlitratePopupBean<AppFlitrateBean> companyDatas) {
        this.storeDatas = storeDatas;
        this.brandDatas = brandDatas;
        this.companyDatas = companyDatas;
        // The label order must stay as is, because curParent and the static selecParent treat
        // positions 0, 1 and 2 as these three categories.
        parentList.clear();
        parentList.add("全部渠道/门店");
        parentList.add("渠道");
        parentList.add("门店");
        adapterParent.setList(parentList);
        // The restored indices come from the last onSelectCallBack. If a list's contents have
        // since changed, a restored index can point at a different row.
        curParent = selecParent;
        curStore = selecStore;
        curBrand = selecBrand;
        curCompany = selecCompany;
        // curOnly is not saved statically. It is set to 0 in category 0 so that the single "全部"
        // row appears selected.
        curOnly = curParent == 0 ? 0 : -1;
        // Each list is replaced only when its incoming data is non-empty; otherwise the previous
        // list stays. onlyOneList is rebuilt only here, with one synthetic bean whose value is
        // "-1".
        if (this.storeDatas != null && !CollectionUtils.isEmpty(this.storeDatas.getDate())) {
            storeList = this.storeDatas.getDate();
            onlyOneList.clear();
            AppFlitrateBean appFlitrateBean = new AppFlitrateBean();
            appFlitrateBean.setOption_name("全部");
            appFlitrateBean.setOption_value("-1");
            appFlitrateBean.setOption_type("");
            onlyOneList.add(appFlitrateBean);
        }
        if (this.brandDatas != null && !CollectionUtils.isEmpty(this.brandDatas.getDate())) {
            brandList = this.brandDatas.getDate();
        }
        if (this.companyDatas != null && !CollectionUtils.isEmpty(this.companyDatas.getDate())) {
            companyMap.clear();
            // This keeps input order within each group. For example, beans with parent_value A, B,
            // A become A → [first, third] and B → [second].
            for (AppFlitrateBean bean : this.companyDatas.getDate()) {
                String value = bean.getParent_value();
                if (!companyMap.containsKey(value)) {
                    List<AppFlitrateBean> list = new ArrayList<>();
                    list.add(bean);
                    companyMap.put(value, list);
                } else {
                    companyMap.get(value).add(bean);
                }
            }
        }
        // This runs last so the adapters see the new lists and the restored indices together.
        resetThreeView();
    }


    public void onSelectCallBack(String optionName, String optionValue, String parentOptionName, String parentOptionValue) {
        if (selecListener != null) {
            // The indices are saved before the listener runs, so a holder created from inside the
            // listener already restores this choice.
            selecParent = curParent;
            selecStore = curStore;
            selecBrand = curBrand;
            selecCompany = curCompany;
            selecListener.selecThreeFlitra(optionName, optionValue, parentOptionName, parentOptionValue);
        }
    }

}
