/*
 * Binds the root LinearLayout of fragment_game_mini to four descendants: a FrameLayout content
 * holder, a ProgressBar and two RelativeLayouts. inflate builds the tree and defers to bind, which
 * checks game_center_content, loading, rl_loading and rl_search in that order. bind throws a
 * NullPointerException naming the first of these that is absent. The fields are final and set
 * once, so a binding stays tied to the one view tree it was made from.
 */
package com.game.new3699game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.new3699game.R;

/**
 * Binding for fragment_game_mini: the game-centre container, the loading cover over it and the
 * search bar.
 */
public final class FragmentGameMiniBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout gameCenterContent;

  /**
   * The ProgressBar found under id loading is looked up separately from rlLoading, so a layout
   * change that nests or removes either view must keep both ids present for bind to succeed.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * Only bind calls this, after each view has passed its null check.
   */
  private FragmentGameMiniBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout gameCenterContent, @NonNull ProgressBar loading,
      @NonNull RelativeLayout rlLoading, @NonNull RelativeLayout rlSearch) {
    this.rootView = rootView;
    this.gameCenterContent = gameCenterContent;
    this.loading = loading;
    this.rlLoading = rlLoading;
    this.rlSearch = rlSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView; with false, a detached root is
   * returned whatever parent is.
   */
  @NonNull
  public static FragmentGameMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_game_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameMiniBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces four nested ifs: any break skips the constructor and falls
    // through to the error path.
    missingId: {
      id = R.id.game_center_content;
      FrameLayout gameCenterContent = ViewBindings.findChildViewById(rootView, id);
      if (gameCenterContent == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentGameMiniBinding((LinearLayout) rootView, gameCenterContent, loading,
          rlLoading, rlSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
