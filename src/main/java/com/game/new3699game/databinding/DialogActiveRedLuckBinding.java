/*
 * Binds a dialog layout from R.layout.dialog_active_red_luck: a cancel image, an exchange
 * container with two text views, a gold-count text and two images over a RelativeLayout root. The
 * inflate overloads delegate to bind. bind checks seven child IDs in a fixed order and builds the
 * binding only when all are present. The fields are final, so each inflated dialog view needs its
 * own binding.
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

public final class DialogActiveRedLuckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An ImageView here, unlike the TextView with the same cancel_dialog ID in
   * CommonDialogLayoutBinding; each binding enforces the type in its own layout.
   */
  @NonNull
  public final ImageView cancelDialog;

  @NonNull
  public final LinearLayout exchangeLuck;

  @NonNull
  public final TextView exchangeNum;

  @NonNull
  public final TextView exchangeTitle;

  @NonNull
  public final TextView goldNum;

  @NonNull
  public final ImageView luckBg;

  @NonNull
  public final ImageView openLuck;

  private DialogActiveRedLuckBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cancelDialog, @NonNull LinearLayout exchangeLuck,
      @NonNull TextView exchangeNum, @NonNull TextView exchangeTitle, @NonNull TextView goldNum,
      @NonNull ImageView luckBg, @NonNull ImageView openLuck) {
    this.rootView = rootView;
    this.cancelDialog = cancelDialog;
    this.exchangeLuck = exchangeLuck;
    this.exchangeNum = exchangeNum;
    this.exchangeTitle = exchangeTitle;
    this.goldNum = goldNum;
    this.luckBg = luckBg;
    this.openLuck = openLuck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActiveRedLuckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActiveRedLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params; attaching is done by hand below and
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.dialog_active_red_luck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActiveRedLuckBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID below.
    int id;
    missingId: {
      // With seven required lookups, the order below decides which ID is reported: if both
      // cancel_dialog and open_luck are missing, only cancel_dialog is named.
      id = R.id.cancel_dialog;
      ImageView cancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (cancelDialog == null) {
        break missingId;
      }

      id = R.id.exchange_luck;
      LinearLayout exchangeLuck = ViewBindings.findChildViewById(rootView, id);
      if (exchangeLuck == null) {
        break missingId;
      }

      id = R.id.exchange_num;
      TextView exchangeNum = ViewBindings.findChildViewById(rootView, id);
      if (exchangeNum == null) {
        break missingId;
      }

      id = R.id.exchange_title;
      TextView exchangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTitle == null) {
        break missingId;
      }

      id = R.id.gold_num;
      TextView goldNum = ViewBindings.findChildViewById(rootView, id);
      if (goldNum == null) {
        break missingId;
      }

      id = R.id.luck_bg;
      ImageView luckBg = ViewBindings.findChildViewById(rootView, id);
      if (luckBg == null) {
        break missingId;
      }

      id = R.id.open_luck;
      ImageView openLuck = ViewBindings.findChildViewById(rootView, id);
      if (openLuck == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null; the root cast still throws if the
      // layout's top element is not a RelativeLayout.
      return new DialogActiveRedLuckBinding((RelativeLayout) rootView, cancelDialog, exchangeLuck,
          exchangeNum, exchangeTitle, goldNum, luckBg, openLuck);
    }
    // id is the last ID assigned before the break, i.e. the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
