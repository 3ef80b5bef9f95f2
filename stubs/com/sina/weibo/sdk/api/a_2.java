// Stand-in for the Weibo SDK multi-message, under the name WeiBoShareClient uses (com.sina.weibo.sdk.api.a_2):
// a = web page, b = text, d = images.
package com.sina.weibo.sdk.api;

public class a_2 {
    public WebpageObject a;
    public TextObject b;
    public MultiImageObject d;
}
