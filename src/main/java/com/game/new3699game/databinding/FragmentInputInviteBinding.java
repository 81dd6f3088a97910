/*
 * Binds the root LinearLayout of fragment_input_invite to seven child views: four TextViews, an
 * EditText, a Button and an ImageView. The inflate overloads build the tree and pass its root to
 * bind. bind must find every one of the seven ids, or it throws before any binding exists. Each
 * field is final and non-null once construction succeeds, so holders of the binding need no null
 * checks.
 */
package com.game.new3699game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Binding for R.layout.fragment_input_invite.
 */
public final class FragmentInputInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bigTimes;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView hint;

  @NonNull
  public final Button inputInvite;

  @NonNull
  public final ImageView inviteQrCode;

  @NonNull
  public final TextView rules;

  @NonNull
  public final TextView unit;

  /**
   * Parameter order follows the lookup order in bind, ending with unit; adding a view means
   * changing both this signature and the call in bind.
   */
  private FragmentInputInviteBinding(@NonNull LinearLayout rootView, @NonNull TextView bigTimes, @NonNull EditText etInput, @NonNull TextView hint, @NonNull Button inputInvite, @NonNull ImageView inviteQrCode, @NonNull TextView rules, @NonNull TextView unit) {
    this.rootView = rootView;
    this.bigTimes = bigTimes;
    this.etInput = etInput;
    this.hint = hint;
    this.inputInvite = inputInvite;
    this.inviteQrCode = inviteQrCode;
    this.rules = rules;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource passed here must be the layout that contains all seven ids, or bind will throw.
    View root = inflater.inflate(R.layout.fragment_input_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputInviteBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view the block exits with id still set to that view's id; for example, if hint
    // is absent, big_times and et_input were found and hint is the one named.
    missingId: {
      id = R.id.big_times;
      TextView bigTimes = ViewBindings.findChildViewById(rootView, id);
      if (bigTimes == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      // The ids hint and rules are plain names that other layouts may reuse; lookup is confined to
      // this root's descendants, so a view with the same id elsewhere on screen is not picked up.
      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.input_invite;
      Button inputInvite = ViewBindings.findChildViewById(rootView, id);
      if (inputInvite == null) {
        break missingId;
      }

      id = R.id.invite_qr_code;
      ImageView inviteQrCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteQrCode == null) {
        break missingId;
      }

      id = R.id.rules;
      TextView rules = ViewBindings.findChildViewById(rootView, id);
      if (rules == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null.
      return new FragmentInputInviteBinding((LinearLayout) rootView, bigTimes, etInput, hint, inputInvite, inviteQrCode, rules, unit);
    }
    // The message names the failed view by resource name, so a layout edit that drops or renames
    // one of these ids is reported at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
