/*
 * Runs one paged ticket search by packing the five arguments into a JSON object, wrapping its
 * string form in CommontParam and sending it through AppService's ZCRequestTmallTicket. The caller
 * gets back the Observable with RxUtils' scheduler transformer applied.
 */
package com.fy.yft.mode

import com.fy.androidlibrary.net.rx.RxUtils
import com.fy.companylibrary.entity.CommonBean
import com.fy.companylibrary.entity.PageBean
import com.fy.companylibrary.net.CompanyClient
import com.fy.yft.control.TmallHouseTicketControl
import com.fy.yft.entiy.CommontParam
import com.fy.yft.entiy.TmallHouseTicketBean
import com.fy.yft.net.AppService
import com.google.gson.JsonObject

import io.reactivex.Observable

class TmallHouseTicketModel : TmallHouseTicketControl.ITmallHouseTicketModel{
    override fun searchTmallTicket(
        type: String,
        keywords: String,
        pmls_projectNo: String,
        page_size: Int,
        current_page: Int
    ): Observable<CommonBean<PageBean<TmallHouseTicketBean>>> {

        return CompanyClient.getInstance().creatService(AppService::class.java)
            .ZCRequestTmallTicket(
                CommontParam(JsonObject().apply {
                    // The JSON keys match the parameter names exactly. page_size and current_page
                    // go in as numbers and the other three as strings, so the request body holds
                    // all five keys.
                    addProperty("type",type)
                    addProperty("keywords",keywords)
                    addProperty("pmls_projectNo",pmls_projectNo)
                    addProperty("page_size",page_size)
                    addProperty("current_page",current_page)
                }.toString())
            ).compose(RxUtils.getSchedulersObservableTransformer())
    }
}
