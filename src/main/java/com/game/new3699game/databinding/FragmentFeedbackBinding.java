/*
 * Binds R.layout.fragment_feedback: a text input, two lists and a submit button of the app's own
 * SuperButton type. inflate creates the tree detached, attaches it on request, and hands it to
 * bind. bind resolves the four IDs in order and throws with the first missing one, so a returned
 * holder carries every view.
 */
package com.game.new3699game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.game.new3699game.R;
import com.game.new3699game.utils.SuperButton;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText feedbackContent;

  /**
   * rvImage and rvType share a type but are found by separate IDs, so swapping the IDs in the
   * layout swaps which list each field refers to.
   */
  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final SuperButton submitFeedback;

  /**
   * Only bind calls this, after all four lookups succeed.
   */
  private FragmentFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText feedbackContent, @NonNull RecyclerView rvImage, @NonNull RecyclerView rvType, @NonNull SuperButton submitFeedback) {
    this.rootView = rootView;
    this.feedbackContent = feedbackContent;
    this.rvImage = rvImage;
    this.rvType = rvType;
    this.submitFeedback = submitFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the return value at the layout root; with attachToParent true the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run feedback_content, rv_image, rv_type, submit_feedback. If rv_type is absent, id
    // is left at R.id.rv_type and submit_feedback is never searched.
    missingId: {
      id = R.id.feedback_content;
      EditText feedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContent == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.submit_feedback;
      // The assignment casts to SuperButton, so any other view class with this ID throws
      // ClassCastException.
      SuperButton submitFeedback = ViewBindings.findChildViewById(rootView, id);
      if (submitFeedback == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new FragmentFeedbackBinding((LinearLayout) rootView, feedbackContent, rvImage, rvType, submitFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
