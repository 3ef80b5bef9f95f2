/*
 * Shows an app-update prompt whose single button installs an already downloaded APK, starts a
 * download from downLoadUrl, or sends the user to an app store. The caller passes an Activity, a
 * callback and the force flag, sets title, message and URLs, then calls show(); onCreate finds the
 * views, and refreshView copies the text into them. DownLoadUtils reports byte counts through
 * onProgress and state changes through an anonymous DownLoadListener, which locks cancellation
 * while a download runs and restores it afterwards. The download's Disposable is kept so that
 * dismissing the dialog or starting a new download cancels the running one.
 */
package com.fy.yft.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.androidlibrary.utils.JLog;
import com.fy.yft.R;
import com.fy.yft.utils.MarketUtils;
import com.fy.yft.utils.download.DownLoadListener;
import com.fy.yft.utils.download.DownLoadUtils;
import com.fy.yft.utils.download.DownloadProgressListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

public class VersionsDialog extends Dialog implements DialogInterface.OnDismissListener, DownloadProgressListener {
    /**
     * When true, back-key and outside-touch cancelling are turned off; the download callbacks
     * reapply this same rule when a download ends.
     */
    private boolean isForce;
    IDialog callBack;
    private String message;
    private String title;
    private String downLoadUrl;
    private String shopUrl;
    /**
     * Caller's listener; the framework itself is always given this dialog, which forwards to the
     * stored listener from onDismiss.
     */
    private DialogInterface.OnDismissListener dismissListener;
    private ProgressBar mProgressView;
    /**
     * Set by onStart of a download; disposed before a new download starts and when the dialog is
     * dismissed.
     */
    private Disposable disposable;
    /**
     * Path reported by a finished download; while it is set and the file still exists, the button
     * installs instead of downloading again.
     */
    private String apkPath;

    public VersionsDialog(Activity activity, IDialog callBack, boolean isForce) {
        super(activity, R.style.CustomDialog);
        this.callBack = callBack;
        this.isForce = isForce;
        this.activity = activity;
        // This goes through the override below, which registers the dialog with the framework and
        // stores the dialog itself as dismissListener, so onDismiss has to skip forwarding to
        // itself.
        setOnDismissListener(this);
    }

    public void setDownLoadUrl(String downLoadUrl) {
        this.downLoadUrl = downLoadUrl;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_versions);
        setCanceledOnTouchOutside(!isForce);
        setCancelable(!isForce);
        // Created before initEvent so that any click reaching startDownLoad finds it.
        downLoadUtils = new DownLoadUtils();
        initView();
        // Runs only after initView, because refreshView writes into the views it looks up.
        refreshView();
        initEvent();
    }

    private Activity activity;

    private void initEvent() {
        positiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (callBack != null) {
                    callBack.onClickReportAlert();
                }
                // Order matters: a finished APK wins over downloading again, and the store is used
                // only when no download URL is set.
                if (apkPath != null && new File(apkPath).exists()) {
                    installApk(apkPath);
                } else if (!TextUtils.isEmpty(downLoadUrl)) {
                    startDownLoad();
                } else {
                    toShop(activity, shopUrl);
                }
            }
        });
    }

    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        // The framework always receives this dialog, so cancelling the download in onDismiss
        // happens whatever listener a caller sets.
        super.setOnDismissListener(this);
        this.dismissListener = onDismissListener;
    }

    private void refreshView() {
        if (!TextUtils.isEmpty(message)) {
            tvContent.setText(message);
            tvContent.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvContent, View.VISIBLE);
        }
        if (!TextUtils.isEmpty(title)) {
            // A title of "2.3.1" is shown as "V2.3.1"; an empty title leaves the view as the
            // layout defines it.
            tvTitle.setText("V" + title);
            tvTitle.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvTitle, View.VISIBLE);
        }
    }

    @Override
    public void show() {
        super.show();
        VdsAgent.showDialog(this);
        // On the first call, super.show() runs onCreate, so the views exist here; later calls pick
        // up a title or message changed since then.
        refreshView();
    }

    private Button positiveBn;
    private TextView tvContent;
    DownLoadUtils downLoadUtils;
    private TextView tvTitle;

    private void initView() {
        mProgressView = (ProgressBar) findViewById(R.id.pb_update_progress);
        positiveBn = (Button) findViewById(R.id.positive);
        tvContent = (TextView) findViewById(R.id.content);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        // The bar stays hidden at 0 of 100 until the first progress callback shows it and swaps in
        // the real total.
        mProgressView.setProgress(0);
        mProgressView.setMax(100);
        mProgressView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mProgressView, View.GONE);
    }

    public interface IDialog {

        public void onClickReportAlert();

    }

    public String getMessage() {
        return message;
    }

    public VersionsDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public VersionsDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The identity check stops the dialog calling itself forever when no other listener was
        // set.
        if (dismissListener != null && dismissListener != this) {
            dismissListener.onDismiss(dialog);
        }
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onProgress(final long total, final long currentProgress) {
        // Posted to the bar's UI thread because progress can arrive from the download thread; both
        // counts are cast to int.
        mProgressView.post(new Runnable() {
            @Override
            public void run() {
                mProgressView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mProgressView, View.VISIBLE);
                mProgressView.setProgress((int) currentProgress);
                mProgressView.setMax((int) total);
                JLog.d(currentProgress + "/" + total);
            }
        });
    }

    private void toShop(Activity av, String href) {
        String packageName = activity.getPackageName();
        // An installed market app that opens this package wins; the href is only tried when
        // startMarket returns false.
        if (MarketUtils.getTools().startMarket(activity, packageName)) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(href);
            intent.setData(content_url);
            av.startActivity(intent);
        } catch (Exception e) {
            Toast toast = Toast.makeText(av, "跳转异常，请去应用市场更新", Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
            e.printStackTrace();
        }
    }

    private void installApk(final String path) {
        XXPermissions.with(activity).permission("android.permission.REQUEST_INSTALL_PACKAGES").request(new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean isAll) {
                // Installs only when every requested permission is granted; a denial does nothing,
                // and since apkPath is set the button can retry the install.
                if (isAll) {
                    DeviceUtils.installAPK(getContext(), new File(path));
                }
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {
            }
        });
    }

    private void startDownLoad() {
        if (TextUtils.isEmpty(downLoadUrl)) {
            return;
        }
        // Fixed file name inside the app's external "apk" directory.
        final File file = new File(getContext().getExternalFilesDir("apk"), "youfangtong.apk");
        if (disposable != null) {
            disposable.dispose();
        }
        downLoadUtils.setProgressListener(VersionsDialog.this).setDownLoadListener(new DownLoadListener() {
            @Override
            public void onStart(Disposable d) {
                disposable = d;
                // A running download cannot be cancelled, even when isForce is false; onSuccess
                // and onError restore the normal rule.
                setCanceledOnTouchOutside(false);
                setCancelable(false);
                if (positiveBn != null) {
                    positiveBn.setText("下载中...");
                    positiveBn.setEnabled(false);
                }
            }

            @Override
            public void onSuccess(final String path) {
                setCanceledOnTouchOutside(!isForce);
                setCancelable(!isForce);
                if (positiveBn != null) {
                    positiveBn.setText("立即安装");
                    positiveBn.setEnabled(true);
                }
                // The listener's path is stored rather than the requested file, and it is what
                // later clicks check.
                apkPath = path;
                installApk(path);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                setCanceledOnTouchOutside(!isForce);
                setCancelable(!isForce);
                if (positiveBn != null) {
                    positiveBn.setText("立即更新");
                    positiveBn.setEnabled(true);
                }
            }
        }).startDownLoad(downLoadUrl, file.getAbsolutePath());
    }
}
