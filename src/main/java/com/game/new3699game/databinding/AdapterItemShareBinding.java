/*
 * Binds the share item layout: a LinearLayout, a plain View named lines, an image, and name,
 * status and time text views, all under a RelativeLayout root. Inflating and binding an existing
 * view both end in bind. bind resolves the six children by id in declaration order and either
 * builds the binding or throws a NullPointerException naming the first id it could not find. The
 * result exposes every child as a final public field and the root through getRoot.
 */
package com.game.new3699game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.new3699game.R;

public final class AdapterItemShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout fmTitle;

  /**
   * Typed as View, so any widget class found under lines is accepted.
   */
  @NonNull
  public final View lines;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final TextView shareName;

  @NonNull
  public final TextView shareStatus;

  @NonNull
  public final TextView shareTime;

  private AdapterItemShareBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fmTitle, @NonNull View lines, @NonNull ImageView shareImg,
      @NonNull TextView shareName, @NonNull TextView shareStatus, @NonNull TextView shareTime) {
    this.rootView = rootView;
    this.fmTitle = fmTitle;
    this.lines = lines;
    this.shareImg = shareImg;
    this.shareName = shareName;
    this.shareStatus = shareStatus;
    this.shareTime = shareTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemShareBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The order of the lookups decides which id is reported. For example, with both fm_title and
    // share_time missing, the exception names fm_title, because the block is left at the first
    // failure.
    missingId: {
      id = R.id.fm_title;
      LinearLayout fmTitle = ViewBindings.findChildViewById(rootView, id);
      if (fmTitle == null) {
        break missingId;
      }

      id = R.id.lines;
      // Because the target type is View, this lookup can fail only when the id is absent, never
      // through a cast.
      View lines = ViewBindings.findChildViewById(rootView, id);
      if (lines == null) {
        break missingId;
      }

      id = R.id.share_img;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.share_name;
      TextView shareName = ViewBindings.findChildViewById(rootView, id);
      if (shareName == null) {
        break missingId;
      }

      id = R.id.share_status;
      TextView shareStatus = ViewBindings.findChildViewById(rootView, id);
      if (shareStatus == null) {
        break missingId;
      }

      id = R.id.share_time;
      TextView shareTime = ViewBindings.findChildViewById(rootView, id);
      if (shareTime == null) {
        break missingId;
      }

      // shareName, shareStatus and shareTime are all TextViews, so their positions in this
      // argument list are not checked by the compiler and must match the constructor's order.
      return new AdapterItemShareBinding((RelativeLayout) rootView, fmTitle, lines, shareImg,
          shareName, shareStatus, shareTime);
    }
    // The message is the fixed prefix followed by the full resource name, in the form
    // package:id/entry. For example, the entry is share_time when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
