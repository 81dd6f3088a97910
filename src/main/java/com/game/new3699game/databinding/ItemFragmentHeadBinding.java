/*
 * Binds the views of the item_fragment_head layout to typed fields under a RelativeLayout root.
 * inflate builds the tree, optionally adds it to a parent and hands it to bind. bind resolves each
 * required child by id and calls the private constructor only when all of them are found;
 * otherwise it throws. Every field is therefore non-null for the life of the instance, and the
 * class itself never changes a view.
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

public final class ItemFragmentHeadBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; it is the inflated tree itself, not any parent it was
   * added to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView authStatus;

  /**
   * A RelativeLayout container rather than a text view, so visibility set on it applies to its
   * whole subtree.
   */
  @NonNull
  public final RelativeLayout getVip;

  /**
   * bind checks only that a view with this id exists and is an ImageView, not its visibility or
   * drawable.
   */
  @NonNull
  public final ImageView redDot;

  @NonNull
  public final RelativeLayout rightTopMsg;

  @NonNull
  public final TextView rightTopText;

  @NonNull
  public final TextView titleVip;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final LinearLayout userInfo;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout userNameView;

  @NonNull
  public final TextView vipExpireTime;

  @NonNull
  public final ImageView vipIcon;

  private ItemFragmentHeadBinding(@NonNull RelativeLayout rootView, @NonNull TextView authStatus,
      @NonNull RelativeLayout getVip, @NonNull ImageView redDot,
      @NonNull RelativeLayout rightTopMsg, @NonNull TextView rightTopText,
      @NonNull TextView titleVip, @NonNull ImageView userIcon, @NonNull LinearLayout userInfo,
      @NonNull TextView userName, @NonNull LinearLayout userNameView,
      @NonNull TextView vipExpireTime, @NonNull ImageView vipIcon) {
    this.rootView = rootView;
    this.authStatus = authStatus;
    this.getVip = getVip;
    this.redDot = redDot;
    this.rightTopMsg = rightTopMsg;
    this.rightTopText = rightTopText;
    this.titleVip = titleVip;
    this.userIcon = userIcon;
    this.userInfo = userInfo;
    this.userName = userName;
    this.userNameView = userNameView;
    this.vipExpireTime = vipExpireTime;
    this.vipIcon = vipIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no container: the root is inflated without a parent, gets no layout params
   * from one and is left unattached.
   */
  @NonNull
  public static ItemFragmentHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToRoot false keeps the inflater's return value as the layout root that bind
   * expects. When attachToParent is true, the root is added afterwards, and a null parent then
   * throws NullPointerException.
   */
  @NonNull
  public static ItemFragmentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fragment_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries the ids in order, from auth_status and get_vip through to vip_icon, and gives up at the
   * first miss. If red_dot and vip_icon were both absent, the exception would name red_dot, and
   * vip_icon would never be searched for.
   */
  @NonNull
  public static ItemFragmentHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.auth_status;
      TextView authStatus = ViewBindings.findChildViewById(rootView, id);
      if (authStatus == null) {
        break missingId;
      }

      id = R.id.get_vip;
      RelativeLayout getVip = ViewBindings.findChildViewById(rootView, id);
      if (getVip == null) {
        break missingId;
      }

      id = R.id.red_dot;
      ImageView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.right_top_msg;
      RelativeLayout rightTopMsg = ViewBindings.findChildViewById(rootView, id);
      if (rightTopMsg == null) {
        break missingId;
      }

      id = R.id.right_top_text;
      TextView rightTopText = ViewBindings.findChildViewById(rootView, id);
      if (rightTopText == null) {
        break missingId;
      }

      id = R.id.title_vip;
      TextView titleVip = ViewBindings.findChildViewById(rootView, id);
      if (titleVip == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_info;
      LinearLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_name_view;
      LinearLayout userNameView = ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      id = R.id.vip_expire_time;
      TextView vipExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (vipExpireTime == null) {
        break missingId;
      }

      id = R.id.vip_icon;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      return new ItemFragmentHeadBinding((RelativeLayout) rootView, authStatus, getVip, redDot,
          rightTopMsg, rightTopText, titleVip, userIcon, userInfo, userName, userNameView,
          vipExpireTime, vipIcon);
    }
    // getResourceName turns the integer id into its resource name, such as one ending in
    // id/red_dot, so the message identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
