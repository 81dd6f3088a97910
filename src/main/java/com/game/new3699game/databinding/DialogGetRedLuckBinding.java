/*
 * Links the dialog_get_red_luck layout to typed fields for its root RelativeLayout, two TextViews
 * and three ImageViews. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each required child by id in a fixed order and calls the private constructor only once
 * every lookup succeeds. If any view is missing, no binding is made and a NullPointerException
 * naming that resource is thrown instead.
 */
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
 * A view binding class for the layout {@code layout/dialog_get_red_luck.xml}.
 * This class holds a reference to views with IDs<br>
 * <ul><li>{@link #goldNum goldNum} -> {@code R.id.gold_num}</li><li>{@link #goldUnit goldUnit} -> {@code R.id.gold_unit}</li><li>{@link #luckBg luckBg} -> {@code R.id.luck_bg}</li><li>{@link #openLuck openLuck} -> {@code R.id.open_luck}</li><li>{@link #redLuckDialogClose redLuckDialogClose} -> {@code R.id.red_luck_dialog_close}</li></ul>
 * <br>
 * This class implements {@link ViewBinding}.
 */
public final class DialogGetRedLuckBinding implements ViewBinding {
  /**
   * The outermost view for the 'layout/dialog_get_red_luck.xml' layout file.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Never null in a built binding, since bind throws before construction when this lookup fails.
   */
  @NonNull
  public final TextView goldNum;

  @NonNull
  public final TextView goldUnit;

  @NonNull
  public final ImageView luckBg;

  @NonNull
  public final ImageView openLuck;

  @NonNull
  public final ImageView redLuckDialogClose;

  /**
   * Private, so every instance goes through bind's checks.
   */
  private DialogGetRedLuckBinding(@NonNull RelativeLayout rootView, @NonNull TextView goldNum,
      @NonNull TextView goldUnit, @NonNull ImageView luckBg, @NonNull ImageView openLuck,
      @NonNull ImageView redLuckDialogClose) {
    this.rootView = rootView;
    this.goldNum = goldNum;
    this.goldUnit = goldUnit;
    this.luckBg = luckBg;
    this.openLuck = openLuck;
    this.redLuckDialogClose = redLuckDialogClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetRedLuckBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetRedLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent, which bind needs; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_get_red_luck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetRedLuckBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // A failed lookup breaks out here with id still holding that view's id, so the first missing
    // view in this order is the one reported.
    missingId: {
      id = R.id.gold_num;
      TextView goldNum = ViewBindings.findChildViewById(rootView, id);
      if (goldNum == null) {
        break missingId;
      }

      id = R.id.gold_unit;
      TextView goldUnit = ViewBindings.findChildViewById(rootView, id);
      if (goldUnit == null) {
        break missingId;
      }

      id = R.id.luck_bg;
      ImageView luckBg = ViewBindings.findChildViewById(rootView, id);
      if (luckBg == null) {
        break missingId;
      }

      id = R.id.open_luck;
      ImageView openLuck = ViewBindings.findChildViewById(rootView, id);
      if (openLuck == null) {
        break missingId;
      }

      id = R.id.red_luck_dialog_close;
      ImageView redLuckDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (redLuckDialogClose == null) {
        break missingId;
      }

      // The cast expects the root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new DialogGetRedLuckBinding((RelativeLayout) rootView, goldNum, goldUnit, luckBg,
          openLuck, redLuckDialogClose);
    }
    // getResourceName gives a package:type/entry name, for example one ending in id/gold_num when
    // the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
