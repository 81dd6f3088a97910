/*
 * Binds the views of the item_fragment_friend layout, whose root is a LinearLayout, to typed
 * fields. inflate creates the tree and hands it to bind, which finds each required child by id
 * under the root. bind throws with the resource name of the first child that is absent. Only when
 * all are found does the private constructor store the references. Each instance holds views from
 * exactly one inflated tree and sets no content on them.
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

public final class ItemFragmentFriendBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout; bind's cast of the root to LinearLayout throws
   * ClassCastException if the layout's root is another type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkNow;

  /**
   * Declared as ImageView, so the view with id friend_dot must be an ImageView or a subclass for
   * bind's assignment to succeed.
   */
  @NonNull
  public final ImageView friendDot;

  @NonNull
  public final TextView friendTitle;

  @NonNull
  public final TextView inviteNow;

  @NonNull
  public final TextView inviteTitle;

  @NonNull
  public final TextView numGroup;

  @NonNull
  public final LinearLayout numGroupView;

  @NonNull
  public final TextView shareFriendTitle;

  private ItemFragmentFriendBinding(@NonNull LinearLayout rootView, @NonNull TextView checkNow,
      @NonNull ImageView friendDot, @NonNull TextView friendTitle, @NonNull TextView inviteNow,
      @NonNull TextView inviteTitle, @NonNull TextView numGroup,
      @NonNull LinearLayout numGroupView, @NonNull TextView shareFriendTitle) {
    this.rootView = rootView;
    this.checkNow = checkNow;
    this.friendDot = friendDot;
    this.friendTitle = friendTitle;
    this.inviteNow = inviteNow;
    this.inviteTitle = inviteTitle;
    this.numGroup = numGroup;
    this.numGroupView = numGroupView;
    this.shareFriendTitle = shareFriendTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout params, with attachToRoot false, so the
   * returned tree is the layout's own root. Attaching happens afterwards through addView, which
   * needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ItemFragmentFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fragment_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks check_now first and share_friend_title last. A view missing from the layout stops the
   * search there, so later views are never looked up and the error names only the first gap.
   */
  @NonNull
  public static ItemFragmentFriendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.check_now;
      TextView checkNow = ViewBindings.findChildViewById(rootView, id);
      if (checkNow == null) {
        break missingId;
      }

      id = R.id.friend_dot;
      ImageView friendDot = ViewBindings.findChildViewById(rootView, id);
      if (friendDot == null) {
        break missingId;
      }

      id = R.id.friend_title;
      TextView friendTitle = ViewBindings.findChildViewById(rootView, id);
      if (friendTitle == null) {
        break missingId;
      }

      id = R.id.invite_now;
      TextView inviteNow = ViewBindings.findChildViewById(rootView, id);
      if (inviteNow == null) {
        break missingId;
      }

      id = R.id.invite_title;
      TextView inviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteTitle == null) {
        break missingId;
      }

      id = R.id.num_group;
      TextView numGroup = ViewBindings.findChildViewById(rootView, id);
      if (numGroup == null) {
        break missingId;
      }

      id = R.id.num_group_view;
      LinearLayout numGroupView = ViewBindings.findChildViewById(rootView, id);
      if (numGroupView == null) {
        break missingId;
      }

      id = R.id.share_friend_title;
      TextView shareFriendTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareFriendTitle == null) {
        break missingId;
      }

      return new ItemFragmentFriendBinding((LinearLayout) rootView, checkNow, friendDot,
          friendTitle, inviteNow, inviteTitle, numGroup, numGroupView, shareFriendTitle);
    }
    // Reached only through a break, since the success path returns inside the block; id still
    // holds the value of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
