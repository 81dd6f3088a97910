/*
 * Holds typed references to the views of R.layout.dialog_system_noti. inflate creates the view
 * tree and bind looks up each required child by ID, either returning a holder with all three views
 * or throwing with the name of the first ID it cannot find. The constructor is private and only
 * bind calls it, always with found views, so a returned binding has no null fields.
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

/**
 * A view binding class for the layout {@code layout/dialog_system_noti.xml}.
 * This class holds a reference to views with IDs<br>
 * <ul><li>{@link #close close} -> {@code R.id.close}</li><li>{@link #notiContent notiContent} -> {@code R.id.noti_content}</li><li>{@link #notiTitle notiTitle} -> {@code R.id.noti_title}</li></ul>
 * <br>
 * This class implements {@link ViewBinding}.
 */
public final class DialogSystemNotiBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the given root to it; a layout with another root
   * type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView notiContent;

  @NonNull
  public final TextView notiTitle;

  private DialogSystemNotiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull TextView notiContent, @NonNull TextView notiTitle) {
    this.rootView = rootView;
    this.close = close;
    this.notiContent = notiContent;
    this.notiTitle = notiTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSystemNotiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout_* attributes on the layout root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSystemNotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the layout root rather than the parent; attaching is
    // done by hand next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_system_noti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSystemNotiBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view. For example,
    // if noti_content is absent, the message names R.id.noti_content and noti_title is never
    // searched.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.noti_content;
      TextView notiContent = ViewBindings.findChildViewById(rootView, id);
      if (notiContent == null) {
        break missingId;
      }

      id = R.id.noti_title;
      TextView notiTitle = ViewBindings.findChildViewById(rootView, id);
      if (notiTitle == null) {
        break missingId;
      }

      return new DialogSystemNotiBinding((RelativeLayout) rootView, close, notiContent, notiTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
