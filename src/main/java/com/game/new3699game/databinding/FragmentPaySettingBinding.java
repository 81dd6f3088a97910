/*
 * Binds the pay-settings layout, a LinearLayout root with four RelativeLayout rows exposed as
 * public final fields. Inflation always ends in bind, which resolves the rows in a fixed order. It
 * either returns a binding with every row set or throws a NullPointerException naming the first
 * missing id, so a built binding never holds a null row.
 */
package com.game.new3699game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.game.new3699game.R;

public final class FragmentPaySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Row fields are assigned once in the constructor, which only bind calls, and only after every
   * lookup has succeeded.
   */
  @NonNull
  public final RelativeLayout rlAlipayWithdraw;

  @NonNull
  public final RelativeLayout rlModifyPwd;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlWechatSetting;

  private FragmentPaySettingBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlAlipayWithdraw, @NonNull RelativeLayout rlModifyPwd, @NonNull RelativeLayout rlPrivacy, @NonNull RelativeLayout rlWechatSetting) {
    this.rootView = rootView;
    this.rlAlipayWithdraw = rlAlipayWithdraw;
    this.rlModifyPwd = rlModifyPwd;
    this.rlPrivacy = rlPrivacy;
    this.rlWechatSetting = rlWechatSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; when attachToParent is true the root is added below.
    // With a null parent that addView throws.
    View root = inflater.inflate(R.layout.fragment_pay_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaySettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: alipay withdraw, modify password, privacy, then wechat setting.
    // If both the privacy and wechat rows are absent, the message names only rl_privacy, because
    // the block exits on the first miss.
    missingId: {
      id = R.id.rl_alipay_withdraw;
      RelativeLayout rlAlipayWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (rlAlipayWithdraw == null) {
        break missingId;
      }

      id = R.id.rl_modify_pwd;
      RelativeLayout rlModifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyPwd == null) {
        break missingId;
      }

      id = R.id.rl_privacy;
      RelativeLayout rlPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = R.id.rl_wechat_setting;
      RelativeLayout rlWechatSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlWechatSetting == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException here after all four lookups have passed.
      return new FragmentPaySettingBinding((LinearLayout) rootView, rlAlipayWithdraw, rlModifyPwd, rlPrivacy, rlWechatSetting);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
