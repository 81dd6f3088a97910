/*
 * Binds the four required children of the item_fragment_hor layout under a RelativeLayout root: a
 * TextView, an IndicatorView from this app's widget package, an ImageView and a ViewPager. inflate
 * builds the tree and passes it to bind. bind constructs an instance only when every child is
 * found, and otherwise throws naming the first missing id.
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
import androidx.viewpager.widget.ViewPager;

import com.game.new3699game.R;
import com.game.new3699game.widget.IndicatorView;

public final class ItemFragmentHorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView item3Title;

  /**
   * A custom view type; bind's assignment requires the view with id mine_entrance_indicator to be
   * this class or a subclass, or it throws ClassCastException.
   */
  @NonNull
  public final IndicatorView mineEntranceIndicator;

  @NonNull
  public final ImageView titleItem;

  /**
   * Only the pager view is held; this class attaches no adapter and does not connect it to the
   * indicator.
   */
  @NonNull
  public final ViewPager viewp;

  private ItemFragmentHorBinding(@NonNull RelativeLayout rootView, @NonNull TextView item3Title,
      @NonNull IndicatorView mineEntranceIndicator, @NonNull ImageView titleItem,
      @NonNull ViewPager viewp) {
    this.rootView = rootView;
    this.item3Title = item3Title;
    this.mineEntranceIndicator = mineEntranceIndicator;
    this.titleItem = titleItem;
    this.viewp = viewp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentHorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Attaching, when requested, is done
   * afterwards by addView, so bind receives the inflated root rather than the parent.
   */
  @NonNull
  public static ItemFragmentHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fragment_hor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentHorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets every failed lookup jump straight to the throw below, with id set to
    // the id searched for last.
    missingId: {
      id = R.id.item_3_title;
      TextView item3Title = ViewBindings.findChildViewById(rootView, id);
      if (item3Title == null) {
        break missingId;
      }

      id = R.id.mine_entrance_indicator;
      IndicatorView mineEntranceIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mineEntranceIndicator == null) {
        break missingId;
      }

      id = R.id.title_item;
      ImageView titleItem = ViewBindings.findChildViewById(rootView, id);
      if (titleItem == null) {
        break missingId;
      }

      id = R.id.viewp;
      ViewPager viewp = ViewBindings.findChildViewById(rootView, id);
      if (viewp == null) {
        break missingId;
      }

      return new ItemFragmentHorBinding((RelativeLayout) rootView, item3Title, mineEntranceIndicator,
          titleItem, viewp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
