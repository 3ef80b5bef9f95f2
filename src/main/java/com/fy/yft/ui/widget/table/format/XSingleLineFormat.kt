/*
 * Draws table cell text split on a full-width semicolon into at most two single-line parts,
 * without wrapping. Width comes from the column, or, for columns that isAuto treats as auto-sized,
 * from measureText of the widest part. Height is the font height of one or two lines plus subGap.
 * Measuring and drawing share one TextPaint whose size is reset before each measurement, and the
 * optional cellIsClick callback gives single-part cells the click colour and underline.
 */
package com.fy.yft.ui.widget.table.format

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.text.TextUtils

import com.bin.david.form.core.TableConfig
import com.bin.david.form.data.CellInfo
import com.bin.david.form.data.column.Column
import com.bin.david.form.data.format.draw.TextDrawFormat
import com.bin.david.form.utils.DrawUtils
import com.fy.androidlibrary.utils.DeviceUtils
import com.fy.yft.R
import com.fy.yft.ui.widget.table.isAuto

/**
 * 单元格分多行显示：
 * 1、字符串以"；"符号区分行数
 * 2、每行文字单行绘制，不换行
 * 3、确定是否可以点击
 */
class XSingleLineFormat<T>(private val context: Context) : TextDrawFormat<T>() {
    /**
     * 需要显示阴影的字段
     */
    var shadowName: String? = null
    private var subGap = 0
    private val paint: Paint = TextPaint()
    private var subTextSize: Float = DeviceUtils.dip2px(12f).toFloat()
    private var subTextColor: Int = context.resources.getColor(R.color.color_of_7f7f7f)
    private var clickTextColor: Int = context.resources.getColor(R.color.color_of_576B95)
    private var clickTextSize: Float = DeviceUtils.dip2px(12f).toFloat()
    private var textColor: Int = context.resources.getColor(R.color.color_of_222222)
    private var textSize: Float = DeviceUtils.dip2px(12f).toFloat()
    private var showBottomLine = true //是否显示点击状态--底部额外划线
    private var shadowLimit = DeviceUtils.dip2px(4f)
    var cellIsClick: OnClickCell? = null //是否可点击
    private val clickCellMaps: Map<Int, List<String>> = HashMap()


    /**
     * For auto width, two parts take the wider of the two, so a first part of 80 px and a second
     * of 60 px give 80. The local horizontalPadding is zero, so no padding is added here.
     */
    override fun measureWidth(column: Column<T>, position: Int, config: TableConfig): Int {
        var width = 0
        val horizontalPadding = 0
        width += horizontalPadding
        //如果column未设置，那么长度自适应
        if (!column.isAuto()) {
            width = column.width
        } else
        {
            val format = column?.format(position)
            val textAry = format?.split("；")
            if (textAry!!.size > 1) {
                // The second part is measured at the secondary size before the size is switched
                // for the first part.
                paint?.textSize = subTextSize
                val stringWidthSub = paint.measureText(textAry[1]).toInt()

                if (cellIsClick?.clickable(column, position) == true) {
                    paint?.textSize = clickTextSize
                } else {
                    paint?.textSize = textSize
                }
                val stringWidth = paint.measureText(textAry[0]).toInt()

                width += stringWidth.coerceAtLeast(stringWidthSub)
            } else {
                if (cellIsClick?.clickable(column, position) == true) {
                    paint?.textSize = clickTextSize
                } else {
                    paint?.textSize = textSize
                }
                val stringWidth = paint.measureText(format).toInt()

                width += stringWidth
            }
        }
        return width
    }

    override fun measureHeight(column: Column<T>, position: Int, config: TableConfig): Int {
        return getTextHeight(column, position)
    }

    /**
     * Height comes from font metrics through DrawUtils.getTextHeight, not from the text content,
     * so every one-part cell at the same size measures the same. Two parts add both heights plus
     * subGap.
     */
    private fun getTextHeight(column: Column<T>, position: Int): Int {
        var textHeight = 0
        var textHeightSub = 0
        val format = column.format(position)
        val textAry = format.split("；")

        if (textAry.size > 1) {
            paint?.textSize = subTextSize
            textHeightSub = DrawUtils.getTextHeight(paint)

            if (cellIsClick?.clickable(column, position) == true) {
                paint?.textSize = clickTextSize
            } else {
                paint?.textSize = textSize
            }
            textHeight = DrawUtils.getTextHeight(paint)
        } else {
            if (cellIsClick?.clickable(column, position) == true) {
                paint?.textSize = clickTextSize
            } else {
                paint?.textSize = textSize
            }
            textHeight = DrawUtils.getTextHeight(paint)
        }

        return if (textAry.size > 1) textHeight + textHeightSub + subGap else textHeight
    }

    /**
     * Only the first two parts are drawn, and click styling lasts only for single-part text,
     * because the two-part branch resets the style.
     */
    override fun draw(c: Canvas, rect: Rect, cellInfo: CellInfo<T>, config: TableConfig) {
        setTextPaint(
            config,
            cellInfo,
            config.paint
        )
        var text: String = cellInfo.column.format(cellInfo.row)
        if (TextUtils.isEmpty(text)) {
            text = "--"
        }

        // The zoom-scaled padding narrows the span used for horizontal positioning; text is
        // neither clipped nor wrapped to it.
        val offset: Int = (config.horizontalPadding * config.zoom).toInt()
        val cellLeft: Int = rect.left + offset
        val cellRight: Int = rect.right - offset
        paint?.textAlign = cellInfo.column.textAlign
        if (cellIsClick?.clickable(cellInfo.column, cellInfo.row) == true) {
            paint?.textSize = clickTextSize
            paint.color = clickTextColor
            paint.isUnderlineText = showBottomLine
        } else {
            paint?.textSize = textSize
            paint.color = textColor
            paint.isUnderlineText = false
        }

        val textAry = text.split("；")
        // A single part is centred on the midpoint between rect.top and rect.bottom.
        if (textAry.size <= 1) {
            c.drawText(
                text,
                DrawUtils.getTextCenterX(cellLeft, cellRight, paint),
                DrawUtils.getTextCenterY((rect.bottom + rect.top) / 2, paint),
                paint
            )
        } else {
            paint?.textSize = textSize
            paint.color = textColor
            paint.isUnderlineText = false

            // Two parts stack from the top padding. Each occupies its font height and is centred
            // on its band's midpoint; for example, subTop 10 with height 16 centres on 18.
            val subTop = rect.top + config.verticalPadding
            val subBottom = subTop + DrawUtils.getTextHeight(paint)
            c.drawText(
                textAry[0],
                DrawUtils.getTextCenterX(cellLeft, cellRight, paint),
                DrawUtils.getTextCenterY((subTop + subBottom) / 2, paint),
                paint
            )

            paint?.textSize = subTextSize
            paint.color = subTextColor
            paint.isUnderlineText = false

            // The second band starts after the first plus subGap and is measured at the secondary
            // size set above.
            var top = subBottom + subGap//加上行间距
            var bottom = top + DrawUtils.getTextHeight(paint)
            c.drawText(
                textAry[1],
                DrawUtils.getTextCenterX(cellLeft, cellRight, paint),
                DrawUtils.getTextCenterY((top + bottom) / 2, paint),
                paint
            )
        }
    }


    private fun isShowShadow(column: Column<T>): Boolean {
        return if (TextUtils.isEmpty(shadowName)) {
            false
        } else {
            shadowName == column?.columnName
        }
    }

    /**
     * Callers decide for each column and row whether a cell gets the click style; a null callback
     * means no cell does.
     */
    interface OnClickCell {
        fun clickable(c: Column<*>, position: Int): Boolean
    }
}
