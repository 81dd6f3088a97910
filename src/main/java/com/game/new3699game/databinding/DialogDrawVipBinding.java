package com.game.new3699game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.new3699game.R;

/**
 * A view binding class for the layout {@code layout/dialog_draw_vip.xml}.
 * This class holds a reference to views with IDs<br>
 * <ul><li>{@link #drawGetVip drawGetVip} -> {@code R.id.draw_get_vip}</li><li>{@link #scanClose scanClose} -> {@code R.id.scan_close}</li></ul>
 * <br>
 * This class implements {@link ViewBinding}.
 */
public final class DialogDrawVipBinding implements ViewBinding {
  /**
   * The outermost view for the 'layout/dialog_draw_vip.xml' layout file.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView drawGetVip;

  @NonNull
  public final TextView scanClose;

  /**
   * Private, so bind is the only caller, and it passes only views it has found.
   */
  private DialogDrawVipBinding(@NonNull LinearLayout rootView, @NonNull TextView drawGetVip,
      @NonNull TextView scanClose) {
    this.rootView = rootView;
    this.drawGetVip = drawGetVip;
    this.scanClose = scanClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDrawVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the root get no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrawVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.dialog_draw_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrawVipBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Checks stop at the first missing view, and id still holds that view's ID.
    missingId: {
      id = R.id.draw_get_vip;
      TextView drawGetVip = ViewBindings.findChildViewById(rootView, id);
      if (drawGetVip == null) {
        break missingId;
      }

      id = R.id.scan_close;
      // R.id.scan_close is also used by the scanning dialog, but the search is limited to
      // rootView's subtree, so the two do not clash.
      TextView scanClose = ViewBindings.findChildViewById(rootView, id);
      if (scanClose == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogDrawVipBinding((LinearLayout) rootView, drawGetVip, scanClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
