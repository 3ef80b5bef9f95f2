/*
 * Holds the state of an input form as LiveData and plain fields: a user list, a status string, two
 * Boolean flags, the chosen house, the chosen option and the chosen upload type. Assigning
 * detailInfo fills houseCodeInfo, isBx and optionItem in one step, so observers of those three
 * update together. showReturnReason is worked out on each read from status and optionItem.
 */
package com.fy.yft.mode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fy.yft.entiy.LargeInputBean
import com.fy.yft.entiy.LargeOption
import com.fy.yft.entiy.LargeSellBean
import com.fy.yft.entiy.UserInforBean

class StandInfoInputViewModel : ViewModel() {

    //查询人员数据列表
    val userList = MutableLiveData<List<UserInforBean>>()

    //当前状态
    val status: MutableLiveData<String> = MutableLiveData()

    //是否为补形式
    val isBx:MutableLiveData<Boolean> = MutableLiveData(false)

    //补登状态中，是否勾选补形式
    val isBxCheck:MutableLiveData<Boolean> = MutableLiveData(false)

    // 详情信息，设置时同步房源信息和退签原因
    var detailInfo: LargeInputBean? = null
        set(value) {
            field = value

            // 需要调用更新这个成员
            houseCodeInfo.value = LargeSellBean().apply {
                house_code = value?.building_house_code// 期数栋室号
                house_id = value?.house_id?:0// 房间id
                area = value?.signing_area// 面积
                base_total_money = value?.signing_total_price// 房屋总价
            }

            // Only is_bx2 equal to 1 gives true; null or any other number gives false.
            isBx.value = value?.is_bx2 == 1
            optionItem.value = LargeOption().apply {
                option_name = value?.back_option_name
                option_value = value?.back_option_value
            }
        }

    // 选择的房源信息
    val houseCodeInfo = MutableLiveData<LargeSellBean>()

    // 是否展示返回提示弹框
    var isShowBackAlert: Boolean = false

    // 展示退款原因
    var showReturnReason: Boolean = false
        get() {
            // The getter never reads the backing field, so the setter has no effect on the result.
            // For example, status "退定" with option_value "42307" gives true; any other status
            // gives false.
            if (status.value == "退房" || status.value == "退定") {
                if (optionItem.value?.option_value == "42307") {
                    return true
                }
            }
            return false
        }
        set(value) {
            field = value
        }

    // 退签原因
    var option: MutableList<LargeOption>? = mutableListOf()
        set(value) {
            // The list is refilled in place and never replaced, so anyone holding the old
            // reference sees the new contents. Passing null or an empty list clears it.
            field?.clear()
            if (!value.isNullOrEmpty()) {
                field?.addAll(value)
            }

        }
    var optionItem: MutableLiveData<LargeOption> = MutableLiveData()

    // 上传类型
    var uploadType: MutableList<LargeOption>? = mutableListOf()
        set(value) {
            field?.clear()
            if (!value.isNullOrEmpty()) {
                field?.addAll(value)
            }

        }

    // 选中文件类型
    var uploadTypeItem: MutableLiveData<LargeOption> = MutableLiveData()

    init {
        // Starts as an empty list, so the first value observers get is not null.
        userList.value = mutableListOf()
    }
}
