/*
 * Binds the recharge item layout: a check image, amount and price text views, and itemCharge,
 * which is the root RelativeLayout itself. inflate builds the view and hands it to bind. bind
 * resolves the three children in order and throws naming the first id not found; otherwise it
 * fills the private constructor, so the public fields of a returned binding are never null.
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

public final class AdapterItemRechargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chargeChecked;

  @NonNull
  public final TextView chargeItemAmt;

  @NonNull
  public final TextView chargeItemPrice;

  /**
   * This field holds the root, not a child; it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout itemCharge;

  private AdapterItemRechargeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chargeChecked, @NonNull TextView chargeItemAmt,
      @NonNull TextView chargeItemPrice, @NonNull RelativeLayout itemCharge) {
    this.rootView = rootView;
    this.chargeChecked = chargeChecked;
    this.chargeItemAmt = chargeItemAmt;
    this.chargeItemPrice = chargeItemPrice;
    this.itemCharge = itemCharge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and added with addView only when requested, so the returned
    // binding always wraps the inflated view.
    View root = inflater.inflate(R.layout.adapter_item_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemRechargeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // For example, if charge_item_price is missing, the first two lookups succeed, id becomes
    // R.id.charge_item_price, and its null result breaks out of the block.
    missingId: {
      id = R.id.charge_checked;
      ImageView chargeChecked = ViewBindings.findChildViewById(rootView, id);
      if (chargeChecked == null) {
        break missingId;
      }

      id = R.id.charge_item_amt;
      TextView chargeItemAmt = ViewBindings.findChildViewById(rootView, id);
      if (chargeItemAmt == null) {
        break missingId;
      }

      id = R.id.charge_item_price;
      TextView chargeItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (chargeItemPrice == null) {
        break missingId;
      }

      // This value is taken from the root without a lookup, so it cannot trigger the missing-view
      // path.
      RelativeLayout itemCharge = (RelativeLayout) rootView;

      // chargeItemAmt and chargeItemPrice are both TextViews, so swapping their positions here
      // would compile but bind the wrong views.
      return new AdapterItemRechargeBinding((RelativeLayout) rootView, chargeChecked, chargeItemAmt,
          chargeItemPrice, itemCharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
