/*
 * Binds activity_puzzle_diy, a LinearLayout root holding a content LinearLayout, a
 * SquarePuzzleView, a RecyclerView and a toolbar made of back, download and share images, a back
 * container and a title TextView. inflate expands the layout and delegates to bind. bind resolves
 * the children in a fixed order inside a labelled block, and uses the root itself for
 * layoutParent. It returns a binding only when every child is found; otherwise it throws with the
 * id of the first one missing.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;
import com.xiaopo.flying.puzzle.SquarePuzzleView;

public final class ActivityPuzzleDiyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutContent;

    /**
     * The same object as rootView: bind fills it by casting the root, not by a lookup.
     */
    @NonNull
    public final LinearLayout layoutParent;

    @NonNull
    public final SquarePuzzleView puzzleView;

    @NonNull
    public final RecyclerView rvTemple;

    /**
     * Typed as AppCompatImageView, unlike the other two toolbar images, so the view under
     * toolbar_img_back must be that class or bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView toolbarImgBack;

    @NonNull
    public final ImageView toolbarImgDownload;

    @NonNull
    public final ImageView toolbarImgShare;

    @NonNull
    public final LinearLayout toolbarLayoutBack;

    @NonNull
    public final TextView toolbarTvTitle;

    private ActivityPuzzleDiyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutContent,
                                     @NonNull LinearLayout layoutParent, @NonNull SquarePuzzleView puzzleView,
                                     @NonNull RecyclerView rvTemple, @NonNull AppCompatImageView toolbarImgBack,
                                     @NonNull ImageView toolbarImgDownload, @NonNull ImageView toolbarImgShare,
                                     @NonNull LinearLayout toolbarLayoutBack, @NonNull TextView toolbarTvTitle) {
        this.rootView = rootView;
        this.layoutContent = layoutContent;
        this.layoutParent = layoutParent;
        this.puzzleView = puzzleView;
        this.rvTemple = rvTemple;
        this.toolbarImgBack = toolbarImgBack;
        this.toolbarImgDownload = toolbarImgDownload;
        this.toolbarImgShare = toolbarImgShare;
        this.toolbarLayoutBack = toolbarLayoutBack;
        this.toolbarTvTitle = toolbarTvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPuzzleDiyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPuzzleDiyBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null because the root is added with addView
        // after inflation.
        View root = inflater.inflate(R.layout.activity_puzzle_diy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPuzzleDiyBinding bind(@NonNull View rootView) {
        // The first required child that is missing is reported by its id.
        int id;
        // Each lookup stores its id before searching, so a break leaves id at the failing child;
        // e.g. if everything up to toolbar_img_download is found but toolbar_img_share is missing,
        // the exception names R.id.toolbar_img_share.
        missingId: {
            id = R.id.layout_content;
            LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            // findChildViewById searches below the root, not the root itself, so the field bound
            // to the root is taken by cast; this step has no id and cannot break out of the block.
            LinearLayout layoutParent = (LinearLayout) rootView;

            id = R.id.puzzle_view;
            // A view with this id that is not a SquarePuzzleView throws ClassCastException here
            // instead of being reported as missing.
            SquarePuzzleView puzzleView = ViewBindings.findChildViewById(rootView, id);
            if (puzzleView == null) {
                break missingId;
            }

            id = R.id.rv_temple;
            RecyclerView rvTemple = ViewBindings.findChildViewById(rootView, id);
            if (rvTemple == null) {
                break missingId;
            }

            id = R.id.toolbar_img_back;
            AppCompatImageView toolbarImgBack = ViewBindings.findChildViewById(rootView, id);
            if (toolbarImgBack == null) {
                break missingId;
            }

            id = R.id.toolbar_img_download;
            ImageView toolbarImgDownload = ViewBindings.findChildViewById(rootView, id);
            if (toolbarImgDownload == null) {
                break missingId;
            }

            id = R.id.toolbar_img_share;
            ImageView toolbarImgShare = ViewBindings.findChildViewById(rootView, id);
            if (toolbarImgShare == null) {
                break missingId;
            }

            id = R.id.toolbar_layout_back;
            LinearLayout toolbarLayoutBack = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayoutBack == null) {
                break missingId;
            }

            id = R.id.toolbar_tv_title;
            TextView toolbarTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTvTitle == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; the arguments follow the constructor's
            // parameter order, which matches the field order.
            return new ActivityPuzzleDiyBinding((LinearLayout) rootView, layoutContent, layoutParent,
                    puzzleView, rvTemple, toolbarImgBack, toolbarImgDownload, toolbarImgShare,
                    toolbarLayoutBack, toolbarTvTitle);
        }
        // Only reached through a break, so id names the first child found missing and any later
        // gaps go unreported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
