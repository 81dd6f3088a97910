/*
 * Binds the view_input_pwd layout: a LinearLayout root holding six EditTexts, e1 to e6, and six
 * TextViews, heng1 to heng6, all exposed as final public fields. Instances come only from bind,
 * called directly or through either inflate overload; those overloads use the parent only for
 * layout parameters. bind checks all twelve IDs in order, e1 through e6 and then heng1 through
 * heng6. It either returns a fully populated binding or throws, naming the first ID it could not
 * find.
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

public final class ViewInputPwdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText e1;

    @NonNull
    public final EditText e2;

    @NonNull
    public final EditText e3;

    @NonNull
    public final EditText e4;

    @NonNull
    public final EditText e5;

    @NonNull
    public final EditText e6;

    @NonNull
    public final TextView heng1;

    @NonNull
    public final TextView heng2;

    @NonNull
    public final TextView heng3;

    @NonNull
    public final TextView heng4;

    @NonNull
    public final TextView heng5;

    @NonNull
    public final TextView heng6;

    /**
     * The constructor takes its arguments by position, in the same order in which bind finds the
     * views. All twelve view arguments share just two types, so swapping two of them would still
     * compile.
     */
    private ViewInputPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText e1,
            @NonNull EditText e2, @NonNull EditText e3, @NonNull EditText e4, @NonNull EditText e5,
            @NonNull EditText e6, @NonNull TextView heng1, @NonNull TextView heng2,
            @NonNull TextView heng3, @NonNull TextView heng4, @NonNull TextView heng5,
            @NonNull TextView heng6) {
        this.rootView = rootView;
        this.e1 = e1;
        this.e2 = e2;
        this.e3 = e3;
        this.e4 = e4;
        this.e5 = e5;
        this.e6 = e6;
        this.heng1 = heng1;
        this.heng2 = heng2;
        this.heng3 = heng3;
        this.heng4 = heng4;
        this.heng5 = heng5;
        this.heng6 = heng6;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewInputPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewInputPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends its layout parameters, and bind always gets the view_input_pwd root
        // itself, never the parent.
        View root = inflater.inflate(R.layout.view_input_pwd, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewInputPwdBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its ID.
        int id;
        missingId: {
            // Lookups start with the EditTexts. If e1 is absent, the exception names e1 even when
            // later IDs are missing too.
            EditText e1 = ViewBindings.findChildViewById(rootView, R.id.e1);
            if (e1 == null) {
                id = R.id.e1;
                break missingId;
            }

            EditText e2 = ViewBindings.findChildViewById(rootView, R.id.e2);
            if (e2 == null) {
                id = R.id.e2;
                break missingId;
            }

            EditText e3 = ViewBindings.findChildViewById(rootView, R.id.e3);
            if (e3 == null) {
                id = R.id.e3;
                break missingId;
            }

            EditText e4 = ViewBindings.findChildViewById(rootView, R.id.e4);
            if (e4 == null) {
                id = R.id.e4;
                break missingId;
            }

            EditText e5 = ViewBindings.findChildViewById(rootView, R.id.e5);
            if (e5 == null) {
                id = R.id.e5;
                break missingId;
            }

            EditText e6 = ViewBindings.findChildViewById(rootView, R.id.e6);
            if (e6 == null) {
                id = R.id.e6;
                break missingId;
            }

            // The TextView IDs are checked from here on; reaching this line means all six EditText
            // IDs were found.
            TextView heng1 = ViewBindings.findChildViewById(rootView, R.id.heng1);
            if (heng1 == null) {
                id = R.id.heng1;
                break missingId;
            }

            TextView heng2 = ViewBindings.findChildViewById(rootView, R.id.heng2);
            if (heng2 == null) {
                id = R.id.heng2;
                break missingId;
            }

            TextView heng3 = ViewBindings.findChildViewById(rootView, R.id.heng3);
            if (heng3 == null) {
                id = R.id.heng3;
                break missingId;
            }

            TextView heng4 = ViewBindings.findChildViewById(rootView, R.id.heng4);
            if (heng4 == null) {
                id = R.id.heng4;
                break missingId;
            }

            TextView heng5 = ViewBindings.findChildViewById(rootView, R.id.heng5);
            if (heng5 == null) {
                id = R.id.heng5;
                break missingId;
            }

            // Passing this final check is the only route to the constructor, so no field of a
            // returned binding is null.
            TextView heng6 = ViewBindings.findChildViewById(rootView, R.id.heng6);
            if (heng6 == null) {
                id = R.id.heng6;
                break missingId;
            }

            // The root is cast only after all twelve lookups succeed. A root that is not a
            // LinearLayout fails here with ClassCastException.
            return new ViewInputPwdBinding((LinearLayout) rootView, e1, e2, e3, e4, e5, e6, heng1,
                    heng2, heng3, heng4, heng5, heng6);
        }
        // getResourceName returns the full resource name of the failed ID, in the form
        // package:id/name, which the message below appends after its fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
