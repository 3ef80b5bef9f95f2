/*
 * Event passed on the bus between the puzzle screens; each constructor fills one group of fields
 * and sets tag to match, 1 for a shared ShareInfoBean, 2 for one replaced url at a position, 3 for
 * a full url list.
 */
package com.fy.yft.puzzle;

import com.fy.androidlibrary.event.IBus;

import java.util.List;

public class PuzzleMsgBean implements IBus.IEvent {
    public int tag;// 1:共用响应数据 2:只更新，替换图片，3：直接回传url列表
    //1
    public ShareInfoBean resp;
    public boolean needNet;
    //2
    public int position;
    public String newUrl;
    //3
    public List<String> photoUrls;

    public PuzzleMsgBean(ShareInfoBean resp, boolean needNet) {
        super();
        this.resp = resp;
        this.needNet = needNet;
        tag = 1;
    }

    public PuzzleMsgBean(int position, String newUrl) {
        super();
        this.position = position;
        this.newUrl = newUrl;
        tag = 2;
    }

    public PuzzleMsgBean(List<String> photoUrls) {
        super();
        this.photoUrls = photoUrls;
        tag = 3;
    }
}
