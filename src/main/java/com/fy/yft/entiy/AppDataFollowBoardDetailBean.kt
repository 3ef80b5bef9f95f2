package com.fy.yft.entiy

/**
 * 跟进数据看版详情列表
 */
data class AppDataFollowBoardDetailBean(
    var storeNo: String = "",
    var storeName: String = "",
    var addressDetail: String = "",
    var companyNo: String = "",
    var companyName: String = "",
    var followDate: String = "",
    var followPurpose: String = "",
    var followTypeNm: String = "",
    var content: String = ""
)
