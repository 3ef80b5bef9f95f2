/*
 * Binds the report search head: an EditText, two LinearLayout containers, and the RelativeLayout
 * root, which is also exposed as layoutSearchHead. inflate builds the tree from the layout
 * resource and calls bind. bind finds the three children in order and throws, naming the first one
 * absent.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

/**
 * 报备搜索
 */
public final class LayoutReportSearchHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final LinearLayout layoutSearchBody;

  /**
   * Same object as getRoot(). It is assigned by casting the root in bind, not by ID lookup.
   */
  @NonNull
  public final RelativeLayout layoutSearchHead;

  @NonNull
  public final LinearLayout layoutSearchHint;

  private LayoutReportSearchHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtSearch, @NonNull LinearLayout layoutSearchBody,
      @NonNull RelativeLayout layoutSearchHead, @NonNull LinearLayout layoutSearchHint) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.layoutSearchBody = layoutSearchBody;
    this.layoutSearchHead = layoutSearchHead;
    this.layoutSearchHint = layoutSearchHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportSearchHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportSearchHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false, so parent supplies only layout parameters. Attaching is
    // left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_report_search_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportSearchHeadBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. If edt_search is found but layout_search_body is missing, id
    // equals R.id.layout_search_body at the break, and the message names it.
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.layout_search_body;
      LinearLayout layoutSearchBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBody == null) {
        break missingId;
      }

      // This root cast sits between lookups and leaves id unchanged. A root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout layoutSearchHead = (RelativeLayout) rootView;

      id = R.id.layout_search_hint;
      LinearLayout layoutSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchHint == null) {
        break missingId;
      }

      return new LayoutReportSearchHeadBinding((RelativeLayout) rootView, edtSearch,
          layoutSearchBody, layoutSearchHead, layoutSearchHint);
    }
    // Resolves the recorded ID to its package:id/entry name so the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
