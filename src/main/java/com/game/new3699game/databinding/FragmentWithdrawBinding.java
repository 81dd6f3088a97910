/*
 * Binds the fragment_withdraw layout to fourteen typed views under a LinearLayout root: three
 * RecyclerViews, a SuperButton from the app's utils package, and TextViews, an ImageView and
 * layouts. inflate builds the tree and passes its root to bind. bind looks up every id in the
 * order the fields are declared and builds the object only when none is missing. The fields are
 * final and set once, so each binding belongs to a single view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.new3699game.R;
import com.game.new3699game.utils.SuperButton;

public final class FragmentWithdrawBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the given view to LinearLayout, so the
   * layout's top view must be of that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amtTitle;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView cashView;

  /**
   * The view with id confirm_withdraw must be a SuperButton or a subclass of it; a plain button
   * there fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final SuperButton confirmWithdraw;

  @NonNull
  public final LinearLayout dailyLuckView;

  @NonNull
  public final TextView luckAllAmt;

  @NonNull
  public final TextView luckDetail;

  @NonNull
  public final TextView luckWithdrawAmt;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView rvDailyLuck;

  @NonNull
  public final RecyclerView rvWithdrawCash;

  @NonNull
  public final RecyclerView rvWithdrawWay;

  @NonNull
  public final TextView withdrawCountdown;

  @NonNull
  public final TextView withdrawRecord;

  /**
   * Private, so instances come only from bind, after all fourteen lookups have returned non-null
   * views.
   */
  private FragmentWithdrawBinding(@NonNull LinearLayout rootView, @NonNull TextView amtTitle,
      @NonNull ImageView backArrow, @NonNull TextView cashView,
      @NonNull SuperButton confirmWithdraw, @NonNull LinearLayout dailyLuckView,
      @NonNull TextView luckAllAmt, @NonNull TextView luckDetail, @NonNull TextView luckWithdrawAmt,
      @NonNull RelativeLayout rlTitleBar, @NonNull RecyclerView rvDailyLuck,
      @NonNull RecyclerView rvWithdrawCash, @NonNull RecyclerView rvWithdrawWay,
      @NonNull TextView withdrawCountdown, @NonNull TextView withdrawRecord) {
    this.rootView = rootView;
    this.amtTitle = amtTitle;
    this.backArrow = backArrow;
    this.cashView = cashView;
    this.confirmWithdraw = confirmWithdraw;
    this.dailyLuckView = dailyLuckView;
    this.luckAllAmt = luckAllAmt;
    this.luckDetail = luckDetail;
    this.luckWithdrawAmt = luckWithdrawAmt;
    this.rlTitleBar = rlTitleBar;
    this.rvDailyLuck = rvDailyLuck;
    this.rvWithdrawCash = rvWithdrawCash;
    this.rvWithdrawWay = rvWithdrawWay;
    this.withdrawCountdown = withdrawCountdown;
    this.withdrawRecord = withdrawRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and nothing is attached; the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides the layout params of the root; the attach happens on the next line,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.amt_title;
      TextView amtTitle = ViewBindings.findChildViewById(rootView, id);
      if (amtTitle == null) {
        break missingId;
      }

      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.cash_view;
      TextView cashView = ViewBindings.findChildViewById(rootView, id);
      if (cashView == null) {
        break missingId;
      }

      id = R.id.confirm_withdraw;
      // The generic lookup result is cast to the declared type on assignment, so a mismatched view
      // class throws here instead of taking the break.
      SuperButton confirmWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (confirmWithdraw == null) {
        break missingId;
      }

      id = R.id.daily_luck_view;
      LinearLayout dailyLuckView = ViewBindings.findChildViewById(rootView, id);
      if (dailyLuckView == null) {
        break missingId;
      }

      id = R.id.luck_all_amt;
      TextView luckAllAmt = ViewBindings.findChildViewById(rootView, id);
      if (luckAllAmt == null) {
        break missingId;
      }

      id = R.id.luck_detail;
      TextView luckDetail = ViewBindings.findChildViewById(rootView, id);
      if (luckDetail == null) {
        break missingId;
      }

      id = R.id.luck_withdraw_amt;
      TextView luckWithdrawAmt = ViewBindings.findChildViewById(rootView, id);
      if (luckWithdrawAmt == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_daily_luck;
      RecyclerView rvDailyLuck = ViewBindings.findChildViewById(rootView, id);
      if (rvDailyLuck == null) {
        break missingId;
      }

      id = R.id.rv_withdraw_cash;
      RecyclerView rvWithdrawCash = ViewBindings.findChildViewById(rootView, id);
      if (rvWithdrawCash == null) {
        break missingId;
      }

      id = R.id.rv_withdraw_way;
      RecyclerView rvWithdrawWay = ViewBindings.findChildViewById(rootView, id);
      if (rvWithdrawWay == null) {
        break missingId;
      }

      id = R.id.withdraw_countdown;
      TextView withdrawCountdown = ViewBindings.findChildViewById(rootView, id);
      if (withdrawCountdown == null) {
        break missingId;
      }

      id = R.id.withdraw_record;
      TextView withdrawRecord = ViewBindings.findChildViewById(rootView, id);
      if (withdrawRecord == null) {
        break missingId;
      }

      // All fourteen views were found; the root cast still throws ClassCastException if the top
      // view is not a LinearLayout.
      return new FragmentWithdrawBinding((LinearLayout) rootView, amtTitle, backArrow, cashView,
          confirmWithdraw, dailyLuckView, luckAllAmt, luckDetail, luckWithdrawAmt, rlTitleBar,
          rvDailyLuck, rvWithdrawCash, rvWithdrawWay, withdrawCountdown, withdrawRecord);
    }
    // id names the first failed lookup. For example, with rv_withdraw_way missing, the eleven
    // checks before it pass, id is R.id.rv_withdraw_way, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
