/*
 * Binds the five form views of R.layout.fragment_ad_co: three text inputs, a region label and a
 * submit button. inflate creates the tree and bind resolves every ID in a fixed order, stopping at
 * the first absent one and throwing with its resource name. Since only bind calls the private
 * constructor, each field of a returned binding refers to a view found in this tree.
 */
package com.game.new3699game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.game.new3699game.R;

/**
 * Binding for R.layout.fragment_ad_co.
 */
public final class FragmentAdCoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText adType;

  @NonNull
  public final Button confirmSubmit;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phoneNo;

  @NonNull
  public final TextView region;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private FragmentAdCoBinding(@NonNull LinearLayout rootView, @NonNull EditText adType, @NonNull Button confirmSubmit, @NonNull EditText name, @NonNull EditText phoneNo, @NonNull TextView region) {
    this.rootView = rootView;
    this.adType = adType;
    this.confirmSubmit = confirmSubmit;
    this.name = name;
    this.phoneNo = phoneNo;
    this.region = region;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdCoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdCoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the result is the layout root; a requested attach then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_ad_co, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdCoBinding bind(@NonNull View rootView) {
    int id;
    // Order: ad_type, confirm_submit, name, phone_no, region. If phone_no is missing, the first
    // three are found, id is left at R.id.phone_no for the message, and region is never checked.
    missingId: {
      id = R.id.ad_type;
      EditText adType = ViewBindings.findChildViewById(rootView, id);
      if (adType == null) {
        break missingId;
      }

      id = R.id.confirm_submit;
      Button confirmSubmit = ViewBindings.findChildViewById(rootView, id);
      if (confirmSubmit == null) {
        break missingId;
      }

      // R.id constants are app-wide, so other bindings look up this same ID; the search stays
      // within this rootView's subtree.
      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone_no;
      EditText phoneNo = ViewBindings.findChildViewById(rootView, id);
      if (phoneNo == null) {
        break missingId;
      }

      id = R.id.region;
      TextView region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout, otherwise this cast throws.
      return new FragmentAdCoBinding((LinearLayout) rootView, adType, confirmSubmit, name, phoneNo, region);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
