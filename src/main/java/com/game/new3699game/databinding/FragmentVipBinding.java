/*
 * Binds the fragment_vip layout to thirteen typed fields under a LinearLayout root: three
 * RecyclerViews plus TextViews, ImageViews and LinearLayouts. A caller gets an instance from
 * inflate, which builds the tree and passes its root on, or from bind on an existing tree. Either
 * way, bind must find every id before the private constructor runs. The fields are final, so a
 * binding keeps pointing at the one tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.new3699game.R;

public final class FragmentVipBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the given view to LinearLayout, so the layout's root
   * must be of that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backFv;

  @NonNull
  public final LinearLayout fmTitle;

  @NonNull
  public final LinearLayout llVipGet;

  @NonNull
  public final LinearLayout myFriends;

  @NonNull
  public final LinearLayout myFriendsTitle;

  @NonNull
  public final RecyclerView rvCenter;

  @NonNull
  public final RecyclerView rvVipDemo;

  @NonNull
  public final RecyclerView rvVipLevel;

  @NonNull
  public final TextView vipEndTime;

  @NonNull
  public final ImageView vipHeadImg;

  /**
   * The ImageView for vip_level, separate from the rvVipLevel list; the two ids are looked up
   * independently, and each must have its own class in the layout.
   */
  @NonNull
  public final ImageView vipLevel;

  @NonNull
  public final TextView vipName;

  @NonNull
  public final ImageView vipStatus;

  /**
   * Private, so every instance comes from bind with all thirteen views already checked for null.
   */
  private FragmentVipBinding(@NonNull LinearLayout rootView, @NonNull TextView backFv,
      @NonNull LinearLayout fmTitle, @NonNull LinearLayout llVipGet, @NonNull LinearLayout myFriends,
      @NonNull LinearLayout myFriendsTitle, @NonNull RecyclerView rvCenter,
      @NonNull RecyclerView rvVipDemo, @NonNull RecyclerView rvVipLevel,
      @NonNull TextView vipEndTime, @NonNull ImageView vipHeadImg, @NonNull ImageView vipLevel,
      @NonNull TextView vipName, @NonNull ImageView vipStatus) {
    this.rootView = rootView;
    this.backFv = backFv;
    this.fmTitle = fmTitle;
    this.llVipGet = llVipGet;
    this.myFriends = myFriends;
    this.myFriendsTitle = myFriendsTitle;
    this.rvCenter = rvCenter;
    this.rvVipDemo = rvVipDemo;
    this.rvVipLevel = rvVipLevel;
    this.vipEndTime = vipEndTime;
    this.vipHeadImg = vipHeadImg;
    this.vipLevel = vipLevel;
    this.vipName = vipName;
    this.vipStatus = vipStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root; the attach
    // is done by addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.back_fv;
      TextView backFv = ViewBindings.findChildViewById(rootView, id);
      if (backFv == null) {
        break missingId;
      }

      id = R.id.fm_title;
      // The lookup result takes the declared type on assignment, so a view with id fm_title that
      // is not a LinearLayout throws ClassCastException instead of taking the break.
      LinearLayout fmTitle = ViewBindings.findChildViewById(rootView, id);
      if (fmTitle == null) {
        break missingId;
      }

      id = R.id.ll_vip_get;
      LinearLayout llVipGet = ViewBindings.findChildViewById(rootView, id);
      if (llVipGet == null) {
        break missingId;
      }

      id = R.id.my_friends;
      LinearLayout myFriends = ViewBindings.findChildViewById(rootView, id);
      if (myFriends == null) {
        break missingId;
      }

      id = R.id.my_friends_title;
      LinearLayout myFriendsTitle = ViewBindings.findChildViewById(rootView, id);
      if (myFriendsTitle == null) {
        break missingId;
      }

      id = R.id.rv_center;
      RecyclerView rvCenter = ViewBindings.findChildViewById(rootView, id);
      if (rvCenter == null) {
        break missingId;
      }

      id = R.id.rv_vip_demo;
      RecyclerView rvVipDemo = ViewBindings.findChildViewById(rootView, id);
      if (rvVipDemo == null) {
        break missingId;
      }

      id = R.id.rv_vip_level;
      RecyclerView rvVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvVipLevel == null) {
        break missingId;
      }

      id = R.id.vip_end_time;
      TextView vipEndTime = ViewBindings.findChildViewById(rootView, id);
      if (vipEndTime == null) {
        break missingId;
      }

      id = R.id.vip_head_img;
      ImageView vipHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (vipHeadImg == null) {
        break missingId;
      }

      id = R.id.vip_level;
      ImageView vipLevel = ViewBindings.findChildViewById(rootView, id);
      if (vipLevel == null) {
        break missingId;
      }

      id = R.id.vip_name;
      TextView vipName = ViewBindings.findChildViewById(rootView, id);
      if (vipName == null) {
        break missingId;
      }

      id = R.id.vip_status;
      ImageView vipStatus = ViewBindings.findChildViewById(rootView, id);
      if (vipStatus == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The root cast fails with
      // ClassCastException if the top view is not a LinearLayout.
      return new FragmentVipBinding((LinearLayout) rootView, backFv, fmTitle, llVipGet, myFriends,
          myFriendsTitle, rvCenter, rvVipDemo, rvVipLevel, vipEndTime, vipHeadImg, vipLevel, vipName,
          vipStatus);
    }
    // id holds the first lookup that came back null. For example, if vip_head_img is missing, the
    // nine checks before it pass, id is R.id.vip_head_img, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
