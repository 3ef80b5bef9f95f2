/*
 * Lets the user pick house photos from the ShareInfoBean's image list in a four-column grid,
 * mirrors the picks in a horizontal strip, and enables Next only while the count is within
 * minChoose to maxChoose. Next first checks the storage permissions, then sends the chosen urls in
 * pick order to the long-image editor when the range is exactly 1 to 5, or to PuzzleDiyActivity
 * otherwise. When a "urls" extra is present the screen is in replace mode: the bottom bar is
 * hidden and a picked url is posted back as a tag 2 PuzzleMsgBean before closing. A tag 3 event
 * from the editor rebuilds the selection in the order that was sent back.
 */
package com.fy.yft.puzzle;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fy.androidlibrary.event.BusFactory;
import com.fy.androidlibrary.toast.ToastUtils;
import com.fy.androidlibrary.utils.DeviceUtils;
import com.fy.baselibrary.ui.ModuleBaseActivity;
import com.fy.yft.R;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PuzzleSelecPicActivity extends ModuleBaseActivity implements View.OnClickListener {

    LinearLayout backBtn;
    TextView toolbarTitleHint;
    TextView tvHint;
    TextView tvHintCount;
    TextView tvNext;
    RecyclerView rvSelec;
    RecyclerView rvChoose;
    LinearLayout layoutBottom;

    /**
     * Candidate images; listChoose holds the same bean objects, so a bean's selected flag is
     * shared by both lists.
     */
    List<SelecPicBean> listSelec = new ArrayList<>();
    List<SelecPicBean> listChoose = new ArrayList<>();
    SelecPicAdapter adapterSlec;
    SelecPicChooseAdapter adapterChoose;
    private ShareInfoBean resp;
    /**
     * Defaults used when the caller passes no "min" or "max" extra.
     */
    private int minChoose = 2;
    private int maxChoose = 4;
    private final static int STORAGE_PERMISSIONS_REQUEST_CODE = 4;
    private List<String> replaceUrls;
    /**
     * Index in the caller's photo list that a replacement will overwrite.
     */
    private int urlPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_puzzle_selec_pic);
        setToolBarColor(-1, true);
        findView();
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            resp = (ShareInfoBean) bundle.getSerializable("infoBean");
            minChoose = bundle.getInt("min", 2);
            maxChoose = bundle.getInt("max", 4);
            // A non-null list here switches the screen into replace mode.
            replaceUrls = bundle.getStringArrayList("urls");
            urlPosition = bundle.getInt("url_position", 0);
        }

        initAdapter();
    }

    private void findView() {
        layoutBottom = findViewById(R.id.layout_bottom);
        backBtn = findViewById(R.id.backBtn);
        toolbarTitleHint = findViewById(R.id.toolbar_title_hint);
        tvHint = findViewById(R.id.tv_hint);
        tvHintCount = findViewById(R.id.tv_hint_count);
        tvNext = findViewById(R.id.tv_next);
        rvSelec = findViewById(R.id.rv_selec);
        rvChoose = findViewById(R.id.rv_choose);

        backBtn.setOnClickListener(this);
        tvNext.setOnClickListener(this);
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.tv_next:
                // Next always goes through the permission check before it navigates.
                obtainStoragePermission();
                break;
            default:
        }
    }

    private void initAdapter() {
        // With no ShareInfoBean or no house images the grid stays empty.
        if (resp != null && resp.getReq().houseImgs != null) {
            for (String url : resp.getReq().houseImgs) {
                listSelec.add(new SelecPicBean(url, false));
            }
        }
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        int space = DeviceUtils.dip2px(mContext, 4);
        // Four columns with 4dp gaps, matching the grid layout's span count.
        rvSelec.addItemDecoration(new GridSpacingItemDecoration(4, space, true));
        rvSelec.setLayoutManager(manager);
        adapterSlec = new SelecPicAdapter(listSelec, this, new SelecPicAdapter.ISelec() {
            @Override
            public void onChangeSelecPic(List<SelecPicBean> list) {
                // Takes the adapter's list object as listChoose, so later changes to listChoose
                // act on that same list.
                listChoose = list;
                adapterChoose.setDatas(listChoose);
                checkBtn();
            }

            @Override
            public void onReplaceUrl(String newUrl) {
                // The editor's tag 2 handler writes newUrl at urlPosition in its lists.
                BusFactory.getBus().post(new PuzzleMsgBean(urlPosition, newUrl));
                finish();
            }
        });
        // The grid adapter receives maxChoose as its pick limit.
        adapterSlec.maxChoose = maxChoose;
        rvSelec.setAdapter(adapterSlec);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        rvChoose.setLayoutManager(layoutManager);
        adapterChoose = new SelecPicChooseAdapter(listChoose, this, new SelecPicChooseAdapter.ISelec() {
            @Override
            public void onChangeChoosePic(List<SelecPicBean> list) {
                // Sends listChoose back to the grid adapter after the strip changes it, so the
                // grid's marks match the strip.
                adapterSlec.setChooseList(listChoose);
                checkBtn();
            }
        });
        rvChoose.setAdapter(adapterChoose);

        if (replaceUrls != null) {
            layoutBottom.setVisibility(View.GONE);
            adapterSlec.replaceUrls = replaceUrls;
            toolbarTitleHint.setText("替换图片");
        } else {
            // With the defaults this reads "请选择 2-4 张照片".
            tvHint.setText(String.format("请选择 %s-%s 张照片", minChoose, maxChoose));
        }
    }

    /**
     * Example with min 2 and max 4: one pick shows a badge of 1 and disables Next, three picks
     * enable it, and zero picks hide the badge.
     */
    private void checkBtn() {
        tvHintCount.setVisibility(listChoose.size() > 0 ? View.VISIBLE : View.GONE);
        tvHintCount.setText(listChoose.size() + "");
        tvNext.setEnabled(listChoose.size() >= minChoose && listChoose.size() <= maxChoose);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PuzzleMsgBean msgBean) {
        // Clears every current mark first, then re-marks grid beans in the order of the returned
        // urls; returned [b, a] against a grid of [a, b, c] gives a strip of [b, a].
        if (msgBean != null && msgBean.tag == 3) {
            for (SelecPicBean bean : listChoose) {
                bean.setSelec(false);
            }
            listChoose.clear();
            if (msgBean.photoUrls != null && msgBean.photoUrls.size() > 0) {
                for (String url : msgBean.photoUrls) {
                    for (SelecPicBean bean : listSelec) {
                        if (url.equals(bean.getUrl())) {
                            // Matches past maxChoose are not marked, which also caps repeated grid
                            // entries for the same url.
                            if (listChoose.size() < maxChoose) {
                                bean.setSelec(true);
                                listChoose.add(bean);
                            }
                        }
                    }
                }
            }

            adapterChoose.setDatas(listChoose);
            adapterSlec.notifyDataSetChanged();

            checkBtn();
        }
    }

    private void go2DiyPuzzle() {

        // Urls follow pick order, which becomes the order on the next screen.
        ArrayList<String> photoUrls = new ArrayList<>();
        for (SelecPicBean bean : listChoose) {
            photoUrls.add(bean.getUrl());
        }

        // Only the exact 1 to 5 range opens the long-image editor; every other range opens
        // PuzzleDiyActivity.
        if (minChoose == 1 && maxChoose == 5) {
            //长图编辑界面
            Intent intent = new Intent(this, PuzzleLongActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("infoBean", resp);
            bundle.putStringArrayList("photo_path", photoUrls);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            //拼图界面
            Intent intent = new Intent(this, PuzzleDiyActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("infoBean", resp);
            bundle.putStringArrayList("photo_path", photoUrls);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // Continues to go2DiyPuzzle on a grant; on a denial it shows a toast and stays on this
            // screen.
            case STORAGE_PERMISSIONS_REQUEST_CODE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    go2DiyPuzzle();
                } else {
                    ToastUtils.getInstance().show("请允许打开操作SDCard权限");
                }
                break;
            }
            default:
                break;
        }
    }

    private void obtainStoragePermission() {
        // Below Android 6.0 storage permissions are granted at install, so no runtime check is
        // made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) {
                go2DiyPuzzle();
            } else {
                requestPermissions(
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        STORAGE_PERMISSIONS_REQUEST_CODE);
            }
        } else {
            go2DiyPuzzle();
        }
    }
}
