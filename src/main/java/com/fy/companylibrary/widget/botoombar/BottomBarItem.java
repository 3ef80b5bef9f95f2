package com.fy.companylibrary.widget.botoombar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fy.companylibrary.R;

/**
 * 底部导航栏的一项：图标 + 标题 + 未读数角标，选中时换图标和标题颜色。由 Builder 创建。
 */
public class BottomBarItem extends LinearLayout {
    private final ImageView imgIcon;
    private final TextView tvTitle;
    private final TextView tvUnread;
    private int normalIcon;
    private int selectedIcon;
    private int titleNormalColor;
    private int titleSelectedColor;

    private BottomBarItem(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.clib_item_bottom_bar, this, true);
        imgIcon = findViewById(R.id.clib_bar_icon);
        tvTitle = findViewById(R.id.clib_bar_title);
        tvUnread = findViewById(R.id.clib_bar_unread);
    }

    public String getTitle() {
        return tvTitle.getText().toString();
    }

    public void setStatus(boolean selected) {
        setSelected(selected);
        imgIcon.setImageResource(selected ? selectedIcon : normalIcon);
        tvTitle.setTextColor(selected ? titleSelectedColor : titleNormalColor);
    }

    /**
     * 未读数，小于等于 0 时隐藏，超过 99 显示 99+
     */
    public void setUnreadNum(int num) {
        tvUnread.setVisibility(num > 0 ? VISIBLE : GONE);
        tvUnread.setText(num > 99 ? "99+" : String.valueOf(num));
    }

    public static class Builder {
        private final Context context;
        private int titleTextSize = 12;
        private int titleNormalColor;
        private int titleSelectedColor;
        private String title;
        private int iconWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int iconHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int marginTop;
        private int unreadTextColor;
        private int unreadTextSize = 10;
        private Drawable unreadTextBg;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 标题字号，sp
         */
        public Builder titleTextSize(int sp) {
            titleTextSize = sp;
            return this;
        }

        /**
         * 未选中标题颜色，颜色资源 id
         */
        public Builder titleNormalColor(int colorRes) {
            titleNormalColor = colorRes;
            return this;
        }

        public Builder titleSelectedColor(int colorRes) {
            titleSelectedColor = colorRes;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /**
         * 图标高度，px
         */
        public Builder iconHeight(int px) {
            iconHeight = px;
            return this;
        }

        public Builder iconWidth(int px) {
            iconWidth = px;
            return this;
        }

        /**
         * 标题与图标的间距，px
         */
        public Builder marginTop(int px) {
            marginTop = px;
            return this;
        }

        /**
         * 角标文字颜色，颜色资源 id
         */
        public Builder unreadTextColor(int colorRes) {
            unreadTextColor = colorRes;
            return this;
        }

        public Builder unreadTextSize(int sp) {
            unreadTextSize = sp;
            return this;
        }

        public Builder unreadTextBg(Drawable bg) {
            unreadTextBg = bg;
            return this;
        }

        /**
         * @param normalIcon   未选中图标
         * @param selectedIcon 选中图标
         * @param key          该项的标识（存为 tag）
         */
        public BottomBarItem create(int normalIcon, int selectedIcon, String key) {
            BottomBarItem item = new BottomBarItem(context);
            item.normalIcon = normalIcon;
            item.selectedIcon = selectedIcon;
            item.titleNormalColor = ContextCompat.getColor(context, titleNormalColor);
            item.titleSelectedColor = ContextCompat.getColor(context, titleSelectedColor);
            item.setTag(key);
            item.tvTitle.setText(title);
            item.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
            ViewGroup.LayoutParams iconParams = item.imgIcon.getLayoutParams();
            iconParams.width = iconWidth;
            iconParams.height = iconHeight;
            LinearLayout.LayoutParams titleParams = (LayoutParams) item.tvTitle.getLayoutParams();
            titleParams.topMargin = marginTop;
            if (unreadTextColor != 0) item.tvUnread.setTextColor(ContextCompat.getColor(context, unreadTextColor));
            item.tvUnread.setTextSize(TypedValue.COMPLEX_UNIT_SP, unreadTextSize);
            if (unreadTextBg != null) item.tvUnread.setBackground(unreadTextBg);
            item.setStatus(false);
            return item;
        }
    }
}
