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
import com.game.new3699game.utils.SuperButton;

/**
 * A view binding class for the layout {@code layout/dialog_privacy.xml}.
 * This class holds a reference to views with IDs<br>
 * <ul><li>{@link #agree agree} -> {@code R.id.agree}</li><li>{@link #disagree disagree} -> {@code R.id.disagree}</li><li>{@link #privacy privacy} -> {@code R.id.privacy}</li><li>{@link #terms terms} -> {@code R.id.terms}</li></ul>
 * <br>
 * This class implements {@link ViewBinding}.
 */
public final class DialogPrivacyBinding implements ViewBinding {
  /**
   * The outermost view for the 'layout/dialog_privacy.xml' layout file.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton agree;

  @NonNull
  public final TextView disagree;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView terms;

  /**
   * Private, so only bind creates this, after all four views are found, and no field is null.
   */
  private DialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull SuperButton agree,
      @NonNull TextView disagree, @NonNull TextView privacy, @NonNull TextView terms) {
    this.rootView = rootView;
    this.agree = agree;
    this.disagree = disagree;
    this.privacy = privacy;
    this.terms = terms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes of the root are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only guides the LayoutParams type. Attaching is done next and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Views are searched in the order agree, disagree, privacy, terms. The first absent one ends
    // the block and is the only one reported.
    missingId: {
      id = R.id.agree;
      // If the view with this ID is not a SuperButton, the assignment throws ClassCastException
      // rather than the missing-view error.
      SuperButton agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.disagree;
      TextView disagree = ViewBindings.findChildViewById(rootView, id);
      if (disagree == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout or the cast throws.
      return new DialogPrivacyBinding((LinearLayout) rootView, agree, disagree, privacy, terms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
