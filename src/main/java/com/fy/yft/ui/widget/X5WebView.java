/*
 * Adds an optional thin loading bar to the X5 WebView by wrapping every WebChromeClient it is
 * given. setWebChromeClient never installs the caller's client directly: it installs a
 * ProgressWebChromeClient that forwards each callback to the caller's client, or to a plain
 * WebChromeClient when given null, and on page progress also moves the bar. The bar exists only
 * after initProgress is called, taking the colour held at that moment; until then progress updates
 * skip it.
 */
package com.fy.yft.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;

public class X5WebView extends WebView {
    X5ProgressView mProgressview;
    /**
     * Opaque ARGB colour; it is read only inside initProgress, so change it before that call to
     * affect the bar.
     */
    int progressColor = 0xFFFF4081;

    public int getProgressColor() {
        return progressColor;
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }

    /**
     * Callers must invoke this once the view exists; without it mProgressview stays null and no
     * bar is drawn.
     */
    public void initProgress() {
        mProgressview = new X5ProgressView(getContext());
        // Full width and 6 pixels high, added as a child of the web view itself.
        mProgressview.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 6));
        mProgressview.setDefaultColor(progressColor);
        addView(mProgressview);
    }

    public X5WebView(Context context) {
        this(context, null);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public X5WebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        // This call goes through the override, so the installed client is a wrapper around another
        // wrapper around a plain WebChromeClient; a later setWebChromeClient replaces the whole
        // chain.
        setWebChromeClient(new ProgressWebChromeClient(null));

    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

    }

    @Override
    public void setWebChromeClient(WebChromeClient webChromeClient) {
        // The caller's client is reached only through this wrapper, so its callbacks keep working
        // while the bar is still updated.
        WebChromeClient client = new ProgressWebChromeClient(webChromeClient);
        super.setWebChromeClient(client);
        VdsAgent.setWebChromeClient(this, client);
    }

    public class ProgressWebChromeClient extends WebChromeClient {
        /**
         * Never null: the constructor substitutes a plain WebChromeClient, so the forwards below
         * need no null checks.
         */
        WebChromeClient readClient;

        public ProgressWebChromeClient(WebChromeClient webChromeClient) {
            this.readClient = webChromeClient != null ? webChromeClient : new WebChromeClient();
        }


        /**
         * Each override forwards unchanged to readClient and returns its answer, so the wrapped
         * client keeps control of these events.
         */
        @Override
        public Bitmap getDefaultVideoPoster() {
            return readClient.getDefaultVideoPoster();
        }

        @Override
        public View getVideoLoadingProgressView() {
            return readClient.getVideoLoadingProgressView();
        }

        @Override
        public void getVisitedHistory(ValueCallback<String[]> valueCallback) {
            readClient.getVisitedHistory(valueCallback);
        }

        @Override
        public void onCloseWindow(WebView webView) {
            readClient.onCloseWindow(webView);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return readClient.onConsoleMessage(consoleMessage);
        }

        @Override
        public boolean onCreateWindow(WebView webView, boolean b, boolean b1, Message message) {
            return readClient.onCreateWindow(webView, b, b1, message);
        }

        @Override
        public void onExceededDatabaseQuota(String s, String s1, long l, long l1, long l2, WebStorage.QuotaUpdater quotaUpdater) {
            readClient.onExceededDatabaseQuota(s, s1, l, l1, l2, quotaUpdater);
        }

        @Override
        public void onGeolocationPermissionsHidePrompt() {
            readClient.onGeolocationPermissionsHidePrompt();
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String s, GeolocationPermissionsCallback geolocationPermissionsCallback) {
            // Unlike the other forwards, this one runs the base implementation before handing the
            // prompt to the wrapped client.
            super.onGeolocationPermissionsShowPrompt(s, geolocationPermissionsCallback);
            readClient.onGeolocationPermissionsShowPrompt(s, geolocationPermissionsCallback);
        }

        @Override
        public void onHideCustomView() {
            readClient.onHideCustomView();
        }

        @Override
        public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
            return readClient.onJsAlert(webView, s, s1, jsResult);
        }

        @Override
        public boolean onJsBeforeUnload(WebView webView, String s, String s1, JsResult jsResult) {
            return readClient.onJsBeforeUnload(webView, s, s1, jsResult);
        }

        @Override
        public boolean onJsConfirm(WebView webView, String s, String s1, JsResult jsResult) {
            return readClient.onJsConfirm(webView, s, s1, jsResult);
        }

        @Override
        public boolean onJsPrompt(WebView webView, String s, String s1, String s2, JsPromptResult jsPromptResult) {
            return readClient.onJsPrompt(webView, s, s1, s2, jsPromptResult);
        }

        @Override
        public boolean onJsTimeout() {
            return readClient.onJsTimeout();
        }

        @Override
        public void onReachedMaxAppCacheSize(long l, long l1, WebStorage.QuotaUpdater quotaUpdater) {
            readClient.onReachedMaxAppCacheSize(l, l1, quotaUpdater);
        }

        @Override
        public void onReceivedIcon(WebView webView, Bitmap bitmap) {
            readClient.onReceivedIcon(webView, bitmap);
        }

        @Override
        public void onReceivedTitle(WebView webView, String s) {
            readClient.onReceivedTitle(webView, s);
        }

        @Override
        public void onReceivedTouchIconUrl(WebView webView, String s, boolean b) {
            readClient.onReceivedTouchIconUrl(webView, s, b);
        }

        @Override
        public void onRequestFocus(WebView webView) {
            readClient.onRequestFocus(webView);
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
            readClient.onShowCustomView(view, customViewCallback);
        }

        @Override
        public void onShowCustomView(View view, int i, IX5WebChromeClient.CustomViewCallback customViewCallback) {
            readClient.onShowCustomView(view, i, customViewCallback);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
            return readClient.onShowFileChooser(webView, valueCallback, fileChooserParams);
        }

        /**
         * The value is the page load percentage (0 to 100); VdsAgent start and end calls bracket
         * both the forward and the bar update.
         */
        @Override
        public void onProgressChanged(WebView webView, int i) {
            VdsAgent.onProgressChangedStart(webView, i);
            readClient.onProgressChanged(webView, i);
            // Skipped until initProgress has created the bar.
            if (mProgressview != null)
                mProgressview.setProgress(i);
            VdsAgent.onProgressChangedEnd(webView, i);
        }

    }
}
