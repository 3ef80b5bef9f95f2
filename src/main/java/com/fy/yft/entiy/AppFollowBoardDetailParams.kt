package com.fy.yft.entiy

/**
 * year holds the request form, such as 201907, while dateStr holds the display form 2019-07.
 */
data class AppFollowBoardDetailParams(
    var userCode: String,
    var cityNo: String,
    var type: String,//1 已跟进,2未跟进,3跟进次数
    var dateType: String,//年月周期类型 1年 2月 3周
    var year: String,//接口里面的时间  2019  或者  201907
    var dateStr: String,//用用时间回显 2019  或者  2019-07
    var currPage: Int,
    var pageSize: Int
) : PageParams(currPage, pageSize)
