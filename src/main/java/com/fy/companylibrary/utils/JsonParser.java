/*
 * Flattens a speech-dictation JSON result into plain text by joining the first candidate word of
 * each segment in order.
 */
package com.fy.companylibrary.utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 语音听写结果解析
 */
public class JsonParser {

    /**
     * 听写结果 {"ws":[{"cw":[{"w":"词"}]}...]}：取每段的第一个候选词拼成文字
     */
    public static String parseIatResult(String json) {
        StringBuilder ret = new StringBuilder();
        try {
            JSONArray words = new JSONObject(json).getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                // Only the first candidate in cw is used, so for segments whose first words are
                // "a" and "b" the result is "ab"; parsing stops at the first bad segment and
                // returns the text built up to there, or "" for invalid JSON.
                ret.append(items.getJSONObject(0).getString("w"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret.toString();
    }
}
