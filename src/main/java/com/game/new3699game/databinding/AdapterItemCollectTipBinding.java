/*
 * Binds the collect-tip item layout, keeping references to its content text, a SuperButton held as
 * tipTitle, and the root RelativeLayout. The root is exposed twice: once through getRoot and once
 * as the public itemCharge field. itemCharge is not looked up; it is the root itself. Both inflate
 * overloads route through bind, which resolves the two real children by id.
 */
package com.game.new3699game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.new3699game.R;
import com.game.new3699game.utils.SuperButton;

public final class AdapterItemCollectTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView. bind sets it from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout itemCharge;

  @NonNull
  public final TextView tipContent;

  @NonNull
  public final SuperButton tipTitle;

  private AdapterItemCollectTipBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemCharge, @NonNull TextView tipContent,
      @NonNull SuperButton tipTitle) {
    this.rootView = rootView;
    this.itemCharge = itemCharge;
    this.tipContent = tipContent;
    this.tipTitle = tipTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemCollectTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCollectTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_collect_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemCollectTipBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // This step does no lookup, so it cannot break out of the block. A root that is not a
      // RelativeLayout throws ClassCastException here, before any child is searched.
      RelativeLayout itemCharge = (RelativeLayout) rootView;

      id = R.id.tip_content;
      TextView tipContent = ViewBindings.findChildViewById(rootView, id);
      if (tipContent == null) {
        break missingId;
      }

      id = R.id.tip_title;
      SuperButton tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      // The root is cast again and passed as both rootView and itemCharge, so the two fields hold
      // the same reference.
      return new AdapterItemCollectTipBinding((RelativeLayout) rootView, itemCharge, tipContent,
          tipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
