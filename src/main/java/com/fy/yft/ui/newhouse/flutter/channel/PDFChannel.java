/*
 * Handles the OPENPDF Flutter call by caching the PDF in the activity's cache directory and
 * opening it in FileDisplayActivity. The cache file name comes from the URL's hash. If that file
 * exists, no request is made. Otherwise the body is fetched through Retrofit, written to a temp
 * file, renamed, and then opened on the UI thread. HTTP, write and network failures all end in the
 * same toast.
 */
package com.fy.yft.ui.newhouse.flutter.channel;

import android.app.Activity;
import android.content.Intent;

import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.companylibrary.net.CompanyClient;
import com.fy.yft.net.AppService;
import com.fy.yft.ui.activity.FileDisplayActivity;
import com.fy.yft.ui.newhouse.flutter.client.FlutterParam;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * OPENPDF：把 URL 指向的 pdf 下载到缓存目录（同一 URL 只下载一次），再用 FileDisplayActivity 打开，标题为 TITLE。
 * 不回复 Flutter。
 */
public class PDFChannel extends BaseChannel {
    private final Activity activity;

    public PDFChannel(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // Other method names return with nothing sent back on the result.
        if (!call.method.equals(FlutterParam.OPENPDF)) {
            return;
        }
        final String url = (String) call.argument(FlutterParam.URL);
        final String title = (String) call.argument(FlutterParam.TITLE);
        // The name is the hex of String.hashCode; for example, a hash of 255 gives pdf_ff.pdf.
        // URLs with equal hashes share one file. A missing URL argument leaves url null, and this
        // line then throws.
        final File file = new File(activity.getCacheDir(), "pdf_" + Integer.toHexString(url.hashCode()) + ".pdf");
        // Any existing file is taken as complete; the temp-then-rename step in save is what keeps
        // partial downloads out of this name.
        if (file.exists()) {
            open(file, title);
            return;
        }
        CompanyClient.getInstance().creatService(AppService.class).loadPdfFile(url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A non-2xx status or a null body becomes an IOException so it follows the
                    // same failure path as write errors.
                    if (!response.isSuccessful() || response.body() == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    save(response.body(), file);
                    open(file, title);
                } catch (IOException e) {
                    // Calls the failure handler directly so the user sees the same toast as for a
                    // network error.
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // The toast is posted to the UI thread whichever thread calls this.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.getInstance().show("文件下载失败");
                    }
                });
            }
        });
    }

    /**
     * 先写临时文件再改名，下载中断不会留下半个 pdf
     */
    private void save(ResponseBody body, File file) throws IOException {
        // The temp file sits in the same directory as the target, so the rename stays within one
        // directory.
        File temp = new File(file.getPath() + ".tmp");
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
        // If the rename fails, the .tmp file stays behind and the exception reaches onFailure
        // through onResponse.
        if (!temp.renameTo(file)) {
            throw new IOException("rename failed");
        }
    }

    private void open(final File file, final String title) {
        // Starting the activity is posted to the UI thread because this runs from the network
        // callback as well as from onMethodCall.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity, FileDisplayActivity.class);
                intent.putExtra(FileDisplayActivity.KEY_PATH, file.getPath());
                intent.putExtra(FileDisplayActivity.KEY_TITLE, title);
                activity.startActivity(intent);
            }
        });
    }
}
