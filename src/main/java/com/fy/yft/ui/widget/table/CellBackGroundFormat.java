/*
 * Paints SmartTable content cells in alternating row colours. For one chosen column it also draws
 * a ShadowUtils shadow over the cell after the normal fill. The column index defaults to 0 and can
 * be changed later with setShowShadowCol.
 */
package com.fy.yft.ui.widget.table;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.baselibrary.App;
import com.fy.yft.R;
import com.fy.yft.utils.ShadowUtils;

public class CellBackGroundFormat extends BaseCellBackgroundFormat<CellInfo> {

	int showShadowCol ;
	int shadowLimit ;

    Paint paint;
    ShadowUtils shadowUtils ;
	RectF temp ;
	public CellBackGroundFormat() {
		this(0);
	}

	public CellBackGroundFormat(int showShadowCol) {
		temp = new RectF();
		this.showShadowCol = showShadowCol ;
		shadowLimit = DeviceUtils.dip2px(App.app,4);
        shadowUtils = new ShadowUtils();
        // Shadow spread is 4 dp, with a horizontal offset of half that and square corners.
        shadowUtils.setmCornerRadius(0).setmDx(shadowLimit / 2)
                .setmShadowLimit(shadowLimit);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
	}

	public void setShowShadowCol(int showShadowCol) {
		this.showShadowCol = showShadowCol;
	}

	@Override
	public int getBackGroundColor(CellInfo cellInfo) {
			// Rows 0, 2, 4 and so on get color_of_ffffff; rows 1, 3, 5 and so on get
			// color_of_fafafa.
			if (cellInfo.row % 2 == 0) {
				return App.app.getResources().getColor(R.color.color_of_ffffff);
			}
		return App.app.getResources().getColor(R.color.color_of_fafafa);
	}

    /**
     * 绘制样式
     *
     * @param c        画布
     * @param rect     绘制占位
     * @param cellInfo cell信息
     * @param paint    画笔
     */
    @Override
    public void drawBackground(Canvas c, Rect rect, CellInfo cellInfo, Paint paint) {
		if(cellInfo.col == showShadowCol){
			/**设置颜色*/
			super.drawBackground(c, rect, cellInfo, paint);
			// Copies the int Rect into the reused RectF that ShadowUtils.drawPath takes; the
			// shadow is drawn in the same row colour as the cell.
			temp.top = rect.top ;
			temp.bottom = rect.bottom;
			temp.left = rect.left;
			temp.right = rect.right;
			shadowUtils.setmBackGroundColor(getBackGroundColor(cellInfo));
            shadowUtils.drawPath(c,temp);
		}else {
			super.drawBackground(c, rect, cellInfo, paint);
		}
	}
}
