/*
 * Binds the information item layout, holding eleven child views: two ImageViews, the TextViews
 * iTitle, iLike, iWatch and i3699, four LinearLayout groups, and an inner RelativeLayout. bind
 * resolves them one at a time in a fixed order and stops at the first absent id with a
 * NullPointerException that names it. Otherwise it builds the binding through the private
 * constructor. The two inflate overloads differ only in whether a parent is supplied and whether
 * the new root is then attached to it.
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

public final class AdapterItemInfomationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ban;

  @NonNull
  public final LinearLayout banll;

  @NonNull
  public final LinearLayout endll;

  @NonNull
  public final LinearLayout eyell;

  @NonNull
  public final TextView i3699;

  @NonNull
  public final ImageView iImg;

  @NonNull
  public final TextView iLike;

  @NonNull
  public final TextView iTitle;

  @NonNull
  public final TextView iWatch;

  /**
   * This view is found by a child lookup under item_infomation, so it is a separate view from
   * rootView even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout itemInfomation;

  @NonNull
  public final LinearLayout likell;

  private AdapterItemInfomationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ban,
      @NonNull LinearLayout banll, @NonNull LinearLayout endll, @NonNull LinearLayout eyell,
      @NonNull TextView i3699, @NonNull ImageView iImg, @NonNull TextView iLike,
      @NonNull TextView iTitle, @NonNull TextView iWatch,
      @NonNull RelativeLayout itemInfomation, @NonNull LinearLayout likell) {
    this.rootView = rootView;
    this.ban = ban;
    this.banll = banll;
    this.endll = endll;
    this.eyell = eyell;
    this.i3699 = i3699;
    this.iImg = iImg;
    this.iLike = iLike;
    this.iTitle = iTitle;
    this.iWatch = iWatch;
    this.itemInfomation = itemInfomation;
    this.likell = likell;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemInfomationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_infomation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemInfomationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // If several ids are absent, only the earliest in this order is reported. For example, with
    // both i_img and likell missing, the break after i_img leaves id as R.id.i_img, and the
    // remaining lookups never run.
    missingId: {
      id = R.id.ban;
      ImageView ban = ViewBindings.findChildViewById(rootView, id);
      if (ban == null) {
        break missingId;
      }

      id = R.id.banll;
      LinearLayout banll = ViewBindings.findChildViewById(rootView, id);
      if (banll == null) {
        break missingId;
      }

      id = R.id.endll;
      LinearLayout endll = ViewBindings.findChildViewById(rootView, id);
      if (endll == null) {
        break missingId;
      }

      id = R.id.eyell;
      LinearLayout eyell = ViewBindings.findChildViewById(rootView, id);
      if (eyell == null) {
        break missingId;
      }

      // The field name drops the underscore of the resource id i_3699.
      id = R.id.i_3699;
      TextView i3699 = ViewBindings.findChildViewById(rootView, id);
      if (i3699 == null) {
        break missingId;
      }

      id = R.id.i_img;
      ImageView iImg = ViewBindings.findChildViewById(rootView, id);
      if (iImg == null) {
        break missingId;
      }

      id = R.id.i_like;
      TextView iLike = ViewBindings.findChildViewById(rootView, id);
      if (iLike == null) {
        break missingId;
      }

      id = R.id.i_title;
      TextView iTitle = ViewBindings.findChildViewById(rootView, id);
      if (iTitle == null) {
        break missingId;
      }

      id = R.id.i_watch;
      TextView iWatch = ViewBindings.findChildViewById(rootView, id);
      if (iWatch == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants rather than the root itself, so this
      // returns an inner RelativeLayout and never rootView.
      id = R.id.item_infomation;
      RelativeLayout itemInfomation = ViewBindings.findChildViewById(rootView, id);
      if (itemInfomation == null) {
        break missingId;
      }

      id = R.id.likell;
      LinearLayout likell = ViewBindings.findChildViewById(rootView, id);
      if (likell == null) {
        break missingId;
      }

      // Every local is non-null here because each was checked before the next lookup. They must be
      // passed in the constructor's parameter order. Several share a type (four TextViews, four
      // LinearLayouts), so a swap among them would still compile.
      return new AdapterItemInfomationBinding((RelativeLayout) rootView, ban, banll, endll, eyell,
          i3699, iImg, iLike, iTitle, iWatch, itemInfomation, likell);
    }
    // This line is reached only through a break. id then holds the last assigned value, which is
    // the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
