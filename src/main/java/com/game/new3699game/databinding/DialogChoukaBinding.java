package com.game.new3699game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.new3699game.R;

/**
 * A view binding class for the layout {@code layout/dialog_chouka.xml}.
 * This class holds a reference to views with IDs<br>
 * <ul><li>{@link #bannerAdChouka bannerAdChouka} -> {@code R.id.banner_ad_chouka}</li><li>{@link #collectedNum collectedNum} -> {@code R.id.collected_num}</li><li>{@link #imageCard imageCard} -> {@code R.id.image_card}</li><li>{@link #luckBg luckBg} -> {@code R.id.luck_bg}</li><li>{@link #takeIt takeIt} -> {@code R.id.take_it}</li></ul>
 * <br>
 * This class implements {@link ViewBinding}.
 */
public final class DialogChoukaBinding implements ViewBinding {
  /**
   * The outermost view for the 'layout/dialog_chouka.xml' layout file.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bannerAdChouka;

  @NonNull
  public final TextView collectedNum;

  @NonNull
  public final ImageView imageCard;

  @NonNull
  public final ImageView luckBg;

  @NonNull
  public final TextView takeIt;

  private DialogChoukaBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerAdChouka, @NonNull TextView collectedNum,
      @NonNull ImageView imageCard, @NonNull ImageView luckBg, @NonNull TextView takeIt) {
    this.rootView = rootView;
    this.bannerAdChouka = bannerAdChouka;
    this.collectedNum = collectedNum;
    this.imageCard = imageCard;
    this.luckBg = luckBg;
    this.takeIt = takeIt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so layout_ attributes on the root element have no parent to build
   * LayoutParams from and are not applied.
   */
  @NonNull
  public static DialogChoukaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoukaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only to build LayoutParams, and attaching happens below. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_chouka, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoukaBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Lookups run in this order and stop at the first null, so only the first missing ID is
    // reported even if several are absent.
    missingId: {
      id = R.id.banner_ad_chouka;
      // The search covers only rootView's descendants, so R.id.luck_bg, which other layouts also
      // use, resolves inside this dialog.
      RelativeLayout bannerAdChouka = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdChouka == null) {
        break missingId;
      }

      id = R.id.collected_num;
      TextView collectedNum = ViewBindings.findChildViewById(rootView, id);
      if (collectedNum == null) {
        break missingId;
      }

      id = R.id.image_card;
      ImageView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.luck_bg;
      ImageView luckBg = ViewBindings.findChildViewById(rootView, id);
      if (luckBg == null) {
        break missingId;
      }

      id = R.id.take_it;
      TextView takeIt = ViewBindings.findChildViewById(rootView, id);
      if (takeIt == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogChoukaBinding((RelativeLayout) rootView, bannerAdChouka, collectedNum,
          imageCard, luckBg, takeIt);
    }
    // Turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
