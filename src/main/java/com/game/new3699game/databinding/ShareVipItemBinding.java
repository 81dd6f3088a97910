/*
 * Binds the share_vip_item layout: a LinearLayout root with two nested LinearLayouts, one
 * ImageView and five TextViews, each held in a final public field. Both inflate overloads inflate
 * without attaching, add the root to the parent themselves when asked, and hand the root to bind.
 * bind looks up the eight children in a fixed order, stops at the first absent one and throws,
 * naming it. Only when all eight are present does it cast the root and build the binding.
 */
package com.game.new3699game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.new3699game.R;

public final class ShareVipItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llShareItem;

    /**
     * This field is typed LinearLayout, while VipCenterItemBinding maps the same ll_vip_level ID
     * to a ConstraintLayout. Each binding's type has to match its own layout.
     */
    @NonNull
    public final LinearLayout llVipLevel;

    @NonNull
    public final ImageView shareImg;

    @NonNull
    public final TextView shareNames;

    @NonNull
    public final TextView vipDate;

    @NonNull
    public final TextView vipName;

    @NonNull
    public final TextView vipRules;

    @NonNull
    public final TextView vipTime;

    private ShareVipItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llShareItem,
            @NonNull LinearLayout llVipLevel, @NonNull ImageView shareImg,
            @NonNull TextView shareNames, @NonNull TextView vipDate, @NonNull TextView vipName,
            @NonNull TextView vipRules, @NonNull TextView vipTime) {
        this.rootView = rootView;
        this.llShareItem = llShareItem;
        this.llVipLevel = llVipLevel;
        this.shareImg = shareImg;
        this.shareNames = shareNames;
        this.vipDate = vipDate;
        this.vipName = vipName;
        this.vipRules = vipRules;
        this.vipTime = vipTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareVipItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container for which to build the root's layout
        // parameters. Use the three-argument form when the root's layout attributes matter.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareVipItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.share_vip_item, parent, false);
        // Attaching after inflation, instead of inside inflater.inflate, keeps root pointing at
        // the layout's LinearLayout so that bind can cast it. If attachToParent is true and the
        // parent is null, this line throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareVipItemBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its ID.
        int id;
        missingId: {
            LinearLayout llShareItem = ViewBindings.findChildViewById(rootView, R.id.ll_share_item);
            if (llShareItem == null) {
                id = R.id.ll_share_item;
                break missingId;
            }

            LinearLayout llVipLevel = ViewBindings.findChildViewById(rootView, R.id.ll_vip_level);
            if (llVipLevel == null) {
                id = R.id.ll_vip_level;
                break missingId;
            }

            // The share_img and ll_vip_level IDs are also used in VipCenterItemBinding's layout.
            // The lookups are limited to this rootView, so each binding finds only its own copies.
            ImageView shareImg = ViewBindings.findChildViewById(rootView, R.id.share_img);
            if (shareImg == null) {
                id = R.id.share_img;
                break missingId;
            }

            TextView shareNames = ViewBindings.findChildViewById(rootView, R.id.share_names);
            if (shareNames == null) {
                id = R.id.share_names;
                break missingId;
            }

            TextView vipDate = ViewBindings.findChildViewById(rootView, R.id.vip_date);
            if (vipDate == null) {
                id = R.id.vip_date;
                break missingId;
            }

            TextView vipName = ViewBindings.findChildViewById(rootView, R.id.vip_name);
            if (vipName == null) {
                id = R.id.vip_name;
                break missingId;
            }

            TextView vipRules = ViewBindings.findChildViewById(rootView, R.id.vip_rules);
            if (vipRules == null) {
                id = R.id.vip_rules;
                break missingId;
            }

            // This is the last lookup. Passing it means every ID above was found, so the
            // constructor receives no nulls.
            TextView vipTime = ViewBindings.findChildViewById(rootView, R.id.vip_time);
            if (vipTime == null) {
                id = R.id.vip_time;
                break missingId;
            }

            return new ShareVipItemBinding((LinearLayout) rootView, llShareItem, llVipLevel,
                    shareImg, shareNames, vipDate, vipName, vipRules, vipTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
