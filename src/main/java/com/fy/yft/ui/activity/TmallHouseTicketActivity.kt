/*
 * Shows a searchable, paged list of Tmall house tickets for one project and returns the tapped one
 * to the caller. Search, pull-to-refresh and load-more each ask the presenter for a page of 20,
 * and the presenter answers through setData, showLoading and handleStatus. isRefresh is set before
 * each request and decides whether setData replaces mData or appends to it. The adapter displays
 * mData, and the item click reads from it.
 */
package com.fy.yft.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.fy.companylibrary.entity.PageBean
import com.fy.companylibrary.ui.CompanyBaseActivity
import com.fy.yft.adapter.TmallHouseTicketAdapter
import com.fy.yft.control.TmallHouseTicketControl
import com.fy.yft.databinding.ActivityTmallHouseTicketBinding
import com.fy.yft.entiy.TmallHouseTicketBean
import com.fy.yft.presenter.TmallHouseTicketPresenter
import com.fy.yft.widget.search.ListSearchEditText
import com.fy.yft.widget.search.SearchEditText
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * 天猫好房 商品券
 */
class TmallHouseTicketActivity : CompanyBaseActivity(), TmallHouseTicketControl.ITmallHouseTicketView, OnRefreshListener, OnLoadMoreListener {
    private val binding by lazy { ActivityTmallHouseTicketBinding.inflate(layoutInflater) }
    /**
     * Created in onCreate; getPresenter recreates it if it is null, and every request goes through
     * that method.
     */
    private var mPresenter: TmallHouseTicketControl.ITmallHouseTicketPresenter? = null
    var pmlsProjectNo:String? = null
    private var mAdapter = TmallHouseTicketAdapter()
    /**
     * Accumulates the loaded pages and is handed to the adapter, so a clicked position indexes
     * straight into it.
     */
    private var mData: MutableList<TmallHouseTicketBean> = mutableListOf()
    private var mType = "phone" // 搜索类型 phone 手机号; name 姓名; order 声销顺序号
    private var mKeywords = ""
    private var mCurrentPage = 1 // 当前页
    /**
     * True for search and pull-to-refresh, false for load-more.
     */
    private var isRefresh = false
    private var mTotalPage = 0 // 总页数
    private var mDataCount = 0 // 数据总条目数
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setWhitToolBar("选择天猫好房商品券")
        mPresenter = TmallHouseTicketPresenter(this)
        pmlsProjectNo=intent.getStringExtra("TRAN")
        initView()
        initData()
        initListener()
    }

    override fun initView() {
        super.initView()
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = mAdapter
    }

    private fun getPresenter(): TmallHouseTicketControl.ITmallHouseTicketPresenter? {
        if (mPresenter == null) {
            mPresenter = TmallHouseTicketPresenter(this)
        }
        return mPresenter
    }

    override fun initListener() {
        super.initListener()
        binding.refresh.setOnRefreshListener(this)
        binding.refresh.setOnLoadMoreListener(this)

        // 搜索框下拉类型
        binding.listSearch.setOnItemSelectedCallback(object :ListSearchEditText.OnItemSelectedCallback{
            override fun onItemSelected(index: Int) {
                // Indexes start at 1 here; any other index keeps the previous mType.
                when (index) {
                    1 -> {
                        // 手机号
                        mType = "phone"
                    }
                    2 -> {
                        // 姓名
                        mType = "name"
                    }
                    3 -> {
                        // 声销顺序号
                        mType = "order"
                    }
                }
            }
        })
        binding.listSearch.setOnSearchClickListener(object :ListSearchEditText.OnSearchClickListener{
            // Restarts at page 1 with the current keywords, like pull-to-refresh, but passes true
            // as the final argument.
            override fun onSearchClick(view: SearchEditText) {
                // 输入框右侧搜索按钮点击事件
                isRefresh = true
                mCurrentPage = 1
                // 搜索
                getPresenter()?.searchTmallTicket(mType, mKeywords, pmlsProjectNo?:"", 20, mCurrentPage, true)
                binding.listSearch.clearFocus()
            }

            override fun onTextChanged(text: String) {
                // Only stores the text; nothing is requested until a search, refresh or load-more.
                mKeywords = text?:""
            }

        })
        mAdapter.setListener(object : TmallHouseTicketAdapter.OnTmallItemClickListener{
            // Returns the selected bean under "key_tmall_ticket" with RESULT_OK and closes.
            override fun onClick(position: Int) {
                var intent = Intent()
                intent.putExtra("key_tmall_ticket",mData[position])
                setResult(RESULT_OK,intent)
                finish()
            }
        })
    }

    override fun setData(data: PageBean<TmallHouseTicketBean>) {
        // The page number comes from the response, so load-more advances only once a reply
        // arrives.
        mCurrentPage = data.currentPage
        mDataCount = data.dataCount
        computeTotalPage()
        if (isRefresh) {
            mData.clear()
        }
        mData.addAll(data.data)
        // An empty result leaves the adapter's list as it was, hidden behind the empty view.
        if (mData.size == 0) {
            binding.clEmpty.visibility = View.VISIBLE
            binding.clRecycler.visibility = View.GONE
        } else {
            binding.clEmpty.visibility = View.GONE
            binding.clRecycler.visibility = View.VISIBLE
            mAdapter.setData(mData)
        }
    }

    override fun showLoading(value: Boolean) {
        if (value) {
            showLoad()
        } else if (!value) {
            hideLoad()
        }
    }

    override fun handleStatus() {
        binding.refresh.finishRefresh()
        binding.refresh.finishLoadMore()
        // Example: 45 items make 3 pages, so once page 3 arrives, load-more reports no more data.
        if (mCurrentPage == mTotalPage) {
            binding.refresh.finishLoadMoreWithNoMoreData()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        isRefresh = true
        mCurrentPage = 1
        getPresenter()?.searchTmallTicket(mType, mKeywords, pmlsProjectNo?:"", 20, mCurrentPage, false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        isRefresh = false
        // The next page is requested without advancing the counter; setData later replaces it
        // with the page the response reports.
        getPresenter()?.searchTmallTicket(mType, mKeywords, pmlsProjectNo?:"", 20, mCurrentPage + 1, false)
    }

    /**
     * Ceiling division by the page size of 20: 40 items gives 2 pages, 45 gives 2 + 1 = 3, and 0
     * gives 0.
     */
    private fun computeTotalPage() {
        mTotalPage = if (mDataCount % 20 == 0) {
            (mDataCount / 20)
        } else {
            (mDataCount / 20) + 1
        }
    }
}
