package com.fy.yft.entiy

/**
 *
 * 描述：    跟单数据中心参数
 */
data class AppFollowBoardParams(
    var functionName: String = "/yftApi/board/getFllowAchievementList",
    var cityNo: String,
    var dateType: Int,
    var year: String?,
    var dateStr: String?,
    var orderType: String,
    var orderField: String,
    var currPage: Int,
    var pageSize: Int,
    var searchKey: String?,
)
