/*
 * Shows the details of one house-exchange report whose id arrives in the intent extra "TRAN",
 * reloading it from the server every time the activity resumes. onCreate reads the id in initData
 * before onResume first runs, and getZCReportDetail passes the response to refreshHeadView, which
 * fills the text rows and the read-only picture grid. The grid adapter and refreshHeadView share
 * the same exchangeList instance. As the page scrolls, the status bar and toolbar fade from
 * transparent with light icons to white with dark icons.
 */
package com.fy.yft.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.fy.androidlibrary.toast.ToastUtils
import com.fy.androidlibrary.utils.ConvertUtils
import com.fy.companylibrary.net.NetObserver
import com.fy.companylibrary.ui.CompanyBaseActivity
import com.fy.yft.R
import com.fy.yft.databinding.ActivityAppExchangeDetailBinding
import com.fy.yft.entiy.ImageInfoBean
import com.fy.yft.entiy.LargeInputBean
import com.fy.yft.net.AppHttpFactory
import com.fy.yft.ui.adapter.FullyGridLayoutManager
import com.fy.yft.ui.adapter.GridImageAdapter
import com.fy.yft.utils.PictureSelecUtils
import com.fy.yft.utils.helper.TransformBeanHelper
import com.githang.statusbar.StatusBarCompat
import com.githang.statusbar.StatusBarTools

class AppExchangeDetailActivity : CompanyBaseActivity() {

    /**
     * Stays empty until initData copies the "TRAN" extra; an empty id makes getZCReportDetail
     * close the screen instead of sending a request.
     */
    private var reportId = ""

    private var adapter: GridImageAdapter? = null
    /**
     * The adapter is handed this same instance, and refreshHeadView clears and refills it in place
     * rather than replacing it.
     */
    private val exchangeList: MutableList<ImageInfoBean> = mutableListOf()

    private val binding by lazy {
        ActivityAppExchangeDetailBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Starts with a transparent bar and white toolbar icon and title, which match scroll
        // percent 0 in the listener set up later.
        setTopViewColor(Color.TRANSPARENT, Color.WHITE)
        initView()
        initData()
        initAdapter()
        initListener()
    }

    private fun initAdapter() {
        val manager = FullyGridLayoutManager(this, 4, RecyclerView.VERTICAL, false)
        binding.rvExchange.layoutManager = manager
        // The add and delete callbacks do nothing; the adapter is switched to view-only mode with
        // setOnlySee(true) below.
        adapter = GridImageAdapter(this, object : GridImageAdapter.onAddPicClickListener {
            override fun onAddPicClick() {
            }
            override fun onDeletePicClick(position: Int) {
            }
        }).apply {
            list = exchangeList
        }
        adapter?.setSelectMax(8)
        binding.rvExchange.adapter = adapter
        // When isShowAdd is true, the item's errorType and progress are reset to -1 and 0;
        // otherwise the pictures are previewed starting at the tapped position.
        adapter?.setOnItemClickListener { position, v, isShowAdd ->
            if (isShowAdd) {
                exchangeList[position].errorType = -1
                exchangeList[position].progress = 0f
            } else {
                PictureSelecUtils.preview(this, exchangeList, position)
            }
        }
        adapter?.setOnlySee(true)
    }

    override fun onResume() {
        super.onResume()
        // Runs after onCreate, so reportId is already set, and it runs again on every return to
        // the screen, so the details are re-fetched each time.
        getZCReportDetail(reportId)
    }

    override fun initData() {
        super.initData()
        reportId = intent.getStringExtra("TRAN") ?: ""
    }

    override fun initListener() {
        super.initListener()

        // percentValue is clamped to 0..1 before blending; for example 1.3 becomes 1.0 and -0.2
        // becomes 0.0.
        binding.nestedScroll.setPercentChangeListener { v, oldScrollX, oldScrollY, scrollX, scrollY, percentValue ->
            val p = if(percentValue > 1.0f) {
                1.0f
            } else {
                if(percentValue < 0.0f) {
                    0.0f
                } else {
                    percentValue
                }
            }
            // At p = 0.5 the background is halfway between transparent and white, and the icon and
            // title colour is halfway between color_of_e5_ffffff and color_of_3d3d3d.
            val color = ConvertUtils.evaluateColor(p, Color.TRANSPARENT, Color.WHITE)
            setTopViewColor(
                color,
                ConvertUtils.evaluateColor(p, ContextCompat.getColor(this,R.color.color_of_e5_ffffff), ContextCompat.getColor(this,R.color.color_of_3d3d3d))
            )
        }

        // Posted so that it runs after layout, when the header height is measured. A 600px header
        // with a 72px status bar gives a flagY of 528. The toolbar is pushed down by the
        // status-bar height because the window draws under the status bar.
        binding.nestedScroll.post {
            try {
                val statusBarHeight = StatusBarTools.getStatusBarHeight(this)
                val customViewHeight = binding.layoutCustomHead.height
                binding.nestedScroll.flagY = customViewHeight - statusBarHeight
                val lp = binding.toolbar.layoutParams as ViewGroup.MarginLayoutParams
                lp.setMargins(0, statusBarHeight, 0, 0)
                binding.toolbar.layoutParams = lp
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.toolbarLeft.setOnClickListener { onBackPressed() }
    }

    /**
     * 请求网络，获取 详情
     * */
    private fun getZCReportDetail(reportId: String) {
        // An empty id shows a toast and finishes the activity before any request is made.
        if(reportId.isEmpty()) {
            ToastUtils.getInstance().show("缺少报备id")
            finish()
            return
        }
        AppHttpFactory.getZCReportDetail(reportId).subscribe(object :
            NetObserver<LargeInputBean>(this) {
            override fun doOnSuccess(resp: LargeInputBean) {
                super.doOnSuccess(resp)
                refreshHeadView(resp)
            }
            override fun onError(e: Throwable) {
                super.onError(e)
                ToastUtils.getInstance().show(e.message)
            }
        })
    }

    private fun refreshHeadView(resp: LargeInputBean?) {
        // A null response leaves every view as it was.
        if(resp == null) {
            return
        }
        // A status other than "0", "1" or "2" leaves the previous status text, icon and reject-row
        // visibility unchanged.
        when(resp.change_house_status) {
            "0" -> {
                binding.tvStatus.text = "审核中"
                binding.ivStatus.setImageResource(R.mipmap.icon_time)
                binding.llReject.visibility = View.GONE
            }
            "1" -> {
                binding.tvStatus.text = "审核通过"
                binding.ivStatus.setImageResource(R.mipmap.icon_time)
                binding.llReject.visibility = View.GONE
            }
            "2" -> {
                binding.tvStatus.text = "审核驳回"
                binding.ivStatus.setImageResource(R.mipmap.icon_reject)
                binding.llReject.visibility = View.VISIBLE
            }
        }

        //客户姓名
        binding.tvCustome.text = "${resp.customer_name} ${resp.customer_mobile}"

        //项目名称
        binding.tvProject.text = "${resp.project_name}(${resp.crm_project_id})"

        binding.tvOldHouseNumber.text = resp.building_house_code //旧房号
        // Server dates in the form yyyy-MM-ddTHH:mm:ss are shown as yyyy/MM/dd. The apply and
        // reject times below also keep hours and minutes.
        binding.tvDetermineTime.text = ConvertUtils.formatString(resp.order_date,
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy/MM/dd")//定房时间
        binding.tvExchangeDate.text = ConvertUtils.formatString(resp.change_house_date,
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy/MM/dd")//换房日期
        binding.tvExchangeReason.text = resp.change_option_name //换房原因
        //换房其他原因
        binding.llOtherReason.visibility = if(resp.change_other_reason.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.tvOtherReason.text = resp.change_other_reason  //换房其他原因
        binding.tvApplyTime.text = ConvertUtils.formatString(resp.change_apply_time,
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy/MM/dd HH:mm")//申请时间
        binding.tvRejectTime.text = ConvertUtils.formatString(resp.change_reject_time,
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy/MM/dd HH:mm")//驳回时间
        binding.tvRejectReason.text = resp.change_reject_reason //驳回原因

        // Clearing and refilling keeps the shared list instance, so the adapter's list and this
        // one stay the same object.
        exchangeList.clear()
        resp.change_house_pic?.forEach { elm ->
            val bean = TransformBeanHelper.transPic2ImageInfo(elm, true)
            exchangeList.add(bean)
        }
        adapter?.list = exchangeList
        /*
        申请换房户型 【匹配】
        根据换房原因的value值去hf_option数组中匹配，取到value相同的option_othername才显示
         */
        if(resp.hf_option == null || resp.hf_option.isEmpty() || resp.change_option_value.isNullOrEmpty()) {
            binding.llExchangeHouseType.visibility = View.GONE
            return
        }
        // The first option whose value equals change_option_value shows its option_othername. If
        // no option matches, the row keeps whatever visibility it already had.
        for (elm in resp.hf_option) {
            if(TextUtils.equals(resp.change_option_value , elm.option_value)) {
                binding.llExchangeHouseType.visibility = View.VISIBLE
                binding.tvExchangeHouseType.text = elm.option_othername
                return
            }
        }
    }

    private fun setTopViewColor(backgroundColor: Int, toolBarColor: Int) {
        // Lays the content out under the status bar, which is why the toolbar gets a top margin
        // equal to the status-bar height.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        StatusBarCompat.setStatusBarColor(this, backgroundColor, true)
        binding.toolbar.setBackgroundColor(backgroundColor)
        binding.toolbarImgLeft.setCurrentColor(toolBarColor)
        binding.toolbarTitle.setTextColor(toolBarColor)
    }
}
