/*
 * Binds the views of the item_fragment_collect_card layout to typed fields, so callers can reach
 * each child without repeated lookups. Control runs from inflate to bind to the private
 * constructor. inflate builds the view tree. bind looks up every required child by id under the
 * root and either returns a fully populated instance or throws. The constructor only stores the
 * references. Each instance holds references into the one tree it was built from, and it never
 * sets text, data or listeners on them.
 */
package com.game.new3699game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.new3699game.R;
import com.xuexiang.xui.widget.textview.autofit.AutoFitTextView;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public final class ItemFragmentCollectCardBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout chouka1;

  @NonNull
  public final LinearLayout chouka2;

  /**
   * Declared as the XUI AutoFitTextView, so the view with id chouka_count must be that class or a
   * subclass; the generic lookup in bind is cast to the declared type and throws
   * ClassCastException otherwise.
   */
  @NonNull
  public final AutoFitTextView choukaCount;

  @NonNull
  public final TextView choukaTime;

  @NonNull
  public final TextView collectExchange;

  @NonNull
  public final TextView collected;

  @NonNull
  public final TextView costCoin;

  @NonNull
  public final RelativeLayout exchangeCoin;

  @NonNull
  public final TextView exchangeNum;

  @NonNull
  public final TextView expireLabel;

  @NonNull
  public final TextView expireTime;

  @NonNull
  public final TextView hdJkDj;

  /**
   * The only third-party progress bar here; like every field it is non-null once bind returns,
   * because bind throws instead of constructing with a missing view.
   */
  @NonNull
  public final ZzHorizontalProgressBar hpvMath;

  @NonNull
  public final AutoFitTextView inviteChouka;

  @NonNull
  public final TextView inviteTime;

  @NonNull
  public final TextView jikaJdtText;

  @NonNull
  public final LinearLayout jkBuju1;

  @NonNull
  public final TextView luckLabel;

  @NonNull
  public final LinearLayout luckTitle;

  @NonNull
  public final TextView luckYuan;

  @NonNull
  public final TextView myCoin;

  @NonNull
  public final LinearLayout myCoinView;

  @NonNull
  public final TextView myTime;

  @NonNull
  public final LinearLayout myTimeView;

  @NonNull
  public final TextView nowCollectTitle;

  /**
   * Only the view is held; this class attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView rvView;

  /**
   * Private, so instances come only from bind; it performs no checks because bind has already
   * rejected any missing view.
   */
  private ItemFragmentCollectCardBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout chouka1, @NonNull LinearLayout chouka2,
      @NonNull AutoFitTextView choukaCount, @NonNull TextView choukaTime,
      @NonNull TextView collectExchange, @NonNull TextView collected, @NonNull TextView costCoin,
      @NonNull RelativeLayout exchangeCoin, @NonNull TextView exchangeNum,
      @NonNull TextView expireLabel, @NonNull TextView expireTime, @NonNull TextView hdJkDj,
      @NonNull ZzHorizontalProgressBar hpvMath, @NonNull AutoFitTextView inviteChouka,
      @NonNull TextView inviteTime, @NonNull TextView jikaJdtText, @NonNull LinearLayout jkBuju1,
      @NonNull TextView luckLabel, @NonNull LinearLayout luckTitle, @NonNull TextView luckYuan,
      @NonNull TextView myCoin, @NonNull LinearLayout myCoinView, @NonNull TextView myTime,
      @NonNull LinearLayout myTimeView, @NonNull TextView nowCollectTitle,
      @NonNull RecyclerView rvView) {
    this.rootView = rootView;
    this.chouka1 = chouka1;
    this.chouka2 = chouka2;
    this.choukaCount = choukaCount;
    this.choukaTime = choukaTime;
    this.collectExchange = collectExchange;
    this.collected = collected;
    this.costCoin = costCoin;
    this.exchangeCoin = exchangeCoin;
    this.exchangeNum = exchangeNum;
    this.expireLabel = expireLabel;
    this.expireTime = expireTime;
    this.hdJkDj = hdJkDj;
    this.hpvMath = hpvMath;
    this.inviteChouka = inviteChouka;
    this.inviteTime = inviteTime;
    this.jikaJdtText = jikaJdtText;
    this.jkBuju1 = jkBuju1;
    this.luckLabel = luckLabel;
    this.luckTitle = luckTitle;
    this.luckYuan = luckYuan;
    this.myCoin = myCoin;
    this.myCoinView = myCoinView;
    this.myTime = myTime;
    this.myTimeView = myTimeView;
    this.nowCollectTitle = nowCollectTitle;
    this.rvView = rvView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no container: the root is built without layout params from a parent and is
   * left unattached.
   */
  @NonNull
  public static ItemFragmentCollectCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, so the parent only supplies layout
   * params and the returned view is the layout's own RelativeLayout root rather than the parent,
   * which is what bind needs. Attaching is done afterwards by addView, so a true attachToParent
   * with a null parent throws NullPointerException there.
   */
  @NonNull
  public static ItemFragmentCollectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fragment_collect_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id in a fixed order under rootView and stops at the first one not
   * found. If both chouka2 and rv_view were absent, only chouka2 is reported and rv_view is never
   * searched for. Casting rootView to RelativeLayout, or a child to its field type, fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ItemFragmentCollectCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every break lands after this block; the return at its end is the only path that skips the
    // throw below.
    missingId: {
      // id is reassigned before each lookup so that, on a break, it still holds the value just
      // searched for.
      id = R.id.chouka1;
      LinearLayout chouka1 = ViewBindings.findChildViewById(rootView, id);
      if (chouka1 == null) {
        break missingId;
      }

      id = R.id.chouka2;
      LinearLayout chouka2 = ViewBindings.findChildViewById(rootView, id);
      if (chouka2 == null) {
        break missingId;
      }

      id = R.id.chouka_count;
      AutoFitTextView choukaCount = ViewBindings.findChildViewById(rootView, id);
      if (choukaCount == null) {
        break missingId;
      }

      id = R.id.chouka_time;
      TextView choukaTime = ViewBindings.findChildViewById(rootView, id);
      if (choukaTime == null) {
        break missingId;
      }

      id = R.id.collect_exchange;
      TextView collectExchange = ViewBindings.findChildViewById(rootView, id);
      if (collectExchange == null) {
        break missingId;
      }

      id = R.id.collected;
      TextView collected = ViewBindings.findChildViewById(rootView, id);
      if (collected == null) {
        break missingId;
      }

      id = R.id.cost_coin;
      TextView costCoin = ViewBindings.findChildViewById(rootView, id);
      if (costCoin == null) {
        break missingId;
      }

      id = R.id.exchange_coin;
      RelativeLayout exchangeCoin = ViewBindings.findChildViewById(rootView, id);
      if (exchangeCoin == null) {
        break missingId;
      }

      id = R.id.exchange_num;
      TextView exchangeNum = ViewBindings.findChildViewById(rootView, id);
      if (exchangeNum == null) {
        break missingId;
      }

      id = R.id.expire_label;
      TextView expireLabel = ViewBindings.findChildViewById(rootView, id);
      if (expireLabel == null) {
        break missingId;
      }

      id = R.id.expire_time;
      TextView expireTime = ViewBindings.findChildViewById(rootView, id);
      if (expireTime == null) {
        break missingId;
      }

      id = R.id.hd_jk_dj;
      TextView hdJkDj = ViewBindings.findChildViewById(rootView, id);
      if (hdJkDj == null) {
        break missingId;
      }

      id = R.id.hpv_math;
      ZzHorizontalProgressBar hpvMath = ViewBindings.findChildViewById(rootView, id);
      if (hpvMath == null) {
        break missingId;
      }

      id = R.id.invite_chouka;
      AutoFitTextView inviteChouka = ViewBindings.findChildViewById(rootView, id);
      if (inviteChouka == null) {
        break missingId;
      }

      id = R.id.invite_time;
      TextView inviteTime = ViewBindings.findChildViewById(rootView, id);
      if (inviteTime == null) {
        break missingId;
      }

      id = R.id.jika_jdt_text;
      TextView jikaJdtText = ViewBindings.findChildViewById(rootView, id);
      if (jikaJdtText == null) {
        break missingId;
      }

      id = R.id.jk_buju_1;
      LinearLayout jkBuju1 = ViewBindings.findChildViewById(rootView, id);
      if (jkBuju1 == null) {
        break missingId;
      }

      id = R.id.luck_label;
      TextView luckLabel = ViewBindings.findChildViewById(rootView, id);
      if (luckLabel == null) {
        break missingId;
      }

      id = R.id.luck_title;
      LinearLayout luckTitle = ViewBindings.findChildViewById(rootView, id);
      if (luckTitle == null) {
        break missingId;
      }

      id = R.id.luck_yuan;
      TextView luckYuan = ViewBindings.findChildViewById(rootView, id);
      if (luckYuan == null) {
        break missingId;
      }

      id = R.id.my_coin;
      TextView myCoin = ViewBindings.findChildViewById(rootView, id);
      if (myCoin == null) {
        break missingId;
      }

      id = R.id.my_coin_view;
      LinearLayout myCoinView = ViewBindings.findChildViewById(rootView, id);
      if (myCoinView == null) {
        break missingId;
      }

      id = R.id.my_time;
      TextView myTime = ViewBindings.findChildViewById(rootView, id);
      if (myTime == null) {
        break missingId;
      }

      id = R.id.my_time_view;
      LinearLayout myTimeView = ViewBindings.findChildViewById(rootView, id);
      if (myTimeView == null) {
        break missingId;
      }

      id = R.id.now_collect_title;
      TextView nowCollectTitle = ViewBindings.findChildViewById(rootView, id);
      if (nowCollectTitle == null) {
        break missingId;
      }

      id = R.id.rv_view;
      RecyclerView rvView = ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. Arguments must follow the constructor's parameter
      // order, because many neighbouring parameters share a type and a swap would still compile.
      return new ItemFragmentCollectCardBinding((RelativeLayout) rootView, chouka1, chouka2,
          choukaCount, choukaTime, collectExchange, collected, costCoin, exchangeCoin, exchangeNum,
          expireLabel, expireTime, hdJkDj, hpvMath, inviteChouka, inviteTime, jikaJdtText, jkBuju1,
          luckLabel, luckTitle, luckYuan, myCoin, myCoinView, myTime, myTimeView, nowCollectTitle,
          rvView);
    }
    // getResourceName turns the integer id into its package:type/entry name, such as one ending in
    // id/chouka1, so the message points at the layout entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // No instance is built on this path, so a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
