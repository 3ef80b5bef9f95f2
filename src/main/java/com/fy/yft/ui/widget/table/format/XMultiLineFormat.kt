/*
 * Draws table cell text that may hold two parts separated by a full-width semicolon, wrapping each
 * part with StaticLayout to at most three lines with an end ellipsis. measureHeight and draw share
 * one private TextPaint and set its size before each layout is built, because a layout measures
 * with whatever size the paint holds at that moment. A single part is centred vertically in the
 * cell, while two parts are stacked from the top padding: the first in the main style and the
 * second in the secondary size and colour. The optional cellIsClick callback decides when a
 * single-part cell takes the click colour and underline.
 */
package com.fy.yft.ui.widget.table.format

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.TextUtils

import com.bin.david.form.core.TableConfig
import com.bin.david.form.data.CellInfo
import com.bin.david.form.data.column.Column
import com.bin.david.form.data.format.draw.TextDrawFormat
import com.bin.david.form.utils.DrawUtils
import com.fy.androidlibrary.utils.DeviceUtils
import com.fy.yft.R

/**
 * 单元格分多行显示：
 * 1、字符串以"；"符号区分行数
 * 2、最多显示3行
 * 3、确定是否可以点击
 */
class XMultiLineFormat<T>(private val context: Context) : TextDrawFormat<T>() {
    /**
     * 需要显示阴影的字段
     */
    var shadowName: String? = null
    /**
     * Caps every StaticLayout built here, on both the builder path and the reflective path, with
     * extra lines cut by an ending ellipsis.
     */
    val maxLines = 3//最大行数
    /**
     * Vertical gap in pixels between the first and second part, added both when measuring height
     * and when drawing; zero keeps the parts touching.
     */
    private var subGap = 0
    /**
     * Shared by measuring and drawing, so each path sets the size it needs before laying out text,
     * because the previous call leaves the paint in whatever state it ended.
     */
    private val paint: TextPaint = TextPaint()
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
     * Width is the column's configured width, which is also the wrap width used when measuring
     * height.
     */
    override fun measureWidth(column: Column<T>, position: Int, config: TableConfig): Int {
        return column.width
    }

    override fun measureHeight(column: Column<T>, position: Int, config: TableConfig): Int {
        return getTextHeight(column, position)
    }

    override fun draw(c: Canvas, rect: Rect, cellInfo: CellInfo<T>, config: TableConfig) {
        setTextPaint(
            config,
            cellInfo,
            config.paint
        )


        // Empty text is shown as "--", but height measuring uses the raw text; an empty string
        // still lays out to one line.
        var text: String = cellInfo.column.format(cellInfo.row)
        if (TextUtils.isEmpty(text)) {
            text = "--"
        }
        // Horizontal padding is scaled by zoom and removed from both sides; for example, padding
        // 10 at zoom 1.5 takes 15 px off each edge, and the remainder is the wrap width.
        val offset: Int = (config.horizontalPadding * config.zoom).toInt()
        val cellLeft: Int = rect.left + offset
        val cellRight: Int = rect.right - offset

        val width = cellRight - cellLeft
        paint?.textAlign = cellInfo.column.textAlign
        // Click styling only lasts for single-part text, because the two-part branch below resets
        // the paint to the normal style.
        if (cellIsClick?.clickable(cellInfo.column, cellInfo.row) == true) {
            paint?.textSize = clickTextSize
            paint.color = clickTextColor
            paint.isUnderlineText = showBottomLine
        } else {
            paint?.textSize = textSize
            paint.color = textColor
            paint.isUnderlineText = false
        }

        // Only the first two parts are drawn, so "A；B；C" shows A and B; text without the separator
        // yields a one-element list.
        val textAry = text.split("；")
        if (textAry.size <= 1) {
            drawText(text, c, cellLeft, rect.top, cellRight, rect.bottom )
        } else {
            paint?.textSize = textSize
            paint.color = textColor
            paint.isUnderlineText = false

            val subSl = creatStaticLayout(textAry[0], paint!!, width)
            // Bottom is top plus the layout height, so the centring in drawText adds no offset
            // here, and the parts stack from the top padding rather than centring in the cell.
            val subTop = rect.top + config.verticalPadding
            val subBottom = subTop + subSl.height
            drawText(subSl, c, cellLeft, subTop, cellRight, subBottom)

            paint?.textSize = subTextSize
            paint.color = subTextColor
            paint.isUnderlineText = false

            // The size is switched before building this layout because StaticLayout measures with
            // the paint's current size.
            val sl = creatStaticLayout(textAry[1], paint!!, width)
            var top = subBottom + subGap//加上行间距
            var bottom = top + sl.height
            drawText(sl, c, cellLeft, top, cellRight, bottom)
        }
    }

    /**
     * Wraps a plain string to the span between left and right and draws it vertically centred
     * between top and bottom.
     */
    private fun drawText(content: String, c: Canvas, left: Int, top: Int, right: Int, bottom: Int) {
        val sl: StaticLayout = creatStaticLayout(content, paint!!, right - left)
        drawText(sl, c, left, top, right, bottom)
    }

    /**
     * The vertical offset centres the layout: top 10, bottom 50 and height 20 give a translate of
     * 20. The horizontal origin comes from DrawUtils.getTextCenterX, using the paint alignment set
     * in draw.
     */
    private fun drawText(sl: StaticLayout, c: Canvas, left: Int, top: Int, right: Int, bottom: Int) {
        // Saving and restoring undo the translate, so later drawing on the shared canvas keeps its
        // origin.
        c.save()
        c.translate(
            DrawUtils.getTextCenterX(left, right, paint),
            (top + (bottom - top - sl.height) / 2).toFloat()
        )
        sl.draw(c)
        c.restore()
    }

    private fun isShowShadow(column: Column<T>): Boolean {
        return if (TextUtils.isEmpty(shadowName)) {
            false
        } else {
            shadowName == column?.columnName
        }
    }

    /**
     * Follows the same split as draw: one part gives its wrapped height, and two parts give the
     * first height plus the second plus subGap. For example, heights 32 and 16 with subGap 0 give
     * 48.
     */
    private fun getTextHeight(column: Column<T>, position: Int): Int {
        val width = column.width

        var textHeight = 0
        var textHeightSub = 0
        val format = column.format(position)
        val textAry = format.split("；");

        if (textAry.size > 1) {
            // The second part is measured first at the secondary size, and then the size is
            // switched for the first part.
            paint?.textSize = subTextSize
            textHeightSub = creatStaticLayout(textAry[1], paint!!, width).height

            // The first part uses the click size when the cell is clickable, otherwise the normal
            // size.
            if (cellIsClick?.clickable(column, position) == true) {
                paint?.textSize = clickTextSize
            } else {
                paint?.textSize = textSize
            }
            textHeight = creatStaticLayout(textAry[0], paint!!, width).height
        } else {
            if (cellIsClick?.clickable(column, position) == true) {
                paint?.textSize = clickTextSize
            } else {
                paint?.textSize = textSize
            }
            textHeight = creatStaticLayout(format, paint!!, width).height
        }

        return if (textAry.size > 1) textHeight + textHeightSub + subGap else textHeight
    }

    /**
     * Builds a layout limited to maxLines with an end ellipsis. The builder exists from API 23,
     * and older devices go through getStaticLayoutLow.
     */
    private fun creatStaticLayout(
        content: String,
        paint: TextPaint,
        width: Int
    ): StaticLayout {
        val sl: StaticLayout
        if (Build.VERSION.SDK_INT >= 23) {
            sl = StaticLayout.Builder.obtain(
                content,
                0,
                content.length,
                paint,
                width
            )
                .setMaxLines(maxLines)
                .setEllipsize(TextUtils.TruncateAt.END)
                .build() // StaticLayout
        } else {
            sl = getStaticLayoutLow(content, maxLines, paint, width)
        }
        return sl
    }

    /**
     * StaticLayout.Builder 在 23 上才支持，低版本通过反射调用可限制行数的构造方法
     */
    private fun getStaticLayoutLow(content: String, maxLines: Int, paint: TextPaint, width: Int): StaticLayout {
        // Looks up the StaticLayout constructor that accepts ellipsize and maxLines by reflection.
        // If the class lookup fails, layoutClass stays null, and the !! throws inside the second
        // try, where the Exception catch swallows it and the fallback below is used.
        var layout: StaticLayout? = null
        var layoutClass: Class<*>? = null
        try {
            layoutClass = Class.forName("android.text.StaticLayout")
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
        try {
            layout = layoutClass!!.getConstructor(
                CharSequence::class.java,  //sourceText
                Int::class.javaPrimitiveType,  //bufstart
                Int::class.javaPrimitiveType,  //bufEnd
                TextPaint::class.java,  //paint
                Int::class.javaPrimitiveType,  //outerWidth
                Layout.Alignment::class.java,  //align
                TextDirectionHeuristic::class.java,  //textDirection
                Float::class.javaPrimitiveType,  //spacingMult
                Float::class.javaPrimitiveType,  //spacingAdd
                Boolean::class.javaPrimitiveType,  //includePadding
                TextUtils.TruncateAt::class.java,  //ellipsize
                Int::class.javaPrimitiveType,  //ellipsizedWidth
                Int::class.javaPrimitiveType  //maxLines
            ).newInstance(
                content,  //sourceText
                0,  //bufstart
                content.length,  //bufEnd
                paint,  //paint
                width,  //outerWidth
                Layout.Alignment.ALIGN_NORMAL,  //align
                TextDirectionHeuristics.FIRSTSTRONG_LTR,  //textDirection
                1.0f,  //spacingMult
                0.0f,  //spacingAdd
                true,  //includePadding
                TextUtils.TruncateAt.END,  //ellipsize
                width,  //ellipsizedWidth
                maxLines  //maxLines
            ) as StaticLayout
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The fallback uses the public constructor, which has no line cap or ellipsis and turns
        // off includePadding, so text may run past three lines.
        return layout ?: StaticLayout(
            content,
            paint,
            width,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0f,
            false
        )
    }

    /**
     * Implemented by callers to mark which column and row use the click style; a null callback
     * leaves every cell in the normal style.
     */
    interface OnClickCell {
        fun clickable(c: Column<*>, position: Int): Boolean
    }
}
