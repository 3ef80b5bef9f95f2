/*
 * Uploads a list of images with at most three in flight and reports each image's state. upMultiImg
 * feeds a copy of the list into a Flowable that requests three items up front, and each item
 * starts upSingleImg. Each finished or failed upload, and each cancelled one still in progress,
 * requests one more item, so a new upload starts only when a slot frees. Each ImageInfoBean
 * carries its own state: progress -1 means failed, 0 to 99 uploading, 100 done; errorType -1 means
 * none, 0 a general failure, 1 a failed pixel check. Every change is posted to EventBus and to the
 * optional listener.
 */
package com.fy.yft.utils.helper;

import android.content.Context;
import android.text.TextUtils;

import com.fy.androidlibrary.net.rx.RxUtils;
import com.fy.androidlibrary.utils.CommonUtils;
import com.fy.companylibrary.config.Param;
import com.fy.companylibrary.entity.CommonBean;
import com.fy.yft.YftApplication;
import com.fy.yft.entiy.ImageInfoBean;
import com.fy.yft.entiy.ImageUpResp;
import com.fy.yft.net.AppHttpFactory;
import com.fy.yft.net.FileProgressRequestBody;
import com.fy.yft.ui.widget.CommonAlertDialog;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Subscription;

public class ImgUpLoadHelper  {
    List<ImageInfoBean> upList = new ArrayList<>();
    /**
     * Holds the live upload for each image so it can be cancelled; entries are added on subscribe
     * and removed on completion.
     */
    Map<ImageInfoBean, Disposable> disposables = new HashMap<>();
    Context context;

    OnImageUpLoadProgressListener imageUpLoadProgressListener;
    /**
     * Subscription of the current Flowable run; request(n) on it releases the next n queued
     * images.
     */
    Subscription subscription;

    public void setImageUpLoadProgressListener(OnImageUpLoadProgressListener imageUpLoadProgressListener) {
        this.imageUpLoadProgressListener = imageUpLoadProgressListener;
    }

    public ImgUpLoadHelper(Context context) {
        this.context = context;
    }

    /**
     * A null list clears the held list in place, which is the list given on the previous call. Any
     * earlier run is then cancelled before the new one starts.
     */
    public void upMultiImg(List<ImageInfoBean> upList) {
        if (upList == null) {
            this.upList.clear();
        } else {
            this.upList = upList;
        }

        cancelLastAll();

        if (this.upList == null || this.upList.isEmpty()) {
            return;
        }
        // The stream reads a copy: the caller goes on changing its list on the main thread (the
        // add tile is appended right after this call) while the io thread reads.
        Flowable.fromIterable(new ArrayList<>(this.upList)).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FlowableSubscriber<ImageInfoBean>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        subscription = s;
                        // Requesting three items means three uploads start at once; the rest wait
                        // for request(1) calls from upSingleImg and cancelSingle.
                        s.request(3);
                    }

                    @Override
                    public void onNext(ImageInfoBean imageInfoBean) {
                        upSingleImg(imageInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Marks every image not yet done as a general failure, since the stream
                        // stops here and none of them will be uploaded.
                        for (ImageInfoBean imageInfoBean : ImgUpLoadHelper.this.upList) {
                            if (imageInfoBean.getProgress() != 100) {
                                imageInfoBean.setProgress(-1);
                                imageInfoBean.setErrorType(0);
                                postEvent(imageInfoBean);
                            }
                        }
                        showErrorDialog(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void upSingleImg(ImageInfoBean imageInfoBean) {
        getObservable(imageInfoBean, new FileProgressRequestBody.ProgressListener() {
            @Override
            public void transferred(long num, long total) {
                // Percent of bytes sent: for example, 512 of 2048 gives 25.0. It is capped at 99
                // so that 100 is set only once the server reply arrives in onNext.
                float percent = (num * 100.0f / total);
                imageInfoBean.setProgress(percent);
                if (imageInfoBean.getProgress() > 99) {
                    imageInfoBean.setProgress(99);
                }
                postEvent(imageInfoBean);

            }
        }).subscribe(
                new Observer<ImageInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so that cancelSingle and cancelLastAll can stop this upload.
                        // errorType is cleared so that a retried image no longer counts as failed.
                        disposables.put(imageInfoBean, d);
                        imageInfoBean.setErrorType(-1);
                    }

                    @Override
                    public void onNext(ImageInfoBean imageInfoBean) {
                        imageInfoBean.setProgress(100);
                        postEvent(imageInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        imageInfoBean.setProgress(-1);
                        // A message containing "pixel not validate" sets errorType 1, the case
                        // counted by getMinError; any other failure sets 0.
                        if (!TextUtils.isEmpty(e.getMessage()) && e.getMessage().contains("pixel not validate")) {
                            imageInfoBean.setErrorType(1);
                        } else {
                            imageInfoBean.setErrorType(0);
                        }
                        postEvent(imageInfoBean);
                        // A failure still frees its slot, so the next queued image starts.
                        if (subscription != null) {
                            subscription.request(1);
                        }
                        showErrorDialog(e);
                    }

                    @Override
                    public void onComplete() {
                        disposables.remove(imageInfoBean);
                        if (subscription != null) {
                            subscription.request(1);
                        }
                    }

                }


        );
    }


    private void showErrorDialog(Throwable e) {
        String msg = CommonUtils.getDetailsErrorInfo(e);
        YftApplication application = (YftApplication) context.getApplicationContext();
        new CommonAlertDialog(application.getTopActivity(), (isReset) -> {

        }).setTitle("图片上传失败").setMessage(msg).show();
    }

    /**
     * An image that already has picUrl_500 is not sent again: it is marked 100 and emitted at
     * once, so resubmitting a list uploads only the images without a server URL. Otherwise the
     * file at getPath is uploaded, and on a success flag the three returned URLs are copied onto
     * the same bean.
     */
    private Observable<ImageInfoBean> getObservable(ImageInfoBean imageInfoBean, FileProgressRequestBody.ProgressListener progressListener) {
        Observable<ImageInfoBean> tObservable = Observable.just(imageInfoBean)
                .flatMap((Function<ImageInfoBean, ObservableSource<ImageInfoBean>>) bean -> {
                    if (TextUtils.isEmpty(bean.getPicUrl_500())) {
                        return Observable.just(bean.getPath())
                                .flatMap((Function<String, ObservableSource<ImageInfoBean>>) s -> {
                                            return AppHttpFactory.upLoadHeadImg(context, imageInfoBean.getPath(), progressListener)
                                                    .map(new Function<CommonBean<ImageUpResp>, ImageInfoBean>() {
                                                        @Override
                                                        public ImageInfoBean apply(CommonBean<ImageUpResp> imageUpRespCommonBean) throws Exception {
                                                            if (imageUpRespCommonBean.getBFlag() == Param.SUCCESS_FLAG) {
                                                                imageInfoBean.setPicUrl_500(imageUpRespCommonBean.getTData().getPicUrl_500());
                                                                imageInfoBean.setPicUrl_50_percent(imageUpRespCommonBean.getTData().getPicUrl_50_percent());
                                                                imageInfoBean.setPicUrl_20_percent(imageUpRespCommonBean.getTData().getPicUrl_20_percent());
                                                            }
                                                            return imageInfoBean;
                                                        }
                                                    });
                                        }
                                );
                    } else {
                        bean.setProgress(100);
                        return Observable.just(bean);
                    }


                });


        return tObservable.compose(RxUtils.getSchedulersObservableTransformer());
    }



   public List<ImageInfoBean> getUpList() {
        if (upList == null) {
            upList = new ArrayList<>();
        }
        return upList;
    }

    public void cancelSingle(ImageInfoBean imageInfoBean) {
        Disposable disposable = disposables.get(imageInfoBean);
        if (disposable != null) {
            // A disposed upload emits neither onComplete nor onError, so without the request below
            // its slot would stay taken. Finished or failed images have already released theirs,
            // hence the progress range check.
            boolean wasActive = !disposable.isDisposed();
            disposable.dispose();
            // A cancelled in-flight upload frees its slot for the next queued image.
            if (wasActive && imageInfoBean.getProgress() > -1 && imageInfoBean.getProgress() < 100
                    && subscription != null) {
                subscription.request(1);
            }
        }
    }


    /**
     * Stops the Flowable from releasing more images and disposes every tracked upload. Each
     * unfinished image is reset to progress 0 with an event, so it is shown as not started.
     */
    public void cancelLastAll() {
        if (subscription != null) {
            subscription.cancel();
        }
        Set<ImageInfoBean> beanSet = disposables.keySet();
        for (ImageInfoBean imageInfoBean : beanSet) {
            Disposable disposable = disposables.get(imageInfoBean);
            if (disposable != null) {
                disposable.dispose();
            }
            if (imageInfoBean.getProgress() < 100) {
                imageInfoBean.setProgress(0);
                postEvent(imageInfoBean);
            }
        }
    }


    /**
     * Returns 0 when the list is empty or nothing is uploading or failed. Otherwise it returns the
     * number uploading if any are, else minus the number failed. For example, two images at 40 and
     * one failed give 2; once the two finish, it gives -1.
     */
    public int isFinish() {

        if (upList == null || upList.isEmpty()) {
            return 0;
        }
        List<ImageInfoBean> progressList = new ArrayList<>();
        List<ImageInfoBean> errorList = new ArrayList<>();
        for (ImageInfoBean imageInfoBean : upList) {

            // Progress 0 counts as uploading, including images reset by cancelLastAll. A failed
            // image is only reflected in the result when no upload is still running.
            if (imageInfoBean.getProgress() > -1 && imageInfoBean.getProgress() < 100) {
                progressList.add(imageInfoBean);
            } else if (imageInfoBean.getErrorType() > -1) {
                errorList.add(imageInfoBean);
            }
        }

        if (progressList.isEmpty() && errorList.isEmpty()) {
            //全部上传完成或没有上传
            return 0;
        } else if (!progressList.isEmpty()) {
            return progressList.size();
        } else {
            return -errorList.size();
        }


    }

    /**
     * Counts the images that failed the pixel check (errorType 1); getMinErrorDates returns those
     * same images.
     */
    public int getMinError() {
        List<ImageInfoBean> progressList = new ArrayList<>();

        for (ImageInfoBean imageInfoBean : upList) {
            if (imageInfoBean.getErrorType() == 1) {
                progressList.add(imageInfoBean);
            }
        }
        return progressList.size();
    }

    public List<ImageInfoBean> getMinErrorDates() {
        List<ImageInfoBean> progressList = new ArrayList<>();
        for (ImageInfoBean imageInfoBean : upList) {
            if (imageInfoBean.getErrorType() == 1) {
                progressList.add(imageInfoBean);
            }
        }
        return progressList;
    }

    private void postEvent(ImageInfoBean imageInfoBean) {
       EventBus.getDefault().post(imageInfoBean);
       if (imageUpLoadProgressListener != null) {
           // The position comes from indexOf on the current upList, so it is -1 for an image no
           // longer in that list, for example after a new upMultiImg call replaced it.
           imageUpLoadProgressListener.onProgressChange(upList.indexOf(imageInfoBean), imageInfoBean);
       }
    }

    public interface OnImageUpLoadProgressListener {
        public void onProgressChange(int position, ImageInfoBean imageInfoBean);
    }
}
