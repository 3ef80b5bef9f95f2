/*
 * Binds one housing project into a list row: cover image, name, area text and a line of rounded
 * tag chips. Users with a partner role also get a commission badge and an average price, whose
 * widths are fitted to the row. Those widths are computed once per holder. The first bind posts a
 * task that reads the measured width of ll_flag and stores the limits in fields, and later binds
 * reuse them. measureText turns the two strings into pixel widths and leaves the fitted pair in
 * pointF, and reLayoutView writes that pair into the two views' layout params. The chip line is
 * one SpannableStringBuilder built from the sale status, the syFlag label and the comma-separated
 * tags.
 */
package com.fy.yft.ui.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fy.androidlibrary.imgload.ImageLoader;
import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.widget.recycle.control.RecycleControl;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.androidlibrary.widget.span.RoundedBackgroundSpan;
import com.fy.yft.R;
import com.fy.yft.entiy.HouseInfoBean;
import com.fy.yft.utils.Utils;
import com.fy.yft.utils.helper.AccountHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.Arrays;
import java.util.List;

public class HouseListHolder extends BaseHolder<HouseInfoBean> {
    protected RecycleControl.OnItemClickListener<HouseInfoBean> itemClickListener;
    /**
     * Shared output of measureText: x is the brokerage badge width and y the price width, in
     * pixels.
     */
    Point pointF = new Point();
    /**
     * Scratch bounds for getTextBounds, reused on every measurement.
     */
    Rect rect = new Rect();
    protected float maxPrice;
    protected float maxBro;
    /**
     * Stays zero until the first posted measurement runs, so initView treats zero as "not measured
     * yet".
     */
    protected float totleWidth;
    /**
     * Sum of the left and right paddings of tv_brokerage and tv_brokerage_des, added to the
     * brokerage text width.
     */
    protected float paddingBrokerage;
    TextPaint paint;
    /**
     * True for any role other than 游客, read when the holder is created. setPartner can override it
     * before binding.
     */
    protected boolean isPartner = AccountHelper.getRole() != AccountHelper.EnumRole.游客.ordinal();

    public HouseListHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_house_list);
    }

    public HouseListHolder(View itemView) {
        super(itemView);
    }

    public void setItemClickListener(RecycleControl.OnItemClickListener<HouseInfoBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setPartner(boolean partner) {
        isPartner = partner;
    }

    @Override
    public void initView(View convertView, int position, HouseInfoBean data) {
        super.initView(convertView, position, data);
        ImageView img = convertView.findViewById(R.id.img);
        ImageView img_dujia = convertView.findViewById(R.id.img_dujia);
        ImageView img_unwritten = convertView.findViewById(R.id.img_unwritten);
        ImageView img_97 = convertView.findViewById(R.id.img_97);
        TextView tv_title = convertView.findViewById(R.id.tv_title);
        TextView tv_des = convertView.findViewById(R.id.tv_des);
        TextView tv_brokerage = convertView.findViewById(R.id.tv_brokerage);
        TextView auto_tag = convertView.findViewById(R.id.auto_tag);
        TextView tv_no_partner = convertView.findViewById(R.id.tv_no_partner);
        ViewGroup ll_flag = convertView.findViewById(R.id.ll_flag);
        ViewGroup cir_brokerage = convertView.findViewById(R.id.cir_brokerage);
        TextView tv_brokerage_des = convertView.findViewById(R.id.tv_brokerage_des);
        TextView tv_price = convertView.findViewById(R.id.tv_price);
        String brokerage = data.getCommission_money() == null ? "" : data.getCommission_money();
        String price = data.getHouse_average_price() == null ? "" : data.getHouse_average_price();
        // Non-partners get no price or brokerage text; only the tv_no_partner notice is shown.
        if (isPartner) {
            if (this.totleWidth == 0) {
                // Posting waits until the row has been laid out, so ll_flag reports a real width.
                // For example, a width of 400 px gives totleWidth 380, maxBro 260 and maxPrice
                // 120.
                tv_title.post(new Runnable() {
                    @Override
                    public void run() {
                        int width = ll_flag.getMeasuredWidth();
                        totleWidth = width * 0.95f;
                        paddingBrokerage = tv_brokerage.getPaddingLeft() + tv_brokerage.getPaddingRight() + tv_brokerage_des.getPaddingLeft() + tv_brokerage_des.getPaddingRight();
                        maxBro = width * 0.65f;
                        maxPrice = width * 0.3f;
                        // The label text of tv_brokerage_des is measured together with the amount,
                        // because both sit inside the same badge.
                        measureText(tv_brokerage_des.getText() + brokerage, price);
                        reLayoutView(cir_brokerage, pointF.x);
                        reLayoutView(tv_price, pointF.y);
                        tv_price.setText(price);
                        tv_brokerage.setText(brokerage);
                    }
                });
            } else {
                measureText(tv_brokerage_des.getText() + brokerage, price);
                reLayoutView(cir_brokerage, pointF.x);
                reLayoutView(tv_price, pointF.y);
                tv_price.setText(price);
                tv_brokerage.setText(brokerage);
            }
        }

        int noPartnerVisibility = isPartner ? View.GONE : View.VISIBLE;
        tv_no_partner.setVisibility(noPartnerVisibility);
        VdsAgent.onSetViewVisibility(tv_no_partner, noPartnerVisibility);
        // The badge needs both a partner role and a non-empty commission. An empty amount hides
        // it, even though its width is still fitted.
        int brokerageVisibility = isPartner && !TextUtils.isEmpty(data.getCommission_money()) ? View.VISIBLE : View.GONE;
        cir_brokerage.setVisibility(brokerageVisibility);
        VdsAgent.onSetViewVisibility(cir_brokerage, brokerageVisibility);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (itemClickListener != null)
                    itemClickListener.onItemClick(position, data);
            }
        });

        // Flags are compared with 1; any other value hides the icon.
        img_unwritten.setVisibility(data.getIs_bx() == 1 ? View.VISIBLE : View.GONE);
        img_dujia.setVisibility(data.getIsonly() == 1 ? View.VISIBLE : View.GONE);
        ImageLoader.getLoader().load(mContext, img, data.getPicurl_top());
        tv_title.setText(data.getProject_name() == null ? "" : data.getProject_name());
        tv_des.setText(Utils.getExtentInfor(data.getDistrict(), data.getBizarea(), ""));
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // Each chip is appended first, and a span is then set over exactly the characters just
        // appended, so earlier chips keep their own styles.
        String sale_status = CommonUtils.getText(data.getSale_status());
        if (!TextUtils.isEmpty(sale_status)) {
            stringBuilder.append(sale_status);
            int margin = DeviceUtils.dip2px(mContext, 5);
            int padding = DeviceUtils.dip2px(mContext, 2);
            RoundedBackgroundSpan span = new RoundedBackgroundSpan(mContext);
            span.setMargin(0, 0, margin, 0);
            span.setTextColor(Color.parseColor("#656C99"));
            span.setBordColor(Color.parseColor("#EBEDFA"));
            span.setBackgroundColor(Color.parseColor("#EBEDFA"));
            span.setTextSize(DeviceUtils.dip2px(mContext, 10));
            span.setPadding(margin, padding, margin, padding);
            stringBuilder.setSpan(span, stringBuilder.length() - sale_status.length(), stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }

        String s97 = CommonUtils.getText(data.getSyFlag());
        // The icon shows for any non-empty syFlag, while the chip below is added only when the
        // flag is exactly "1".
        img_97.setVisibility(TextUtils.isEmpty(s97) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(s97) && s97.equals("1")) {
            stringBuilder.append("速佣宝");
            int margin = DeviceUtils.dip2px(mContext, 5);
            int padding = DeviceUtils.dip2px(mContext, 2);
            RoundedBackgroundSpan span = new RoundedBackgroundSpan(mContext);
            span.setMargin(0, 0, margin, 0);
            span.setTextColor(Color.parseColor("#C79550"));
            span.setBordColor(Color.parseColor("#FFEFD9"));
            span.setBackgroundColor(Color.parseColor("#FFEFD9"));
            span.setTextSize(DeviceUtils.dip2px(mContext, 10));
            span.setPadding(margin, padding, margin, padding);
            // The span covers the last three characters, which is the length of the label appended
            // just above.
            stringBuilder.setSpan(span, stringBuilder.length() - 3, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        // split drops trailing empty pieces, so "a,b," yields two chips.
        if (!TextUtils.isEmpty(data.getTag()))
            getTag(stringBuilder, Arrays.asList(data.getTag().split(",")));
        auto_tag.setText(stringBuilder);
    }

    private void reLayoutView(View view, float width) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // A width of zero, such as pointF holds before any fit, leaves the view's current width
        // alone.
        if (layoutParams != null && width != 0) {
            layoutParams.width = (int) width;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Appends each tag as a white chip with a grey border to the given builder and returns that
     * same builder. A null list leaves the builder unchanged.
     */
    public SpannableStringBuilder getTag(SpannableStringBuilder appendText, List<String> tags) {
        if (tags != null) {
            int margin = DeviceUtils.dip2px(mContext, 5);
            int padding = DeviceUtils.dip2px(mContext, 2);
            for (int i = 0; i < tags.size(); i++) {
                String tag = tags.get(i);
                appendText.append(tag);
                RoundedBackgroundSpan span = new RoundedBackgroundSpan(mContext);
                span.setMargin(0, 0, margin, 0);
                span.setTextColor(Color.parseColor("#878787"));
                span.setBordColor(Color.parseColor("#EBEBEB"));
                span.setTextSize(DeviceUtils.dip2px(mContext, 10));
                span.setBackgroundColor(Color.parseColor("#FFFFFF"));
                span.setPadding(margin, padding, margin, padding);
                appendText.setSpan(span, appendText.length() - tag.length(), appendText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return appendText;
    }

    /**
     * Worked cases, with padding 8 px (4 dp at density 2) and limits 380/260/120. Widths 150 and
     * 100 fit under 380 and are kept as they are. Widths 300 and 140 both reach their limits,
     * giving 268 and 128. Widths 300 and 100 give the badge 380 - 100 + 16 = 296 and the price
     * 100. Widths 200 and 250 give the price 380 - 200 + 16 = 196.
     */
    private Point measureText(String broTextWithLabel, String priText) {
        final float padding = DeviceUtils.dip2px(4);
        if (paint == null) {
            paint = new TextPaint();
        }
        paint.setTextSize(DeviceUtils.dip2px(mContext, 10));
        paint.getTextBounds(broTextWithLabel, 0, broTextWithLabel.length(), rect);
        float textWidth = rect.width();
        // This replaces the bounds width above with a per-character sum that rounds each glyph
        // width up, plus the badge paddings and the extra padding.
        textWidth = measureStringWidthOnScrren(paint, broTextWithLabel) + paddingBrokerage + padding;

        paint.setTextSize(DeviceUtils.dip2px(mContext, 12));
        paint.getTextBounds(priText, 0, priText.length(), rect);
        float priTextWidth = rect.width();
        priTextWidth = measureStringWidthOnScrren(paint, priText) + padding;
        // Strict less-than, so a pair that exactly fills totleWidth goes to the shrinking
        // branches.
        if (textWidth + priTextWidth < totleWidth) {
            pointF.x = (int) textWidth;
            pointF.y = (int) priTextWidth;
        } else {
            if (textWidth >= maxBro && priTextWidth >= maxPrice) {
                pointF.x = (int) (maxBro + padding);
                pointF.y = (int) (maxPrice + padding);
            } else if (textWidth > maxBro) {
                pointF.x = (int) (totleWidth - priTextWidth + padding * 2);
                pointF.y = (int) priTextWidth;

            } else {
                pointF.x = (int) textWidth;
                pointF.y = (int) (totleWidth - textWidth + padding * 2);
            }
        }
        return pointF;
    }

    /**
     * 计算字体宽度
     *
     * @param paint 获取字体的宽度
     * @param str   字体
     * @return :返回此字符串在屏幕上占的像素宽度
     */
    public static int measureStringWidthOnScrren(Paint paint, String str) {
        // Each glyph width is rounded up before summing, so widths 6.2 and 5.1 give 7 + 6 = 13
        // rather than 11. Null or empty input gives 0.
        float iRet = 0;
        if (str != null && str.length() > 0) {
            int len = str.length();
            float[] widths = new float[len];
            paint.getTextWidths(str, widths);
            for (int j = 0; j < len; j++) {
                iRet += Math.ceil(widths[j]);
            }
        }
        return (int) iRet;
    }
}
