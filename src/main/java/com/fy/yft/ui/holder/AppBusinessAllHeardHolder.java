/*
 * Binds the expandable header row of a business summary list: a city name, a coloured summary line
 * with project count and confirmed amount, a three-column grid of six report figures and, when the
 * row is open and has projects, a seven-column title bar. The helpers, adapters and fixed title
 * list are built once per holder in initView(Context) and reused for every bind. A numeric type
 * set through setType decides the money unit in both the summary line and the grid. Taps on the
 * click area go to the listener set through setOnItemClickListener.
 */
package com.fy.yft.ui.holder;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.widget.autoline.AutoLineLayout;
import com.fy.androidlibrary.widget.autoline.helper.AutoLayoutHelper;
import com.fy.androidlibrary.widget.autoline.helper.AutoTagAdapter;
import com.fy.androidlibrary.widget.recycle.control.RecycleControl;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.androidlibrary.widget.span.CenterAlignImageSpan;
import com.fy.yft.R;
import com.fy.yft.entiy.AppBusinessAllBean;
import com.fy.yft.entiy.AppHomeBusinessItemBean;
import com.fy.yft.ui.adapter.HomeDevelopersAutoTagAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

public class AppBusinessAllHeardHolder extends BaseHolder<AppBusinessAllBean> {

    /**
     * Lays the report grid out three per row with a 20dp vertical gap, so the six figures fill two
     * rows.
     */
    private AutoLayoutHelper reportHelper;
    private HomeDevelopersAutoTagAdapter reportTag;
    private AutoLayoutHelper titleHelper;
    private AutoTagAdapter<String> titleTags;
    private List<String> titles;
    RecycleControl.OnItemClickListener<AppBusinessAllBean> onItemClickListener;

    public AppBusinessAllHeardHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_business_all_heard);
        initView(context);
    }

    public AppBusinessAllHeardHolder(ViewGroup parent) {
        super(parent);
        initView(parent.getContext());
    }

    private void initView(Context context) {
        reportHelper = new AutoLayoutHelper();
        reportHelper.setvGap(DeviceUtils.dip2px(context, 20));
        reportHelper.setColumn(3);
        reportHelper.setType(1);

        titleHelper = new AutoLayoutHelper();
        // Seven columns match the seven fixed titles below, giving one row of headings.
        titleHelper.setColumn(7);
        titleHelper.setType(1);
        titles = new ArrayList<>();
        titles.add("项目");
        titles.add("报备");
        titles.add("报备\n有效");
        titles.add("带看");
        titles.add("大定");
        titles.add("业绩\n确认");
        titles.add("无效\n/失效");
        reportTag = new HomeDevelopersAutoTagAdapter();
        // Each title cell is a centred 44dp TextView; initView only sets its text, guarded by an
        // instanceof check.
        titleTags = new AutoTagAdapter<String>() {
            @Override
            protected void initView(View convertView, int position, String t, boolean isSelected) {
                if(convertView instanceof TextView){
                    TextView textView = (TextView) convertView;
                    textView.setText(t);

                }
            }

            @Override
            public View onCreateView(ViewGroup parent, int viewType) {
                TextView textView = new TextView(parent.getContext());
                textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils.dip2px(parent.getContext(), 44)));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(mContext.getResources().getColor(R.color.color_of_6e6e6e));
                return textView;
            }
        };
        titleTags.setDatas(titles);

    }

    public void setOnItemClickListener(RecycleControl.OnItemClickListener<AppBusinessAllBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void initView(View convertView, final int position, final AppBusinessAllBean t) {
        super.initView(convertView, position, t);
        final View view_line = convertView.findViewById(R.id.view_line);
        View view_click = convertView.findViewById(R.id.view_click);
        TextView tv_city = convertView.findViewById(R.id.tv_city);
        TextView tv_des = convertView.findViewById(R.id.tv_des);
        ImageView img_arrow = convertView.findViewById(R.id.img_arrow);
        AutoLineLayout auto_report = convertView.findViewById(R.id.auto_report);
        AutoLineLayout auto_title = convertView.findViewById(R.id.auto_title);
        ViewGroup fr_title = convertView.findViewById(R.id.fr_title);
        // A new six-entry list is built on each bind, because the adapter is reused across binds
        // of this holder.
        reportTag.setDatas(getReportInfo(t));
        auto_report.setHelper(reportHelper);
        auto_report.setAdapter(reportTag);
        tv_city.setText(String.valueOf(position));
        // The arrow keeps its drawn rotation when the row is open and is turned 180 degrees when
        // it is closed.
        img_arrow.setRotation(t.isOpen()?0:180);
        auto_title.setHelper(titleHelper);
        auto_title.setAdapter(titleTags);
        // Titles show only for an open row with at least one project; a closed row hides the grid
        // and titles with GONE but keeps the divider's space with INVISIBLE.
        int titleVisibility = (t.isOpen() && !CollectionUtils.isEmpty(t.getProject()))?  View.VISIBLE:View.GONE;
        fr_title.setVisibility(titleVisibility);
        // Each visibility change is also reported to the VdsAgent tracking hook right after it is
        // applied.
        VdsAgent.onSetViewVisibility(fr_title, titleVisibility);
        int reportVisibility = t.isOpen() ?View.VISIBLE:View.GONE;
        auto_report.setVisibility(reportVisibility);
        VdsAgent.onSetViewVisibility(auto_report, reportVisibility);
        int lineVisibility = t.isOpen() ?View.VISIBLE:View.INVISIBLE;
        view_line.setVisibility(lineVisibility);
        VdsAgent.onSetViewVisibility(view_line, lineVisibility);
        CommonUtils.setText(tv_city,t.getCity_name());
        tv_des.setText(getDesInfo(t.getProject_num(),t.getCx_money()));
        // The listener is read at tap time, so a listener set after binding still receives the
        // click with this row's position and bean.
        view_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if(onItemClickListener!=null){
                    onItemClickListener.onItemClick(position,t);
                }

            }
        });
    }


    /**
     * Builds 共有, the project count, 个项目, an image divider, then 业绩确认 and the amount with its unit;
     * the count and the amount are in the highlight colour, and an empty amount shows as 0.
     */
    private SpannableStringBuilder getDesInfo(int projectNum, String cxMoney) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("共有");
        append(mContext.getResources().getColor(R.color.color_of_5468dd),spannableStringBuilder,String.valueOf(projectNum));
        spannableStringBuilder.append("个项目");
        appendLine(spannableStringBuilder);
        spannableStringBuilder.append("业绩确认");
        // Example: cxMoney null with type 0 gives "0亿"; cxMoney "3.5" with type 1 gives "3.5万".
        append(mContext.getResources().getColor(R.color.color_of_5468dd),spannableStringBuilder,String.format("%s%s",TextUtils.isEmpty(cxMoney)?"0":cxMoney,getUnit(type)));
        return spannableStringBuilder;
    }

    /**
     * Colours only the text just appended, from the old length to the new one; a null text is
     * treated as empty.
     */
    private void append(int color, SpannableStringBuilder spannableStringBuilder, String text) {
        String content = text==null?"":text;
        int start = spannableStringBuilder.length();
        spannableStringBuilder.append(content);
        int end = spannableStringBuilder.length();
        spannableStringBuilder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

    }

    /**
     * Places the ovl_line_v drawable between separator characters; the image span covers the first
     * of the two characters appended after start.
     */
    private void appendLine(SpannableStringBuilder spannableStringBuilder) {
        spannableStringBuilder.append("	");
        int start = spannableStringBuilder.length();
        // end is one past the current length and is valid only after the two appends below, so
        // setSpan must stay after them or it fails with an out-of-range index.
        int end = spannableStringBuilder.length() + 1;
        spannableStringBuilder.append("	");
        spannableStringBuilder.append("	");
        spannableStringBuilder.setSpan(new CenterAlignImageSpan(mContext, R.drawable.ovl_line_v), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

    }

    /**
     * Six grid entries in fixed order; the deal and confirmed entries combine count, amount and
     * unit, for example dd_num 2 with an empty dd_money and type 2 gives "2/0万".
     */
    private List<AppHomeBusinessItemBean> getReportInfo(AppBusinessAllBean t) {
        List<AppHomeBusinessItemBean> tags = new ArrayList<>();
        tags.add(new AppHomeBusinessItemBean(String.valueOf(t.getBb_num()),"已报备"));
        tags.add(new AppHomeBusinessItemBean(String.valueOf(t.getBbyx_num()),"报备有效"));
        tags.add(new AppHomeBusinessItemBean(String.valueOf(t.getDk_num()),"带看"));
        String dd_money = "0";
        if(!TextUtils.isEmpty(t.getDd_money())){
            dd_money = t.getDd_money();
        }
        String cx_money = "0";
        if(!TextUtils.isEmpty(t.getCx_money())){
            cx_money = t.getCx_money();
        }
        String unit =getUnit(type);
        tags.add(new AppHomeBusinessItemBean(String.format("%d/%s%s",t.getDd_num(),dd_money,unit),"大定数/金额"));
        tags.add(new AppHomeBusinessItemBean(String.format("%d/%s%s",t.getCx_num(),cx_money,unit),"业绩确认数/金额"));
        tags.add(new AppHomeBusinessItemBean(String.valueOf(t.getWx_num()),"无效/失效"));
        return tags;
    }
    /**
     * Money unit selector shared by the summary line and the grid; it is 0 until setType is
     * called.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }
    /**
     * Only types 1 and 2 use "万"; any other value, including the default 0, uses "亿".
     */
    private String getUnit(int type) {
        boolean isYi = type!=1&&type!=2;
        return isYi?"亿":"万";
    }
}
