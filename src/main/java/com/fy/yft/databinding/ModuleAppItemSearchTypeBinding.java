/*
 * Holds typed references into one search-type row: a text view for the entry's content and a plain
 * View used as a line element, both under a ConstraintLayout root. Every inflate overload finishes
 * in bind, which checks that both children are present before constructing the holder. A missing
 * child stops binding with a NullPointerException carrying the resource name of the absent ID.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class ModuleAppItemSearchTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView moduleClientItemSearchTypeContent;

  /**
   * Typed only as View, so no widget-specific methods are available through this field without a
   * cast.
   */
  @NonNull
  public final View moduleClientItemSearchTypeLine;

  private ModuleAppItemSearchTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView moduleClientItemSearchTypeContent,
      @NonNull View moduleClientItemSearchTypeLine) {
    this.rootView = rootView;
    this.moduleClientItemSearchTypeContent = moduleClientItemSearchTypeContent;
    this.moduleClientItemSearchTypeLine = moduleClientItemSearchTypeLine;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleAppItemSearchTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAppItemSearchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps the inflater from attaching it;
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.module_app_item_search_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleAppItemSearchTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that on a break it still names the child that failed;
    // with the content present and the line missing, the message reports
    // module_client_item_search_type_line.
    missingId: {
      id = R.id.module_client_item_search_type_content;
      TextView moduleClientItemSearchTypeContent = ViewBindings.findChildViewById(rootView, R.id.module_client_item_search_type_content);
      if (moduleClientItemSearchTypeContent == null) {
        break missingId;
      }

      id = R.id.module_client_item_search_type_line;
      View moduleClientItemSearchTypeLine = ViewBindings.findChildViewById(rootView, R.id.module_client_item_search_type_line);
      if (moduleClientItemSearchTypeLine == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type would raise ClassCastException.
      return new ModuleAppItemSearchTypeBinding((ConstraintLayout) rootView,
          moduleClientItemSearchTypeContent, moduleClientItemSearchTypeLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
