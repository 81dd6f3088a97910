package com.game.new3699game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.new3699game.R;

/**
 * A view binding class for the layout {@code layout/dialog_collection_tip.xml}.
 * This class holds a reference to views with IDs<br>
 * <ul><li>{@link #collectTitle collectTitle} -> {@code R.id.collect_title}</li><li>{@link #gotIt gotIt} -> {@code R.id.got_it}</li><li>{@link #rvCollectTips rvCollectTips} -> {@code R.id.rv_collect_tips}</li></ul>
 * <br>
 * This class implements {@link ViewBinding}.
 */
public final class DialogCollectionTipBinding implements ViewBinding {
  /**
   * The outermost view for the 'layout/dialog_collection_tip.xml' layout file.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView collectTitle;

  @NonNull
  public final TextView gotIt;

  @NonNull
  public final RecyclerView rvCollectTips;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private DialogCollectionTipBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView collectTitle, @NonNull TextView gotIt,
      @NonNull RecyclerView rvCollectTips) {
    this.rootView = rootView;
    this.collectTitle = collectTitle;
    this.gotIt = gotIt;
    this.rvCollectTips = rvCollectTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are not turned into LayoutParams here.
   */
  @NonNull
  public static DialogCollectionTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCollectionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below, not by the inflater, but passing parent still lets its
    // LayoutParams type be used. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_collection_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCollectionTipBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // The first view not found ends the block with id still naming it, and later views are not
    // checked.
    missingId: {
      id = R.id.collect_title;
      TextView collectTitle = ViewBindings.findChildViewById(rootView, id);
      if (collectTitle == null) {
        break missingId;
      }

      id = R.id.got_it;
      TextView gotIt = ViewBindings.findChildViewById(rootView, id);
      if (gotIt == null) {
        break missingId;
      }

      id = R.id.rv_collect_tips;
      // A view with this ID that is not a RecyclerView fails with ClassCastException rather than
      // the missing-view error.
      RecyclerView rvCollectTips = ViewBindings.findChildViewById(rootView, id);
      if (rvCollectTips == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new DialogCollectionTipBinding((RelativeLayout) rootView, collectTitle, gotIt,
          rvCollectTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
