/*
 * Gives typed access to the views of the info item layout: two groups of label, number and unit
 * text views, one image view and two linear-layout containers. Callers obtain it by inflating the
 * layout through either inflate overload or by passing an existing root to bind. bind checks that
 * every child exists before it constructs the binding, so the public fields are never null. A
 * missing child stops the process with an exception that names its resource id.
 */
package com.game.new3699game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.new3699game.R;

public final class ItemFragmentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deviceLine1;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num1Unit;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num2Unit;

  @NonNull
  public final LinearLayout rlMyCoin;

  @NonNull
  public final LinearLayout rlRedLuck;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ItemFragmentInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView deviceLine1,
      @NonNull TextView label1, @NonNull TextView label2, @NonNull TextView num1,
      @NonNull TextView num1Unit, @NonNull TextView num2, @NonNull TextView num2Unit,
      @NonNull LinearLayout rlMyCoin, @NonNull LinearLayout rlRedLuck) {
    this.rootView = rootView;
    this.deviceLine1 = deviceLine1;
    this.label1 = label1;
    this.label2 = label2;
    this.num1 = num1;
    this.num1Unit = num1Unit;
    this.num2 = num2;
    this.num2Unit = num2Unit;
    this.rlMyCoin = rlMyCoin;
    this.rlRedLuck = rlRedLuck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and parent only supplies layout params for the root.
    // Attaching happens through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_fragment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break carries the id that failed. If label2 and
    // num2_unit were both missing, label2 would be reported because it is checked third and
    // num2_unit seventh.
    missingId: {
      id = R.id.device_line1;
      ImageView deviceLine1 = ViewBindings.findChildViewById(rootView, id);
      if (deviceLine1 == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.num1;
      TextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num1_unit;
      TextView num1Unit = ViewBindings.findChildViewById(rootView, id);
      if (num1Unit == null) {
        break missingId;
      }

      id = R.id.num2;
      TextView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num2_unit;
      TextView num2Unit = ViewBindings.findChildViewById(rootView, id);
      if (num2Unit == null) {
        break missingId;
      }

      id = R.id.rl_my_coin;
      LinearLayout rlMyCoin = ViewBindings.findChildViewById(rootView, id);
      if (rlMyCoin == null) {
        break missingId;
      }

      id = R.id.rl_red_luck;
      LinearLayout rlRedLuck = ViewBindings.findChildViewById(rootView, id);
      if (rlRedLuck == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A root of any other type throws ClassCastException even
      // after every child has been found.
      return new ItemFragmentInfoBinding((LinearLayout) rootView, deviceLine1, label1, label2,
          num1, num1Unit, num2, num2Unit, rlMyCoin, rlRedLuck);
    }
    // getResources().getResourceName turns the numeric id back into its full "package:type/entry"
    // name, which makes the message readable instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
