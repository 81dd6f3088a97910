/*
 * Wraps one inflated voice-record list row so callers reach its root RelativeLayout and four child
 * views through typed fields instead of repeated lookups. Both inflate overloads build the row
 * from R.layout.adapter_item_voice_record and hand it to bind. bind finds each child by ID and
 * constructs the binding only when all four are present. bind can also be called on a row inflated
 * elsewhere. Every field is final and set once in the private constructor, so a binding stays tied
 * to the view tree it was built from.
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

public final class AdapterItemVoiceRecordBinding implements ViewBinding {
  /**
   * Same object getRoot returns; bind casts the passed view to RelativeLayout, so the layout's top
   * element must be one or a ClassCastException is thrown.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dividerVoice;

  @NonNull
  public final TextView voiceAmt;

  @NonNull
  public final LinearLayout voiceClickBg;

  @NonNull
  public final RelativeLayout voiceNoClickBg;

  private AdapterItemVoiceRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dividerVoice, @NonNull TextView voiceAmt,
      @NonNull LinearLayout voiceClickBg, @NonNull RelativeLayout voiceNoClickBg) {
    this.rootView = rootView;
    this.dividerVoice = dividerVoice;
    this.voiceAmt = voiceAmt;
    this.voiceClickBg = voiceClickBg;
    this.voiceNoClickBg = voiceNoClickBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemVoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left detached; the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while leaving the attach step to the check below; attachToParent true therefore needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_voice_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemVoiceRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID below.
    int id;
    missingId: {
      id = R.id.divider_voice;
      ImageView dividerVoice = ViewBindings.findChildViewById(rootView, id);
      if (dividerVoice == null) {
        break missingId;
      }

      id = R.id.voice_amt;
      TextView voiceAmt = ViewBindings.findChildViewById(rootView, id);
      if (voiceAmt == null) {
        break missingId;
      }

      id = R.id.voice_click_bg;
      LinearLayout voiceClickBg = ViewBindings.findChildViewById(rootView, id);
      if (voiceClickBg == null) {
        break missingId;
      }

      id = R.id.voice_no_click_bg;
      RelativeLayout voiceNoClickBg = ViewBindings.findChildViewById(rootView, id);
      if (voiceNoClickBg == null) {
        break missingId;
      }

      return new AdapterItemVoiceRecordBinding((RelativeLayout) rootView, dividerVoice, voiceAmt,
          voiceClickBg, voiceNoClickBg);
    }
    // Reached only through a break, with id still holding the first child not found: if voice_amt
    // is missing, the message ends with its full resource name in package:id/voice_amt form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
