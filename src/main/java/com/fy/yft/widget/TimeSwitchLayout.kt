/*
 * Shows a title between a left and a right arrow button and forwards taps to an
 * OnTimeSwitchListener. Setting title, enableLast or enableNext redraws through upDateTime, which
 * sets the text and picks one of two arrow drawables for each side from its flag. Taps on either
 * arrow and on the title area all reach one onClick, which dispatches by view id, and nothing is
 * sent while no listener is set.
 */
package com.fy.yft.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.fy.yft.R

class TimeSwitchLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private lateinit var imgLeft: ImageView
    private lateinit var btLeft: ViewGroup
    private lateinit var imgRight: ImageView
    private lateinit var btRight: ViewGroup
    private lateinit var llTime: ViewGroup
    private lateinit var tvTime: TextView

    /**
     * This block runs before the title and flag initializers below, so the upDateTime call inside
     * initview sees title still null and both flags false. The later initializers write the
     * backing fields directly and do not call the setters, so the view keeps that first state
     * until a setter runs.
     */
    init {
        initview(context, attrs, defStyleAttr)
    }

    var title: String = ""
        set(value) {
            field = value
            upDateTime()
        }
    var enableLast: Boolean = false
        set(value) {
            field = value
            upDateTime()
        }

    var enableNext: Boolean = false
        set(value) {
            field = value
            upDateTime()
        }

    var onTimeSwitchListener: OnTimeSwitchListener? = null

    private fun initview(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.time_switch_layout, this, false)
        addView(inflate)
        imgLeft = inflate.findViewById(R.id.img_left)
        btLeft = inflate.findViewById(R.id.bt_left)
        imgRight = inflate.findViewById(R.id.img_right)
        btRight = inflate.findViewById(R.id.bt_right)
        llTime = inflate.findViewById(R.id.ll_time)
        tvTime = inflate.findViewById(R.id.tv_time)
        initListener()
        upDateTime()
    }

    private fun initListener() {
        llTime.setOnClickListener(this)
        btRight.setOnClickListener(this)
        btLeft.setOnClickListener(this)
    }

    private fun upDateTime() {
        // title is not yet initialized while init runs
        tvTime.text = title ?: ""
        // enableLast drives the left arrow and enableNext the right one; a disabled side only
        // changes its drawable and still delivers clicks.
        imgLeft.setImageResource(if (enableLast) R.drawable.ic_go_b2b2b2 else R.drawable.ic_go_4cb2b2b2)
        imgRight.setImageResource(if (enableNext) R.drawable.ic_go_b2b2b2 else R.drawable.ic_go_4cb2b2b2)
    }

    interface OnTimeSwitchListener {
        fun onClickLast()
        fun onClickNext()
        fun onClickTime(time: String)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.bt_left -> onTimeSwitchListener?.onClickLast()
            R.id.bt_right -> onTimeSwitchListener?.onClickNext()
            R.id.ll_time -> onTimeSwitchListener?.onClickTime(title)
        }
    }
}
