/*
 * Combines an optional search-type picker with a SearchEditText: the left area opens a popup list
 * of types, and picking one relabels the picker, changes the input's keyboard type and reports the
 * choice. The init block wires things in order: it inflates the views, reads the attribute that
 * hides or shows the picker, builds the popup and its adapter, and then attaches listeners, which
 * needs the adapter to exist. Search and text-change events from the input are passed on to the
 * listener set through setOnSearchClickListener.
 */
package com.fy.yft.widget.search

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fy.androidlibrary.utils.DeviceUtils
import com.fy.yft.R
import com.fy.yft.adapter.SearchTypeAdapter

class ListSearchEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?  = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs,defStyle) {

    private var clSearchLeft: ConstraintLayout? = null
    private var tvSearchType: TextView? = null
    private var etSearchInput: SearchEditText? = null

    private lateinit var searchTypeAdapter: SearchTypeAdapter
    private var mPopupWindow: PopupWindow? = null
    private var listener: OnSearchClickListener? = null;
    private var mOnItemCallback: OnItemSelectedCallback? = null

    private var isShowList: Boolean = false;

    init {
        initView(context)
        initAttr(attrs);
        initPopUpWindow(context)
        initListener()

        // Focuses the input at once and opens the soft keyboard through DeviceUtils half a second
        // later, once the view has had time to attach; setKeyBroadType repeats this after each
        // type change.
        etSearchInput?.requestFocus()
        etSearchInput?.postDelayed(Runnable {
            DeviceUtils.openSoft(etSearchInput)
        }, 500)
    }

    private fun initView(context: Context) {
        val view = inflate(context, R.layout.module_app_list_search_edittext, this)
        clSearchLeft = view.findViewById(R.id.cl_search_left)
        tvSearchType = view.findViewById(R.id.tv_search_type)
        etSearchInput = view.findViewById(R.id.search_input_old)
    }

    private fun initAttr(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ListSearchEditText)
        // Index 0 is the first attribute of the ListSearchEditText styleable. When that attribute
        // is not given, the picker area is gone, so its click listener can never fire.
        isShowList = typedArray.getBoolean(0,false) // 默认隐藏，true显示
        if(!isShowList){
            clSearchLeft?.visibility = View.GONE
        }
        typedArray.recycle()
    }

    private fun initPopUpWindow(context: Context) {
        val popView = LayoutInflater.from(context).inflate(
            R.layout.module_app_search_type_popupwindow,
            null
        )
        val classifyRecycler =
            popView.findViewById<RecyclerView>(R.id.module_client_search_type_recycler)
        classifyRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        searchTypeAdapter = SearchTypeAdapter()
        classifyRecycler.adapter = searchTypeAdapter
        // The popup is focusable, so it takes input focus while shown, and it is sized to its
        // content.
        mPopupWindow = PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            isFocusable = true
        }
        mPopupWindow?.setBackgroundDrawable(ColorDrawable())
    }

    private fun initListener() {
        clSearchLeft?.setOnClickListener {
            // Tapping the picker toggles the popup. Before the popup is shown, the adapter is
            // given the current label so it can mark the selected row, and the popup drops below
            // this whole view, shifted 10 px left and 12 px up.
            if (mPopupWindow?.isShowing == true) {
                mPopupWindow?.dismiss()
            } else {
                searchTypeAdapter.setSelectionStr(tvSearchType?.text.toString().trim())
                //设置 popupwindow 窗口的显示位置
                mPopupWindow?.showAsDropDown(this, (-10), (-12))
            }
        }

        searchTypeAdapter.setOnItemClickListener(object : SearchTypeAdapter.OnItemClickListener {
            override fun onClick(v: View?, position: Int) {
                // The bounds check guards against a position outside the adapter data, and the
                // popup closes either way. The callback index is one-based: tapping the first row
                // (position 0) reports 1.
                if (position < searchTypeAdapter.data.size) {
                    tvSearchType?.text = searchTypeAdapter.data[position]
                    searchTypeAdapter.setSelectionStr(tvSearchType?.text.toString().trim())
                    setKeyBroadType(searchTypeAdapter.data[position])
                    mOnItemCallback?.onItemSelected(position+1)
                }
                mPopupWindow?.dismiss()
            }
        })

        etSearchInput?.setOnSearchClickListener(object : SearchEditText.OnSearchClickListener{
            override fun onSearchClick(et: SearchEditText) {
                listener?.onSearchClick(et);
            }

            override fun onTextChanged(text: String) {
                listener?.onTextChanged(text);

            }

        })
    }

    /**
     * Only the three listed labels change the keyboard; any other label leaves the input type as
     * it is, though focus and the keyboard are still requested.
     */
    private fun setKeyBroadType(str: String) {
        //天猫订单号(天猫搜索输入键盘修改为数字)
        //客户姓名
        //客户手机
        when (str) {
            "天猫订单号" -> {
                etSearchInput?.inputType = InputType.TYPE_CLASS_NUMBER
                etSearchInput?.keyListener = DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ")
            }
            "客户姓名" -> etSearchInput?.inputType = InputType.TYPE_CLASS_TEXT
            "客户手机" -> etSearchInput?.inputType = InputType.TYPE_CLASS_NUMBER
        }
        etSearchInput?.requestFocus()
        etSearchInput?.postDelayed(Runnable {
            DeviceUtils.openSoft(etSearchInput)
        }, 500)

    }

    /**
     * Clears focus only on the inner input; this layout's own clearFocus handling is not invoked.
     */
    override fun clearFocus() {
        etSearchInput?.clearFocus()
    }

    interface OnSearchClickListener{
        fun onSearchClick(view:SearchEditText);
        fun onTextChanged(text: String);
    }

    fun setOnSearchClickListener(listener: OnSearchClickListener){
        this.listener = listener;
    }

    interface OnItemSelectedCallback{
        fun onItemSelected(index: Int)
    }

    fun setOnItemSelectedCallback(onItemCallback: OnItemSelectedCallback){
        this.mOnItemCallback = onItemCallback;
    }
}
