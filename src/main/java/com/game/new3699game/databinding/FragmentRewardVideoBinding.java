/*
 * Binds the fragment_reward_video layout, a LinearLayout root with three SuperButton children, to
 * typed final fields. The inflate overloads inflate the layout without attaching it, optionally
 * add it to a parent, and hand it to bind. bind fetches the three buttons in order and throws on
 * the first missing one, so a returned instance has every field set.
 */
package com.game.new3699game.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.new3699game.R;
import com.game.new3699game.utils.SuperButton;

public final class FragmentRewardVideoBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SuperButton btnRewardLoad;

    @NonNull
    public final SuperButton btnRewardLoadVertical;

    @NonNull
    public final SuperButton btnRewardShow;

    private FragmentRewardVideoBinding(@NonNull LinearLayout rootView,
            @NonNull SuperButton btnRewardLoad, @NonNull SuperButton btnRewardLoadVertical,
            @NonNull SuperButton btnRewardShow) {
        this.rootView = rootView;
        this.btnRewardLoad = btnRewardLoad;
        this.btnRewardLoadVertical = btnRewardLoadVertical;
        this.btnRewardShow = btnRewardShow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRewardVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment, so the root gets no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRewardVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate from attaching; the explicit addView below does that, and it
        // needs a non-null parent whenever attachToParent is true.
        android.view.View root = inflater.inflate(R.layout.fragment_reward_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRewardVideoBinding bind(@NonNull android.view.View rootView) {
        int id;
        // Breaking out of this labeled block skips the constructor and lands on the throw, with id
        // left at the lookup that failed, e.g. btn_reward_show if only the first two buttons
        // exist.
        missingId: {
            id = R.id.btn_reward_load;
            SuperButton btnRewardLoad = ViewBindings.findChildViewById(rootView, id);
            if (btnRewardLoad == null) {
                break missingId;
            }

            id = R.id.btn_reward_load_vertical;
            SuperButton btnRewardLoadVertical = ViewBindings.findChildViewById(rootView, id);
            if (btnRewardLoadVertical == null) {
                break missingId;
            }

            id = R.id.btn_reward_show;
            SuperButton btnRewardShow = ViewBindings.findChildViewById(rootView, id);
            if (btnRewardShow == null) {
                break missingId;
            }

            return new FragmentRewardVideoBinding((LinearLayout) rootView, btnRewardLoad,
                    btnRewardLoadVertical, btnRewardShow);
        }
        // getResourceName turns the int id into its package:type/entry form so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
