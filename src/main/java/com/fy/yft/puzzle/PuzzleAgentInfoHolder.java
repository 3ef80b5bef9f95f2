/*
 * Fills the agent/house info panel of a shared puzzle image from a ShareInfoBean: name, city,
 * "area-plate" text, a QR code made from the share link, a sale-status tag and up to three further
 * tags. The view references are looked up once in the constructor, and setViewForData only writes
 * to them.
 */
package com.fy.yft.puzzle;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.widget.recycle.holder.PeakHolder;
import com.fy.yft.R;
import com.fy.yft.utils.Utils;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class PuzzleAgentInfoHolder extends PeakHolder<String> {

    ImageView imgQrCode;
    TextView tvHouseName;
    TextView tvHouseArea;
    TextView tvHousePlate;
    TextView tvTag1; //标签1
    TextView tvTag2; //标签2
    TextView tvTag3; //标签3
    TextView tvTag4; //标签4
    /**
     * Holds only the last three tag views (tvTag2 to tvTag4), so tags[0] goes to tvTag2; tvTag1 is
     * kept out because it shows sale_status instead.
     */
    TextView[] tagViews = new TextView[3];
    Context mContext;


    /**
     * Inflates with a null parent, so layout params from the XML root are not applied.
     */
    public PuzzleAgentInfoHolder(Context context, int resID) {
        this(LayoutInflater.from(context).inflate(resID, null, false));
    }

    public PuzzleAgentInfoHolder(Context context, ViewGroup parent, int resID) {
        this(LayoutInflater.from(context).inflate(resID, parent, false));
    }

    /**
     * Every lookup expects these ids to exist in the inflated layout.
     */
    public PuzzleAgentInfoHolder(View rootView) {
        super(rootView);
        mContext = rootView.getContext();
        imgQrCode = (ImageView) rootView.findViewById(R.id.img_qrcode);
        tvHouseName = (TextView) rootView.findViewById(R.id.tv_house_name);
        tvHouseArea = (TextView) rootView.findViewById(R.id.tv_house_area);
        tvHousePlate = (TextView) rootView.findViewById(R.id.tv_house_plate);
        tvTag1 = (TextView) rootView.findViewById(R.id.tv_house_tag1);
        tvTag2 = (TextView) rootView.findViewById(R.id.tv_house_tag2);
        tvTag3 = (TextView) rootView.findViewById(R.id.tv_house_tag3);
        tvTag4 = (TextView) rootView.findViewById(R.id.tv_house_tag4);
        tagViews[0] = tvTag2;
        tagViews[1] = tvTag3;
        tagViews[2] = tvTag4;
    }


    /**
     * Does nothing on a null bean. It only ever makes views visible and never hides them, so the
     * starting visibility comes from the layout.
     */
    public void setViewForData(ShareInfoBean resp) {
        if (resp == null) {
            return;
        }
        tvHouseName.setText(resp.getReq().houseName); //楼盘名称
        tvHouseArea.setText(resp.getReq().city); //城市
        // For example, area "A" and plate "B" are shown as "A-B".
        tvHousePlate.setText(resp.getReq().area + "-" + resp.getReq().plate); //区域-板块
        // The QR bitmap is encoded at 71 dp converted to pixels for this device.
        int size = DeviceUtils.dip2px(imgQrCode.getContext(), 71);
        imgQrCode.setImageBitmap(Utils.encodeBitmap(resp.getReq().shareLink, size)); //二维码

        if (!TextUtils.isEmpty(resp.getReq().sale_status)) {
            tvTag1.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvTag1, View.VISIBLE);
            tvTag1.setText(resp.getReq().sale_status);
        }
        if (resp.getReq().tags == null) {
            return;
        }

        // With five tags, indices 0 to 2 fill tvTag2 to tvTag4, and the loop breaks at i = 3, so
        // the extra tags are dropped.
        for (int i = 0; i < resp.getReq().tags.length; i++) {
            if (i >= tagViews.length) {
                break;
            }
            tagViews[i].setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tagViews[i], View.VISIBLE);
            tagViews[i].setText(resp.getReq().tags[i]);
        }
    }
}
