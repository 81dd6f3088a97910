/*
 * Binds the fragment_service_protocol layout, a LinearLayout root with a single TextView, to a
 * typed final field. inflate creates the view tree, and bind checks for the one required child.
 */
package com.game.new3699game.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.new3699game.R;

public final class FragmentServiceProtocolBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvProtocolText;

    private FragmentServiceProtocolBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvProtocolText) {
        this.rootView = rootView;
        this.tvProtocolText = tvProtocolText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentServiceProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root is not added
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentServiceProtocolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attachment happens in the next step, which
        // needs parent to be non-null.
        android.view.View root = inflater.inflate(R.layout.fragment_service_protocol, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentServiceProtocolBinding bind(@NonNull android.view.View rootView) {
        // With one view no labeled block is needed: a missing tv_protocol_text throws at once,
        // naming the id by its resource name.
        int id = R.id.tv_protocol_text;
        TextView tvProtocolText = ViewBindings.findChildViewById(rootView, id);
        if (tvProtocolText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Reached only when the child exists; a root that is not a LinearLayout fails here with
        // ClassCastException.
        return new FragmentServiceProtocolBinding((LinearLayout) rootView, tvProtocolText);
    }
}
