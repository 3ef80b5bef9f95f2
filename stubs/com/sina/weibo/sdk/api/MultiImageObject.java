// Stand-in for the Weibo SDK image list (com.sina.weibo.sdk.api.MultiImageObject), with the field name WeiBoShareClient
// uses: g = the image URIs.
package com.sina.weibo.sdk.api;

import android.net.Uri;

import java.util.ArrayList;

public class MultiImageObject {
    public ArrayList<Uri> g;
}
