/*
 * Binds the model_count_view layout: a LinearLayout root holding the EditText etCount together
 * with the TextViews ivCountAdd and ivCountMinus. Callers get an instance from either inflate
 * overload or from bind on an existing view. All three paths end in bind, which checks the three
 * children in declaration order.
 */
package com.game.new3699game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.new3699game.R;

public final class ModelCountViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etCount;

    /**
     * Declared as TextView, so the layout's iv_count_add view must be a TextView or a subclass of
     * it. Otherwise the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final TextView ivCountAdd;

    @NonNull
    public final TextView ivCountMinus;

    private ModelCountViewBinding(@NonNull LinearLayout rootView, @NonNull EditText etCount,
            @NonNull TextView ivCountAdd, @NonNull TextView ivCountMinus) {
        this.rootView = rootView;
        this.etCount = etCount;
        this.ivCountAdd = ivCountAdd;
        this.ivCountMinus = ivCountMinus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModelCountViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModelCountViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToParent set to false keeps the parent's layout parameters
        // while still returning the inflated root, which is what bind must receive.
        View root = inflater.inflate(R.layout.model_count_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModelCountViewBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its ID.
        int id;
        missingId: {
            EditText etCount = ViewBindings.findChildViewById(rootView, R.id.et_count);
            if (etCount == null) {
                id = R.id.et_count;
                break missingId;
            }

            // Reached only when et_count was found. If both et_count and iv_count_add are absent,
            // only et_count appears in the exception message.
            TextView ivCountAdd = ViewBindings.findChildViewById(rootView, R.id.iv_count_add);
            if (ivCountAdd == null) {
                id = R.id.iv_count_add;
                break missingId;
            }

            TextView ivCountMinus = ViewBindings.findChildViewById(rootView, R.id.iv_count_minus);
            if (ivCountMinus == null) {
                id = R.id.iv_count_minus;
                break missingId;
            }

            // The root cast comes after all the lookups, so a layout whose root is not a
            // LinearLayout fails here with ClassCastException rather than with the missing-view
            // message.
            return new ModelCountViewBinding((LinearLayout) rootView, etCount, ivCountAdd,
                    ivCountMinus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
