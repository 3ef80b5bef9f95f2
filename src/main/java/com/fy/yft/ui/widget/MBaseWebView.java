/*
 * Extends WebView so that each scroll is classified as reaching the page bottom, the top or an
 * ordinary scroll, and is reported to one registered listener. initSetting applies a shared setup
 * of JavaScript, DOM storage and in-view link handling, so callers run it before loading content
 * and may register an OnScrollChangeListener.
 */
package com.fy.yft.ui.widget;

import android.content.Context;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class MBaseWebView extends WebView {

    private OnScrollChangeListener mOnScrollChangeListener;

    public MBaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (mOnScrollChangeListener != null) {
            // The rendered content height (getContentHeight times getScale) is compared with the
            // bottom edge of the visible area, and a gap under 50 px counts as the end. Example:
            // content 2000 px at scale 1.0, view 800 px and scrollY 1160 give |2000 - 1960| = 40,
            // so onPageEnd fires. The end check runs before the top check.
            if (Math.abs((getContentHeight() * getScale()) - (getHeight() + getScrollY())) < 50) {
                mOnScrollChangeListener.onPageEnd(l, t, oldl, oldt);
            } else if (getScrollY() == 0) {
                mOnScrollChangeListener.onPageTop(l, t, oldl, oldt);
            } else {
                mOnScrollChangeListener.onScrollChanged(l, t, oldl, oldt);
            }
        }
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        this.mOnScrollChangeListener = listener;
    }

    public interface OnScrollChangeListener {
        void onPageEnd(int l, int t, int oldl, int oldt);

        void onPageTop(int l, int t, int oldl, int oldt);

        void onScrollChanged(int l, int t, int oldl, int oldt);
    }


    public void initSetting(){
        // 通用标准设置
        WebSettings webSettings = this.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link loads in this same view, and true is returned so the system does not
                // handle it. VdsAgent is given the same URL.
                view.loadUrl(url);
                VdsAgent.loadUrl((View) view, url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // default handling cancels loading on certificate errors
                super.onReceivedSslError(view, handler, error);

            }

        });

    }
}
