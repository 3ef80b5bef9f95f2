/*
 * Shows the chosen house photos as one vertical list that the user can replace, delete or move,
 * then renders that list together with the agent info view into a single image file to save or
 * share. Photos arrive in the "photo_path" extra and are kept in two places: list feeds the
 * adapter and holds the working order, and photoUrls is rebuilt from it by resetPhotos before it
 * is handed to another screen. Replacing opens PuzzleSelecPicActivity, whose chosen url comes back
 * on the main thread as a tag 2 PuzzleMsgBean. Leaving posts a tag 3 event carrying the final
 * order. Any edit clears sharePath, so the next share renders a fresh image.
 */
package com.fy.yft.puzzle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fy.androidlibrary.event.BusFactory;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.baselibrary.ui.ModuleBaseActivity;
import com.fy.yft.R;
import com.fy.yft.utils.ImageUtils;
import com.gardatro.third.share.ShareClient;
import com.xiaopo.flying.puzzle.FileUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 自定义拼图
 */
public class PuzzleLongActivity extends ModuleBaseActivity implements View.OnClickListener {
    LinearLayout toolbarLayoutBack;
    TextView toolbarTvTitle;
    ImageView toolbarImgShare;
    ImageView toolbarImgDownload;
    RecyclerView rv;
    LinearLayout layoutHouseCopy;
    LinearLayout layoutHouseEdit;
    TextView tvEditPriceHint;
    View layoutAgentInfo;
    private PuzzleAgentInfoHolder headHolder;

    /**
     * Adapter data; its order is what the screen shows and what the rendered image captures.
     */
    private List<SelecPicBean> list = new ArrayList<>();
    private RecyclerViewAdapter adapter;
    /**
     * Can fall out of step with list after deletes and moves until resetPhotos copies list back
     * into it.
     */
    private List<String> photoUrls;
    private ShareInfoBean resp;
    /**
     * Path of the last rendered image; empty or null means the image must be rendered again before
     * sharing.
     */
    private String sharePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_puzzle_long);
        setToolBarColor(-1, true);
        findView();
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            // The same ShareInfoBean travels between the puzzle screens under the "infoBean" key.
            resp = (ShareInfoBean) bundle.getSerializable("infoBean");
            photoUrls = bundle.getStringArrayList("photo_path");
        }
        headHolder.setViewForData(resp);
        // The copy-text entry is shown only when the request carries share documents; it stays in
        // its layout state otherwise.
        if (resp.getReq().shareDocs != null) {
            layoutHouseCopy.setVisibility(View.VISIBLE);
        }

        initAdapter();
    }

    private void findView() {
        toolbarLayoutBack = findViewById(R.id.toolbar_layout_back);
        toolbarTvTitle = findViewById(R.id.toolbar_tv_title);
        toolbarImgShare = findViewById(R.id.toolbar_img_share);
        toolbarImgDownload = findViewById(R.id.toolbar_img_download);
        rv = findViewById(R.id.rv);
        layoutHouseCopy = findViewById(R.id.layout_house_copy);
        layoutHouseEdit = findViewById(R.id.layout_house_edit);
        tvEditPriceHint = findViewById(R.id.tv_edit_price_hint);
        layoutAgentInfo = findViewById(R.id.layout_agent_info);
        headHolder = new PuzzleAgentInfoHolder(layoutAgentInfo);
        toolbarLayoutBack.setOnClickListener(this);
        toolbarImgShare.setOnClickListener(this);
        toolbarImgDownload.setOnClickListener(this);
        layoutHouseCopy.setOnClickListener(this);
        layoutHouseEdit.setOnClickListener(this);
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_layout_back:
                finishView();
                break;
            case R.id.toolbar_img_share:
                // Share reuses the last rendered file when one exists; otherwise it renders first
                // and opens the share window from the render callback.
                if (TextUtils.isEmpty(sharePath)) {
                    downLongPic(true);
                } else {
                    openSharePopView();
                }
                break;
            case R.id.toolbar_img_download:
                // Sets the adapter's selected index to -1 and redraws before the capture starts.
                adapter.curSelec = -1;
                adapter.notifyDataSetChanged();
                downLongPic(false);
                break;
            case R.id.layout_house_copy:
                new ShareDocPopView(mContext).showPopView(v, resp);
                break;
            case R.id.layout_house_edit:
                break;
            default:
        }
    }

    private void initAdapter() {
        // Each incoming url becomes an unselected bean; photoUrls must be non-null here.
        for (String url : photoUrls) {
            SelecPicBean bean = new SelecPicBean();
            bean.setSelec(false);
            bean.setUrl(url);
            list.add(bean);
        }

        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new RecyclerViewAdapter(mContext, list);
        adapter.setClickListener(new RecyclerViewAdapter.ICall() {
            @Override
            public void onClickOperate(int tag, int position) {
                // Every operation changes the content, so the cached rendered image no longer
                // matches it.
                sharePath = "";
                if (tag == 0) {
                    //替换
                    resetPhotos();
                    Intent intent = new Intent(mContext, PuzzleSelecPicActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("infoBean", resp);
                    bundle.putInt("url_position", position);
                    bundle.putStringArrayList("urls", (ArrayList<String>) photoUrls);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                } else if (tag == 1) {
                    //删除
                    list.remove(position);
                    adapter.setListData(list);
                    // Deleting the last photo leaves nothing to show, so the screen closes and
                    // reports the empty order back.
                    if (list.size() == 0) {
                        finishView();
                    }
                } else if (tag == 2) {
                    //上移
                    CollectionUtils.swap(list, position, position - 1);
                    adapter.setListData(list);
                    // Scrolls to the adapter's current selected index after the swap.
                    rv.scrollToPosition(adapter.curSelec);
                } else if (tag == 3) {
                    //下移
                    CollectionUtils.swap(list, position, position + 1);
                    adapter.setListData(list);
                    rv.scrollToPosition(adapter.curSelec);
                }
            }
        });
        rv.setAdapter(adapter);
        adapter.setListData(list);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PuzzleMsgBean msgBean) {
        // Tag 2 replaces the url at the given position in both list and photoUrls; tag 1 only
        // refreshes the shared ShareInfoBean.
        if (msgBean != null && msgBean.tag == 2) {
            list.get(msgBean.position).setUrl(msgBean.newUrl);
            photoUrls.set(msgBean.position, msgBean.newUrl);
            adapter.notifyDataSetChanged();
        } else if (msgBean != null && msgBean.tag == 1) {
            resp = msgBean.resp;
        }
    }

    private void resetPhotos() {
        photoUrls.clear();
        for (SelecPicBean bean : list) {
            photoUrls.add(bean.getUrl());
        }
    }

    private void finishView() {
        // Posts the current order as a tag 3 event so PuzzleSelecPicActivity can re-mark its
        // selection; the posted list is the photoUrls field itself.
        resetPhotos();
        BusFactory.getBus().post(new PuzzleMsgBean(photoUrls));
        finish();
    }

    private void openSharePopView() {
        // A missing bean is replaced with an empty one so the share window still has something to
        // hold the image path.
        if (resp == null) resp = new ShareInfoBean();
        ShareHousePopView sharePopView = new ShareHousePopView(this);
        resp.setSharePath(sharePath);
        sharePopView.setPuzzleShare(resp);
        sharePopView.setShareListener(new ShareHousePopView.ShareListener() {
            @Override
            public void onShare(PopupWindow window, int platform, int shareType, ShareInfoBean response) {
                if (response == null) {
                    return;
                }
                ShareClient sClient = new ShareClient(platform);
                sClient.shareType(shareType);
                //设置标题
                sClient.setTitle(response.getTitle());
                //设置内容
                sClient.setContent(response.getShareContent());
                //设置跳转地址
                sClient.setUrl(response.getH5Url());
                //设置H5图标
                sClient.setH5ImagePath(response.getPictureUrl());
                // Only an image share is issued, and only when a rendered file path is set; title,
                // content and link are set on the client but not sent on their own.
                if (!TextUtils.isEmpty(response.getSharePath())) {
                    sClient.setBigImagePath(response.getSharePath());
                    sClient.shareImage(((Activity) mContext));
                }
            }
        });
        sharePopView.showPopView(toolbarImgShare, true);
    }

    @SuppressLint("CheckResult")
    private void downLongPic(boolean isShare) {
        showLoad();
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            // One-element array so the callbacks inside the lambda can overwrite the result.
            String[] path = {""};
            File newFile = FileUtils.getNewFile(mContext, "Puzzle");
            path[0] = newFile.getPath();
            ImageUtils.viewSaveToImage(rv, layoutAgentInfo, newFile, new ImageUtils.Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onFailed(Exception e) {
                    // An empty path tells the subscriber the save failed, which selects the
                    // failure toast.
                    path[0] = "";
                }
            });
            // Emits whatever path[0] holds when viewSaveToImage returns: the new file's path, or
            // empty if onFailed ran first.
            emitter.onNext(path[0]);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> {
                    hideLoad();
                    // For a share request a good path is cached in sharePath and the share window
                    // opens; for a download only a toast reports the outcome.
                    if (isShare) {
                        if (!TextUtils.isEmpty(path)) {
                            sharePath = path;
                            openSharePopView();
                        } else {
                            ToastUtils.getInstance().show("图片获取失败");
                        }
                    } else {
                        if (!TextUtils.isEmpty(path)) {
                            ToastUtils.getInstance().show("保存成功");
                        } else {
                            ToastUtils.getInstance().show("保存失败");
                        }
                    }
                }, throwable -> {
                    hideLoad();
                    ToastUtils.getInstance().show(isShare ? "图片获取失败" : "保存失败");
                });
    }
}
