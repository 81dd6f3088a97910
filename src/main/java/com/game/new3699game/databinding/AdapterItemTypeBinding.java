/*
 * Binds a small item layout with a check image and a title text under a LinearLayout root. bind
 * looks up both children, throws naming the first one absent, and otherwise builds the binding
 * that either inflate overload returns.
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

public final class AdapterItemTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView typeChecked;

  @NonNull
  public final TextView typeTitle;

  private AdapterItemTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView typeChecked,
      @NonNull TextView typeTitle) {
    this.rootView = rootView;
    this.typeChecked = typeChecked;
    this.typeTitle = typeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped, and a container that adds the
    // view later applies its own default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // With type_checked absent, the second lookup never runs and the exception names type_checked.
    missingId: {
      id = R.id.type_checked;
      ImageView typeChecked = ViewBindings.findChildViewById(rootView, id);
      if (typeChecked == null) {
        break missingId;
      }

      id = R.id.type_title;
      TextView typeTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeTitle == null) {
        break missingId;
      }

      // Only a LinearLayout root is accepted; any other root type fails here with
      // ClassCastException.
      return new AdapterItemTypeBinding((LinearLayout) rootView, typeChecked, typeTitle);
    }
    // The message is the fixed prefix concatenated with the resource name of the failed id, for
    // example type_title when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
