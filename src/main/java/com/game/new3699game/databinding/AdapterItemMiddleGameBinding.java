/*
 * Binds the middle-game item layout, keeping its game-type text, its game image, and a
 * RelativeLayout reference named middleGame that is the root itself. bind looks up the two
 * children, takes middleGame from the root, and builds the binding. Either inflate overload
 * supplies that root.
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

public final class AdapterItemMiddleGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView gameType;

  @NonNull
  public final ImageView imageGame;

  /**
   * This is the same reference as rootView. bind assigns it from the root with no lookup.
   */
  @NonNull
  public final RelativeLayout middleGame;

  private AdapterItemMiddleGameBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView gameType, @NonNull ImageView imageGame,
      @NonNull RelativeLayout middleGame) {
    this.rootView = rootView;
    this.gameType = gameType;
    this.imageGame = imageGame;
    this.middleGame = middleGame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemMiddleGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemMiddleGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_middle_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemMiddleGameBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Only the two child lookups can break out. With game_type absent, the exception names
    // game_type even if image_game is absent too.
    missingId: {
      id = R.id.game_type;
      TextView gameType = ViewBindings.findChildViewById(rootView, id);
      if (gameType == null) {
        break missingId;
      }

      id = R.id.image_game;
      ImageView imageGame = ViewBindings.findChildViewById(rootView, id);
      if (imageGame == null) {
        break missingId;
      }

      // This cast runs after the lookups, so a root of another type fails with ClassCastException
      // rather than the missing-view NullPointerException.
      RelativeLayout middleGame = (RelativeLayout) rootView;

      // The root is passed twice, as rootView and as middleGame, so both fields refer to one
      // object.
      return new AdapterItemMiddleGameBinding((RelativeLayout) rootView, gameType, imageGame,
          middleGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
