/*
 * Groups the view, model and presenter contracts for the ticket search screen. The presenter takes
 * the model's query plus isSearch. The model returns a paged result wrapped in CommonBean as an
 * Observable. The view receives a loading flag, the page data and handleStatus.
 */
package com.fy.yft.control

import com.fy.companylibrary.entity.CommonBean
import com.fy.companylibrary.entity.PageBean
import com.fy.yft.entiy.TmallHouseTicketBean

import io.reactivex.Observable

class TmallHouseTicketControl {

    interface ITmallHouseTicketView {
        fun showLoading(value: Boolean)
        fun setData(data: PageBean<TmallHouseTicketBean>)
        fun handleStatus()
    }

    interface ITmallHouseTicketModel {
        fun searchTmallTicket(
            type: String,
            keywords: String,
            pmls_projectNo: String,
            page_size: Int,
            current_page: Int
        ): Observable<CommonBean<PageBean<TmallHouseTicketBean>>>
    }

    interface ITmallHouseTicketPresenter {
        fun searchTmallTicket(
            type: String,
            keywords: String,
            pmls_projectNo: String,
            page_size: Int,
            current_page: Int,
            isSearch: Boolean
        )

        fun onDestroy()
    }
}
