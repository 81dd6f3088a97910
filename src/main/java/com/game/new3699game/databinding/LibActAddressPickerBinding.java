/*
 * Binds the address picker activity layout, whose single required child is the address picker
 * view. inflate builds the layout and passes its root to bind. bind pairs the picker with the
 * LinearLayout root, or throws naming the missing id.
 */
package com.game.new3699game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.new3699game.R;
import com.game.new3699game.widget.addresspicker.view.AddressPickerView;

public final class LibActAddressPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddressPickerView pickerView;

  private LibActAddressPickerBinding(@NonNull LinearLayout rootView,
      @NonNull AddressPickerView pickerView) {
    this.rootView = rootView;
    this.pickerView = pickerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibActAddressPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibActAddressPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only sets layout params during inflation. The addView call attaches the
    // root and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.lib_act_address_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibActAddressPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // pickerView is the only required child, so its id is the only one that can reach the
      // exception below.
      id = R.id.pickerView;
      AddressPickerView pickerView = ViewBindings.findChildViewById(rootView, id);
      if (pickerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LibActAddressPickerBinding((LinearLayout) rootView, pickerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
