/*
 * Binds the fragment_real_name_auth layout, a LinearLayout root holding a CheckBox, a SuperButton,
 * two AppCompatEditText fields and a TextView, to typed final fields. Both inflate overloads lead
 * into bind. bind looks up each child by id in a fixed order. It either returns an instance with
 * every field set or throws on the first id it cannot find, so no field is null once construction
 * succeeds.
 */
package com.game.new3699game.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.new3699game.R;
import com.game.new3699game.utils.SuperButton;

public final class FragmentRealNameAuthBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbProtocol;

    @NonNull
    public final SuperButton confirmAuth;

    @NonNull
    public final AppCompatEditText idCardNo;

    @NonNull
    public final TextView privacyTerms;

    @NonNull
    public final AppCompatEditText realName;

    private FragmentRealNameAuthBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbProtocol,
            @NonNull SuperButton confirmAuth, @NonNull AppCompatEditText idCardNo,
            @NonNull TextView privacyTerms, @NonNull AppCompatEditText realName) {
        this.rootView = rootView;
        this.cbProtocol = cbProtocol;
        this.confirmAuth = confirmAuth;
        this.idCardNo = idCardNo;
        this.privacyTerms = privacyTerms;
        this.realName = realName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflate: no parent supplies layout params and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the parent only supplies layout params and attaching is
        // done by hand below; with attachToParent true, a null parent makes addView throw
        // NullPointerException.
        android.view.View root = inflater.inflate(R.layout.fragment_real_name_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRealNameAuthBinding bind(@NonNull android.view.View rootView) {
        int id;
        // Each step stores the id before its lookup, so after a break id still holds the missing
        // view's id. For example, if cb_protocol and confirm_auth are found but id_card_no is not,
        // the message names id_card_no and the last two ids are never tried.
        missingId: {
            id = R.id.cb_protocol;
            CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
            if (cbProtocol == null) {
                break missingId;
            }

            id = R.id.confirm_auth;
            SuperButton confirmAuth = ViewBindings.findChildViewById(rootView, id);
            if (confirmAuth == null) {
                break missingId;
            }

            id = R.id.id_card_no;
            AppCompatEditText idCardNo = ViewBindings.findChildViewById(rootView, id);
            if (idCardNo == null) {
                break missingId;
            }

            id = R.id.privacy_terms;
            TextView privacyTerms = ViewBindings.findChildViewById(rootView, id);
            if (privacyTerms == null) {
                break missingId;
            }

            id = R.id.real_name;
            AppCompatEditText realName = ViewBindings.findChildViewById(rootView, id);
            if (realName == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; a root that is not a LinearLayout
            // throws ClassCastException here instead.
            return new FragmentRealNameAuthBinding((LinearLayout) rootView, cbProtocol, confirmAuth,
                    idCardNo, privacyTerms, realName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
