/*
 * Gives typed access to the views of a withdraw-card list row inflated from
 * R.layout.adapter_item_withdraw_card. The inflate overloads create the view tree and pass it to
 * bind, which resolves four children by ID. bind throws a NullPointerException naming the first
 * one that is absent. withdrawBg is not looked up: bind assigns it the root itself, so withdrawBg
 * and getRoot() return the same RelativeLayout. All fields are final and assigned once in the
 * private constructor.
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

public final class AdapterItemWithdrawCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView instantWithdraw;

  @NonNull
  public final RelativeLayout withdrawBg;

  @NonNull
  public final ImageView withdrawChecked;

  @NonNull
  public final TextView withdrawItemAmt;

  @NonNull
  public final TextView withdrawItemUnit;

  private AdapterItemWithdrawCardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView instantWithdraw, @NonNull RelativeLayout withdrawBg,
      @NonNull ImageView withdrawChecked, @NonNull TextView withdrawItemAmt,
      @NonNull TextView withdrawItemUnit) {
    this.rootView = rootView;
    this.instantWithdraw = instantWithdraw;
    this.withdrawBg = withdrawBg;
    this.withdrawChecked = withdrawChecked;
    this.withdrawItemAmt = withdrawItemAmt;
    this.withdrawItemUnit = withdrawItemUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemWithdrawCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemWithdrawCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root here; the add happens below and only when
    // attachToParent is true, so a null parent is allowed only with false.
    View root = inflater.inflate(R.layout.adapter_item_withdraw_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemWithdrawCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID below.
    int id;
    missingId: {
      id = R.id.instant_withdraw;
      TextView instantWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (instantWithdraw == null) {
        break missingId;
      }

      // No lookup and no null check: the row's root doubles as the withdraw background. A wrong
      // root type fails with a ClassCastException rather than the missing-view error.
      RelativeLayout withdrawBg = (RelativeLayout) rootView;

      id = R.id.withdraw_checked;
      ImageView withdrawChecked = ViewBindings.findChildViewById(rootView, id);
      if (withdrawChecked == null) {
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

      return new AdapterItemWithdrawCardBinding((RelativeLayout) rootView, instantWithdraw,
          withdrawBg, withdrawChecked, withdrawItemAmt, withdrawItemUnit);
    }
    // Runs only after a break, with id naming the first child not found; the order of lookups
    // above decides which one is reported when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
