/*
 * Runs one speech-to-text session at a time through a single shared recognizer, driving an
 * ASRDialog or toast hints from the recognizer's callbacks. initASR must run first. startASR then
 * records a screen point, asks for storage and recording permissions, and on success starts
 * listening with parameters read from preferences. The callbacks move a shared state number
 * through 0 start, 4 listening, 3 recognizing, 2 cancel and 5 error, and canChange stops further
 * updates after an error. The final result closes the dialog and goes to OnASRListener, or to a
 * toast; onDestroy releases everything.
 */
package com.fy.companylibrary.third.yuyin;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.JLog;
import com.fy.companylibrary.R;
import com.fy.companylibrary.utils.JsonParser;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 语音识别工具类
 */
public class ASRUtils {

    // 语音听写对象
    private SpeechRecognizer mIat;
    // 语音听写UI
    private RecognizerDialog mIatDialog;
    // 用HashMap存储听写结果
    private HashMap<String, String> mIatResults = new LinkedHashMap<>();

    private SharedPreferences mSharedPreferences;

    // 引擎类型
    private String mEngineType = SpeechConstant.TYPE_CLOUD;

    /**
     * Lazily created shared instance, so every caller, including each ASRView, drives the same
     * recognizer and dialog.
     */
    private static ASRUtils utils;

    private Context context;

    public final static String PREFER_NAME = "com.voice.recognition";
    private int ret = 0;
    private ASRDialog dialog;
    private int state;
    /**
     * Receives results and dialog show or dismiss events; when it is null, results are shown as a
     * toast instead.
     */
    private OnASRListener listener;
    /**
     * Screen point for the next dialog placement, set by startASR and read in start.
     */
    private Point mPoint;

    public interface OnASRListener{
        void onASRResult(String result);
        void onDialogShow();
        void onDialogDismiss();
    }

    private ASRUtils() {
    }

    public static ASRUtils getInstance() {
        if (utils == null) {
            synchronized (ASRUtils.class) {
                if (utils == null) {
                    utils = new ASRUtils();
                }
            }
        }
        return utils;
    }

    public void setListener(OnASRListener listener) {
        this.listener = listener;
    }

    /**
     * Any recognizer already running is cancelled and destroyed before a new one is created. The
     * custom dialog is dismissed and cleared, so the next start builds a fresh one bound to the
     * current context.
     */
    public void initASR(Context context) {
        if (null != mIat) {
            mIat.cancel();
            // 释放连接
            mIat.destroy();
            mIat = null;
        }
        // 使用SpeechRecognizer对象，可根据回调消息自定义界面；
        mIat = SpeechRecognizer.createRecognizer(context, mInitListener);

        mSharedPreferences = context.getSharedPreferences(
                "com.iflytek.setting", Context.MODE_PRIVATE);
        this.context = context;
        mIatDialog = null;
        if (null != dialog) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Posting waits until the view is laid out, so getLocationOnScreen returns its real position,
     * which becomes the dialog's anchor point.
     */
    public void startASR(View rootView) {
        rootView.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                rootView.getLocationOnScreen(location);
                startASR(location[0], location[1]);
            }
        });
    }
    /**
     * A (0,0) point makes ASRDialog keep its default position.
     */
    public void startASR() {
        startASR(0,0);
    }

    public void startASR(int x, int y) {
        mPoint = new Point(x, y);
        // Recognition starts only through the permission callback; context is the one given to
        // initASR and is null after onDestroy.
        applyRECORD(context);
    }


    /**
     * 申请存储和录音权限
     *
     * @param context
     */
    public void applyRECORD(final Context context) {
        final List<PermissionItem> permissionItems = new ArrayList<PermissionItem>();
        permissionItems.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "外部存取", R.drawable.permission_ic_storage));
        permissionItems.add(new PermissionItem(Manifest.permission.RECORD_AUDIO, "录音功能", R.drawable.permission_ic_storage));
        HiPermission.create(context)
                .permissions(permissionItems)
                .checkMutiPermission(new PermissionCallback() {
                    @Override
                    public void onClose() {
                        JLog.e("用户关闭权限申请");
                    }

                    @Override
                    public void onFinish() {
                        JLog.d("权限申请完成");
                        // Only a finished permission check starts a session, and it always uses
                        // the custom ASRDialog rather than the recognizer's built-in dialog.
                        // Closing or denying only logs.
                        start(false);
                    }

                    @Override
                    public void onDeny(String permission, int position) {
                        JLog.e("用户拒绝权限申请:" + permission);

                    }

                    @Override
                    public void onGuarantee(String permission, int position) {
                        JLog.d("onGuarantee");
                    }
                });
    }
    /**
     * 识别出错时更新弹窗或提示错误
     *
     */

    public void asrError(SpeechError error) {
        // canChange is cleared so later listening, recognizing or cancel callbacks cannot replace
        // the error shown; start sets it again.
        state = 5;
        canChange = false;
        if (null!=dialog) {
            dialog.error(error.getPlainDescription(true), state);
        }else {
            JLog.d("----------" + error.getPlainDescription(true) + "------------");
            showTip(error.getPlainDescription(true));
        }
    }

    public void asrListenering(int volume, byte[] data) {
        if (canChange) {
            state = 4;
            if (null != dialog) {
                dialog.listening(volume,state);
            } else {
                // This branch runs only without a custom dialog, for example during a session
                // started with the recognizer's own dialog.
                JLog.e("返回音频数据：" + data.length);
                showTip("当前正在说话，音量大小：" + volume);
            }
        }
    }

    private void arsDisCern() {
        if (canChange) {
            state = 3;
            if (null != dialog) {
                dialog.discern(state);
            } else {
                showTip("结束说话");
            }
        }
    }

    /**
     * State 2 tells onVolumeChanged to stop pushing the listening view, so the cancel prompt stays
     * while the finger is still held up.
     */
    public void asrCancle() {
        if (canChange) {
            state = 2;
            if (null != dialog) {
                dialog.upCancle(state);
            } else {
                showTip("结束说话");
            }
        }
    }


    /**
     * 初始化监听。
     */
    private InitListener mInitListener = new InitListener() {

        @Override
        public void onInit(int code) {
            if (code != ErrorCode.SUCCESS) {
                showTip("初始化失败，错误码：" + code);
            }
        }
    };

    /**
     * 听写UI监听器
     */
    private RecognizerDialogListener mRecognizerDialogListener = new RecognizerDialogListener() {
        public void onResult(RecognizerResult results, boolean isLast) {
            printResult(results);
        }
        /**
         * 识别回调错误.
         */
        public void onError(SpeechError error) {
            showTip(error.getPlainDescription(true));
        }

    };

    /**
     * 听写监听器。
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {
            // 此回调表示：sdk内部录音机已经准备好了，用户可以开始语音输入
            JLog.d("----------正在输入------------");
            // The first listening view is shown with volume 0 as soon as recording is ready,
            // before any volume callback arrives.
            asrListenering(0,null);
        }

        @Override
        public void onError(SpeechError error) {
            asrError(error);
        }

        @Override
        public void onEndOfSpeech() {
            // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
            JLog.d("----------结束说话------------");
            arsDisCern();
        }

        @Override
        public void onResult(final RecognizerResult results, boolean isLast) {
            // 此回调表示：语音识别的结果
            JLog.d("----------结束说话------------");
            JLog.e(results.getResultString());
            // Dismissing runs the dismiss listener, which calls cancleASR, so it waits for the
            // last segment and happens before that text is delivered.
            if (isLast && null!=dialog && dialog.isShowing()) {
                dialog.dismiss();
            }
            printResult(results);
        }


        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            // 此回调表示：正在说话时，会通过音量监听器返回当前音量和说话的录音数据
            JLog.d("----------输入中------------\n" + "volume:" + volume + "\ndata:" + data.toString());
            // While the cancel prompt is showing (state 2), volume changes are ignored; ASRView
            // restores listening by calling asrListenering directly.
            if (state != 2){
                asrListenering(volume, data);
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };
    /**
     * Becomes false after an error and true again in start; it gates every UI change except the
     * error itself.
     */
    private boolean canChange = true;

    private void printResult(RecognizerResult results) {
        String text = JsonParser.parseIatResult(results.getResultString());

        String sn = null;
        // 读取json结果中的sn字段
        try {
            // The sn field of each JSON segment becomes the map key; if parsing fails, sn stays
            // null, which LinkedHashMap accepts as a key.
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The map is cleared before each insert, so it holds one entry and each callback delivers
        // only the text of its own segment.
        mIatResults.clear();
        mIatResults.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }
        if (null != listener) {
            listener.onASRResult(resultBuffer.toString());
        } else {
            ToastUtils.getInstance().show(resultBuffer.toString());
        }
    }

    /**
     * Passing true uses the recognizer's built-in dialog and mRecognizerDialogListener. Passing
     * false uses ASRDialog and mRecognizerListener, with the show and dismiss listeners attached
     * only when the dialog is first created.
     */
    public void start(boolean isUseDialogOfIfly) {
        if (null == mIat) {
            this.showTip("创建对象失败，请确认 libmsc.so 放置正确，且有调用 createUtility 进行初始化");
            return;
        }
        mIatResults.clear();
        // 设置参数
        setParam();
        if (isUseDialogOfIfly) {
            if (null == mIatDialog) {
                mIatDialog = new RecognizerDialog(context, mInitListener);
            }
            mIatDialog.setListener(mRecognizerDialogListener);
            mIatDialog.show();
            showTip("请开始说话…");
        } else {
            if (null == dialog) {
                dialog = new ASRDialog(context);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        cancleASR();
                        if (listener != null) {
                            listener.onDialogDismiss();
                        }
                    }
                });
                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        if (listener != null) {
                            listener.onDialogShow();
                        }
                    }
                });
            }
            // Each session restarts at state 0 with UI updates enabled, clearing a previous error.
            state = 0;
            canChange = true;
            dialog.startLoaction(mPoint.x,mPoint.y,state);
            ret = mIat.startListening(mRecognizerListener);
            if (ret != ErrorCode.SUCCESS) {
                showTip("听写失败,错误码：" + ret);
                // On a failed start, error shows the dialog with the failure text instead of the
                // listening popup; state is still 0 here.
                dialog.error("听写失败,错误码："+ ret, state);
            } else {
                dialog.show();
                VdsAgent.showDialog(dialog);
            }
        }
    }

    /**
     * Stops recording but keeps the session, so recognition goes on and results still arrive
     * through onResult.
     */
    public void stopASR(){
        if (null != mIat) {
            mIat.stopListening();
        }
    }

    /**
     * Cancelling discards the session without a result; the isShowing check keeps the dismiss
     * listener, which calls back here, from dismissing twice.
     */
    public void cancleASR(){
        if (null != mIat) {
            mIat.cancel();
            if (null != dialog && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * After this, initASR must run again, since context is null and startASR passes it on for the
     * permission request.
     */
    public void onDestroy() {
        if (null != mIat) {
            // 退出时释放连接
            mIat.cancel();
            mIat.destroy();
            mIat = null;
            if (null!=dialog){
                dialog.dismiss();
                dialog = null;
            }
        }
        mIatDialog = null;
        context = null;
    }

    /**
     * 参数设置
     */
    private void setParam() {
        // 清空参数
        mIat.setParameter(SpeechConstant.PARAMS, null);

        // 设置听写引擎
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, mEngineType);
        // 设置返回结果格式
        mIat.setParameter(SpeechConstant.RESULT_TYPE, "json");

        String lag = mSharedPreferences.getString("iat_language_preference",
                "mandarin");
        // Only "en_us" switches to English with no accent. Any other stored value, such as the
        // default "mandarin", selects Chinese with that value as the accent.
        if (lag.equals("en_us")) {
            // 设置语言
            mIat.setParameter(SpeechConstant.LANGUAGE, "en_us");
            mIat.setParameter(SpeechConstant.ACCENT, null);
        } else {
            // 设置语言
            mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
            // 设置语言区域
            mIat.setParameter(SpeechConstant.ACCENT, lag);
        }
        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter(SpeechConstant.VAD_BOS, mSharedPreferences.getString("iat_vadbos_preference", "10000"));

        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat.setParameter(SpeechConstant.VAD_EOS, mSharedPreferences.getString("iat_vadeos_preference", "10000"));

        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter(SpeechConstant.ASR_PTT, mSharedPreferences.getString("iat_punc_preference", "1"));

        // 设置音频保存路径，设置路径为sd卡请注意WRITE_EXTERNAL_STORAGE权限
        mIat.setParameter(SpeechConstant.AUDIO_FORMAT,"wav");
        // The session audio is written as a WAV file under external storage, which is why
        // applyRECORD also asks for WRITE_EXTERNAL_STORAGE.
        mIat.setParameter(SpeechConstant.ASR_AUDIO_PATH, Environment.getExternalStorageDirectory()+"/msc/iat.wav");
    }

    private void showTip(final String str) {
        ToastUtils.getInstance().show(str);
    }

}
