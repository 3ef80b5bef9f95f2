/*
 * Binds ticket records to list rows, passing every text field through NullOrEmptyHelper.checkValue
 * before it is shown. bindStatus splits the rows into two cases. Any value other than 1 (null
 * included) is treated as unused: the row gets the first colour pair, hides the used badge and
 * relation block, and a click goes to the listener. A value of 1 gets the second colour pair,
 * shows the relation fields, and a click only shows a toast. setData swaps in a new list and
 * redraws all rows.
 */
package com.fy.yft.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fy.androidlibrary.toast.ToastUtils
import com.fy.androidlibrary.utils.ConvertUtils
import com.fy.yft.databinding.LayoutItemTmallHouseTicketBinding
import com.fy.yft.entiy.TmallHouseTicketBean
import com.fy.yft.utils.NullOrEmptyHelper

class TmallHouseTicketAdapter : RecyclerView.Adapter<TmallHouseTicketAdapter.ViewHolder>() {
    /**
     * setData replaces this reference rather than copying, so later changes to the caller's list
     * show up here after the next redraw.
     */
    private var mData: MutableList<TmallHouseTicketBean> = ArrayList()
    private var mListener: OnTmallItemClickListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate: LayoutItemTmallHouseTicketBinding =
            LayoutItemTmallHouseTicketBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val t = mData[position]
        holder.binding.tvTitle.text = NullOrEmptyHelper.checkValue(t.pici_name)
        val realname = NullOrEmptyHelper.checkValue(t.realname)
        val mobile = NullOrEmptyHelper.checkValue(t.mobile)
        holder.binding.tvCustomer.text =
            "客户信息：$realname ($mobile)"
        val amount = NullOrEmptyHelper.checkValue(t.amount_str)
        holder.binding.tvBuyMoney.text =
            "购买金额：${amount}元"
        // Reformats pay_time from a pattern with a literal T and seconds to one with a space and
        // no seconds, then passes the result through checkValue.
        val time = NullOrEmptyHelper.checkValue(
            ConvertUtils.formatString(
                t.pay_time,
                "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm"
            )
        )
        holder.binding.tvBuyTime.text =
            "购买时间：${time}"
        val tmaoOrderSn = NullOrEmptyHelper.checkValue(t.tmao_order_sn)
        holder.binding.tvTmallTicket.text =
            "天猫订单：${tmaoOrderSn}"
        val lxModesPrefix = NullOrEmptyHelper.checkValue(t.lx_modes_prefix)
        holder.binding.tvBusinessModel.text =
            "业务模式：${lxModesPrefix}"
        // 使用状态：1-已使用
        val bindStatus = t.bindStatus
        // Null and every value except 1 fall into this branch, so a missing status counts as
        // unused.
        if (bindStatus == null || bindStatus != 1) {
            // Colours and both visibilities are set in each branch because holders are recycled.
            // Dropping one would carry a used row's look into an unused row.
            enableText(holder, true)
            holder.binding.tvUsed.visibility = View.GONE
            holder.binding.clRelation.visibility = View.GONE
        } else {
            enableText(holder, false)
            holder.binding.tvUsed.visibility = View.VISIBLE
            holder.binding.clRelation.visibility = View.VISIBLE
            // 关联房源订单
            val reportNo = NullOrEmptyHelper.checkValue(t.reportNo)
            holder.binding.tvRelationHouseTicket.text =
                "关联房源订单：$reportNo"
            // 关联楼室号
            val buildingNo = NullOrEmptyHelper.checkValue(t.buildingNo)
            holder.binding.tvRelationHouseNumber.text =
                "关联楼室号：$buildingNo"
            // 关联项目
            val projectName = NullOrEmptyHelper.checkValue(t.pmls_projectName)
            holder.binding.tvRelationProject.text =
                "关联项目：$projectName"
        }
        // Re-registered on each bind, so the handler always uses this row's record t. It repeats
        // the same bindStatus rule as the branch above.
        holder.binding.clRoot.setOnClickListener {
            if (t.bindStatus == null || t.bindStatus != 1) {
                // Passes the position captured when the row was bound, and only to a listener that
                // is already set.
                mListener?.onClick(position)
            } else {
                ToastUtils.getInstance().show("该券已被使用")
            }
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    fun setData(data: MutableList<TmallHouseTicketBean>) {
        mData = data
        notifyDataSetChanged()
    }

    fun setListener(listener: OnTmallItemClickListener) {
        this.mListener = listener
    }

    /**
     * true picks the first colour pair and false the second. tvTitle gets color1 and the other
     * five text views get color2. The relation text views are never recoloured here.
     */
    private fun enableText(holder: TmallHouseTicketAdapter.ViewHolder, value: Boolean) {
        val color1: String
        val color2: String
        if (value) {
            color1 = "#3d3d3d"
            color2 = "#878787"
        } else {
            color1 = "#BBBBBB"
            color2 = "#BABABA"
        }
        holder.binding.tvTitle.setTextColor(Color.parseColor(color1))
        holder.binding.tvCustomer.setTextColor(Color.parseColor(color2))
        holder.binding.tvBuyMoney.setTextColor(Color.parseColor(color2))
        holder.binding.tvBuyTime.setTextColor(Color.parseColor(color2))
        holder.binding.tvTmallTicket.setTextColor(Color.parseColor(color2))
        holder.binding.tvBusinessModel.setTextColor(Color.parseColor(color2))
    }

    class ViewHolder(itemBinding: LayoutItemTmallHouseTicketBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val binding: LayoutItemTmallHouseTicketBinding = itemBinding
    }

    interface OnTmallItemClickListener {
        fun onClick(position: Int)
    }
}
