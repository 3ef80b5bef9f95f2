// Stand-in for the Weibo SDK text object (com.sina.weibo.sdk.api.TextObject), with the field names WeiBoShareClient uses:
// g = text, d = title, a = action URL.
package com.sina.weibo.sdk.api;

public class TextObject {
    public String g;
    public String d;
    public String a;
}
