/*
 * Binds the share_rule_line layout, whose only exposed view is its LinearLayout root. There are no
 * children to look up, so bind only checks the root for null and casts it.
 */
package com.game.new3699game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game.new3699game.R;

public final class ShareRuleLineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ShareRuleLineBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareRuleLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareRuleLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the parent must be non-null, since addView is then called on
        // it.
        View root = inflater.inflate(R.layout.share_rule_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareRuleLineBinding bind(@NonNull View rootView) {
        // Without this check a null would pass the cast unchanged, leaving getRoot to return null;
        // this way the failure happens at once, with the argument named in the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ShareRuleLineBinding((LinearLayout) rootView);
    }
}
