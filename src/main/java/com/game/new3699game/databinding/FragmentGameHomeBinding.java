/*
 * Holds the root LinearLayout of fragment_game_home and its two RecyclerViews once bind has found
 * both. Both inflate methods end in bind, which checks rvBottomGame first and then rvMiddleGame,
 * and throws instead of returning a partial binding if either is absent.
 */
package com.game.new3699game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.new3699game.R;

/**
 * Binding for fragment_game_home: the two game lists of the game tab.
 */
public final class FragmentGameHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBottomGame;

  @NonNull
  public final RecyclerView rvMiddleGame;

  /**
   * Argument order is root, bottom list, middle list; swapping the two RecyclerView arguments
   * would compile and silently bind each field to the other list.
   */
  private FragmentGameHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBottomGame, @NonNull RecyclerView rvMiddleGame) {
    this.rootView = rootView;
    this.rvBottomGame = rvBottomGame;
    this.rvMiddleGame = rvMiddleGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the view is attached below only when asked, and parent is still
    // used to compute the root's layout params.
    View root = inflater.inflate(R.layout.fragment_game_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameHomeBinding bind(@NonNull View rootView) {
    int id;
    // id records the last id tried, so when both lists are missing only rv_bottom_game is
    // reported.
    missingId: {
      id = R.id.rv_bottom_game;
      RecyclerView rvBottomGame = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomGame == null) {
        break missingId;
      }

      id = R.id.rv_middle_game;
      RecyclerView rvMiddleGame = ViewBindings.findChildViewById(rootView, id);
      if (rvMiddleGame == null) {
        break missingId;
      }

      return new FragmentGameHomeBinding((LinearLayout) rootView, rvBottomGame, rvMiddleGame);
    }
    // Builds the message from the resource name of the failed id rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
