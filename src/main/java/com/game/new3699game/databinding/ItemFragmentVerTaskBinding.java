/*
 * Binds the task item layout and exposes its title, description, count, award amount, action text,
 * two icons and a plain view. inflate turns the layout resource into views and passes the root to
 * bind. bind finds each of the eight children in order and constructs the binding only when all of
 * them exist. If one is missing, bind reports the first missing id through a NullPointerException.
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
import com.xuexiang.xui.widget.textview.autofit.AutoFitTextView;

public final class ItemFragmentVerTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView awardAmt;

  /**
   * des has the XUI library's auto-fit text view type. The generic lookup in bind is cast to that
   * type at assignment, so a view with this id of another class fails with ClassCastException.
   */
  @NonNull
  public final AutoFitTextView des;

  @NonNull
  public final ImageView iconAward;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView nums;

  @NonNull
  public final TextView title;

  /**
   * This field is typed as plain View, so the lookup in bind accepts any widget with this id.
   */
  @NonNull
  public final View view;

  private ItemFragmentVerTaskBinding(@NonNull RelativeLayout rootView, @NonNull TextView action,
      @NonNull TextView awardAmt, @NonNull AutoFitTextView des, @NonNull ImageView iconAward,
      @NonNull ImageView leftIcon, @NonNull TextView nums, @NonNull TextView title,
      @NonNull View view) {
    this.rootView = rootView;
    this.action = action;
    this.awardAmt = awardAmt;
    this.des = des;
    this.iconAward = iconAward;
    this.leftIcon = leftIcon;
    this.nums = nums;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentVerTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentVerTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView call rather than by the inflater, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fragment_ver_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentVerTaskBinding bind(@NonNull View rootView) {
    int id;
    // The checks follow the constructor's parameter order. If several views are missing, only the
    // first one in that order (action, award_amt, des and so on) appears in the error.
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.award_amt;
      TextView awardAmt = ViewBindings.findChildViewById(rootView, id);
      if (awardAmt == null) {
        break missingId;
      }

      id = R.id.des;
      AutoFitTextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.icon_award;
      ImageView iconAward = ViewBindings.findChildViewById(rootView, id);
      if (iconAward == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.nums;
      TextView nums = ViewBindings.findChildViewById(rootView, id);
      if (nums == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here.
      return new ItemFragmentVerTaskBinding((RelativeLayout) rootView, action, awardAmt, des,
          iconAward, leftIcon, nums, title, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
