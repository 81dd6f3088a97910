/*
 * Wraps a withdraw-way list row from R.layout.adapter_item_withdraw_way, exposing an icon, a label
 * and the row background. The inflate overloads delegate to bind. bind looks up the two children
 * by ID and reuses the root itself as withdrawWayBg. After construction the fields never change.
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

public final class AdapterItemWithdrawWayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView payIcon;

  @NonNull
  public final TextView payWay;

  @NonNull
  public final RelativeLayout withdrawWayBg;

  private AdapterItemWithdrawWayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView payIcon, @NonNull TextView payWay,
      @NonNull RelativeLayout withdrawWayBg) {
    this.rootView = rootView;
    this.payIcon = payIcon;
    this.payWay = payWay;
    this.withdrawWayBg = withdrawWayBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemWithdrawWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemWithdrawWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the attach is done by hand below, so attachToParent true
    // with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.adapter_item_withdraw_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemWithdrawWayBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID below.
    int id;
    missingId: {
      id = R.id.pay_icon;
      ImageView payIcon = ViewBindings.findChildViewById(rootView, id);
      if (payIcon == null) {
        break missingId;
      }

      id = R.id.pay_way;
      TextView payWay = ViewBindings.findChildViewById(rootView, id);
      if (payWay == null) {
        break missingId;
      }

      // The background is the root itself, so once payWay is found the only remaining failure is a
      // ClassCastException from a non-RelativeLayout root.
      RelativeLayout withdrawWayBg = (RelativeLayout) rootView;

      return new AdapterItemWithdrawWayBinding((RelativeLayout) rootView, payIcon, payWay,
          withdrawWayBg);
    }
    // Only pay_icon or pay_way can be named here, whichever was checked first and found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
