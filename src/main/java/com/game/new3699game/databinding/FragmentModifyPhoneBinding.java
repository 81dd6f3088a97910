/*
 * Binds the root LinearLayout of fragment_modify_phone to a SuperButton, a TextView and two
 * EditTexts. The inflate methods build the tree and pass it to bind, which looks up
 * confirm_modify, get_code, new_phone and phone_code in that order. The first absent id stops the
 * lookups and is named in a NullPointerException. Otherwise the private constructor receives all
 * four views.
 */
package com.game.new3699game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.game.new3699game.R;
import com.game.new3699game.utils.SuperButton;

public final class FragmentModifyPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's SuperButton, so the view under confirm_modify must be one, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final SuperButton confirmModify;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final EditText newPhone;

  @NonNull
  public final EditText phoneCode;

  /**
   * newPhone and phoneCode are both EditTexts; swapping them in the call from bind would compile
   * but cross the fields.
   */
  private FragmentModifyPhoneBinding(@NonNull LinearLayout rootView, @NonNull SuperButton confirmModify, @NonNull TextView getCode, @NonNull EditText newPhone, @NonNull EditText phoneCode) {
    this.rootView = rootView;
    this.confirmModify = confirmModify;
    this.getCode = getCode;
    this.newPhone = newPhone;
    this.phoneCode = phoneCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; parent, if given, only shapes its layout params until the
    // optional addView.
    View root = inflater.inflate(R.layout.fragment_modify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirm_modify;
      SuperButton confirmModify = ViewBindings.findChildViewById(rootView, id);
      if (confirmModify == null) {
        break missingId;
      }

      // get_code also appears in the login layout; the lookup stays inside this root, so each
      // binding finds its own view.
      id = R.id.get_code;
      TextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.new_phone;
      EditText newPhone = ViewBindings.findChildViewById(rootView, id);
      if (newPhone == null) {
        break missingId;
      }

      id = R.id.phone_code;
      EditText phoneCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneCode == null) {
        break missingId;
      }

      return new FragmentModifyPhoneBinding((LinearLayout) rootView, confirmModify, getCode, newPhone, phoneCode);
    }
    // Only reached through a break, with id set to the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
