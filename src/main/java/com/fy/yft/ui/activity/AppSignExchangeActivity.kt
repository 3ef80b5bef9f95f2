/*
 * Runs the screen for applying to exchange the house on a report, identified by the report id
 * passed in the intent. onResume reloads the report detail, which fills the header and the reason
 * options in list. The user then picks a date and a reason, may type reason text, and adds up to
 * eight voucher images, which ImgUpLoadHelper uploads from the shared upVoucherList while
 * ImageInfoBean bus events update their cells. Each input change calls checkCommitButton to
 * recompute the button state. doCommit validates and asks for confirmation, then doRequest
 * submits; on success it posts refresh events and a sticky ResidenBean, then navigates on.
 */
package com.fy.yft.ui.activity

import android.Manifest
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.bigkoo.pickerview.view.OptionsPickerView
import com.fy.androidlibrary.event.BusFactory
import com.fy.androidlibrary.net.error.ExceptionEngine
import com.fy.androidlibrary.toast.ToastUtils
import com.fy.androidlibrary.utils.CollectionUtils
import com.fy.androidlibrary.utils.ConvertUtils
import com.fy.androidlibrary.utils.permission.RxPermissions
import com.fy.baselibrary.utils.ArouterUtils
import com.fy.companylibrary.config.Param
import com.fy.companylibrary.net.NetObserver
import com.fy.companylibrary.ui.CompanyBaseActivity
import com.fy.yft.R
import com.fy.yft.databinding.ActivityAppSignExchangeBinding
import com.fy.yft.entiy.EventBean
import com.fy.yft.entiy.FeebBackBean
import com.fy.yft.entiy.ImageInfoBean
import com.fy.yft.entiy.LargeInputBean
import com.fy.yft.entiy.LargeOption
import com.fy.yft.entiy.ResidenBean
import com.fy.yft.net.AppHttpFactory
import com.fy.yft.ui.adapter.FullyGridLayoutManager
import com.fy.yft.ui.adapter.GridImageUpAdapter
import com.fy.yft.ui.widget.CommonAlertDialog
import com.fy.yft.ui.widget.PickerPopView
import com.fy.yft.utils.AndroidBug5497Workaround
import com.fy.yft.utils.GlideEngine
import com.fy.yft.utils.ImageUtils
import com.fy.yft.utils.PickerDialogUtils
import com.fy.yft.utils.PictureSelecUtils
import com.fy.yft.utils.helper.ImgUpLoadHelper
import com.githang.statusbar.StatusBarCompat
import com.githang.statusbar.StatusBarTools
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 申请换房
 * */
class AppSignExchangeActivity : CompanyBaseActivity(), PickerPopView.ICallBack {
    /**
     * Inflated lazily on first use, which is setContentView in onCreate, so every later view
     * access shares this one instance.
     */
    private val binding by lazy { ActivityAppSignExchangeBinding.inflate(layoutInflater) }

    //报备id
    private var reportId = ""

    //报备状态
    private var reportStatus = ""

    //拍照
    private var photoPopView: PickerPopView? = null

    //上传凭证
    private var helperVoucher: ImgUpLoadHelper? = null

    //上传凭证数据集
    private val upVoucherList = mutableListOf<ImageInfoBean>()

    //adapter
    private var adapterVoucher: GridImageUpAdapter? = null

    //数据
    var reportInfo: LargeInputBean? = null

    //列表
    var list = mutableListOf<LargeOption>()
    /**
     * Index in list of the last chosen reason; setSelectOptions restores it when the picker
     * reopens, and its start value of 0 preselects the first entry.
     */
    private var selectType = 0
    /**
     * Stays null until a reason is picked; doCommit and checkCommitButton both treat null as a
     * missing reason.
     */
    private var exchangeReasonType: LargeOption? = null
    /**
     * Mirrors etInput on every text change; it is only required when the chosen option_value is
     * "42404".
     */
    private var exchangeReasonStr = ""
    /**
     * Empty until the user confirms the date dialog, then "year/month/day" with a 1-based month
     * and no zero padding, e.g. picker month index 0 and day 5 give ".../1/5".
     */
    private var exchangeDate = ""
    /**
     * Built on the first call to showExchangeReason and reused afterwards; its callback indexes
     * into list.
     */
    private var pickerDialog: OptionsPickerView<LargeOption>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Runs after setContentView so that android.R.id.content already holds the inflated
        // layout.
        AndroidBug5497Workaround.assistActivity(findViewById(android.R.id.content))
        // Starts with a transparent bar (color 0) and white toolbar tint; the scroll listener then
        // blends both as the page scrolls.
        setTopViewColor(0, Color.WHITE)
        initView()
        initData()
        initListener()
        initAdapter()

    }

    /**
     * Refetches on every resume, so coming back from the camera, gallery or another screen
     * refreshes the header and reason list; an empty reportId toasts and finishes instead.
     */
    override fun onResume() {
        super.onResume()
        getZCReportDetail(reportId)
    }

    override fun initView() {
        super.initView()
        // The activity is both context and ICallBack, so the chosen upload method arrives in
        // onPickerClick.
        photoPopView = PickerPopView.newInstance(this, this)
    }

    override fun initData() {
        super.initData()
        helperVoucher = ImgUpLoadHelper(this)
        // A missing "TRAN" extra becomes "", which getZCReportDetail rejects by finishing the
        // screen.
        reportId = intent.getStringExtra("TRAN") ?: ""
        // Not read here; doRequest forwards it unchanged to ZCOperateChangeHouse.
        reportStatus = intent.getStringExtra(Param.TRAN1) ?: ""
    }

    override fun initListener() {
        super.initListener()
        // percent is clamped to 0..1, e.g. 1.4 becomes 1 and -0.2 becomes 0. At 0 the bar is
        // transparent with color_of_e5_ffffff; at 1 it is white with color_of_3d3d3d, and 0.5
        // gives the midpoint of each blend.
        binding.nestedScroll.setPercentChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY, percent ->
            val alpha: Float =
                if (percent > 1) 1f else if (percent < 0) 0f else percent
            val backgroundColor = ConvertUtils.evaluateColor(alpha, 0, Color.WHITE)
            val toolBarColor = ConvertUtils.evaluateColor(
                alpha,
                ContextCompat.getColor(this, R.color.color_of_e5_ffffff),
                ContextCompat.getColor(this, R.color.color_of_3d3d3d)
            )
            setTopViewColor(backgroundColor, toolBarColor)
        }
        // Posted so it runs after layout, when the head view has a real height. The toolbar is
        // pushed down by the status bar height because setTopViewColor lays content out under the
        // status bar. A failure is only printed, which leaves the defaults in place.
        binding.nestedScroll.post(Runnable {
            try {
                val statusBarHeight: Int = StatusBarTools.getStatusBarHeight(this)
                val height: Int =
                    binding.layoutHead.layoutCustomHead.getHeight()
                binding.nestedScroll.setFlagY(height - statusBarHeight)

                val toolbarLayoutParams =
                    binding.toolbar.getLayoutParams() as ViewGroup.MarginLayoutParams
                toolbarLayoutParams.setMargins(0, statusBarHeight, 0, 0)
                binding.toolbar.setLayoutParams(toolbarLayoutParams)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        })
        binding.toolbarLeft.setOnClickListener { onBackPressed() }
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Reads the EditText directly rather than p0. Both hold the same current text.
                exchangeReasonStr = binding.etInput.text.toString()
                checkCommitButton()
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })
    }

    fun initAdapter() {
        // Four columns for the voucher grid.
        val manager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        binding.rvVoucher.layoutManager = manager
        adapterVoucher =
            GridImageUpAdapter(this, object : GridImageUpAdapter.onAddPicClickListener {
                override fun onAddPicClick() {
                    onOpenPicPicker()

                }

                // Rechecks the button after a delete, since removing a voucher can leave none.
                override fun onDeletePicClick(position: Int) {
                    checkCommitButton()
                }
            })
        adapterVoucher?.setList(upVoucherList)
        // Caps the grid at eight images.
        adapterVoucher?.setSelectMax(8)
        binding.rvVoucher.adapter = adapterVoucher
        adapterVoucher?.setOnItemClickListener(object : GridImageUpAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View?, isUp: Boolean) {
                // A tap on a cell flagged for re-upload resets that bean's errorType to -1 and
                // progress to 0, then hands the whole list back to the helper. Any other tap opens
                // a preview at that position.
                if (isUp) {
                    upVoucherList[position].errorType = -1
                    upVoucherList[position].progress = 0f
                    helperVoucher?.upMultiImg(upVoucherList)
                } else {
                    PictureSelecUtils.preview(this@AppSignExchangeActivity, upVoucherList, position)
                }
            }

        })
    }

    /**
     * 接收总线消息
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onMessageEvent(event: ImageInfoBean?) {
        // Only events equal to an element of upVoucherList are handled, so contains and indexOf
        // depend on ImageInfoBean equality. The cell is refreshed with the event as payload, and
        // once progress reaches 100 the button is rechecked.
        if (event != null && upVoucherList.contains(event)) {
            val indexOf = upVoucherList.indexOf(event)
            adapterVoucher?.notifyItemChanged(indexOf, event)
            if (event.progress >= 100) {
                checkCommitButton()
            }
        }
    }

    /**
     * 获取多图地址,并展示图片
     */
    fun onOpenPicPicker() {
        // requestEach emits one result per permission. The popup options' order defines the
        // positions that onPickerClick receives: 0 for camera, 1 for gallery.
        RxPermissions(this).requestEach(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,

            ).subscribe { permission ->
            if (permission.granted) {
                photoPopView?.showUpTop(binding.viewLine, "请选择上传方式", listOf("相机拍摄", "从相册选择"))
            } else {
                ToastUtils.getInstance().show("已拒绝打开相册")
            }
        }

    }

    /**
     * 获取报备详情
     */
    private fun getZCReportDetail(reportId: String?) {
        // Without an id the screen cannot load anything, so it closes right away.
        if (reportId.isNullOrEmpty()) {
            ToastUtils.getInstance().show("缺少报备id")
            finish()
            return
        }

        AppHttpFactory.getZCReportDetail(reportId)
            .subscribe(object : NetObserver<LargeInputBean>(this) {
                override fun doOnSuccess(resp: LargeInputBean?) {
                    super.doOnSuccess(resp)
                    reportInfo = resp
                    // The options are replaced only when hf_option is non-null; a null keeps the
                    // previous list. The picker re-reads list each time it opens.
                    var list1 = resp?.hf_option
                    if (list1!= null) {
                        list.clear()
                        list.addAll(list1)
                    }
                    refreshHeadView(resp)
                }

                // Only a toast is shown; the header keeps whatever it showed before.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtils.getInstance().show(e.message)
                }


            })
    }

    /**
     * 刷新头部信息
     * */
    fun refreshHeadView(resp: LargeInputBean?) {
        // A null response leaves the header views untouched.
        if (resp != null) {
            //客户性别(姓名)
            var builder = StringBuilder()
            // Shows the name, followed by the gender in parentheses only when the gender is
            // non-empty.
            builder.append(resp.customer_name)
            if (!TextUtils.isEmpty(resp.customer_gender)) {
                builder.append("(")
                builder.append(resp.customer_gender)
                builder.append(")")
            }
            binding.layoutHead.tvHeadName.text = builder.toString()
            binding.layoutHead.tvHeadPhone.text = resp.customer_mobile
            //报备时间
            binding.layoutHead.tvHeadTimeHint.text = "报备时间"
            // Reformats the server's "yyyy-MM-dd'T'HH:mm:ss" text for display; order_date below
            // gets a date-only format.
            binding.layoutHead.tvHeadTime.text = ConvertUtils.formatString(
                resp.customer_report_time,
                "yyyy-MM-dd'T'HH:mm:ss",
                "yyyy/MM/dd HH:mm"
            )
            //提交内容
            binding.tvCustome.text = resp.customer_name +" "+ resp.customer_mobile
            //报备项目
            binding.tvProject.text = resp.project_name +"(" +resp.crm_project_id + ")"
            //旧房编号
            binding.tvOldHouseNumber.text = resp.building_house_code
            //认定时间
            binding.tvDetermineTime.text = ConvertUtils.formatString(
                resp.order_date,
                "yyyy-MM-dd'T'HH:mm:ss",
                "yyyy/MM/dd"
            )
        }
    }


    //使用状态栏颜色
    private fun setTopViewColor(backgroundColor: Int, toolBarColor: Int) {
        val decorView = window.decorView
        // Set on every call so content keeps drawing under the status bar; the toolbar top margin
        // in initListener compensates for it.
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        StatusBarCompat.setStatusBarColor(this, backgroundColor, true)
        binding.toolbar.setBackgroundColor(backgroundColor)
        binding.toolbarImgLeft.setCurrentColor(toolBarColor)
        binding.toolbarTitle.setTextColor(toolBarColor)
    }


    //选择上传凭证方式回调
    override fun onPickerClick(position: Int) {

        // Positions follow the popup list from onOpenPicPicker; any other value does nothing.
        when (position) {
            0 -> {
                PictureSelector.create(this)
                    .openCamera(SelectMimeType.ofImage())
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            // The captured result is merged into upVoucherList by
                            // ImageUtils.filtImage with the "换房" tag. The grid is refreshed and
                            // the list handed to the uploader.
                            ImageUtils.filtImage(upVoucherList, result, "换房")
                            adapterVoucher?.setList(upVoucherList)
                            helperVoucher?.upMultiImg(upVoucherList)

                        }

                        override fun onCancel() {

                        }
                    });
            }
            1 -> {
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setImageSpanCount(4)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            ImageUtils.filtImage(upVoucherList, result, "换房")
                            adapterVoucher?.setList(upVoucherList)
                            helperVoucher?.upMultiImg(upVoucherList)
                        }

                        override fun onCancel() {

                        }
                    });
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    /**
     * 选择日期
     * */
    fun showExchangeDate(view: View?) {
        // The dialog opens on today. The chosen date is stored only after the single-button
        // warning dialog is confirmed.
        var calendar = Calendar.getInstance();
        var dialog = DatePickerDialog(this, R.style.MyDatePickerDialogTheme, { view, year, month, dayOfMonth ->
            //提示确认后再填入所选日期
            CommonAlertDialog(mContext) {
                // DatePicker months are 0-based, hence the +1.
                exchangeDate = "$year/${month+1}/$dayOfMonth"
                binding.tvExchangeDate.text = exchangeDate
                checkCommitButton()
            }.setTitle("换房日期提交后不可更改\n请与结算沟通后选择")
                .setMessage("").setPositive("知道了")
                .setBackground(ContextCompat.getDrawable(this, R.drawable.oval_8dp_ffffff))
                .setSingle(true).show()

        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE))
        val datePicker = dialog.datePicker
        var currentTime = Date().time
        // The selectable range runs from the signing date to now. With no signing_date there is no
        // lower bound.
        reportInfo?.signing_date?.let {
            var signingDate = ConvertUtils.StrToDate(it, "yyyy-MM-dd'T'HH:mm:ss")
            datePicker.minDate = signingDate.time
        }
        datePicker.maxDate = currentTime
        dialog.show()
    }


    /**
     * 选择换房原因
     * */
    fun showExchangeReason(view: View?) {
        // With an empty option list the tap does nothing and gives no feedback.
        if (!CollectionUtils.isEmpty(list)) {

            if (pickerDialog == null) {
                pickerDialog = PickerDialogUtils.initPickerDialog(this) { options1: Int, options2: Int, options3: Int, v: View? ->
                    exchangeReasonType = list[options1]
                    selectType = options1
                    binding.tvExchangeReason.text = exchangeReasonType?.option_name

                    //换房原因
                    binding.llInput.visibility = if (exchangeReasonType?.option_value == "42404") View.VISIBLE else View.GONE

                    checkCommitButton()

                    //换房类型
                    if (TextUtils.isEmpty(exchangeReasonType?.option_othername)) {
                        binding.llExchangeHouseType.visibility = View.GONE
                    } else {
                        binding.llExchangeHouseType.visibility = View.VISIBLE
                        binding.tvExchangeHouseType.text = exchangeReasonType?.option_othername
                    }
                }
            }
            // setPicker runs on each open so a list reloaded in onResume is shown, and
            // setSelectOptions restores the last choice.
            pickerDialog?.setPicker(list)
            pickerDialog?.setSelectOptions(selectType)
            pickerDialog?.show()
        }

    }


    /**
     * 确认
     * */
    fun doCommit(view: View?) {
        //换房日期
        if (exchangeDate.isEmpty()) {
            // Checks run in order (date, reason, text for "42404", vouchers, upload completion),
            // and the first failure toasts and stops.
            ToastUtils.getInstance().show("请选择换房日期")
            return

        }
        //换房原因
        val reasonType = exchangeReasonType
        if (reasonType == null) {
            ToastUtils.getInstance().show("请选择换房原因")
            return
        }

        if (reasonType.option_value == "42404" && exchangeReasonStr.isEmpty()) {
            ToastUtils.getInstance().show("请输入换房原因")
            return
        }
        //换房凭证
        if (upVoucherList.isEmpty()) {
            ToastUtils.getInstance().show("请录入换房凭证")
            return

        }
        //判断是否上传完成
        if (upVoucherList.isNotEmpty()) {
            // Every voucher must have reached progress 100. An image still uploading, or reset for
            // retry, blocks the commit.
            for (bean in upVoucherList) {
                if (bean.progress < 100) {
                    ToastUtils.getInstance().show("请等待图片上传完成")
                    return
                }
            }
        }
        // The request is sent only when the two-button dialog reports the positive choice.
        CommonAlertDialog(mContext) { doAgain ->
            if (doAgain) {
                doRequest()
            }
        }.setTitle("确认将该订单退房\n并继续录入新订单的大定信息")
            .setMessage("").setPositive("确定").setNegtive("取消")
            .setBackground(ContextCompat.getDrawable(this, R.drawable.oval_8dp_ffffff))
            .setSingle(false).show()

    }

    private fun doRequest() {
        // Each voucher becomes a Pic with the picUrl_500, picUrl_50_percent and picUrl_20_percent
        // values as its big, middle and small URLs.
        var pics = mutableListOf<FeebBackBean.Pic>()
        //上传图片后回调信息
        if (upVoucherList.isNotEmpty()) {
            for (bean in upVoucherList) {
                var pic = FeebBackBean.Pic()
                pic.setUrl_big(bean.picUrl_500)
                pic.setUrl_middle(bean.picUrl_50_percent)
                pic.setUrl_small(bean.picUrl_20_percent)
                pics.add(pic)
            }
        }

        //换房原因
        val reasonType = exchangeReasonType
        // The reason's display name is sent as content next to its option_value and the typed
        // exchangeReasonStr.
        var content = reasonType?.option_name
        AppHttpFactory.ZCOperateChangeHouse(
            reportId,
            exchangeDate, exchangeReasonStr,
            content,
            exchangeReasonType?.option_value,
            reportStatus,
            pics
        )
            .subscribe(object : NetObserver<String>(this) {
                override fun doOnSuccess(resp: String?) {
                    super.doOnSuccess(resp)
                    // A null body does nothing. Otherwise the string is converted with toInt into
                    // report_id. The bean is posted sticky so a subscriber that registers later,
                    // in the screen this navigates to, still receives it.
                    if (resp != null) {

                        BusFactory.getBus().post(EventBean("refresh_zclist", ""))
                        BusFactory.getBus().post(EventBean("refresh_zc_details", ""))
                        var residenBean = ResidenBean()
                        residenBean.report_id = resp.toInt()
                        residenBean.btn_string = "录入大定"
                        residenBean.isShowBackAlert = true
                        BusFactory.getBus().postSticky(residenBean)
                        ArouterUtils.getInstance().builder("/app/activity_app_framelayout")
                            .navigation(this@AppSignExchangeActivity)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Every error is shown as a toast. Only code 70 also posts the two refresh
                    // events and closes this screen.
                    val handleException = ExceptionEngine.handleException(e)
                    val handleExceptionCode = ExceptionEngine.handleExceptionCode(e)
                    ToastUtils.getInstance().show(handleException)
                    if (handleExceptionCode == 70) {
                        BusFactory.getBus().post(EventBean("refresh_zclist", ""))
                        BusFactory.getBus().post(EventBean("refresh_zc_details", ""))
                        finish()
                    }
                }

            })
    }


    //校验提交按钮是否可用
    fun checkCommitButton() {
        // Applies the same input rules as doCommit but ignores upload progress, so doCommit still
        // checks progress separately. E.g. date set, reason "42404", one voucher and empty text
        // gives disabled.
        var enabled = true
        //换房日期
        if (exchangeDate.isEmpty()) {
            enabled = false
        } else {
            //换房原因
            val reasonType = exchangeReasonType
            if (upVoucherList.isEmpty() || reasonType == null) {
                enabled = false
            } else if (reasonType.option_value == "42404" && exchangeReasonStr.length <= 0) {
                enabled = false
            }
        }
        binding.btnConfirm.isEnabled = enabled
    }

    override fun isUseEventBus(): Boolean {
        return true
    }


}
