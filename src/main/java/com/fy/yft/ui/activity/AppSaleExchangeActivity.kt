/*
 * Drives the after-sale house-exchange request for one report. The report id and status come from
 * the intent, and the report detail is fetched again on every resume to fill the header and the
 * list of exchange reasons. The user picks an exchange date, a reason (with free text for one
 * option) and up to eight voucher images. The images upload in the background, and their progress
 * arrives as ImageInfoBean bus events. Each input change calls checkCommitButton to enable the
 * confirm button, and doCommit repeats the checks, asks for confirmation, submits, then posts
 * refresh events and closes.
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
import android.widget.DatePicker
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.view.OptionsPickerView
import com.fy.androidlibrary.event.BusFactory
import com.fy.androidlibrary.net.error.ExceptionEngine
import com.fy.androidlibrary.toast.ToastUtils
import com.fy.androidlibrary.utils.CollectionUtils
import com.fy.androidlibrary.utils.ConvertUtils
import com.fy.androidlibrary.utils.permission.RxPermissions
import com.fy.companylibrary.config.Param
import com.fy.companylibrary.net.NetObserver
import com.fy.companylibrary.ui.CompanyBaseActivity
import com.fy.yft.R
import com.fy.yft.databinding.ActivityAppSaleExchangeBinding
import com.fy.yft.entiy.EventBean
import com.fy.yft.entiy.FeebBackBean
import com.fy.yft.entiy.ImageInfoBean
import com.fy.yft.entiy.LargeInputBean
import com.fy.yft.entiy.LargeOption
import com.fy.yft.net.AppHttpFactory
import com.fy.yft.ui.adapter.FullyGridLayoutManager
import com.fy.yft.ui.adapter.GridImageUpAdapter
import com.fy.yft.ui.widget.CommonAlertDialog
import com.fy.yft.ui.widget.CommonDialog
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
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * 售后换房
 */
class AppSaleExchangeActivity : CompanyBaseActivity(), PickerPopView.ICallBack {
    /**
     * Inflated on first access, which is setContentView in onCreate, so every later binding use
     * sees the same view tree.
     */
    private val binding: ActivityAppSaleExchangeBinding by lazy {
        ActivityAppSaleExchangeBinding.inflate(layoutInflater)
    }

    private var adapterVoucher: GridImageUpAdapter? = null
    /**
     * One shared list holds all voucher images: the adapter shows it, the upload helper uploads
     * from it, and bus events are matched against it with contains/indexOf, so replacing the
     * instance would break those links.
     */
    private val upVoucherList: MutableList<ImageInfoBean> = ArrayList()
    private var photoPopView: PickerPopView? = null
    private var helperVoucher: ImgUpLoadHelper? = null
    var reportInfo: LargeInputBean? = null
    /**
     * Holds year/month/day with a 1-based month and no zero padding; an empty value means no date
     * has been chosen, which both doCommit and checkCommitButton test.
     */
    private var exchangeDate = ""
    private var exchangeReasonType: LargeOption? = null
    private var exchangeReasonStr = ""
    /**
     * Filled in initData before the first onResume fetch; if it is still empty, getZCReportDetail
     * closes the screen.
     */
    private var reportId = ""
    /**
     * Not read on this screen; it is only sent back unchanged with the exchange request.
     */
    private var reportStatus = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before the resize helper below looks up
        // android.R.id.content.
        setContentView(binding.root)
        AndroidBug5497Workaround.assistActivity(findViewById(android.R.id.content))
        // The colors start as for scroll percent 0 (transparent background, white toolbar
        // content), matching the scroll listener's starting state.
        setTopViewColor(Color.TRANSPARENT, Color.WHITE)
        initView()
        initData()
        initListener()
        initAdapter()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so returning from the image picker or
        // another screen reloads the header and replaces the reason list.
        getZCReportDetail(reportId)
    }

    override fun initView() {
        super.initView()
        photoPopView = PickerPopView.newInstance(this, this)
    }

    override fun initData() {
        super.initData()
        helperVoucher = ImgUpLoadHelper(this)
        // The id uses the literal key "TRAN", while the status uses Param.TRAN1.
        reportId = intent.getStringExtra("TRAN") ?: ""
        reportStatus = intent.getStringExtra(Param.TRAN1) ?: ""
    }

    override fun initListener() {
        super.initListener()
        // The scroll percent is clamped to 0..1 and then used to blend two color pairs; at 0.5 the
        // background is halfway between transparent and white.
        binding.nestedScroll.setPercentChangeListener { _, _, _, _, _, percent ->
            var percent = percent
            if (percent > 1) {
                percent = 1f
            } else if (percent < 0) {
                percent = 0f
            }
            // The background goes from transparent to white, and the toolbar icon and title go
            // from color_of_e5_ffffff to color_of_3d3d3d.
            val color1 = ConvertUtils.evaluateColor(percent, Color.TRANSPARENT, Color.WHITE)
            val color2 = ConvertUtils.evaluateColor(
                percent, ContextCompat.getColor(this, R.color.color_of_e5_ffffff),
                ContextCompat.getColor(this, R.color.color_of_3d3d3d)
            )
            setTopViewColor(color1, color2)
        }
        // Posted so it runs after layout, when the header has a real height; a header of 600 px
        // with a 72 px status bar gives flagY = 528.
        binding.nestedScroll.post {
            try {
                val statusBarHeight = StatusBarTools.getStatusBarHeight(this)
                val headHeight: Int = binding.layoutHead.layoutCustomHead.height
                binding.nestedScroll.flagY = headHeight - statusBarHeight
                val lp: ViewGroup.MarginLayoutParams =
                    binding.toolbar.layoutParams as ViewGroup.MarginLayoutParams
                // Because setTopViewColor lays content out under the status bar, the toolbar is
                // pushed down by the status bar height. If the layout params are not
                // MarginLayoutParams, the cast throws and is only logged.
                lp.setMargins(0, statusBarHeight, 0, 0)
                binding.toolbar.layoutParams = lp
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.toolbarLeft.setOnClickListener(View.OnClickListener { onBackPressed() })
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The text is read from the field rather than from charSequence, and the button
                // state is refreshed on every keystroke.
                exchangeReasonStr = binding.etInput.text.toString()
                checkCommitButton()
            }

            override fun afterTextChanged(editable: Editable) {}
        })
    }

    fun initAdapter() {
        // Four columns per row; the adapter is limited to eight images below.
        val manager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        binding.rvVoucher.layoutManager = manager
        adapterVoucher =
            GridImageUpAdapter(this, object : GridImageUpAdapter.onAddPicClickListener {
                override fun onAddPicClick() {
                    onOpenPicPicker()
                }

                // Only the button state is refreshed here; checkCommitButton treats an empty list
                // as not ready.
                override fun onDeletePicClick(position: Int) {
                    checkCommitButton()
                }
            })
        adapterVoucher!!.setList(upVoucherList)
        adapterVoucher!!.setSelectMax(8)
        binding.rvVoucher.adapter = adapterVoucher
        adapterVoucher!!.setOnItemClickListener { position, view, isCamera ->
            if (isCamera) {
                //重新上传
                upVoucherList[position].errorType = -1
                upVoucherList[position].progress = 0f
                if (helperVoucher != null) helperVoucher!!.upMultiImg(upVoucherList)
            } else {
                PictureSelecUtils.preview(this, upVoucherList, position)
            }
        }
    }

    /**
     * Events whose bean is not in upVoucherList are ignored. The matching row is redrawn with the
     * bean as payload, and the button is re-checked only once progress reaches 100.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ImageInfoBean?) {
        if (null != event && upVoucherList.contains(event)) {
            val index = upVoucherList.indexOf(event)
            adapterVoucher?.notifyItemChanged(index, event)
            if (event.progress >= 100) {
                checkCommitButton()
            }
        }
    }

    /**
     * The permission result is handled per permission. When it is granted, a popup anchored at
     * viewLine offers two choices, and their indexes 0 and 1 come back to onPickerClick as the
     * type.
     */
    fun onOpenPicPicker() {
        val rxPermissions = RxPermissions(this)
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe { permission ->
                if (permission.granted) {
                    photoPopView?.showUpTop(
                        binding.viewLine,
                        "请选择上传方式",
                        listOf("相机拍摄", "从相册选择")
                    )
                } else {
                    ToastUtils.getInstance().show("已拒绝打开相册")
                }
            }
    }

    /**
     * 设置顶部背景色
     */
    private fun setTopViewColor(backgroundColor: Int, toolBarColor: Int) {
        val decorView = window.decorView
        // LAYOUT_FULLSCREEN lets content draw under the status bar, which is why the toolbar gets
        // a top margin in initListener.
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        StatusBarCompat.setStatusBarColor(this, backgroundColor, true)
        binding.toolbar.setBackgroundColor(backgroundColor)
        binding.toolbarImgLeft.setCurrentColor(toolBarColor)
        binding.toolbarTitle.setTextColor(toolBarColor)
    }

    /**
     * Type 0 opens the camera and type 1 opens the gallery in a 4-column grid; other types do
     * nothing. Both merge the result into the shared list through ImageUtils.filtImage, reset the
     * adapter's list and start uploading.
     */
    override fun onPickerClick(type: Int) {
        when (type) {
            0 -> {
                //调用相机拍照
                PictureSelector.create(this)
                    .openCamera(SelectMimeType.ofImage())
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            // filtImage receives the existing list and the new result, so any
                            // merging or filtering of picks happens there before the adapter is
                            // refreshed.
                            ImageUtils.filtImage(upVoucherList, result, "换房")
                            adapterVoucher?.setList(upVoucherList)
                            if (helperVoucher != null) {
                                helperVoucher?.upMultiImg(upVoucherList)
                            }
                        }

                        override fun onCancel() {}
                    })
            }

            1 -> {
                //从手机相册选择
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setImageSpanCount(4)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            ImageUtils.filtImage(upVoucherList, result, "换房")
                            adapterVoucher?.setList(upVoucherList)
                            if (helperVoucher != null) {
                                helperVoucher?.upMultiImg(upVoucherList)
                            }
                        }

                        override fun onCancel() {}
                    })
            }

            else -> {}
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 获取售后报备详情
     */
    private fun getZCReportDetail(reportId: String?) {
        // Without an id there is nothing to load or submit, so the screen shows a toast and
        // closes.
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
                    // The reason list is replaced only when hf_option is present; otherwise the
                    // list from the previous load stays. refreshHeadView is still called, and it
                    // does nothing for a null response.
                    if (null != reportInfo && null != reportInfo!!.hf_option) {
                        list.clear()
                        list.addAll(reportInfo!!.hf_option)
                    }
                    refreshHeadView(reportInfo)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtils.getInstance().show(e.message)
                }
            })
    }

    /**
     * The name shows the gender in parentheses only when a gender is set, so "A" with gender "M"
     * shows "A(M)". Both timestamps are converted from the "yyyy-MM-dd'T'HH:mm:ss" form into
     * display formats.
     */
    fun refreshHeadView(resp: LargeInputBean?) {
        if (null != resp) {
            val sb = StringBuilder()
            sb.append(resp.customer_name)
            if (!TextUtils.isEmpty(resp.customer_gender)) {
                sb.append("(")
                sb.append(resp.customer_gender)
                sb.append(")")
            }
            binding.layoutHead.tvHeadName.text = sb.toString()
            binding.layoutHead.tvHeadPhone.text = resp.customer_mobile
            binding.layoutHead.tvHeadTimeHint.text = "报备时间"
            binding.layoutHead.tvHeadTime.text = ConvertUtils.formatString(
                resp.customer_report_time,
                "yyyy-MM-dd'T'HH:mm:ss",
                "yyyy/MM/dd HH:mm"
            )
            binding.tvCustome.text = resp.customer_name + " " + resp.customer_mobile
            binding.tvProject.text = resp.project_name + "(" + resp.crm_project_id + ")"
            binding.tvOldHouseNumber.text = resp.building_house_code
            binding.tvDetermineTime.text = ConvertUtils.formatString(
                resp.order_date,
                "yyyy-MM-dd'T'HH:mm:ss",
                "yyyy/MM/dd"
            )
        }
    }

    /**
     * 选择换房日期
     */
    fun showExchangeDate(view: View) {
        /**
         * 开始时间
         */
        val beginTimeCalendar: Calendar = Calendar.getInstance()
        // The picker opens on today's date. After a pick, a notice dialog is shown, and the date
        // is stored only inside that dialog's callback, whatever its boolean argument.
        val dialog = DatePickerDialog(
            this,
            R.style.MyDatePickerDialogTheme,
            { view, year, month, dayOfMonth ->
                val showDialog = CommonAlertDialog(mContext, { boo ->
                    exchangeDate = "$year/${month + 1}/$dayOfMonth"
                    binding.tvExchangeDate.text = exchangeDate
                    checkCommitButton()
                })
                showDialog.setTitle("换房日期提交后不可更改\n请与结算沟通后选择")
                    .setMessage("").setPositive("知道了")
                    .setBackground(ContextCompat.getDrawable(this, R.drawable.oval_8dp_ffffff))
                    .setSingle(true).show()
            },
            beginTimeCalendar.get(Calendar.YEAR),
            beginTimeCalendar.get(Calendar.MONTH),
            beginTimeCalendar.get(Calendar.DAY_OF_MONTH)
        )
        val datePicker: DatePicker = dialog.datePicker
        val nowDate = Date().time
        // When the report has a success_sale_time, it becomes the earliest selectable day, and the
        // latest is now. The string must parse, because the result is dereferenced with !!.
        if (null != reportInfo && null != reportInfo!!.success_sale_time) {
            val minDate: Long = ConvertUtils.StrToDate(
                reportInfo!!.success_sale_time,
                "yyyy-MM-dd'T'HH:mm:ss"
            )!!.time
            datePicker.minDate = minDate
        }
        datePicker.maxDate = nowDate
        dialog.show()
    }

    /**
     * 换房原因
     */
    val list: MutableList<LargeOption> = ArrayList()
    /**
     * Built once on the first open and then reused; setPicker is called on every open so a
     * reloaded list is shown.
     */
    private var pickerDialog: OptionsPickerView<LargeOption>? = null
    /**
     * Remembers the last chosen index so the picker reopens on it. If a reload shrinks the list,
     * this index is kept as it is.
     */
    private var selectType = 0
    fun showExchangeReason(view: View) {
        if (!CollectionUtils.isEmpty(list)) {
            if (null == pickerDialog) {
                pickerDialog = PickerDialogUtils.initPickerDialog(this) { index1, index2, index3, clickView ->
                    exchangeReasonType = list[index1]
                    selectType = index1
                    binding.tvExchangeReason.text = exchangeReasonType?.option_name
                    // The free-text row appears only for the option whose value is "42404", and
                    // that option also requires text in doCommit and checkCommitButton.
                    binding.llInput.visibility =
                        if (exchangeReasonType?.option_value.equals("42404")) View.VISIBLE else View.GONE
                    checkCommitButton()
                    // The house-type row is shown with option_othername only when that name is
                    // non-empty.
                    if (TextUtils.isEmpty(exchangeReasonType?.option_othername)) {
                        binding.llExchangeHouseType.visibility = View.GONE
                    } else {
                        binding.llExchangeHouseType.visibility = View.VISIBLE
                        binding.tvExchangeHouseType.text = exchangeReasonType?.option_othername
                    }
                }
            }
            pickerDialog?.setPicker(list)
            pickerDialog?.setSelectOptions(selectType)
            pickerDialog?.show()
        }
    }

    fun doCommit(view: View) {
        // The checks run in a fixed order (date, reason, text for "42404", at least one image,
        // every upload at 100), and only the first failure is shown.
        if (exchangeDate.isEmpty()) {
            ToastUtils.getInstance().show("请选择换房日期")
            return
        }
        if (null == exchangeReasonType) {
            ToastUtils.getInstance().show("请选择换房原因")
            return
        } else if (exchangeReasonType!!.option_value.equals("42404") && exchangeReasonStr.isEmpty()) {
            ToastUtils.getInstance().show("请输入换房原因")
            return
        }
        if (upVoucherList.isEmpty()) {
            ToastUtils.getInstance().show("请录入换房凭证")
            return
        } else if (upVoucherList.isNotEmpty()) {
            for (i in upVoucherList) {
                if (i.progress < 100) {
                    ToastUtils.getInstance().show("请等待图片上传完成")
                    return
                }
            }
        }
        // Each uploaded image becomes one Pic carrying its three URL sizes, in list order.
        val listPic: MutableList<FeebBackBean.Pic> =
            ArrayList<FeebBackBean.Pic>()
        if (upVoucherList.isNotEmpty()) {
            for (i in upVoucherList) {
                val pic = FeebBackBean.Pic()
                pic.url_big = i.picUrl_500
                pic.url_middle = i.picUrl_50_percent
                pic.url_small = i.picUrl_20_percent
                listPic.add(pic)
            }
        }
        val dialog = CommonAlertDialog(mContext, { boo ->
            if (boo) {
                AppHttpFactory.ZCOperateChangeHouse(
                    reportId,
                    exchangeDate,
                    exchangeReasonStr,
                    exchangeReasonType?.option_name,
                    exchangeReasonType?.option_value,
                    reportStatus,
                    listPic
                )
                    .subscribe(object : NetObserver<String?>(this) {
                        override fun doOnSuccess(resp: String?) {
                            super.doOnSuccess(resp)
                            // A null success body shows nothing. Otherwise, the dialog's callback
                            // posts both refresh events and closes the screen.
                            if (null != resp) {
                                CommonDialog(this@AppSaleExchangeActivity, { boo ->
                                    BusFactory.getBus().post(EventBean("refresh_zclist", ""))
                                    BusFactory.getBus().post(EventBean("refresh_zc_details", ""))
                                    this@AppSaleExchangeActivity.finish()
                                }).setTitle("提交成功").setMessage("已提交换房申请，请等待审核")
                                    .setPositive("确定").setSingle(true)
                                    .setBackground(
                                        ContextCompat.getDrawable(
                                            this@AppSaleExchangeActivity,
                                            R.drawable.oval_8dp_ffffff
                                        )
                                    ).show()
                            }
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            val tips = ExceptionEngine.handleException(e)
                            val code = ExceptionEngine.handleExceptionCode(e)
                            ToastUtils.getInstance().show(tips)
                            // For error code 70 the screen also posts both refresh events and
                            // closes, just as after a success; every other error only shows a
                            // toast.
                            if (code == 70) {
                                BusFactory.getBus().post(EventBean("refresh_zclist", ""))
                                BusFactory.getBus().post(EventBean("refresh_zc_details", ""))
                                this@AppSaleExchangeActivity.finish()
                            }
                        }
                    })
            }
        })
        dialog.setTitle("确认提交换房申请吗？").setMessage("")
            .setPositive("确定").setNegtive("取消")
            .setBackground(ContextCompat.getDrawable(this, R.drawable.oval_8dp_ffffff))
            .setSingle(false).show()
    }

    /**
     * Repeats doCommit's checks except the upload-progress check, so the button can be enabled
     * while images are still uploading; doCommit rejects that case. Because && binds tighter than
     * ||, the text requirement applies only when the value is "42404".
     */
    fun checkCommitButton() {
        var isTrue = true
        if (exchangeDate.isEmpty()) {
            isTrue = false
        } else if (null == exchangeReasonType ||
            upVoucherList.isEmpty() ||
            exchangeReasonType!!.option_value.equals("42404") &&
            exchangeReasonStr.isEmpty()
        ) {
            isTrue = false
        }
        binding.btnConfirm.setEnabled(isTrue)
    }

    /**
     * Returns true; onMessageEvent relies on bus delivery for upload progress.
     */
    override fun isUseEventBus(): Boolean {
        return true
    }
}
