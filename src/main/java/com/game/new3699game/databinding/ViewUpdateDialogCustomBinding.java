/*
 * Binds the view_update_dialog_custom layout: a RelativeLayout root holding four TextViews, one
 * ImageView and a SuperButton from the app's utils package. Both inflate overloads inflate without
 * attaching, attach by hand when asked and pass the root to bind. bind resolves the six children
 * in declaration order and throws, naming the first missing ID. It casts the root to
 * RelativeLayout only after every lookup has succeeded.
 */
package com.game.new3699game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.new3699game.R;
import com.game.new3699game.utils.SuperButton;

public final class ViewUpdateDialogCustomBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView appSize;

    /**
     * Declared as TextView, while the neighbouring btnUpdateSure is a SuperButton. For bind's
     * assignment to work, btn_update_cancel must be a TextView or a subclass of it in the layout.
     */
    @NonNull
    public final TextView btnUpdateCancel;

    @NonNull
    public final SuperButton btnUpdateSure;

    @NonNull
    public final ImageView findNewVersion;

    @NonNull
    public final TextView newVersion;

    @NonNull
    public final TextView tvUpdateContent;

    private ViewUpdateDialogCustomBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView appSize, @NonNull TextView btnUpdateCancel,
            @NonNull SuperButton btnUpdateSure, @NonNull ImageView findNewVersion,
            @NonNull TextView newVersion, @NonNull TextView tvUpdateContent) {
        this.rootView = rootView;
        this.appSize = appSize;
        this.btnUpdateCancel = btnUpdateCancel;
        this.btnUpdateSure = btnUpdateSure;
        this.findNewVersion = findNewVersion;
        this.newVersion = newVersion;
        this.tvUpdateContent = tvUpdateContent;
    }

    /**
     * Returns RelativeLayout rather than View, a covariant override of ViewBinding.getRoot, so
     * callers get the concrete root type without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewUpdateDialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewUpdateDialogCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the returned view as the RelativeLayout root
        // that bind casts, while the parent still supplies the layout parameters.
        View root = inflater.inflate(R.layout.view_update_dialog_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewUpdateDialogCustomBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its ID.
        int id;
        missingId: {
            TextView appSize = ViewBindings.findChildViewById(rootView, R.id.app_size);
            if (appSize == null) {
                id = R.id.app_size;
                break missingId;
            }

            TextView btnUpdateCancel = ViewBindings.findChildViewById(rootView, R.id.btn_update_cancel);
            if (btnUpdateCancel == null) {
                id = R.id.btn_update_cancel;
                break missingId;
            }

            // The lookup result is assigned to a SuperButton, so the btn_update_sure view in the
            // layout must be a SuperButton or a subclass of it. Otherwise ClassCastException is
            // thrown here instead of the missing-view message.
            SuperButton btnUpdateSure = ViewBindings.findChildViewById(rootView, R.id.btn_update_sure);
            if (btnUpdateSure == null) {
                id = R.id.btn_update_sure;
                break missingId;
            }

            ImageView findNewVersion = ViewBindings.findChildViewById(rootView, R.id.find_new_version);
            if (findNewVersion == null) {
                id = R.id.find_new_version;
                break missingId;
            }

            TextView newVersion = ViewBindings.findChildViewById(rootView, R.id.new_version);
            if (newVersion == null) {
                id = R.id.new_version;
                break missingId;
            }

            TextView tvUpdateContent = ViewBindings.findChildViewById(rootView, R.id.tv_update_content);
            if (tvUpdateContent == null) {
                id = R.id.tv_update_content;
                break missingId;
            }

            // The RelativeLayout cast comes last, so a wrong root type shows up only after all six
            // children were found.
            return new ViewUpdateDialogCustomBinding((RelativeLayout) rootView, appSize,
                    btnUpdateCancel, btnUpdateSure, findNewVersion, newVersion, tvUpdateContent);
        }
        // Converts the stored ID into its resource name, so the message says which of the six
        // views is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
