// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator...indicators.LinePagerIndicator): a line at the bottom under the
// current tab (MODE_EXACTLY: fixed width, centred), sliding with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mode = MODE_MATCH_EDGE;
    private float lineHeight, lineWidth;
    private float left, right;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setColors(Integer... colors) {
        if (colors.length > 0) {
            // Only the first colour is kept, for every tab; MagicIndicator's LinePagerIndicator
            // instead blends between the given colours as the pager moves from tab to tab.
            paint.setColor(colors[0]);
        }
    }

    @Override
    public void onPositionChanged(int[] titleLefts, int[] titleRights, int position, float positionOffset) {
        if (position < 0 || position >= titleLefts.length) {
            return;
        }
        int next = Math.min(position + 1, titleLefts.length - 1);
        float l = titleLefts[position] + (titleLefts[next] - titleLefts[position]) * positionOffset;
        float r = titleRights[position] + (titleRights[next] - titleRights[position]) * positionOffset;
        if (mode == MODE_EXACTLY) {
            float center = (l + r) / 2;
            l = center - lineWidth / 2;
            r = center + lineWidth / 2;
        }
        left = l;
        right = r;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(left, getHeight() - lineHeight, right, getHeight(), paint);
    }
}
