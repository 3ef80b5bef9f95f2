/*
 * Shows a swipeable full-screen gallery of the pictures passed in the launching intent, with a
 * page counter and a download button that appears only for pictures marked downloadable. onCreate
 * builds the download helper first, then runs initView, initData and initListener in that order.
 * That order matters because the listener setup registers this activity with the helper, and the
 * click handlers read the images list and currentPosition that initData fills. currentPosition is
 * shared state: initData seeds it from the intent, the page listener updates it, and the download
 * chain reads it to pick the picture. Saving a picture resolves its URL (plain or watermarked),
 * downloads the file, then asks the media scanner to index it.
 */
package com.fy.yft.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.androidlibrary.utils.JLog;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.companylibrary.ui.CompanyBaseActivity;
import com.fy.yft.R;
import com.fy.yft.entiy.AppPicPreBean;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.ui.adapter.ImagePreviewAdapter;
import com.fy.yft.utils.download.DownLoadImage;
import com.fy.yft.utils.download.DownloadProgressListener;
import com.githang.statusbar.StatusBarCompat;
import com.githang.statusbar.StatusBarTools;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AppImagePreviewActivity extends CompanyBaseActivity implements DownloadProgressListener {

    private View toolbar_left, toolbar_right;
    private ViewPager pager;
    /**
     * Parcelable list from the "TRAN" extra. It is null when the extra is absent, which initData
     * checks for the counter and the starting page.
     */
    private ArrayList<AppPicPreBean> images;
    /**
     * Index of the page on screen. initData clamps it into the list and the page listener keeps it
     * in step, so a download always takes the visible picture.
     */
    private int currentPosition;
    DownLoadImage downLoadUtils;
    private TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_image_preview);

        downLoadUtils = new DownLoadImage(this);
        // A transparent, translucent status bar lets the pager draw beneath it. initView pushes
        // the title down to make up for this.
        StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT, false);
        StatusBarCompat.setTranslucent(getWindow(), true);

        initView();
        initData();
        initListener();
    }

    @Override
    protected void initView() {
        super.initView();
        pager = findViewById(R.id.pager);
        toolbar_left = findViewById(R.id.toolbar_left);
        toolbar_right = findViewById(R.id.toolbar_right);
        tvTitle = findViewById(R.id.tv_title);
        // Posted so it runs once the view is attached and laid out. The title's top margin is set
        // to the status bar height so the counter is not hidden under the translucent bar.
        pager.post(new Runnable() {
            @Override
            public void run() {
                int statusBarHeight = StatusBarTools.getStatusBarHeight(mContext);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tvTitle.getLayoutParams();
                layoutParams.setMargins(0, statusBarHeight, 0, 0);
                tvTitle.setLayoutParams(layoutParams);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        images = getIntent().getParcelableArrayListExtra("TRAN");
        currentPosition = getIntent().getIntExtra("POSITION", 0);
        // The counter starts at 1/N. If the pager then jumps to a later page, onPageSelected
        // rewrites it.
        tvTitle.setText(String.format(Locale.CHINESE, "%d/%d", 1, images == null ? 0 : images.size()));
        ImagePreviewAdapter adapter = new ImagePreviewAdapter(images, mContext);
        pager.setAdapter(adapter);
        // Registered before setCurrentItem, so the jump to the starting page also updates the
        // counter, currentPosition and the download button.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPosition = position;
                tvTitle.setText(String.format(Locale.CHINESE, "%d/%d", (position + 1), images == null ? 0 : images.size()));
                AppPicPreBean appPicPreBean1 = images.get(position);
                toolbar_right.setVisibility(appPicPreBean1.isCanDownload() ? View.VISIBLE : View.GONE);
            }
        });

        // Only an index strictly inside the list causes a jump, and position 0 needs none.
        // Anything else falls back to 0: for example, POSITION 5 with 3 images starts at the first
        // picture.
        if (images != null && currentPosition > 0 && currentPosition < images.size()) {
            pager.setCurrentItem(currentPosition);
        } else {
            currentPosition = 0;
        }

        // 是否能下载
        if (images != null && images.size() > 0) {
            // Sets the button for the starting page directly, because the pager fires no
            // page-change event when it stays on page 0.
            AppPicPreBean appPicPreBean = images.get(currentPosition);
            toolbar_right.setVisibility(appPicPreBean.isCanDownload() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        downLoadUtils.setDownloadListener(this);
        toolbar_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps when there is nothing to save or the index no longer points into
                // the list.
                if (CollectionUtils.isEmpty(images) || images.size() <= currentPosition) {
                    return;
                }
                // 获取权限
                XXPermissions.with(AppImagePreviewActivity.this).permission("android.permission.MANAGE_EXTERNAL_STORAGE").request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
                        if (all) {
                            startDownLoad();
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                    }
                });
            }
        });

    }


    private void startDownLoad() {
        // The chain resolves the URL, then the downloader emits the saved file path. The loading
        // indicator is shown on subscribe and hidden on either error or completion.
        getImgUrl().subscribeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(String s) throws Exception {
                        return downLoadUtils.downloadFile(s);
                    }
                })
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        JLog.d("开始下载");
                        showLoad();
                    }

                    @Override
                    public void onNext(String s) {
                        ToastUtils.getInstance().makeToast(ToastUtils.ToastType.SUCCESS).show("保存成功");
                        // The emitted string is the local file path, which is broadcast so the
                        // system gallery picks it up.
                        insertPic2Pic(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.getInstance().makeToast(ToastUtils.ToastType.CENTER).show("下载失败");
                        hideLoad();
                    }

                    @Override
                    public void onComplete() {
                        hideLoad();
                        JLog.d("下载结束");
                    }
                });
    }

    /**
     * Emits at most one URL for the current picture. Without a watermark it uses the raw picture
     * URL. With one, it prefers the cached watermark URL and asks the server for it by picture ID
     * only when that is empty.
     */
    private Observable<String> getImgUrl() {
        return Observable.just(images.get(currentPosition))
                .flatMap(new Function<AppPicPreBean, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(AppPicPreBean appPicPreBean) throws Exception {
                        if (!appPicPreBean.isNeedWater()) {
                            return Observable.just(appPicPreBean.getPicture_url());
                        }
                        if (TextUtils.isEmpty(appPicPreBean.getWaterUrl())) {
                            return AppHttpFactory.getWaterUrl(appPicPreBean.getPicID())
                                    .map(new Function<CommonBean<String>, String>() {
                                        @Override
                                        public String apply(CommonBean<String> stringCommonBean) throws Exception {
                                            return stringCommonBean.getTData();
                                        }
                                    });
                        } else {
                            return Observable.just(appPicPreBean.getWaterUrl());
                        }
                    }
                })
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String s) throws Exception {
                        return s.startsWith("http");
                    }
                });

    }


    @Override
    public void onProgress(long totalBytes, long downloadedBytes) {
        // Computed in float: for example, 512 of 2048 bytes logs 25.0.
        JLog.d("下载进度：" + downloadedBytes * 1f / totalBytes * 100);
    }


    /**
     * 将picFilePath的图片插入到系统图库里
     *
     * @param picFilePath 已经存在的图片地址
     */
    public void insertPic2Pic(final String picFilePath) {
        // Asks the media scanner to index the file through a file Uri, so the file must already
        // exist at this path.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(picFilePath)));
        sendBroadcast(intent);
    }
}
