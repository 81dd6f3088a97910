/*
 * Wraps the lib_item_address layout, exposing its image, its text and two nested layouts as final
 * fields of a binding whose root is a LinearLayout. Inflation goes through bind, which looks up
 * the children in a fixed order and then either returns a complete binding or throws, naming the
 * first absent ID.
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

public final class LibItemAddressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgSelect;

    /**
     * This is the same object as rootView; bind assigns it from the cast root and does not look it
     * up.
     */
    @NonNull
    public final LinearLayout layoutMain;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView tvAddressName;

    private LibItemAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSelect,
            @NonNull LinearLayout layoutMain, @NonNull LinearLayout linearLayout,
            @NonNull TextView tvAddressName) {
        this.rootView = rootView;
        this.imgSelect = imgSelect;
        this.layoutMain = layoutMain;
        this.linearLayout = linearLayout;
        this.tvAddressName = tvAddressName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LibItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibItemAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind gets the layout's own root. The manual addView
        // below supplies the attach behaviour and needs a non-null parent.
        View root = inflater.inflate(R.layout.lib_item_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LibItemAddressBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its ID.
        int id;
        missingId: {
            ImageView imgSelect = ViewBindings.findChildViewById(rootView, R.id.imgSelect);
            if (imgSelect == null) {
                id = R.id.imgSelect;
                break missingId;
            }

            // No child lookup happens here, so layoutMain can never be the reported missing ID. If
            // the root is not a LinearLayout, this cast throws ClassCastException before the
            // remaining lookups run.
            LinearLayout layoutMain = (LinearLayout) rootView;

            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.linearLayout);
            if (linearLayout == null) {
                id = R.id.linearLayout;
                break missingId;
            }

            TextView tvAddressName = ViewBindings.findChildViewById(rootView, R.id.tvAddressName);
            if (tvAddressName == null) {
                id = R.id.tvAddressName;
                break missingId;
            }

            return new LibItemAddressBinding((LinearLayout) rootView, imgSelect, layoutMain,
                    linearLayout, tvAddressName);
        }
        // Turns the numeric ID from the failed lookup into its resource name, such as the
        // tvAddressName entry, so the exception message names the view and not a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
