/*
 * Maps the fragment_user_info layout onto twelve typed, non-null fields so callers reach its views
 * without their own lookups. A caller either calls inflate, which builds the view tree and passes
 * its root to bind, or calls bind on a tree it already holds. bind finds each id in a fixed order
 * and builds the object only when every view is present. The fields are final and set once, so a
 * binding stays tied to the one tree it was made from.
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

public final class FragmentUserInfoBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and handed out through getRoot. bind casts the view
   * it is given to LinearLayout, so a root of any other class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authStatus;

  @NonNull
  public final ImageView authTitle;

  @NonNull
  public final TextView bindWechatStatus;

  @NonNull
  public final ImageView iconTitle;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final ImageView nickNameTitle;

  @NonNull
  public final RelativeLayout rlBindWechat;

  @NonNull
  public final RelativeLayout rlNickName;

  @NonNull
  public final RelativeLayout rlRealNameAuth;

  @NonNull
  public final RelativeLayout rlUserIcon;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final ImageView wechatTitle;

  /**
   * Private, so bind is the only way to build an instance, and that is what keeps every field
   * non-null.
   */
  private FragmentUserInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView authStatus,
      @NonNull ImageView authTitle, @NonNull TextView bindWechatStatus,
      @NonNull ImageView iconTitle, @NonNull TextView nickName, @NonNull ImageView nickNameTitle,
      @NonNull RelativeLayout rlBindWechat, @NonNull RelativeLayout rlNickName,
      @NonNull RelativeLayout rlRealNameAuth, @NonNull RelativeLayout rlUserIcon,
      @NonNull ImageView userIcon, @NonNull ImageView wechatTitle) {
    this.rootView = rootView;
    this.authStatus = authStatus;
    this.authTitle = authTitle;
    this.bindWechatStatus = bindWechatStatus;
    this.iconTitle = iconTitle;
    this.nickName = nickName;
    this.nickNameTitle = nickNameTitle;
    this.rlBindWechat = rlBindWechat;
    this.rlNickName = rlNickName;
    this.rlRealNameAuth = rlRealNameAuth;
    this.rlUserIcon = rlUserIcon;
    this.userIcon = userIcon;
    this.wechatTitle = wechatTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller adds getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build fitting layout params for the root without
    // adding it. Attaching, when asked for, happens next through addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.auth_status;
      // findChildViewById searches below rootView, and its result takes the declared type on
      // assignment. A view with this id but of another class therefore throws ClassCastException
      // instead of breaking out.
      TextView authStatus = ViewBindings.findChildViewById(rootView, id);
      if (authStatus == null) {
        break missingId;
      }

      id = R.id.auth_title;
      ImageView authTitle = ViewBindings.findChildViewById(rootView, id);
      if (authTitle == null) {
        break missingId;
      }

      id = R.id.bind_wechat_status;
      TextView bindWechatStatus = ViewBindings.findChildViewById(rootView, id);
      if (bindWechatStatus == null) {
        break missingId;
      }

      id = R.id.icon_title;
      ImageView iconTitle = ViewBindings.findChildViewById(rootView, id);
      if (iconTitle == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.nick_name_title;
      ImageView nickNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTitle == null) {
        break missingId;
      }

      id = R.id.rl_bind_wechat;
      RelativeLayout rlBindWechat = ViewBindings.findChildViewById(rootView, id);
      if (rlBindWechat == null) {
        break missingId;
      }

      id = R.id.rl_nick_name;
      RelativeLayout rlNickName = ViewBindings.findChildViewById(rootView, id);
      if (rlNickName == null) {
        break missingId;
      }

      id = R.id.rl_real_name_auth;
      RelativeLayout rlRealNameAuth = ViewBindings.findChildViewById(rootView, id);
      if (rlRealNameAuth == null) {
        break missingId;
      }

      id = R.id.rl_user_icon;
      RelativeLayout rlUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlUserIcon == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.wechat_title;
      ImageView wechatTitle = ViewBindings.findChildViewById(rootView, id);
      if (wechatTitle == null) {
        break missingId;
      }

      return new FragmentUserInfoBinding((LinearLayout) rootView, authStatus, authTitle,
          bindWechatStatus, iconTitle, nickName, nickNameTitle, rlBindWechat, rlNickName,
          rlRealNameAuth, rlUserIcon, userIcon, wechatTitle);
    }
    // Reached only by a break, with id still holding the lookup that failed. For example, if
    // nick_name is absent, the four checks before it pass, id is R.id.nick_name, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
