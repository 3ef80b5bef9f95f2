// Stand-in for iFlytek MSC (com.iflytek.cloud.SpeechRecognizer), written for this app: a dictation session with no
// microphone or cloud. What the user "says" is the text a run or test supplies (setSpeechText, or the system property
// iflytek.text); when listening stops, that text reaches the listener as an iat JSON result, or a "no speech" error when
// none was supplied. Callbacks come on the main thread.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    private static String speechText = System.getProperty("iflytek.text");

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private RecognizerListener listener;
    private int session;

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, final InitListener initListener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (initListener != null) {
            recognizer.handler.post(new Runnable() {
                @Override
                public void run() {
                    initListener.onInit(ErrorCode.SUCCESS);
                }
            });
        }
        return recognizer;
    }

    /**
     * 下一次听写“说”出的文字
     */
    public static void setSpeechText(String text) {
        speechText = text;
    }

    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) {
            params.clear();
        } else {
            params.put(key, value);
        }
        return true;
    }

    public int startListening(final RecognizerListener listener) {
        this.listener = listener;
        final int current = ++session;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (current == session && SpeechRecognizer.this.listener != null) {
                    listener.onBeginOfSpeech();
                    listener.onVolumeChanged(0, new byte[0]);
                }
            }
        });
        return ErrorCode.SUCCESS;
    }

    public void stopListening() {
        final RecognizerListener target = listener;
        final int current = session;
        if (target == null) {
            return;
        }
        final String text = speechText;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (current != session || listener == null) {
                    return;
                }
                listener = null;
                target.onEndOfSpeech();
                if (text == null || text.isEmpty()) {
                    target.onError(new SpeechError(ErrorCode.MSP_ERROR_NO_DATA, "您好像没有说话哦"));
                } else {
                    target.onResult(new RecognizerResult(toIatJson(text)), true);
                }
            }
        });
    }

    public void cancel() {
        listener = null;
        session++;
    }

    public boolean destroy() {
        cancel();
        return true;
    }

    /**
     * {"sn":1,"ls":true,"ws":[{"cw":[{"w":"文字"}]}]}
     */
    static String toIatJson(String text) {
        try {
            JSONObject word = new JSONObject().put("w", text);
            JSONObject segment = new JSONObject().put("cw", new JSONArray().put(word));
            return new JSONObject().put("sn", 1).put("ls", true).put("ws", new JSONArray().put(segment)).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
