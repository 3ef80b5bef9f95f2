/*
 * Keeps the currently shown detail record and, on each assignment, derives from it LiveData values
 * for the status, the house-change state, the alert kind and whether a previous node exists. It
 * also keeps a list of custom options and the selected option.
 */
package com.fy.yft.mode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fy.yft.entiy.LargeInputBean
import com.fy.yft.entiy.LargeOption

class StandDetailViewModel : ViewModel() {
    var detailInfo: LargeInputBean? = null
        set(value) {
            field = value

            //showLastOrder 上一节点
            showLastOrder.value = value?.ref_report_id != null && value.ref_report_id != 0
            //房源被修改
            changeHouseStatus.value = value?.change_house_status
            //最新状态
            status.value = value?.status

            //房源被修改情况处理
            alertType.value = value?.let {
                // "1" maps to 1, "0" maps to 2, "2" maps to 3, and any other value maps to 0.
                when (it.change_house_status) {
                    "0" -> {
                        2
                    }
                    "1" -> {
                        1
                    }
                    "2" -> {
                        3
                    }
                    else -> {
                        0
                    }
                }
            }
        }
    val status = MutableLiveData<String>()
    val changeHouseStatus = MutableLiveData<String>()

    val alertType = MutableLiveData<Int>()

    val showLastOrder = MutableLiveData<Boolean>()

    var customTypeList: MutableList<LargeOption>? = mutableListOf()
        set(value) {
            customTypeList?.clear()
            if (value != null) {
                customTypeList?.addAll(value)
            }
        }

    var customType: MutableLiveData<LargeOption> = MutableLiveData()

    /**
     * Observers see false and 0 before any detail is assigned.
     */
    init {
        showLastOrder.value = false
        alertType.value = 0
    }

}
