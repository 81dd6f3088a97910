/*
 * Holds typed references to the views of the lib_frag_address_list layout: the root LinearLayout
 * and its RecyclerView rvAddress. Both inflate overloads lead into bind, and bind is also the only
 * way to build an instance, so any binding that exists has all of its view fields filled.
 */
package com.game.new3699game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.new3699game.R;

public final class LibFragAddressListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvAddress;

    private LibFragAddressListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvAddress) {
        this.rootView = rootView;
        this.rvAddress = rvAddress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LibFragAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibFragAddressListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters. Attachment is
        // left false here and done by hand below, so bind always receives the inflated layout root
        // and not the parent.
        View root = inflater.inflate(R.layout.lib_frag_address_list, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, because addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LibFragAddressListBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its ID.
        int id;
        missingId: {
            RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, R.id.rvAddress);
            if (rvAddress == null) {
                id = R.id.rvAddress;
                break missingId;
            }

            return new LibFragAddressListBinding((LinearLayout) rootView, rvAddress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
