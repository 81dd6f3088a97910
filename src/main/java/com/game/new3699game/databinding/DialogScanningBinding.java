/*
 * Links the dialog_scanning layout to typed fields for its root LinearLayout and seven children:
 * four LinearLayouts, a TextView, an ImageView and a Button. Callers either inflate the layout
 * through one of the inflate overloads or wrap an existing view tree with bind. Both paths end in
 * bind. It checks the seven ids in order and either builds the binding through the private
 * constructor or throws a NullPointerException naming the first id that is missing. All fields are
 * final and set once, so the binding stays tied to one view tree.
 */
package com.game.new3699game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.new3699game.R;

/**
 * A view binding class for the layout {@code layout/dialog_scanning.xml}.
 * This class holds a reference to views with IDs<br>
 * <ul><li>{@link #ll1 ll1} -> {@code R.id.ll_1}</li><li>{@link #ll2 ll2} -> {@code R.id.ll_2}</li><li>{@link #ll3 ll3} -> {@code R.id.ll_3}</li><li>{@link #scanClose scanClose} -> {@code R.id.scan_close}</li><li>{@link #scanCode scanCode} -> {@code R.id.scan_code}</li><li>{@link #scanSaveShareImg scanSaveShareImg} -> {@code R.id.scan_save_share_img}</li><li>{@link #screenshotView screenshotView} -> {@code R.id.screenshot_view}</li></ul>
 * <br>
 * This class implements {@link ViewBinding}.
 */
public final class DialogScanningBinding implements ViewBinding {
  /**
   * The outermost view for the 'layout/dialog_scanning.xml' layout file.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every view field here, non-null once constructed, because bind refuses to build a binding
   * with a missing child.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final TextView scanClose;

  @NonNull
  public final ImageView scanCode;

  @NonNull
  public final Button scanSaveShareImg;

  @NonNull
  public final LinearLayout screenshotView;

  /**
   * Argument order must match the call in bind; the four LinearLayout parameters share a type, so
   * swapping them would still compile.
   */
  private DialogScanningBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull TextView scanClose,
      @NonNull ImageView scanCode, @NonNull Button scanSaveShareImg,
      @NonNull LinearLayout screenshotView) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.scanClose = scanClose;
    this.scanCode = scanCode;
    this.scanSaveShareImg = scanSaveShareImg;
    this.screenshotView = screenshotView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root for bind; when
    // attachToParent is true, the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.dialog_scanning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanningBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Lookups run in field order, and each null breaks out at once; if ll_1 and ll_3 are both
    // missing, only ll_1 is reported, because the block is left before ll_3 is checked.
    missingId: {
      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.scan_close;
      TextView scanClose = ViewBindings.findChildViewById(rootView, id);
      if (scanClose == null) {
        break missingId;
      }

      id = R.id.scan_code;
      ImageView scanCode = ViewBindings.findChildViewById(rootView, id);
      if (scanCode == null) {
        break missingId;
      }

      id = R.id.scan_save_share_img;
      // The Button type is enforced at this assignment; a view of an incompatible type under
      // scan_save_share_img throws ClassCastException.
      Button scanSaveShareImg = ViewBindings.findChildViewById(rootView, id);
      if (scanSaveShareImg == null) {
        break missingId;
      }

      id = R.id.screenshot_view;
      LinearLayout screenshotView = ViewBindings.findChildViewById(rootView, id);
      if (screenshotView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new DialogScanningBinding((LinearLayout) rootView, ll1, ll2, ll3, scanClose, scanCode,
          scanSaveShareImg, screenshotView);
    }
    // Uses the id left by the failed lookup to build a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
