/*
 * Binds the system-message item layout, holding content, time and title text views and an icon
 * image below a RelativeLayout root. bind resolves all four by id before the private constructor
 * runs, so a binding either has every field set or is not created. The inflate overloads only
 * decide where the root comes from and whether it is attached.
 */
package com.game.new3699game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.new3699game.R;

public final class AdapterItemSysMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView msgContent;

  @NonNull
  public final ImageView msgIcon;

  @NonNull
  public final TextView msgTime;

  @NonNull
  public final TextView msgTitle;

  private AdapterItemSysMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView msgContent, @NonNull ImageView msgIcon, @NonNull TextView msgTime,
      @NonNull TextView msgTitle) {
    this.rootView = rootView;
    this.msgContent = msgContent;
    this.msgIcon = msgIcon;
    this.msgTime = msgTime;
    this.msgTitle = msgTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSysMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSysMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_sys_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSysMsgBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The lookups follow alphabetical id order, and that order also decides which id the exception
    // names when several are absent.
    missingId: {
      id = R.id.msg_content;
      TextView msgContent = ViewBindings.findChildViewById(rootView, id);
      if (msgContent == null) {
        break missingId;
      }

      id = R.id.msg_icon;
      // The view under msg_icon must be an ImageView; another widget type under that id fails the
      // assignment with ClassCastException rather than taking the missing-view path.
      ImageView msgIcon = ViewBindings.findChildViewById(rootView, id);
      if (msgIcon == null) {
        break missingId;
      }

      id = R.id.msg_time;
      TextView msgTime = ViewBindings.findChildViewById(rootView, id);
      if (msgTime == null) {
        break missingId;
      }

      id = R.id.msg_title;
      TextView msgTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgTitle == null) {
        break missingId;
      }

      // msgContent, msgTime and msgTitle are all TextViews, so their positions here are not
      // checked by the compiler.
      return new AdapterItemSysMsgBinding((RelativeLayout) rootView, msgContent, msgIcon, msgTime,
          msgTitle);
    }
    // Resources are taken from the root view. An id unknown there makes getResourceName throw
    // NotFoundException instead of this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
