/*
 * Binds the fragment_voice_record layout to two RelativeLayouts, a TextView and an ImageView under
 * a LinearLayout root. inflate builds the tree and passes its root to bind. bind checks banner_ad,
 * flow_ad, open_voice and voice_top in that order and creates the binding only if all four are
 * found.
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

public final class FragmentVoiceRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bannerAd;

  @NonNull
  public final RelativeLayout flowAd;

  @NonNull
  public final TextView openVoice;

  @NonNull
  public final ImageView voiceTop;

  private FragmentVoiceRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bannerAd, @NonNull RelativeLayout flowAd,
      @NonNull TextView openVoice, @NonNull ImageView voiceTop) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.flowAd = flowAd;
    this.openVoice = openVoice;
    this.voiceTop = voiceTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to size the root's layout params; attaching is done after, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_voice_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceRecordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.banner_ad;
      RelativeLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.flow_ad;
      RelativeLayout flowAd = ViewBindings.findChildViewById(rootView, id);
      if (flowAd == null) {
        break missingId;
      }

      id = R.id.open_voice;
      TextView openVoice = ViewBindings.findChildViewById(rootView, id);
      if (openVoice == null) {
        break missingId;
      }

      id = R.id.voice_top;
      ImageView voiceTop = ViewBindings.findChildViewById(rootView, id);
      if (voiceTop == null) {
        break missingId;
      }

      // All four views exist at this point; the root must still be a LinearLayout, or the cast
      // throws ClassCastException.
      return new FragmentVoiceRecordBinding((LinearLayout) rootView, bannerAd, flowAd, openVoice,
          voiceTop);
    }
    // For example, with flow_ad absent, banner_ad passes, the break leaves id as R.id.flow_ad, and
    // the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
