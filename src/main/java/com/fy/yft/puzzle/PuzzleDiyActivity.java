/*
 * Hosts the puzzle editor. It reads a ShareInfoBean and a list of photo URLs from the intent,
 * offers two layout templates for a photo count of 2, 3 or 4, and draws the photos into a
 * SquarePuzzleView. resetPuzzleLayout is the hub: the default choice in onCreate, template clicks
 * and image replacements all go through it. It then calls loadPhotoFromRes, which loads bitmaps
 * asynchronously into piecesMap, then into pieces, then into the view. Emptying pieces forces a
 * reload, and clearing sharePath makes the next share re-render the image. Saving or sharing
 * renders layoutContent to a file on an IO thread and reports the result on the main thread.
 */
package com.fy.yft.puzzle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fy.androidlibrary.event.BusFactory;
import com.fy.androidlibrary.imgload.ImageLoader;
import com.fy.androidlibrary.imgload.control.DefaultLoadImage;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.CollectionUtils;
import com.fy.androidlibrary.widget.recycle.adapter.XAdapter;
import com.fy.androidlibrary.widget.recycle.holder.BaseHolder;
import com.fy.baselibrary.ui.ModuleBaseActivity;
import com.fy.yft.R;
import com.fy.yft.utils.ImageUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gardatro.third.share.ShareClient;
import com.xiaopo.flying.puzzle.FileUtils;
import com.xiaopo.flying.puzzle.PuzzleLayout;
import com.xiaopo.flying.puzzle.PuzzlePiece;
import com.xiaopo.flying.puzzle.PuzzleView;
import com.xiaopo.flying.puzzle.SquarePuzzleView;
import com.xiaopo.flying.puzzle.layout.PuzzleUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拼图--编辑
 */
public class PuzzleDiyActivity extends ModuleBaseActivity implements View.OnClickListener {


    LinearLayout layoutParent;
    LinearLayout toolbarLayoutBack;
    TextView toolbarTvTitle;
    ImageView toolbarImgShare;
    ImageView toolbarImgDownload;
    SquarePuzzleView puzzleView;
    RecyclerView rvTemple;
    LinearLayout layoutHouseCopy;
    LinearLayout layoutHouseEdit;
    TextView tvEditPriceHint;
    View layoutContent;
    View layoutAgentInfo;

    /**
     * Index into listTemple of the highlighted template; it starts at 0, which matches the default
     * layout chosen in onCreate (the first template for each photo count).
     */
    private int curTemple = 0;

    private PuzzleAgentInfoHolder headHolder;
    private List<TempleBean> listTemple;
    private XAdapter<TempleBean> adapterTemple;
    //拼图工具
    private PuzzleLayout puzzleLayout;
    /**
     * Bitmaps handed to the puzzle view; while non-empty, a layout change reuses them instead of
     * reloading the URLs.
     */
    private List<Bitmap> pieces = new ArrayList<>();
    /**
     * Bitmaps keyed by photo index as the asynchronous loads finish; its key set also drives
     * resetPhotos.
     */
    private Map<Integer, Bitmap> piecesMap = new HashMap<>();

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    private ShareInfoBean resp;
    private String sharePath;  //生成的拼图图片
    private List<String> photoUrls; //选中的图片地址

    /**
     * Last applied template type, so a replaced image can be redrawn in the same layout.
     */
    private String selecTemple = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_puzzle_diy);
        setToolBarColor(Color.WHITE, true);
        findView();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            resp = (ShareInfoBean) bundle.getSerializable("infoBean");
            photoUrls = bundle.getStringArrayList("photo_path");
        }

        initPuzzleView();
        initTempleView();
        // Must run after findView, which creates headHolder.
        headHolder.setViewForData(resp);
        if (resp.getReq().shareDocs != null) {
            layoutHouseCopy.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(layoutHouseCopy, View.VISIBLE);
        }

        //默认选择
        if (photoUrls != null && photoUrls.size() > 0) {
            if (photoUrls.size() == 2) {
                resetPuzzleLayout("2_1");
            } else if (photoUrls.size() == 3) {
                resetPuzzleLayout("3_1");
            } else if (photoUrls.size() == 4) {
                resetPuzzleLayout("4_1");
            }
        }

        //多图选择
        popView = new PuzzleOperatePopView(mContext, new PuzzleOperatePopView.ICallBack() {
            @Override
            public void onClickOperate(int type, int position) {
                // Only operation type 0 (replace the photo at position) is handled; it opens the
                // picker with the current bean, the index and the full URL list.
                if (type == 0) {
                    Intent intent = new Intent(mContext, PuzzleSelecPicActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("infoBean", resp);
                    bundle.putInt("url_position", position);
                    bundle.putStringArrayList("urls", (ArrayList<String>) photoUrls);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    private void findView() {
        layoutParent = (LinearLayout) findViewById(R.id.layout_parent);
        toolbarLayoutBack = (LinearLayout) findViewById(R.id.toolbar_layout_back);
        toolbarTvTitle = (TextView) findViewById(R.id.toolbar_tv_title);
        toolbarImgShare = (ImageView) findViewById(R.id.toolbar_img_share);
        toolbarImgDownload = (ImageView) findViewById(R.id.toolbar_img_download);
        puzzleView = (SquarePuzzleView) findViewById(R.id.puzzle_view);
        rvTemple = (RecyclerView) findViewById(R.id.rv_temple);
        layoutHouseCopy = (LinearLayout) findViewById(R.id.layout_house_copy);
        layoutHouseEdit = (LinearLayout) findViewById(R.id.layout_house_edit);
        tvEditPriceHint = (TextView) findViewById(R.id.tv_edit_price_hint);
        layoutContent = findViewById(R.id.layout_content);
        layoutAgentInfo = findViewById(R.id.layout_agent_info);
        headHolder = new PuzzleAgentInfoHolder(layoutAgentInfo);
        toolbarLayoutBack.setOnClickListener(this);
        toolbarImgShare.setOnClickListener(this);
        toolbarImgDownload.setOnClickListener(this);
        layoutHouseCopy.setOnClickListener(this);
        layoutHouseEdit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.toolbar_layout_back) {
            finishView();
        } else if (id == R.id.toolbar_img_share) {
            // An empty sharePath means no image has been rendered since the last edit, so one is
            // rendered first and downLongPic opens the share popup itself.
            if (TextUtils.isEmpty(sharePath)) {
                downLongPic(true);
            } else {
                openSharePopView();
            }
        } else if (id == R.id.toolbar_img_download) {
            // Saving always re-renders, even if sharePath is already set.
            downLongPic(false);
        } else if (id == R.id.layout_house_copy) {
            //复制楼盘信息
            new ShareDocPopView(mContext).showPopView(v, resp);
        }
    }

    //初始化拼图设置
    private void initPuzzleView() {
        puzzleView.setTouchEnable(true);
        puzzleView.setOnPieceSelectedListener(new PuzzleView.OnPieceSelectedListener() {
            @Override
            public void onPieceSelected(PuzzlePiece piece, int position) {
                // The popup is anchored at the piece's right edge; its top is shifted by
                // puzzleView's top so piece coordinates line up with layoutParent.
                int left = (int) piece.getArea().right();
                int top = (int) piece.getArea().top() + puzzleView.getTop();
                popView.showSinglePopView(layoutParent, left, top, position);
                // Selecting a piece may change the picture, so the cached rendered image is
                // dropped.
                sharePath = "";
            }

            @Override
            public void onSingleClick(boolean isSingle) {
                if (!isSingle) {
                    popView.dismiss();
                }
            }
        });
    }

    //从url中获取图片
    private void loadPhotoFromRes() {
        // The load count is the smaller of photoUrls.size() and the layout's area count; for
        // example, 4 URLs and a 3-area layout load indices 0 to 2.
        if (pieces.size() == 0) {
            int size = 0;
            if (photoUrls.size() > puzzleLayout.getAreaCount()) {
                size = puzzleLayout.getAreaCount();
            } else {
                size = photoUrls.size();
            }
            if (photoUrls != null && photoUrls.size() > 0) {
                for (int i = 0; i < size; i++) {
                    String url = photoUrls.get(i);
                    int finalI = i;
                    int finalSize = size;
                    ImageLoader.getLoader().getBitmap(mContext, url, 0, 0, new DefaultLoadImage() {
                        @Override
                        public void onBitmap(Bitmap bitmap) {
                            // Loads finish in any order, so each bitmap is stored under its index.
                            piecesMap.put(finalI, bitmap);
                            // Pieces are filled only once every requested bitmap has arrived. The
                            // isEmpty check stops a late callback from adding the pieces a second
                            // time. Values are copied in the map's keySet iteration order.
                            if (piecesMap.size() == finalSize && pieces.isEmpty()) {
                                Set<Integer> keys = piecesMap.keySet();
                                for (Integer key : keys) {
                                    pieces.add(piecesMap.get(key));
                                }
                                puzzleView.addPieces(pieces);
                            }
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            // A failed load is never put into piecesMap, so the map stays below
                            // finalSize and no pieces are added for this layout.
                            ToastUtils.getInstance().show("图片加载失败");
                        }
                    });
                }
            }
        } else {
            // Switching templates reuses the cached bitmaps; pieces is cleared only by an image
            // replacement.
            puzzleView.addPieces(pieces);
        }
    }

    //处理拼图模板
    private void initTempleView() {
        listTemple = new ArrayList<>();
        // Two templates are offered only for 2, 3 or 4 photos; any other count leaves the list
        // empty.
        if (!CollectionUtils.isEmpty(photoUrls)) {
            if (photoUrls.size() == 2) {
                TempleBean templeBean1 = new TempleBean("2_1", R.mipmap.share_temple_2_1);
                TempleBean templeBean2 = new TempleBean("2_2", R.mipmap.share_temple_2_2);
                listTemple.add(templeBean1);
                listTemple.add(templeBean2);
            } else if (photoUrls.size() == 3) {
                TempleBean templeBean1 = new TempleBean("3_1", R.mipmap.share_temple_3_1);
                TempleBean templeBean2 = new TempleBean("3_2", R.mipmap.share_temple_3_2);
                listTemple.add(templeBean1);
                listTemple.add(templeBean2);
            } else if (photoUrls.size() == 4) {
                TempleBean templeBean1 = new TempleBean("4_1", R.mipmap.share_temple_4_1);
                TempleBean templeBean2 = new TempleBean("4_2", R.mipmap.share_temple_4_2);
                listTemple.add(templeBean1);
                listTemple.add(templeBean2);
            }
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTemple.setLayoutManager(linearLayoutManager);

        adapterTemple = new XAdapter<TempleBean>(mContext, listTemple) {
            @Override
            public BaseHolder<TempleBean> initHolder(ViewGroup parent, int type) {
                return new BaseHolder<TempleBean>(mContext, parent, R.layout.item_share_temple) {

                    @Override
                    public void initView(View view, int position, TempleBean data) {
                        super.initView(view, position, data);
                        View layout = view.findViewById(R.id.layout);
                        ImageView img = view.findViewById(R.id.img);
                        ImageLoader.getLoader().load(mContext, img, data.getResId());
                        // The highlight is recomputed on every bind from curTemple, which is why
                        // the click handler calls notifyDataSetChanged.
                        layout.setSelected(curTemple == position);
                        layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                // Tapping the template that is already selected does nothing;
                                // otherwise the piece popup is closed before the layout under it
                                // is replaced.
                                if (curTemple != position) {
                                    popView.dismiss();
                                    curTemple = position;
                                    adapterTemple.notifyDataSetChanged();
                                    resetPuzzleLayout(data.getType());
                                }
                            }
                        });
                    }
                };
            }
        };

        rvTemple.setAdapter(adapterTemple);

    }


    //重置拼图布局
    private void resetPuzzleLayout(String type) {
        // Stored before the layout is built, so onMessageEvent can reapply the same type.
        selecTemple = type;
        PuzzleLayout puzzleLayout = null;
        int theme = 1;
        int region = 0;
        int number = 0;
        // Each type maps to a region count (the number of photos) and a layout number for theme 1;
        // for example, "3_2" gives region 3 and number 5. An unknown type keeps region 0 and
        // number 0.
        if (type.equals("2_1")) {
            region = 2;
            number = 1;
        } else if (type.equals("2_2")) {
            region = 2;
            number = 0;
        } else if (type.equals("3_1")) {
            region = 3;
            number = 3;
        } else if (type.equals("3_2")) {
            region = 3;
            number = 5;
        } else if (type.equals("4_1")) {
            region = 4;
            number = 2;
        } else if (type.equals("4_2")) {
            region = 4;
            number = 6;
        }

        puzzleLayout = PuzzleUtils.getPuzzleLayout(theme, region, number);
        this.puzzleLayout = puzzleLayout;
        puzzleView.setPuzzleLayout(puzzleLayout);
        // Loads or reuses the bitmaps for the new layout's areas.
        loadPhotoFromRes();
    }

    private PuzzleOperatePopView popView; //操作弹窗


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PuzzleMsgBean msgBean) {
        if (msgBean != null) {
            // Tag 2 replaces one photo URL. All cached bitmaps are dropped, so every photo reloads
            // into the current layout, and sharePath is cleared so the next share re-renders.
            if (msgBean.tag == 2) {
                //图片重新加载
                sharePath = "";
                photoUrls.set(msgBean.position, msgBean.newUrl);
                piecesMap.clear();
                pieces.clear();
                resetPuzzleLayout(selecTemple);
            } else if (msgBean.tag == 1) {
                // Tag 1 swaps in an updated bean, which is used by later shares and photo
                // replacements.
                resp = msgBean.resp;
            }
        }
    }


    /**
     * 处理方式
     * 1、隐藏边框
     * 2、生成图片
     * 3、分享时弹出分享方式选择框，否则提示保存结果
     */
    private void downLongPic(boolean showSharePop) {
        // The selection frame and popup are hidden first so they are not captured in the rendered
        // image.
        puzzleView.setHideSelect(true);
        popView.dismiss();
        showLoad();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // A one-element array lets the callback below change the path from inside the
                // anonymous class.
                String[] path = {""};
                File file = FileUtils.getNewFile(mContext, "Puzzle");

                path[0] = file.getPath();
                // Renders layoutContent into the new file. path[0] is emitted after this call
                // returns, so onFailed only blanks it if it runs before then.
                ImageUtils.viewSaveToImage(layoutContent, null, file, new ImageUtils.Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFailed(Exception e) {
                        path[0] = "";
                    }
                });
                emitter.onNext(path[0]);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String path) {
                        hideLoad();
                        // An empty path means rendering failed. On success, sharing stores the
                        // path for reuse by later shares, while saving only shows a toast.
                        if (showSharePop) {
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
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        hideLoad();
                        // Errors thrown in subscribe, such as while creating the file, end up here
                        // with the same messages as an empty path.
                        ToastUtils.getInstance().show(showSharePop ? "图片获取失败" : "保存失败");
                    }
                });

    }

    //打开选择分享方式的弹窗
    private void openSharePopView() {
        // A blank bean is created so the share popup always has an object to carry sharePath.
        if (resp == null) {
            resp = new ShareInfoBean();
        }
        ShareHousePopView shareHousePopView = new ShareHousePopView(PuzzleDiyActivity.this);
        resp.setSharePath(sharePath);
        shareHousePopView.setPuzzleShare(resp);
        shareHousePopView.setShareListener(new ShareHousePopView.ShareListener() {
            @Override
            public void onShare(PopupWindow popupWindow, int platform, int shareF, ShareInfoBean data) {
                if (data == null) {
                    return;
                }
                ShareClient shareClient = new ShareClient(platform);
                shareClient.shareType(shareF);
                shareClient.setTitle(data.getTitle());
                shareClient.setContent(data.getContent());
                shareClient.setShareText(data.getShareContent());
                shareClient.setUrl(data.getH5Url());
                shareClient.setH5ImagePath(data.getPictureUrl());
                // The image share runs only when a rendered image path exists. The other fields
                // are set on the client but are not followed by a separate share call here.
                if (!TextUtils.isEmpty(data.getSharePath())) {
                    shareClient.setBigImagePath(data.getSharePath());
                    shareClient.shareImage((Activity) mContext);
                }
            }
        });
        shareHousePopView.showPopView(toolbarImgShare, true);
    }

    /**调整完成，重置photo的顺序*/
    private void resetPhotos() {
        // Keeps only the URLs whose bitmaps reached piecesMap, in keySet iteration order; if
        // nothing has loaded, photoUrls becomes empty.
        List<String> photos = new ArrayList<>();
        Set<Integer> keys = piecesMap.keySet();
        for (Integer key : keys) {
            photos.add(photoUrls.get(key));
        }
        photoUrls = photos;
    }

    private void finishView() {
        // Runs before the post so the event carries the rebuilt list.
        resetPhotos();
        BusFactory.getBus().post(new PuzzleMsgBean(photoUrls));
        finish();
    }
}
