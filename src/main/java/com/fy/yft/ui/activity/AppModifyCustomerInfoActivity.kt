/*
 * Lets the user edit the one or two customers attached to a report and submit the changes. The
 * customer list and report id come from the launching intent, and initView copies them into the
 * form. Each text edit, gender change, or show/hide of the second block recomputes the confirm
 * button's state through checkInfo. Confirm runs commitInfo, which repeats the required-field
 * checks with toast prompts and sends the update through AppHttpFactory. On a non-null reply it
 * posts a refresh event and closes the screen.
 */
package com.fy.yft.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.fy.androidlibrary.event.BusFactory
import com.fy.androidlibrary.net.error.ExceptionEngine
import com.fy.androidlibrary.toast.ToastUtils
import com.fy.companylibrary.config.Param
import com.fy.companylibrary.net.NetObserver
import com.fy.companylibrary.ui.CompanyBaseActivity
import com.fy.yft.databinding.ActivityAppModifyCustomerInfoBinding
import com.fy.yft.entiy.EventBean
import com.fy.yft.entiy.UserInforBean
import com.fy.yft.net.AppHttpFactory

class AppModifyCustomerInfoActivity : CompanyBaseActivity(), TextWatcher {
    private val binding by lazy { ActivityAppModifyCustomerInfoBinding.inflate(layoutInflater) }
    private var reportId = ""
    /**
     * Customers from the "TRAN" extra: index 0 fills the main block, index 1 the secondary block,
     * and any further entries are ignored.
     */
    private var userList: MutableList<UserInforBean> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // initData must run before initView, because initView fills the form from userList.
        // initListener runs last, so the initial filling does not fire the text watchers.
        initData()
        initView()
        initListener()

    }

    override fun initView() {
        super.initView()
        setWhitToolBar("修改客户信息")
        // With an empty list the form stays blank and the button starts disabled.
        if (userList.size >= 1) {
            val majorUserInfo = userList[0]
            majorUserInfo?.let {
                binding.etMajorName.setText(it.user_name ?: "")
                // The main phone is shown only as a hint, and checkInfo tests this hint rather
                // than the field's text.
                binding.etMajorPhone.hint = it.mobile ?: ""
                binding.etMajorId.setText(it.identity)
                // Any other gender value leaves both radios unchecked, so checkInfo stays false
                // until one is picked.
                when(it.gender){
                    "先生"-> binding.radioMajorMale.isChecked = true
                    "女士"-> binding.radioMajorFemale.isChecked = true
                }
            }
            if (userList.size >= 2) {
                binding.clSecondaryInfo.visibility = View.VISIBLE
                val majorUserInfo2 = userList[1]
                majorUserInfo2?.let {
                    binding.etSecondaryName.setText(it.user_name ?: "")
                    binding.etSecondaryPhone.setText(it.mobile ?: "")
                    binding.etSecondaryId.setText(it.identity)
                    when(it.gender){
                        "先生"-> binding.radioSecondaryMale.isChecked = true
                        "女士"-> binding.radioSecondaryFemale.isChecked = true
                    }
                }
            }
        }
        // The texts above were set before the watchers existed, so the button state is computed
        // once here.
        binding.btnConfirm.isEnabled = checkInfo()
    }

    override fun initData() {
        super.initData()
        // A missing extra gives an empty list rather than null.
        userList = intent.getParcelableArrayListExtra<UserInforBean>("TRAN") ?: mutableListOf()
        reportId = intent.getStringExtra(Param.TRAN1) ?: ""
    }

    override fun initListener() {
        super.initListener()
        binding.llAddInfo.setOnClickListener {
            binding.clSecondaryInfo.visibility = View.VISIBLE
            binding.llAddInfo.visibility = View.GONE
            binding.btnConfirm.isEnabled = checkInfo()
        }
        // The block is hidden before its texts are cleared. Each setText fires onTextChanged,
        // which then re-evaluates under the single-customer rule.
        binding.ivDelete.setOnClickListener {
            binding.clSecondaryInfo.visibility = View.GONE
            binding.llAddInfo.visibility = View.VISIBLE
            binding.etSecondaryName.setText("")
            binding.etSecondaryPhone.setText("")
            binding.etSecondaryId.setText("")
        }
        binding.btnConfirm.setOnClickListener {
            commitInfo()
        }
        binding.radioMajor.setOnCheckedChangeListener { group, checkedId ->
            binding.btnConfirm.isEnabled = checkInfo()
        }
        binding.radioSecondaryGroup.setOnCheckedChangeListener { group, checkedId ->
            binding.btnConfirm.isEnabled = checkInfo()
        }

        binding.etMajorName.addTextChangedListener(this)
        binding.etMajorId.addTextChangedListener(this)
        binding.etMajorPhone.addTextChangedListener(this)
        binding.etSecondaryName.addTextChangedListener(this)
        binding.etSecondaryPhone.addTextChangedListener(this)
        binding.etSecondaryId.addTextChangedListener(this)
    }


    /**
     * 校验信息
     */
    private fun checkInfo(): Boolean {
        // The rule is chosen by the secondary block's visibility. When it is visible, the main
        // name, main phone hint, secondary name, secondary phone and a secondary gender are
        // required. When it is hidden, the main name, main phone hint and a main gender are
        // required. Id fields are never required. Example: main name filled, hint present, male
        // checked and block hidden gives true.
        return if (binding.clSecondaryInfo.visibility == View.VISIBLE) {
            binding.etMajorName.text.toString().isNotEmpty() // 主客户名称
                    && binding.etMajorPhone.hint.toString().isNotEmpty() // 主客户电话
                    && binding.etSecondaryName.text.toString().isNotEmpty() // 副客户名称
                    && binding.etSecondaryPhone.text.toString().isNotEmpty() // 副客户电话
                    && (binding.radioSecondaryMale.isChecked || binding.radioSecondaryFemale.isChecked) // 副客户性别
        } else {
            binding.etMajorName.text.toString().isNotEmpty() && binding.etMajorPhone.hint.toString().isNotEmpty()
                    && (binding.radioMajorMale.isChecked || binding.radioMajorFemale.isChecked)
        }
    }

    /**
     * 提交 修改客户信息
     */
    private fun commitInfo() {
        val majorName = binding.etMajorName.text.toString()
        val majorID = binding.etMajorId.text.toString()
        val majorSex = when {
            binding.radioMajorMale.isChecked -> {
                "先生"
            }
            binding.radioMajorFemale.isChecked -> {
                "女士"
            }
            else -> {
                ""
            }
        }
        // Secondary values are read even when the block is hidden; after ivDelete their texts are
        // empty strings.
        val secondaryName = binding.etSecondaryName.text.toString()
        val secondaryID = binding.etSecondaryId.text.toString()
        val secondaryPhone = binding.etSecondaryPhone.text.toString()
        val secondarySex = when {
            binding.radioSecondaryMale.isChecked -> {
                "先生"
            }
            binding.radioSecondaryFemale.isChecked -> {
                "女士"
            }
            else -> {
                ""
            }
        }
        when {
            // Checks run top to bottom, and the first failing one supplies the toast text; an
            // empty string means every check passed. Example: main name and gender set, block
            // visible and secondary name empty gives the name prompt, and no request is sent.
            majorName.isEmpty() -> {
                "请输入客户姓名"
            }
            majorSex.isEmpty() -> {
                "请选择客户性别"
            }
            binding.clSecondaryInfo.visibility == View.VISIBLE -> {
                when {
                    secondaryName.isEmpty() -> {
                        "请输入客户姓名"
                    }
                    secondarySex.isEmpty() -> {
                        "请选择客户性别"
                    }
                    secondaryPhone.isEmpty() -> {
                        "请输入客户手机号"
                    }
                    else -> {
                        ""
                    }
                }
            }
            else -> {
                ""
            }
        }.run {
            if (isNotEmpty()) {
                ToastUtils.getInstance().show(this)
                // This returns from commitInfo itself, not just from run, so the request below is
                // skipped.
                return
            }
        }

        /**
         *@description 请求接口，修改客户信息
        */
        AppHttpFactory.ZCUpdateReportCustomer(
            reportId,
            majorName,
            majorSex,
            majorID,
            secondaryName,
            secondarySex,
            secondaryID,
            secondaryPhone
        )
            .subscribe(object : NetObserver<String>(this) {
                // Only a non-null reply posts the refresh event and closes the screen; a null
                // reply leaves the form open without a message.
                override fun doOnSuccess(resp: String?) {
                    super.doOnSuccess(resp)
                    resp?.run {
                        // 发送刷新订单详情
                        BusFactory.getBus().post(EventBean("refresh_zc_details", ""))
                        finish()
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // The readable message is taken first and shown after handleExceptionCode has
                    // processed the same throwable.
                    val msg = ExceptionEngine.handleException(e)
                    ExceptionEngine.handleExceptionCode(e)
                    ToastUtils.getInstance().show(msg)
                }
            })
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Any keystroke in the six watched fields re-evaluates the confirm button; the other two
        // watcher callbacks do nothing.
        binding.btnConfirm.isEnabled = checkInfo()
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
}
