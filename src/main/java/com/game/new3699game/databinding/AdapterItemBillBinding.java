/*
 * Wraps the inflated bill item layout and holds typed references to its title, type, type
 * container, amount and creation-time views under a RelativeLayout root. Callers either inflate
 * the layout through one of the inflate overloads or pass an already inflated view to bind. Both
 * routes end in bind, which resolves every child by id before the private constructor stores them.
 * Once built, the binding's fields never change, and getRoot returns the outer RelativeLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.new3699game.R;

public final class AdapterItemBillBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView billTitle;

  @NonNull
  public final TextView billType;

  @NonNull
  public final LinearLayout billTypeView;

  @NonNull
  public final TextView countAmt;

  @NonNull
  public final TextView createTime;

  private AdapterItemBillBinding(@NonNull RelativeLayout rootView, @NonNull TextView billTitle,
      @NonNull TextView billType, @NonNull LinearLayout billTypeView, @NonNull TextView countAmt,
      @NonNull TextView createTime) {
    this.rootView = rootView;
    this.billTitle = billTitle;
    this.billType = billType;
    this.billTypeView = billTypeView;
    this.countAmt = countAmt;
    this.createTime = createTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemBillBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's own
    // layout_ attributes are dropped until some container adds it with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here even when a parent is given, so the parent only supplies
    // layout params. Attaching is done separately below, which keeps the returned root as the
    // inflated view rather than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.adapter_item_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemBillBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the failed id, so
    // the code after the block can name it. Reaching the return means all five children were
    // found. For example, if bill_type is absent, id equals R.id.bill_type at the break and the
    // exception names that resource.
    missingId: {
      id = R.id.bill_title;
      TextView billTitle = ViewBindings.findChildViewById(rootView, id);
      if (billTitle == null) {
        break missingId;
      }

      id = R.id.bill_type;
      TextView billType = ViewBindings.findChildViewById(rootView, id);
      if (billType == null) {
        break missingId;
      }

      id = R.id.bill_type_view;
      LinearLayout billTypeView = ViewBindings.findChildViewById(rootView, id);
      if (billTypeView == null) {
        break missingId;
      }

      id = R.id.count_amt;
      TextView countAmt = ViewBindings.findChildViewById(rootView, id);
      if (countAmt == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. A root of another type throws
      // ClassCastException here, only after all child lookups have succeeded.
      return new AdapterItemBillBinding((RelativeLayout) rootView, billTitle, billType,
          billTypeView, countAmt, createTime);
    }
    // getResourceName turns the integer id into its full package:type/entry name. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
