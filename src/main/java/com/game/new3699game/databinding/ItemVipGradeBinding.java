/*
 * Binds the VIP grade item layout, exposing day and count texts, a count container, name and days
 * texts and two dot images. The RelativeLayout root is also exposed as viewGrade. Both inflate
 * overloads end in bind. bind looks up seven children in order, takes viewGrade from the root
 * without a lookup, and constructs the binding only when every lookup succeeds.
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

public final class ItemVipGradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dayCount;

  @NonNull
  public final TextView numCount;

  @NonNull
  public final LinearLayout viewCount;

  /**
   * This field holds the same object as rootView, because bind assigns it by casting the root
   * rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout viewGrade;

  @NonNull
  public final TextView vipDays;

  @NonNull
  public final TextView vipName;

  @NonNull
  public final ImageView whiteDot;

  @NonNull
  public final ImageView whiteRedDot;

  /**
   * The constructor is private, so bind is the only source of instances, and it has checked all
   * seven looked-up views for null first.
   */
  private ItemVipGradeBinding(@NonNull RelativeLayout rootView, @NonNull TextView dayCount,
      @NonNull TextView numCount, @NonNull LinearLayout viewCount,
      @NonNull RelativeLayout viewGrade, @NonNull TextView vipDays, @NonNull TextView vipName,
      @NonNull ImageView whiteDot, @NonNull ImageView whiteRedDot) {
    this.rootView = rootView;
    this.dayCount = dayCount;
    this.numCount = numCount;
    this.viewCount = viewCount;
    this.viewGrade = viewGrade;
    this.vipDays = vipDays;
    this.vipName = vipName;
    this.whiteDot = whiteDot;
    this.whiteRedDot = whiteRedDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView rather than through the inflater, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipGradeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow the order of the fields, and the first failure breaks out with its id. If
      // vip_days and white_dot were both missing, the error would name vip_days.
      id = R.id.day_count;
      TextView dayCount = ViewBindings.findChildViewById(rootView, id);
      if (dayCount == null) {
        break missingId;
      }

      id = R.id.num_count;
      TextView numCount = ViewBindings.findChildViewById(rootView, id);
      if (numCount == null) {
        break missingId;
      }

      id = R.id.view_count;
      LinearLayout viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      // viewGrade is the root itself, so no lookup or null check is done for it. A
      // non-RelativeLayout root throws ClassCastException at this point, before the remaining
      // lookups run.
      RelativeLayout viewGrade = (RelativeLayout) rootView;

      id = R.id.vip_days;
      TextView vipDays = ViewBindings.findChildViewById(rootView, id);
      if (vipDays == null) {
        break missingId;
      }

      id = R.id.vip_name;
      TextView vipName = ViewBindings.findChildViewById(rootView, id);
      if (vipName == null) {
        break missingId;
      }

      id = R.id.white_dot;
      ImageView whiteDot = ViewBindings.findChildViewById(rootView, id);
      if (whiteDot == null) {
        break missingId;
      }

      id = R.id.white_red_dot;
      ImageView whiteRedDot = ViewBindings.findChildViewById(rootView, id);
      if (whiteRedDot == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as viewGrade.
      return new ItemVipGradeBinding((RelativeLayout) rootView, dayCount, numCount, viewCount,
          viewGrade, vipDays, vipName, whiteDot, whiteRedDot);
    }
    // At this point id holds the first child that was not found, and getResourceName gives its
    // full "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
