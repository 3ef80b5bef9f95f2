// Stand-in for the Weibo SDK web page object (com.sina.weibo.sdk.api.WebpageObject), with the field names WeiBoShareClient
// uses: c = id, d = title, e = description, a = action URL, f = thumbnail bytes.
package com.sina.weibo.sdk.api;

public class WebpageObject {
    public String c;
    public String d;
    public String e;
    public String a;
    public byte[] f;
}
