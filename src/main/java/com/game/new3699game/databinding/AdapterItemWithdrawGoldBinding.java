/*
 * Binds a withdraw-gold list row inflated from R.layout.adapter_item_withdraw_gold to typed
 * fields. It matches the withdraw-card binding plus one extra text view, withdrawExchangeAmt.
 * Either inflate overload creates the tree and calls bind, which checks five child IDs in a fixed
 * order. bind stops at the first one missing with a NullPointerException. withdrawBg is the root
 * view itself rather than a looked-up child. Fields are final, so callers must bind again for a
 * different row view.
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

public final class AdapterItemWithdrawGoldBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to withdrawBg, since bind passes the same root view for
   * both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView instantWithdraw;

  @NonNull
  public final RelativeLayout withdrawBg;

  @NonNull
  public final ImageView withdrawChecked;

  @NonNull
  public final TextView withdrawExchangeAmt;

  @NonNull
  public final TextView withdrawItemAmt;

  @NonNull
  public final TextView withdrawItemUnit;

  private AdapterItemWithdrawGoldBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView instantWithdraw, @NonNull RelativeLayout withdrawBg,
      @NonNull ImageView withdrawChecked, @NonNull TextView withdrawExchangeAmt,
      @NonNull TextView withdrawItemAmt, @NonNull TextView withdrawItemUnit) {
    this.rootView = rootView;
    this.instantWithdraw = instantWithdraw;
    this.withdrawBg = withdrawBg;
    this.withdrawChecked = withdrawChecked;
    this.withdrawExchangeAmt = withdrawExchangeAmt;
    this.withdrawItemAmt = withdrawItemAmt;
    this.withdrawItemUnit = withdrawItemUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemWithdrawGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemWithdrawGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root correct layout params; the manual
    // addView below then attaches it, which requires parent to be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.adapter_item_withdraw_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemWithdrawGoldBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID below.
    int id;
    missingId: {
      id = R.id.instant_withdraw;
      TextView instantWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (instantWithdraw == null) {
        break missingId;
      }

      // Reuses the root as the background, so a missing withdraw_bg child can never be reported;
      // only a non-RelativeLayout root fails here, as a ClassCastException.
      RelativeLayout withdrawBg = (RelativeLayout) rootView;

      id = R.id.withdraw_checked;
      ImageView withdrawChecked = ViewBindings.findChildViewById(rootView, id);
      if (withdrawChecked == null) {
        break missingId;
      }

      // The extra lookup compared with the withdraw-card row; a layout lacking
      // withdraw_exchange_amt fails at this point even if the later IDs are present.
      id = R.id.withdraw_exchange_amt;
      TextView withdrawExchangeAmt = ViewBindings.findChildViewById(rootView, id);
      if (withdrawExchangeAmt == null) {
        break missingId;
      }

      id = R.id.withdraw_item_amt;
      TextView withdrawItemAmt = ViewBindings.findChildViewById(rootView, id);
      if (withdrawItemAmt == null) {
        break missingId;
      }

      id = R.id.withdraw_item_unit;
      TextView withdrawItemUnit = ViewBindings.findChildViewById(rootView, id);
      if (withdrawItemUnit == null) {
        break missingId;
      }

      return new AdapterItemWithdrawGoldBinding((RelativeLayout) rootView, instantWithdraw,
          withdrawBg, withdrawChecked, withdrawExchangeAmt, withdrawItemAmt, withdrawItemUnit);
    }
    // id holds the ID whose lookup returned null; getResourceName turns it into a readable name
    // such as package:id/withdraw_exchange_amt for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
