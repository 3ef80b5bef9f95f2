/*
 * Shows a fixed list of three search-type labels and highlights the row whose text equals
 * selectionStr. The labels are seeded in init. setSelectionStr changes the highlighted label and
 * rebinds every row. A row click only reports its position to the registered listener, so the
 * caller decides whether to call setSelectionStr.
 */
package com.fy.yft.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fy.yft.R

class SearchTypeAdapter : RecyclerView.Adapter<SearchTypeAdapter.ViewHolder>() {
    var data = mutableListOf<String>()
    /**
     * Filled in step with data, so each hint sits at the same index as its label.
     */
    var hintData = mutableListOf<String>()
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Starts equal to the first label, so that row is selected before any call to setSelectionStr.
     */
    private var selectionStr = "客户手机"

    init {
        data.add("客户手机")
        data.add("客户姓名")
        data.add("天猫订单号")

        hintData.add("请输入搜索内容")
        hintData.add("请输入搜索内容")
        hintData.add("请输入搜索内容")
    }

    /**
     * Matching is by exact string, so a value not in data leaves no row selected.
     */
    fun setSelectionStr(str: String) {
        selectionStr = str
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvContent: TextView? =
            itemView.findViewById(R.id.module_client_item_search_type_content)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(R.layout.module_app_item_search_type, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvContent?.text = data[position]
        holder.tvContent?.let {
            // Set on every bind, because holders are recycled and a stale true would otherwise
            // stay on a reused row.
            it.isSelected = selectionStr == data[position]
        }
        // With no listener set, a click does nothing.
        holder.itemView.setOnClickListener { v: View? ->
            if (onItemClickListener != null) {
                onItemClickListener!!.onClick(v, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun setOnItemClickListener(onClickListener: OnItemClickListener) {
        onItemClickListener = onClickListener
    }

    interface OnItemClickListener {
        fun onClick(view: View?, position: Int)
    }
}
