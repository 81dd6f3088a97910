package com.game.new3699game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.new3699game.R;

/**
 * A view binding class for the layout {@code layout/dialog_loading.xml}.
 * This class holds a reference to views with IDs<br>
 * <ul><li>{@link #message message} -> {@code R.id.message}</li><li>{@link #pbLoading pbLoading} -> {@code R.id.pb_loading}</li></ul>
 * <br>
 * This class implements {@link ViewBinding}.
 */
public final class DialogLoadingBinding implements ViewBinding {
  /**
   * The outermost view for the 'layout/dialog_loading.xml' layout file.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * bind is the only caller and passes only views it found.
   */
  private DialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
      @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.message = message;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below. A null parent with attachToParent true makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // message is looked up before pbLoading, so if both are missing the error names R.id.message.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      // Throws ClassCastException if the view with this ID is not a ProgressBar.
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout or this cast throws.
      return new DialogLoadingBinding((LinearLayout) rootView, message, pbLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
