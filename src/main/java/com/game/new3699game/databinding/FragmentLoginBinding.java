/*
 * Binds the root LinearLayout of fragment_login to seven children: a CheckBox, a Button, two
 * EditTexts, two TextViews and an ImageView. Both inflate methods funnel into bind, which looks up
 * the ids in a fixed order and returns a binding only when all are present. A single failed lookup
 * aborts the whole bind with a NullPointerException that carries the missing view's resource name.
 */
package com.game.new3699game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.game.new3699game.R;

/**
 * Holds view references and nothing else, so one instance belongs to one inflated tree.
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final Button confirmLogin;

  @NonNull
  public final EditText etPhoneNo;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Arguments follow bind's lookup order; the two EditTexts share a type, so swapping etPhoneNo
   * and etVerifyCode would compile yet cross the fields.
   */
  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbProtocol, @NonNull Button confirmLogin, @NonNull EditText etPhoneNo, @NonNull EditText etVerifyCode, @NonNull TextView getCode, @NonNull ImageView topIcon, @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.cbProtocol = cbProtocol;
    this.confirmLogin = confirmLogin;
    this.etPhoneNo = etPhoneNo;
    this.etVerifyCode = etVerifyCode;
    this.getCode = getCode;
    this.topIcon = topIcon;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; if attachToParent is true the root is added to parent
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from cb_protocol to tv_user_protocol; the first one that returns null (for
    // example get_code, when both EditTexts exist) leaves its id in id and breaks out.
    missingId: {
      id = R.id.cb_protocol;
      CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.confirm_login;
      Button confirmLogin = ViewBindings.findChildViewById(rootView, id);
      if (confirmLogin == null) {
        break missingId;
      }

      id = R.id.et_phone_no;
      EditText etPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNo == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      // get_code is also an id in the modify-phone layout; findChildViewById searches only under
      // this rootView, so the two do not collide.
      id = R.id.get_code;
      TextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.top_icon;
      ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's top element must be a LinearLayout.
      return new FragmentLoginBinding((LinearLayout) rootView, cbProtocol, confirmLogin, etPhoneNo, etVerifyCode, getCode, topIcon, tvUserProtocol);
    }
    // Only reached by a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
