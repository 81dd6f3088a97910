/*
 * Holds typed references to the views of the fragment_share layout, so callers reach them as
 * fields instead of looking each one up by ID. Either inflate overload builds the layout's view
 * tree and hands its root to bind. bind looks up all 33 required children beneath that root, wraps
 * the included rule-line view in its own ShareRuleLineBinding, and passes everything to the
 * private constructor. The static methods keep no state, and each instance is tied to the one view
 * tree it was bound to. bind fails fast with an exception naming the first ID it could not find.
 */
package com.game.new3699game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.new3699game.R;

/**
 * Instances come only from bind, because the constructor is private, so every public field is
 * final and non-null for the life of the binding. The class attaches no listeners, adapters or
 * text of its own; callers read the fields and configure the views themselves.
 */
public final class FragmentShareBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activeNoti;

  @NonNull
  public final LinearLayout activityRule;

  @NonNull
  public final TextView bigTimes;

  @NonNull
  public final Button inviteButton;

  @NonNull
  public final RelativeLayout inviteFriends;

  @NonNull
  public final LinearLayout llDecs1;

  @NonNull
  public final LinearLayout llVipLevel;

  @NonNull
  public final LinearLayout myFriends;

  @NonNull
  public final RelativeLayout myFriendsTitle;

  @NonNull
  public final RelativeLayout ruleTitle;

  @NonNull
  public final TextView rules;

  /**
   * Not a raw view: the element found under ruls_id is wrapped by ShareRuleLineBinding.bind, so
   * its inner views are reached through this nested binding's own fields.
   */
  @NonNull
  public final ShareRuleLineBinding rulsId;

  /**
   * None of the four RecyclerView fields gets an adapter or layout manager here, so the holder of
   * the binding must attach them before any rows can appear.
   */
  @NonNull
  public final RecyclerView rvShareTips;

  @NonNull
  public final RecyclerView rvVipGrade;

  @NonNull
  public final RecyclerView shareBottomRv;

  @NonNull
  public final LinearLayout shareDesc;

  @NonNull
  public final LinearLayout shareTitle;

  @NonNull
  public final RelativeLayout shareTop;

  @NonNull
  public final RecyclerView shareVipRv;

  @NonNull
  public final TextView timeUnit;

  @NonNull
  public final LinearLayout times;

  @NonNull
  public final LinearLayout titleShare;

  @NonNull
  public final TextView vipDate;

  @NonNull
  public final TextView vipDesc1;

  @NonNull
  public final TextView vipDesc2;

  @NonNull
  public final TextView vipDescTime;

  @NonNull
  public final TextView vipDescUnit;

  @NonNull
  public final LinearLayout vipDescrs;

  @NonNull
  public final RelativeLayout vipGrade;

  @NonNull
  public final TextView vipName;

  @NonNull
  public final LinearLayout vipNames;

  @NonNull
  public final TextView vipRules;

  @NonNull
  public final TextView vipTime;

  /**
   * Only stores references; every presence check has already run in bind, so nothing here can fail
   * or reject input.
   */
  private FragmentShareBinding(@NonNull LinearLayout rootView, @NonNull TextView activeNoti,
      @NonNull LinearLayout activityRule, @NonNull TextView bigTimes,
      @NonNull Button inviteButton, @NonNull RelativeLayout inviteFriends,
      @NonNull LinearLayout llDecs1, @NonNull LinearLayout llVipLevel,
      @NonNull LinearLayout myFriends, @NonNull RelativeLayout myFriendsTitle,
      @NonNull RelativeLayout ruleTitle, @NonNull TextView rules,
      @NonNull ShareRuleLineBinding rulsId, @NonNull RecyclerView rvShareTips,
      @NonNull RecyclerView rvVipGrade, @NonNull RecyclerView shareBottomRv,
      @NonNull LinearLayout shareDesc, @NonNull LinearLayout shareTitle,
      @NonNull RelativeLayout shareTop, @NonNull RecyclerView shareVipRv,
      @NonNull TextView timeUnit, @NonNull LinearLayout times, @NonNull LinearLayout titleShare,
      @NonNull TextView vipDate, @NonNull TextView vipDesc1, @NonNull TextView vipDesc2,
      @NonNull TextView vipDescTime, @NonNull TextView vipDescUnit,
      @NonNull LinearLayout vipDescrs, @NonNull RelativeLayout vipGrade,
      @NonNull TextView vipName, @NonNull LinearLayout vipNames, @NonNull TextView vipRules,
      @NonNull TextView vipTime) {
    this.rootView = rootView;
    this.activeNoti = activeNoti;
    this.activityRule = activityRule;
    this.bigTimes = bigTimes;
    this.inviteButton = inviteButton;
    this.inviteFriends = inviteFriends;
    this.llDecs1 = llDecs1;
    this.llVipLevel = llVipLevel;
    this.myFriends = myFriends;
    this.myFriendsTitle = myFriendsTitle;
    this.ruleTitle = ruleTitle;
    this.rules = rules;
    this.rulsId = rulsId;
    this.rvShareTips = rvShareTips;
    this.rvVipGrade = rvVipGrade;
    this.shareBottomRv = shareBottomRv;
    this.shareDesc = shareDesc;
    this.shareTitle = shareTitle;
    this.shareTop = shareTop;
    this.shareVipRv = shareVipRv;
    this.timeUnit = timeUnit;
    this.times = times;
    this.titleShare = titleShare;
    this.vipDate = vipDate;
    this.vipDesc1 = vipDesc1;
    this.vipDesc2 = vipDesc2;
    this.vipDescTime = vipDescTime;
    this.vipDescUnit = vipDescUnit;
    this.vipDescrs = vipDescrs;
    this.vipGrade = vipGrade;
    this.vipName = vipName;
    this.vipNames = vipNames;
    this.vipRules = vipRules;
    this.vipTime = vipTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attach, so the returned root has no
   * parent and no container-derived layout params; the caller decides where it goes.
   */
  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with attach set to false lets LayoutInflater build layout params from
   * parent while leaving the add to this method. When attachToParent is true, parent must be
   * non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_share, parent, false);
    // The view is added before bind runs, so if bind throws, the inflated tree is already inside
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when all 33 required IDs are found beneath rootView; the first absent one ends
   * the search, so a layout missing several views reports just the earliest in this order.
   * rootView must itself be a LinearLayout, since the final cast would otherwise throw
   * ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static FragmentShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block acts as a single failure exit: each lookup stores its ID in id before
    // searching, and break jumps past the return with id still naming the view that was not found.
    // For example, if rule_title is absent, the nine lookups before it succeed, id holds
    // R.id.rule_title, and the exception message names that resource.
    missingId: {
      id = R.id.active_noti;
      // findChildViewById searches the children of rootView and returns null when no view with
      // that ID is there. The result is cast to the declared variable type at the assignment, so a
      // view of another class under a matching ID throws ClassCastException here instead of
      // yielding null.
      TextView activeNoti = ViewBindings.findChildViewById(rootView, id);
      if (activeNoti == null) {
        break missingId;
      }

      id = R.id.activity_rule;
      LinearLayout activityRule = ViewBindings.findChildViewById(rootView, id);
      if (activityRule == null) {
        break missingId;
      }

      id = R.id.big_times;
      TextView bigTimes = ViewBindings.findChildViewById(rootView, id);
      if (bigTimes == null) {
        break missingId;
      }

      id = R.id.invite_button;
      Button inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.invite_friends;
      RelativeLayout inviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriends == null) {
        break missingId;
      }

      id = R.id.ll_decs_1;
      LinearLayout llDecs1 = ViewBindings.findChildViewById(rootView, id);
      if (llDecs1 == null) {
        break missingId;
      }

      id = R.id.ll_vip_level;
      LinearLayout llVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (llVipLevel == null) {
        break missingId;
      }

      id = R.id.my_friends;
      LinearLayout myFriends = ViewBindings.findChildViewById(rootView, id);
      if (myFriends == null) {
        break missingId;
      }

      id = R.id.my_friends_title;
      RelativeLayout myFriendsTitle = ViewBindings.findChildViewById(rootView, id);
      if (myFriendsTitle == null) {
        break missingId;
      }

      id = R.id.rule_title;
      RelativeLayout ruleTitle = ViewBindings.findChildViewById(rootView, id);
      if (ruleTitle == null) {
        break missingId;
      }

      id = R.id.rules;
      TextView rules = ViewBindings.findChildViewById(rootView, id);
      if (rules == null) {
        break missingId;
      }

      id = R.id.ruls_id;
      // Looked up as a plain View because the element is handed to a nested binding; a null here
      // stops binding before that nested bind is tried.
      View rulsId = ViewBindings.findChildViewById(rootView, id);
      if (rulsId == null) {
        break missingId;
      }
      // The nested binding is built inside the same block, so it exists before the outer
      // constructor needs it. Any exception it throws passes straight out of this method, as
      // nothing here catches it.
      ShareRuleLineBinding binding_rulsId = ShareRuleLineBinding.bind(rulsId);

      id = R.id.rv_share_tips;
      RecyclerView rvShareTips = ViewBindings.findChildViewById(rootView, id);
      if (rvShareTips == null) {
        break missingId;
      }

      id = R.id.rv_vip_grade;
      RecyclerView rvVipGrade = ViewBindings.findChildViewById(rootView, id);
      if (rvVipGrade == null) {
        break missingId;
      }

      id = R.id.share_bottom_rv;
      RecyclerView shareBottomRv = ViewBindings.findChildViewById(rootView, id);
      if (shareBottomRv == null) {
        break missingId;
      }

      id = R.id.share_desc;
      LinearLayout shareDesc = ViewBindings.findChildViewById(rootView, id);
      if (shareDesc == null) {
        break missingId;
      }

      id = R.id.share_title;
      LinearLayout shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.share_top;
      RelativeLayout shareTop = ViewBindings.findChildViewById(rootView, id);
      if (shareTop == null) {
        break missingId;
      }

      id = R.id.share_vip_rv;
      RecyclerView shareVipRv = ViewBindings.findChildViewById(rootView, id);
      if (shareVipRv == null) {
        break missingId;
      }

      id = R.id.time_unit;
      TextView timeUnit = ViewBindings.findChildViewById(rootView, id);
      if (timeUnit == null) {
        break missingId;
      }

      id = R.id.times;
      LinearLayout times = ViewBindings.findChildViewById(rootView, id);
      if (times == null) {
        break missingId;
      }

      id = R.id.title_share;
      LinearLayout titleShare = ViewBindings.findChildViewById(rootView, id);
      if (titleShare == null) {
        break missingId;
      }

      id = R.id.vip_date;
      TextView vipDate = ViewBindings.findChildViewById(rootView, id);
      if (vipDate == null) {
        break missingId;
      }

      id = R.id.vip_desc_1;
      TextView vipDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (vipDesc1 == null) {
        break missingId;
      }

      id = R.id.vip_desc_2;
      TextView vipDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (vipDesc2 == null) {
        break missingId;
      }

      id = R.id.vip_desc_time;
      TextView vipDescTime = ViewBindings.findChildViewById(rootView, id);
      if (vipDescTime == null) {
        break missingId;
      }

      id = R.id.vip_desc_unit;
      TextView vipDescUnit = ViewBindings.findChildViewById(rootView, id);
      if (vipDescUnit == null) {
        break missingId;
      }

      id = R.id.vip_descrs;
      LinearLayout vipDescrs = ViewBindings.findChildViewById(rootView, id);
      if (vipDescrs == null) {
        break missingId;
      }

      id = R.id.vip_grade;
      RelativeLayout vipGrade = ViewBindings.findChildViewById(rootView, id);
      if (vipGrade == null) {
        break missingId;
      }

      id = R.id.vip_name;
      TextView vipName = ViewBindings.findChildViewById(rootView, id);
      if (vipName == null) {
        break missingId;
      }

      id = R.id.vip_names;
      LinearLayout vipNames = ViewBindings.findChildViewById(rootView, id);
      if (vipNames == null) {
        break missingId;
      }

      id = R.id.vip_rules;
      TextView vipRules = ViewBindings.findChildViewById(rootView, id);
      if (vipRules == null) {
        break missingId;
      }

      id = R.id.vip_time;
      TextView vipTime = ViewBindings.findChildViewById(rootView, id);
      if (vipTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast of rootView is the one place a wrong
      // root type is detected.
      return new FragmentShareBinding((LinearLayout) rootView, activeNoti, activityRule, bigTimes,
          inviteButton, inviteFriends, llDecs1, llVipLevel, myFriends, myFriendsTitle, ruleTitle,
          rules, binding_rulsId, rvShareTips, rvVipGrade, shareBottomRv, shareDesc, shareTitle,
          shareTop, shareVipRv, timeUnit, times, titleShare, vipDate, vipDesc1, vipDesc2,
          vipDescTime, vipDescUnit, vipDescrs, vipGrade, vipName, vipNames, vipRules, vipTime);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view rather than a number. It can itself throw Resources.NotFoundException if these
    // resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
