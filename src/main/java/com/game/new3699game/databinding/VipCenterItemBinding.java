/*
 * Binds the vip_center_item layout: a LinearLayout root over two nested LinearLayouts, a
 * ConstraintLayout, four ImageViews and three TextViews, each held in a final public field. The
 * inflate overloads inflate without attaching, add the root to the parent by hand when asked, and
 * pass it to bind. bind resolves the ten children in declaration order and stops at the first
 * absent one with a NullPointerException naming its resource. Only after that does it cast the
 * root and build the binding, so every returned instance has all ten fields set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.new3699game.R;

public final class VipCenterItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llCenterVipItem;

    @NonNull
    public final LinearLayout llVipBottomSample;

    /**
     * This field is typed ConstraintLayout, while ShareVipItemBinding types the same ll_vip_level
     * ID as LinearLayout. Each type applies only to its own layout.
     */
    @NonNull
    public final ConstraintLayout llVipLevel;

    @NonNull
    public final ImageView shareImg;

    @NonNull
    public final ImageView vipBottomImg;

    @NonNull
    public final ImageView vipCenterGet;

    @NonNull
    public final ImageView vipCenterImg;

    @NonNull
    public final TextView vipCenterMsg;

    @NonNull
    public final TextView vipCenterTv1;

    @NonNull
    public final TextView vipCenterTv2;

    /**
     * The constructor arguments follow the field order. It is private, so bind is the only place
     * where a binding is assembled and where the non-null rule is enforced.
     */
    private VipCenterItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llCenterVipItem, @NonNull LinearLayout llVipBottomSample,
            @NonNull ConstraintLayout llVipLevel, @NonNull ImageView shareImg,
            @NonNull ImageView vipBottomImg, @NonNull ImageView vipCenterGet,
            @NonNull ImageView vipCenterImg, @NonNull TextView vipCenterMsg,
            @NonNull TextView vipCenterTv1, @NonNull TextView vipCenterTv2) {
        this.rootView = rootView;
        this.llCenterVipItem = llCenterVipItem;
        this.llVipBottomSample = llVipBottomSample;
        this.llVipLevel = llVipLevel;
        this.shareImg = shareImg;
        this.vipBottomImg = vipBottomImg;
        this.vipCenterGet = vipCenterGet;
        this.vipCenterImg = vipCenterImg;
        this.vipCenterMsg = vipCenterMsg;
        this.vipCenterTv1 = vipCenterTv1;
        this.vipCenterTv2 = vipCenterTv2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipCenterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters for the root without attaching it, so the returned
        // view is the LinearLayout root itself.
        View root = inflater.inflate(R.layout.vip_center_item, parent, false);
        if (attachToParent) {
            // If attachToParent is true and the parent is null, this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipCenterItemBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its ID.
        int id;
        missingId: {
            LinearLayout llCenterVipItem = ViewBindings.findChildViewById(rootView, R.id.ll_center_vip_item);
            if (llCenterVipItem == null) {
                id = R.id.ll_center_vip_item;
                break missingId;
            }

            LinearLayout llVipBottomSample = ViewBindings.findChildViewById(rootView, R.id.ll_vip_bottom_sample);
            if (llVipBottomSample == null) {
                id = R.id.ll_vip_bottom_sample;
                break missingId;
            }

            // findChildViewById is generic, so the ConstraintLayout type comes from this
            // assignment. A view of another type under ll_vip_level throws ClassCastException
            // instead of being reported as missing.
            ConstraintLayout llVipLevel = ViewBindings.findChildViewById(rootView, R.id.ll_vip_level);
            if (llVipLevel == null) {
                id = R.id.ll_vip_level;
                break missingId;
            }

            // share_img is also used by ShareVipItemBinding. The search is limited to this
            // rootView, so only this layout's copy is found.
            ImageView shareImg = ViewBindings.findChildViewById(rootView, R.id.share_img);
            if (shareImg == null) {
                id = R.id.share_img;
                break missingId;
            }

            ImageView vipBottomImg = ViewBindings.findChildViewById(rootView, R.id.vip_bottom_img);
            if (vipBottomImg == null) {
                id = R.id.vip_bottom_img;
                break missingId;
            }

            ImageView vipCenterGet = ViewBindings.findChildViewById(rootView, R.id.vip_center_get);
            if (vipCenterGet == null) {
                id = R.id.vip_center_get;
                break missingId;
            }

            ImageView vipCenterImg = ViewBindings.findChildViewById(rootView, R.id.vip_center_img);
            if (vipCenterImg == null) {
                id = R.id.vip_center_img;
                break missingId;
            }

            TextView vipCenterMsg = ViewBindings.findChildViewById(rootView, R.id.vip_center_msg);
            if (vipCenterMsg == null) {
                id = R.id.vip_center_msg;
                break missingId;
            }

            TextView vipCenterTv1 = ViewBindings.findChildViewById(rootView, R.id.vip_center_tv1);
            if (vipCenterTv1 == null) {
                id = R.id.vip_center_tv1;
                break missingId;
            }

            // This is the tenth and final lookup; once it passes, no constructor argument can be
            // null.
            TextView vipCenterTv2 = ViewBindings.findChildViewById(rootView, R.id.vip_center_tv2);
            if (vipCenterTv2 == null) {
                id = R.id.vip_center_tv2;
                break missingId;
            }

            // Casting rootView to LinearLayout here, rather than earlier, means a wrong root type
            // is noticed only after all ten children were found.
            return new VipCenterItemBinding((LinearLayout) rootView, llCenterVipItem, llVipBottomSample,
                    llVipLevel, shareImg, vipBottomImg, vipCenterGet, vipCenterImg, vipCenterMsg, vipCenterTv1,
                    vipCenterTv2);
        }
        // getResourceName turns the integer ID into a readable resource name for the exception
        // below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
