/*
 * Asks the server for the newest and minimum app versions, compares them with the installed
 * version name, and shows an update dialog when the app is older. It can also check a login cookie
 * status and show a renewal dialog. Both version queries share queryDisposable, so starting either
 * one disposes any request still pending. queryVersion remembers the last offered max version in
 * SharedPreferences and publishes dialog visibility through showDialog. checkNewVersion ignores
 * that cache and shows a toast when nothing newer exists.
 */
package com.fy.yft.utils.version

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.fy.androidlibrary.toast.ToastUtils
import com.fy.androidlibrary.utils.DeviceUtils
import com.fy.androidlibrary.utils.SharedPreferencesUtils
import com.fy.companylibrary.net.NetObserver
import com.fy.yft.entiy.UserInforBean
import com.fy.yft.entiy.VersionsBean
import com.fy.yft.net.AppHttpFactory
import com.fy.yft.ui.widget.VersionsDialog
import com.fy.yft.ui.widget.YLupDataDialog
import com.fy.yft.utils.DateUtils
import io.reactivex.disposables.Disposable

class VersionUtils private constructor() {
    /**
     * Set to true when queryVersion decides to show the dialog. It goes back to false when the
     * dialog is dismissed or when no dialog is needed, so observers can follow the dialog's
     * visibility.
     */
    var showDialog = MutableLiveData<Boolean>()

    /**
     * Subscription of the most recent version request, disposed at the start of each new request
     * from either method.
     */
    var queryDisposable: Disposable? = null

    fun queryVersion(activity: Activity) {
        queryDisposable?.dispose()
        val myVersion = getVersionName(activity)
        AppHttpFactory.getAppVersionInfo(myVersion).subscribe(object : NetObserver<VersionsBean>(null) {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                queryDisposable = d
            }

            override fun doOnSuccess(resp: VersionsBean) {
                super.doOnSuccess(resp)
                if (TextUtils.isEmpty(resp.max_version) || TextUtils.isEmpty(resp.min_version))
                    return
                val upDataVersion =
                    compareVersion(myVersion, resp.min_version) < 0 || compareVersion(
                        myVersion,
                        resp.max_version
                    ) < 0
                val mustUpDataVersion = compareVersion(myVersion, resp.min_version) < 0
                val cacheVersion = SharedPreferencesUtils.getInstance().getString("CUR_VERSION_DIALOG")
                val isSameVersions =
                    !TextUtils.isEmpty(cacheVersion) && cacheVersion == resp.max_version
                // A version below min_version always shows the dialog. A version only below
                // max_version shows it unless that same max_version was already offered. Example:
                // local 2.1, min 2.0, max 2.3 with "2.3" cached gives false.
                val nowShowDialog =
                    mustUpDataVersion || upDataVersion && !isSameVersions
                showDialog.value = nowShowDialog
                if (nowShowDialog) {
                    val dialog = VersionsDialog(activity, null, mustUpDataVersion)
                    dialog.setShopUrl(resp.download_url)
                    dialog.setDownLoadUrl(resp.download_url2)
                    dialog.setTitle(resp.max_version)
                    dialog.setMessage(resp.max_version_describe)
                    // Storing max_version on dismissal keeps the optional dialog from coming back
                    // for the same release.
                    dialog.setOnDismissListener {
                        SharedPreferencesUtils.getInstance().putString("CUR_VERSION_DIALOG", resp.max_version)
                        showDialog.setValue(false)
                    }
                    dialog.show()
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                ToastUtils.getInstance().show(e?.message)
            }
        })

    }

    /**
     * 检测新版本
     *
     * @param activity
     */
    fun checkNewVersion(activity: Activity?) {
        queryDisposable?.dispose()
        val myVersion = activity?.let { getVersionName(it) }.toString()
        AppHttpFactory.getAppVersionInfo(myVersion).subscribe(object : NetObserver<VersionsBean>(null) {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                queryDisposable = d
            }

            override fun doOnSuccess(resp: VersionsBean) {
                super.doOnSuccess(resp)
                if (TextUtils.isEmpty(resp.max_version) || TextUtils.isEmpty(resp.min_version))
                    return
                val upDataVersion =
                    compareVersion(myVersion, resp.min_version) < 0 || compareVersion(
                        myVersion,
                        resp.max_version
                    ) < 0
                val mustUpDataVersion = compareVersion(myVersion, resp.min_version) < 0

                // There is no cache check here, so an optional update is offered on every manual
                // check.
                if (mustUpDataVersion || upDataVersion) {
                    val dialog = VersionsDialog(activity, null, mustUpDataVersion)
                    dialog.setShopUrl(resp.download_url)
                    dialog.setDownLoadUrl(resp.download_url2)
                    dialog.setTitle(resp.max_version)
                    dialog.setMessage(resp.max_version_describe)
                    dialog.setOnDismissListener { }
                    dialog.show()
                } else {
                    ToastUtils.getInstance().show("暂无新版本");
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                ToastUtils.getInstance().show(e?.message)
            }
        })

    }


    /**
     * 获取本地VersionName
     *
     * @param context
     */
    private fun getVersionName(context: Context): String {
        // Only the part before the first hyphen is kept, so "3.4.1-debug" becomes "3.4.1". An
        // empty name is returned unchanged.
        val version = DeviceUtils.getVersionName(context)
        return if (!TextUtils.isEmpty(version)) {
            version.split("-".toRegex()).toTypedArray()[0]
        } else {
            version
        }
    }

    companion object {
        /**
         * Created on first access. Kotlin's default lazy is synchronized, so only one instance is
         * built.
         */
        val instance: VersionUtils by lazy { VersionUtils() }
    }

    /**
     * 比较版本
     *
     * @param v1 本地版本
     * @param v2 请求版本号
     */
    fun compareVersion(v1: String, v2: String): Int {
        if (v1 == v2) return 0
        // Versions are split on dots and underscores, and each segment must parse as a Long.
        // Example: "1.10" against "1.9" stops at index 1 with diff 1 and returns 1.
        val verStr1: Array<String> = v1.split("[._]".toRegex()).toTypedArray()
        val verStr2: Array<String> = v2.split("[._]".toRegex()).toTypedArray()
        var diff: Long = 0
        var index = 0
        val minLength = Math.min(verStr1.size, verStr2.size)
        // Advances while segments are equal. When it stops on a difference, diff holds that
        // segment's difference and index points at it.
        while (index < minLength && (verStr1[index].toLong() - verStr2[index].toLong()).also {
                diff = it
            } == 0L) {
            index++
        }
        // All shared segments matched, so any remaining nonzero segment decides: "1.2.0" against
        // "1.2" returns 0, and "1.2.1" against "1.2" returns 1.
        if (diff == 0L) {
            var i = index
            while (i < verStr1.size) {
                if (verStr1[i].toLong() > 0) {
                    return 1
                }
                i++
            }
            for (i in index until verStr2.size) {
                if (verStr2[i].toLong() > 0) {
                    return -1
                }
            }
            return 0
        } else {
            return if (diff > 0) 1 else -1
        }
    }


    /**
     * 检查易联帐号是否登录过期
     */
    fun checkCookieForYL(isRunInBackground: Boolean, mContext: Context) {
        // A status of "-1" shows nothing. "1" means expired and shows the dialog on every call,
        // even in the background. Any other status shows it only in the foreground, and only when
        // DateUtils.isSameData does not match the stored "YL_ONE_DAY" timestamp with now.
        AppHttpFactory.checkLoginCookies().subscribe(object : NetObserver<UserInforBean>(null) {
            override fun doOnSuccess(userInforBean: UserInforBean?) {
                super.doOnSuccess(userInforBean)
                if (userInforBean != null && userInforBean.mf_status != null) {
                    val mfStatus = userInforBean.mf_status ?: return
                    if (mfStatus != "-1") {
                        //1 是过期了 马上弹
                        val hasExpert = mfStatus == "1"
                        val cacheTime =
                            SharedPreferencesUtils.getInstance().getString("YL_ONE_DAY")
                        val hasDialog = !hasExpert && !TextUtils.isEmpty(cacheTime) && DateUtils.isSameData(
                            "" + System.currentTimeMillis(), cacheTime
                        )
                        if (hasExpert || !hasExpert && !hasDialog && !isRunInBackground) {
                            val dialog = YLupDataDialog(mContext, { isState: Boolean ->
                                if (isState) {
                                    // mContext must be an Activity here, or the cast throws
                                    // ClassCastException.
                                    YLupDataDialog.toShop(mContext as Activity)
                                }
                            }, hasExpert)
                            dialog.show()
                            // Only the non-expired reminder records its time, so the daily limit
                            // applies to it alone.
                            if (!hasExpert) {
                                SharedPreferencesUtils.getInstance().putString(
                                    "YL_ONE_DAY",
                                    "" + System.currentTimeMillis()
                                )
                            }
                        }
                    }
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }
        })
    }
}
