/*
 * Binds the fragment_report_succeed layout, a LinearLayout root holding one required text view,
 * tvEnter. inflate creates the view tree and calls bind, which returns a holder when tv_enter is
 * present. Otherwise bind throws a NullPointerException carrying that id's resource name.
 */
package com.fy.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fy.yft.R;

public final class FragmentReportSucceedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEnter;

  private FragmentReportSucceedBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEnter) {
    this.rootView = rootView;
    this.tvEnter = tvEnter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. With attachToParent true the code adds the root itself, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_report_succeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportSucceedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the view given to bind is not a LinearLayout,
      // even if tv_enter is found.
      return new FragmentReportSucceedBinding((LinearLayout) rootView, tvEnter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
