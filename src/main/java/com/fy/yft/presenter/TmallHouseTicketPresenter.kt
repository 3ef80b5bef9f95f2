/*
 * Searches paged ticket listings through the model and hands each page to the view. The loading
 * indicator appears only for explicit searches. Both success and error hide it and call
 * handleStatus, then show either the page data or the error message as a toast.
 */
package com.fy.yft.presenter

import com.fy.androidlibrary.toast.ToastUtils
import com.fy.companylibrary.entity.PageBean
import com.fy.companylibrary.net.NetObserver
import com.fy.yft.control.TmallHouseTicketControl
import com.fy.yft.entiy.TmallHouseTicketBean
import com.fy.yft.mode.TmallHouseTicketModel

class TmallHouseTicketPresenter(view: TmallHouseTicketControl.ITmallHouseTicketView) :
    TmallHouseTicketControl.ITmallHouseTicketPresenter {
    private var mView = view
    private var model = TmallHouseTicketModel()

    override fun onDestroy() {
    }

    override fun searchTmallTicket(
        type: String,
        keywords: String,
        pmls_projectNo: String,
        page_size: Int,
        current_page: Int,
        isSearch: Boolean
    ) {
        // Only explicit searches show the indicator, yet both callbacks hide it, so paging calls
        // also end with showLoading(false).
        if (isSearch)
            mView.showLoading(true)

        model.searchTmallTicket(type, keywords, pmls_projectNo, page_size, current_page)
            .subscribe(object : NetObserver<PageBean<TmallHouseTicketBean>>(null) {
                override fun doOnSuccess(resp: PageBean<TmallHouseTicketBean>) {
                    super.doOnSuccess(resp)
                    mView.showLoading(false)
                    mView.handleStatus()
                    mView.setData(resp)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mView.showLoading(false)
                    mView.handleStatus()
                    // Shows the exception's message text directly as the toast.
                    ToastUtils.getInstance().show(e.message)
                }
            })

    }
}
