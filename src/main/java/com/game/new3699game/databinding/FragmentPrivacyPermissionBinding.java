/*
 * Binds the privacy and permission layout. Its LinearLayout root holds two TextViews, six
 * RelativeLayout rows and two SwitchCompat toggles, each exposed as a public final field.
 * Inflation ends in bind, which checks all ten ids one after another in a labelled block. If every
 * id is found it returns a fully populated binding. At the first miss it throws a
 * NullPointerException naming that id, so a built binding has no null field.
 */
package com.game.new3699game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.game.new3699game.R;

public final class FragmentPrivacyPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two TextViews come first in the lookup order, so a layout missing one of them fails before
   * any row or switch is checked.
   */
  @NonNull
  public final TextView adRecoTerms;

  @NonNull
  public final TextView contentRecoTerms;

  /**
   * The six RelativeLayout rows are resolved alphabetically by id, from rl_auth_manage to
   * rl_sys_permission.
   */
  @NonNull
  public final RelativeLayout rlAuthManage;

  @NonNull
  public final RelativeLayout rlJuvenilesTerms;

  @NonNull
  public final RelativeLayout rlPermissionTerms;

  @NonNull
  public final RelativeLayout rlPrivacyShort;

  @NonNull
  public final RelativeLayout rlPrivacyTerms;

  @NonNull
  public final RelativeLayout rlSysPermission;

  /**
   * The SwitchCompat fields are looked up last. A layout that has every row but lacks
   * switch_ad_reco reports that id, and switch_content_reco is never searched.
   */
  @NonNull
  public final SwitchCompat switchAdReco;

  @NonNull
  public final SwitchCompat switchContentReco;

  /**
   * Private; only bind constructs a binding, and it does so after all ten lookups have succeeded.
   */
  private FragmentPrivacyPermissionBinding(@NonNull LinearLayout rootView, @NonNull TextView adRecoTerms, @NonNull TextView contentRecoTerms, @NonNull RelativeLayout rlAuthManage, @NonNull RelativeLayout rlJuvenilesTerms, @NonNull RelativeLayout rlPermissionTerms, @NonNull RelativeLayout rlPrivacyShort, @NonNull RelativeLayout rlPrivacyTerms, @NonNull RelativeLayout rlSysPermission, @NonNull SwitchCompat switchAdReco, @NonNull SwitchCompat switchContentReco) {
    this.rootView = rootView;
    this.adRecoTerms = adRecoTerms;
    this.contentRecoTerms = contentRecoTerms;
    this.rlAuthManage = rlAuthManage;
    this.rlJuvenilesTerms = rlJuvenilesTerms;
    this.rlPermissionTerms = rlPermissionTerms;
    this.rlPrivacyShort = rlPrivacyShort;
    this.rlPrivacyTerms = rlPrivacyTerms;
    this.rlSysPermission = rlSysPermission;
    this.switchAdReco = switchAdReco;
    this.switchContentReco = switchContentReco;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only provides layout params. Attachment happens below, and
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_privacy_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. A break therefore leaves id set to the first
    // missing view, and that id is reported below.
    missingId: {
      id = R.id.ad_reco_terms;
      TextView adRecoTerms = ViewBindings.findChildViewById(rootView, id);
      if (adRecoTerms == null) {
        break missingId;
      }

      id = R.id.content_reco_terms;
      TextView contentRecoTerms = ViewBindings.findChildViewById(rootView, id);
      if (contentRecoTerms == null) {
        break missingId;
      }

      id = R.id.rl_auth_manage;
      RelativeLayout rlAuthManage = ViewBindings.findChildViewById(rootView, id);
      if (rlAuthManage == null) {
        break missingId;
      }

      id = R.id.rl_juveniles_terms;
      RelativeLayout rlJuvenilesTerms = ViewBindings.findChildViewById(rootView, id);
      if (rlJuvenilesTerms == null) {
        break missingId;
      }

      id = R.id.rl_permission_terms;
      RelativeLayout rlPermissionTerms = ViewBindings.findChildViewById(rootView, id);
      if (rlPermissionTerms == null) {
        break missingId;
      }

      id = R.id.rl_privacy_short;
      RelativeLayout rlPrivacyShort = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyShort == null) {
        break missingId;
      }

      id = R.id.rl_privacy_terms;
      RelativeLayout rlPrivacyTerms = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyTerms == null) {
        break missingId;
      }

      id = R.id.rl_sys_permission;
      RelativeLayout rlSysPermission = ViewBindings.findChildViewById(rootView, id);
      if (rlSysPermission == null) {
        break missingId;
      }

      id = R.id.switch_ad_reco;
      SwitchCompat switchAdReco = ViewBindings.findChildViewById(rootView, id);
      if (switchAdReco == null) {
        break missingId;
      }

      id = R.id.switch_content_reco;
      SwitchCompat switchContentReco = ViewBindings.findChildViewById(rootView, id);
      if (switchContentReco == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentPrivacyPermissionBinding((LinearLayout) rootView, adRecoTerms, contentRecoTerms, rlAuthManage, rlJuvenilesTerms, rlPermissionTerms, rlPrivacyShort, rlPrivacyTerms, rlSysPermission, switchAdReco, switchContentReco);
    }
    // getResourceName gives the full resource name, for example "package:id/rl_privacy_terms" when
    // that row is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
