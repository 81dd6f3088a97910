/*
 * Wraps an inflated fragment_friends_mine layout and exposes nine of its descendant views as
 * public final fields, so callers reach them without repeated lookups. Both inflate methods build
 * the view tree and hand its root to bind. bind looks up each required child by id in a fixed
 * order and calls the private constructor only after all nine are found. A caller therefore gets
 * either a fully populated instance or an exception, never a half-filled binding.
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

/**
 * Binding for R.layout.fragment_friends_mine.
 */
public final class FragmentFriendsMineBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the root it was given to LinearLayout, so this is the
   * same object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fmDay;

  @NonNull
  public final TextView fmFriendNum;

  @NonNull
  public final ImageView fmHeadImg;

  @NonNull
  public final TextView fmMAdd;

  @NonNull
  public final TextView fmName;

  @NonNull
  public final TextView fmTAdd;

  @NonNull
  public final TextView fmYAdd;

  @NonNull
  public final LinearLayout llFmLoadMore;

  @NonNull
  public final RecyclerView rvFm;

  /**
   * Private so that instances come only from bind, after every child has been found non-null.
   */
  private FragmentFriendsMineBinding(@NonNull LinearLayout rootView, @NonNull TextView fmDay, @NonNull TextView fmFriendNum, @NonNull ImageView fmHeadImg, @NonNull TextView fmMAdd, @NonNull TextView fmName, @NonNull TextView fmTAdd, @NonNull TextView fmYAdd, @NonNull LinearLayout llFmLoadMore, @NonNull RecyclerView rvFm) {
    this.rootView = rootView;
    this.fmDay = fmDay;
    this.fmFriendNum = fmFriendNum;
    this.fmHeadImg = fmHeadImg;
    this.fmMAdd = fmMAdd;
    this.fmName = fmName;
    this.fmTAdd = fmTAdd;
    this.fmYAdd = fmYAdd;
    this.llFmLoadMore = llFmLoadMore;
    this.rvFm = rvFm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates without a parent, so the root gets no layout params from a
   * container and is not attached to one.
   */
  @NonNull
  public static FragmentFriendsMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false and then added by hand below; passing
   * parent still lets the inflater derive the root's layout params from it.
   */
  @NonNull
  public static FragmentFriendsMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_friends_mine, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child among rootView's descendants; the first id whose view is absent
   * ends the search and is the one reported.
   */
  @NonNull
  public static FragmentFriendsMineBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so on a break it holds the id that failed; for
    // example, if fm_m_add is missing, the first three lookups succeeded and fm_m_add is the one
    // named.
    missingId: {
      id = R.id.fm_day;
      TextView fmDay = ViewBindings.findChildViewById(rootView, id);
      if (fmDay == null) {
        break missingId;
      }

      id = R.id.fm_friend_num;
      TextView fmFriendNum = ViewBindings.findChildViewById(rootView, id);
      if (fmFriendNum == null) {
        break missingId;
      }

      id = R.id.fm_head_img;
      ImageView fmHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (fmHeadImg == null) {
        break missingId;
      }

      id = R.id.fm_m_add;
      TextView fmMAdd = ViewBindings.findChildViewById(rootView, id);
      if (fmMAdd == null) {
        break missingId;
      }

      id = R.id.fm_name;
      TextView fmName = ViewBindings.findChildViewById(rootView, id);
      if (fmName == null) {
        break missingId;
      }

      id = R.id.fm_t_add;
      TextView fmTAdd = ViewBindings.findChildViewById(rootView, id);
      if (fmTAdd == null) {
        break missingId;
      }

      id = R.id.fm_y_add;
      TextView fmYAdd = ViewBindings.findChildViewById(rootView, id);
      if (fmYAdd == null) {
        break missingId;
      }

      id = R.id.ll_fm_load_more;
      LinearLayout llFmLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (llFmLoadMore == null) {
        break missingId;
      }

      id = R.id.rv_fm;
      RecyclerView rvFm = ViewBindings.findChildViewById(rootView, id);
      if (rvFm == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentFriendsMineBinding((LinearLayout) rootView, fmDay, fmFriendNum, fmHeadImg, fmMAdd, fmName, fmTAdd, fmYAdd, llFmLoadMore, rvFm);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the exception
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
