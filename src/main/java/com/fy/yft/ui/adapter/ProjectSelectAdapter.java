/*
 * Shows a list of selectable projects and highlights the one whose option value matches the stored
 * selected id. Tapping a row only reports the view and position to the listener. The caller must
 * store the new id with setSelectProjectId and refresh the list for the highlight to move.
 */
package com.fy.yft.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.yft.R;
import com.fy.yft.entiy.AppFlitrateBean;

import java.util.List;

public class ProjectSelectAdapter extends XAdapter<AppFlitrateBean> {

    /**
     * Null until set; row taps are then ignored.
     */
    private OnSelectListener mOnSelectListener = null;

    /**
     * Compared with each item's option value at bind time. While it is null, no row matches.
     */
    private String selectProjectId;

    public ProjectSelectAdapter(Context context, List<AppFlitrateBean> list) {
        super(context, list);
    }

    @Override
    public BaseHolder<AppFlitrateBean> initHolder(ViewGroup parent, int viewType) {
        return new BaseHolder<AppFlitrateBean>(context, parent, R.layout.item_project_select) {
            @Override
            public void initView(View convertView, int position, AppFlitrateBean data) {
                super.initView(convertView, position, data);
                RelativeLayout layout = convertView.findViewById(R.id.rl_bg);
                TextView projectName = convertView.findViewById(R.id.tv_project_name);
                // getOption_value() must be non-null. The selected row gets the filled background,
                // bold type and the dark text color.
                if (data.getOption_value().equals(selectProjectId)) {
                    layout.setBackgroundResource(R.drawable.oval_4dp_ebedfa);
                    projectName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    projectName.setTextColor(ContextCompat.getColor(mContext, R.color.color_of_1c234d));
                } else {
                    layout.setBackgroundResource(R.drawable.oval_4dp_ededed_stroke);
                    projectName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    // Unselected rows use a gray text color when the other value is "0", and the
                    // darker color otherwise.
                    if (data.getOption_othervalue().equals("0")) {
                        projectName.setTextColor(ContextCompat.getColor(mContext, R.color.color_of_878787));
                    } else {
                        projectName.setTextColor(ContextCompat.getColor(mContext,R.color.color_of_3d3d3d));
                    }
                }
                // An option value of "0" shows the bare name. Any other value shows the name
                // followed by the other value in full-width parentheses.
                if (data.getOption_value().equals("0")) {
                    projectName.setText(data.getOption_name());
                } else {
                    projectName.setText(data.getOption_name() + "（" + data.getOption_othervalue() + "）");
                }

                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnSelectListener != null)
                            mOnSelectListener.setOnSelectListener(v, position);
                    }
                });
            }
        };
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void setOnSelectListener(View view, int position);
    }

    public String getSelectProjectId() {
        return selectProjectId;
    }

    /**
     * Only stores the id. Rows already drawn keep their old highlight until they are rebound.
     */
    public void setSelectProjectId(String selectProjectId) {
        this.selectProjectId = selectProjectId;
    }

}
