/*
 * Binds the bottom-game item layout, keeping typed references to its type label, hot icon, game
 * image and play button beneath a LinearLayout root. Both inflate overloads end in bind. bind
 * looks up the four children by id and throws a NullPointerException naming the first one absent;
 * otherwise it passes them to the private constructor. getRoot then returns the root for use as
 * the item view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.new3699game.R;
import com.game.new3699game.utils.SuperButton;

public final class AdapterItemBottomGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gameType;

  @NonNull
  public final ImageView hotIcon;

  @NonNull
  public final ImageView imageGame;

  @NonNull
  public final SuperButton playNow;

  private AdapterItemBottomGameBinding(@NonNull LinearLayout rootView, @NonNull TextView gameType,
      @NonNull ImageView hotIcon, @NonNull ImageView imageGame, @NonNull SuperButton playNow) {
    this.rootView = rootView;
    this.gameType = gameType;
    this.hotIcon = hotIcon;
    this.imageGame = imageGame;
    this.playNow = playNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemBottomGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemBottomGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is present it only provides layout params, because attachment is false. The
    // explicit addView below attaches the view afterwards, so bind still receives the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_item_bottom_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemBottomGameBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The lookup order fixes which id is reported when several are absent. For example, with both
    // hot_icon and play_now missing, the break after hot_icon leaves id as R.id.hot_icon.
    missingId: {
      id = R.id.game_type;
      TextView gameType = ViewBindings.findChildViewById(rootView, id);
      if (gameType == null) {
        break missingId;
      }

      id = R.id.hot_icon;
      ImageView hotIcon = ViewBindings.findChildViewById(rootView, id);
      if (hotIcon == null) {
        break missingId;
      }

      id = R.id.image_game;
      ImageView imageGame = ViewBindings.findChildViewById(rootView, id);
      if (imageGame == null) {
        break missingId;
      }

      id = R.id.play_now;
      // findChildViewById returns a generically typed view, so the view found under play_now must
      // be a SuperButton, or the assignment fails with ClassCastException.
      SuperButton playNow = ViewBindings.findChildViewById(rootView, id);
      if (playNow == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match getRoot's declared return type.
      return new AdapterItemBottomGameBinding((LinearLayout) rootView, gameType, hotIcon,
          imageGame, playNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
