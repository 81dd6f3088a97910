/*
 * Binds the item_fragment_hor_task layout, whose root is a LinearLayout, to typed fields. inflate
 * builds the tree and passes it to bind. bind resolves four required children by id and reuses the
 * root itself as taskBg. The private constructor stores the results only once all are present; a
 * missing child raises an exception naming its id.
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

public final class ItemFragmentHorTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by id under the root, distinct from the root itself.
   */
  @NonNull
  public final LinearLayout action;

  /**
   * The same object that getRoot returns, since bind assigns the root view to it.
   */
  @NonNull
  public final LinearLayout taskBg;

  @NonNull
  public final TextView taskGoldNum;

  @NonNull
  public final ImageView taskIcon;

  @NonNull
  public final TextView taskTitle;

  private ItemFragmentHorTaskBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout action,
      @NonNull LinearLayout taskBg, @NonNull TextView taskGoldNum, @NonNull ImageView taskIcon,
      @NonNull TextView taskTitle) {
    this.rootView = rootView;
    this.action = action;
    this.taskBg = taskBg;
    this.taskGoldNum = taskGoldNum;
    this.taskIcon = taskIcon;
    this.taskTitle = taskTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentHorTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentHorTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root. When attachToParent is
    // true, that root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_fragment_hor_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentHorTaskBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.action;
      LinearLayout action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      // taskBg is the root itself, so it needs no lookup and can never be reported missing; the
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout taskBg = (LinearLayout) rootView;

      id = R.id.task_gold_num;
      TextView taskGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (taskGoldNum == null) {
        break missingId;
      }

      id = R.id.task_icon;
      ImageView taskIcon = ViewBindings.findChildViewById(rootView, id);
      if (taskIcon == null) {
        break missingId;
      }

      id = R.id.task_title;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      return new ItemFragmentHorTaskBinding((LinearLayout) rootView, action, taskBg, taskGoldNum,
          taskIcon, taskTitle);
    }
    // Runs only after a break from the block; id then names whichever of action, task_gold_num,
    // task_icon or task_title was searched for last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
