/*
 * Binds R.layout.fragment_authorization_manage, which exposes a single switch, wechatStatus, under
 * a LinearLayout root. inflate creates the tree and bind finds the switch, returning the holder or
 * throwing with the ID's resource name when it is absent.
 */
package com.game.new3699game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.game.new3699game.R;

public final class FragmentAuthorizationManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned from a cast lookup, so the view with R.id.wechat_status must be a SwitchCompat.
   */
  @NonNull
  public final SwitchCompat wechatStatus;

  private FragmentAuthorizationManageBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat wechatStatus) {
    this.rootView = rootView;
    this.wechatStatus = wechatStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthorizationManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorizationManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; a requested attach then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_authorization_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorizationManageBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup here, so any failure message names R.id.wechat_status.
    missingId: {
      id = R.id.wechat_status;
      SwitchCompat wechatStatus = ViewBindings.findChildViewById(rootView, id);
      if (wechatStatus == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new FragmentAuthorizationManageBinding((LinearLayout) rootView, wechatStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
