/*
 * Groups the callback contracts for a form-row item view. ItemControlView lets callers fill left,
 * center and right text and images, and set hints, input limits and validation. Callers can also
 * read the texts back. The two listener interfaces carry text changes and right-icon clicks out of
 * the view.
 */
package com.fy.yft.ui.widget.item.control;

import android.view.View;

import androidx.annotation.DrawableRes;

import java.util.List;

public class ItemControl{

    public interface ItemControlView {
        /**
         * 设置图片
         */
        void setImageRight(@DrawableRes int resourceId, float dp, boolean isCallback);

        void setImageLeft(int resourceId, float dp);

        /**
         * 设置右侧文字内容
         */
        void setTextRight(String str);

        void setTextRight(String str, int color, float sizeSp);

        /**
         * 标题
         */
        void setTextLeft(String str);

        void setTextLeft(String str, int color, float sizeSp);

        /**
         * 是否下划线
         */
        void setShowLine(boolean show);

        /**
         * 提示语
         */
        void setTextCenterHint(String str);

        void setTextCenter(String str);

        void setTextCenter(String text, String hint, int selColor, int textHint, float textSize);

        /**
         * 设置输入类型
         */
        void setType(int type);

        View getCenterView();

        /**
         * 限制输入
         */
        void setEditextable(boolean editextable, int code);

        String getCenterText();

        String getCenterHintText();

        String getRightText();

        String getLeftText();

        void setMaxLength(int maxLength);

        /**
         * Registers the OnItemViewRightListener that is given the clicked view when the right
         * image is pressed.
         */
        void setRightImgClickListener(OnItemViewRightListener onRightClickListener);

        /**
         * Validation hook returning a boolean; the flag says whether a toast should be shown.
         */
        boolean check(boolean showToast);

        void setRequired(boolean required);


        void setMaxValue(double value);

        void setInputType(int inputType);

        /**
         * Registers the OnItemViewChangeListener that is given the view and its current text.
         */
        void setItemChangeListener(OnItemViewChangeListener listener);

        <T> void setGroups(List<T> groups);

        void setSingleCheck(boolean isSingle);

        void setTextSelect(int select);
    }

    public interface OnItemViewChangeListener {
        /**
         * 当前控件文字监听
         */
        void onItemChanger(View view, String text);
    }

    public interface OnItemViewRightListener {
        void onRightClick(View v);
    }

}
