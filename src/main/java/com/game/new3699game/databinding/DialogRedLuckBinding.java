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
 * A view binding class for the layout {@code layout/dialog_red_luck.xml}.
 * This class holds a reference to views with IDs<br>
 * <ul><li>{@link #congr congr} -> {@code R.id.congr}</li><li>{@link #goldNum goldNum} -> {@code R.id.gold_num}</li><li>{@link #luckBg luckBg} -> {@code R.id.luck_bg}</li><li>{@link #openLuck openLuck} -> {@code R.id.open_luck}</li><li>{@link #redLuckDialogClose redLuckDialogClose} -> {@code R.id.red_luck_dialog_close}</li></ul>
 * <br>
 * This class implements {@link ViewBinding}.
 */
public final class DialogRedLuckBinding implements ViewBinding {
  /**
   * The outermost view for the 'layout/dialog_red_luck.xml' layout file.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView congr;

  @NonNull
  public final TextView goldNum;

  @NonNull
  public final ImageView luckBg;

  @NonNull
  public final ImageView openLuck;

  @NonNull
  public final ImageView redLuckDialogClose;

  /**
   * Reached only from bind after all five lookups return non-null, so every field is set.
   */
  private DialogRedLuckBinding(@NonNull RelativeLayout rootView, @NonNull TextView congr,
      @NonNull TextView goldNum, @NonNull ImageView luckBg, @NonNull ImageView openLuck,
      @NonNull ImageView redLuckDialogClose) {
    this.rootView = rootView;
    this.congr = congr;
    this.goldNum = goldNum;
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
  public static DialogRedLuckBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, the addView below does. It throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_red_luck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedLuckBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // The first null lookup breaks out with id on that view. Later IDs are not checked, so one
    // missing view is reported at a time.
    missingId: {
      id = R.id.congr;
      TextView congr = ViewBindings.findChildViewById(rootView, id);
      if (congr == null) {
        break missingId;
      }

      // gold_num, luck_bg, open_luck and red_luck_dialog_close also appear in the get-red-luck
      // dialog. The search is limited to rootView's subtree, so the IDs do not collide.
      id = R.id.gold_num;
      TextView goldNum = ViewBindings.findChildViewById(rootView, id);
      if (goldNum == null) {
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

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DialogRedLuckBinding((RelativeLayout) rootView, congr, goldNum, luckBg, openLuck,
          redLuckDialogClose);
    }
    // Converts the int id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
