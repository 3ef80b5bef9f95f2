/*
 * Binds R.layout.activity_app_result to a holder with the root LinearLayout and three TextViews.
 * inflate builds the tree and passes its root to bind. bind finds each TextView by id and returns
 * a full holder, or throws naming the first missing one.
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

public final class ActivityAppResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btSub;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvResult;

    /**
     * Called only from bind, once all three TextViews are found.
     */
    private ActivityAppResultBinding(@NonNull LinearLayout rootView, @NonNull TextView btSub,
            @NonNull TextView tvDetail, @NonNull TextView tvResult) {
        this.rootView = rootView;
        this.btSub = btSub;
        this.tvDetail = tvDetail;
        this.tvResult = tvResult;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAppResultBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back detached, without layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps attaching explicit below; when attachToParent is true, parent
        // must not be null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_app_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAppResultBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.bt_sub;
            // bt_sub is typed as TextView, so it can be any TextView subclass in the layout, such
            // as a Button.
            TextView btSub = ViewBindings.findChildViewById(rootView, id);
            if (btSub == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_result;
            TextView tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }

            // Reached only if all three lookups succeed; rootView must be a LinearLayout for the
            // cast.
            return new ActivityAppResultBinding((LinearLayout) rootView, btSub, tvDetail, tvResult);
        }
        // Only a break gets here; id is the first missing id in the order bt_sub, tv_detail,
        // tv_result.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
