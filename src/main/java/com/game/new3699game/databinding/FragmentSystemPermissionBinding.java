/*
 * Binds the fragment_system_permission layout, which holds five RelativeLayout containers and five
 * status TextViews, one of each named for camera, device, location, microphone and storage.
 * inflate creates the tree and passes its root to bind. bind finds all ten children beneath it in
 * a fixed order, stops at the first absent ID and throws an exception naming it, and otherwise
 * hands every view to the private constructor. The binding keeps no state besides these final
 * references, so setting the status texts or handling taps on the containers is left to the code
 * that holds it.
 */
package com.game.new3699game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.new3699game.R;

/**
 * Built only by bind, so all ten public fields are non-null and fixed for the binding's life.
 */
public final class FragmentSystemPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each status text and its matching container are independent fields; nothing here keeps them in
   * step.
   */
  @NonNull
  public final TextView cameraStatus;

  @NonNull
  public final TextView deviceStatus;

  @NonNull
  public final TextView locationStatus;

  @NonNull
  public final TextView microphoneStatus;

  @NonNull
  public final RelativeLayout rlCameraPermission;

  @NonNull
  public final RelativeLayout rlDevicePermission;

  @NonNull
  public final RelativeLayout rlLocationPermission;

  @NonNull
  public final RelativeLayout rlMicrophonePermission;

  @NonNull
  public final RelativeLayout rlStoragePermission;

  @NonNull
  public final TextView storageStatus;

  /**
   * Stores references only; the presence checks have already run in bind.
   */
  private FragmentSystemPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cameraStatus, @NonNull TextView deviceStatus,
      @NonNull TextView locationStatus, @NonNull TextView microphoneStatus,
      @NonNull RelativeLayout rlCameraPermission, @NonNull RelativeLayout rlDevicePermission,
      @NonNull RelativeLayout rlLocationPermission, @NonNull RelativeLayout rlMicrophonePermission,
      @NonNull RelativeLayout rlStoragePermission, @NonNull TextView storageStatus) {
    this.rootView = rootView;
    this.cameraStatus = cameraStatus;
    this.deviceStatus = deviceStatus;
    this.locationStatus = locationStatus;
    this.microphoneStatus = microphoneStatus;
    this.rlCameraPermission = rlCameraPermission;
    this.rlDevicePermission = rlDevicePermission;
    this.rlLocationPermission = rlLocationPermission;
    this.rlMicrophonePermission = rlMicrophonePermission;
    this.rlStoragePermission = rlStoragePermission;
    this.storageStatus = storageStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSystemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-derived layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSystemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call. The add below happens only when requested, requires a
    // non-null parent, and precedes bind, so a failed bind leaves the view attached.
    View root = inflater.inflate(R.layout.fragment_system_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSystemPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if location_status is missing, camera_status and device_status are found, and id is
    // set to R.id.location_status. Its lookup returns null, and the break skips the remaining
    // seven lookups and the return, leaving that ID for the message.
    missingId: {
      id = R.id.camera_status;
      TextView cameraStatus = ViewBindings.findChildViewById(rootView, id);
      if (cameraStatus == null) {
        break missingId;
      }

      id = R.id.device_status;
      TextView deviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatus == null) {
        break missingId;
      }

      id = R.id.location_status;
      TextView locationStatus = ViewBindings.findChildViewById(rootView, id);
      if (locationStatus == null) {
        break missingId;
      }

      id = R.id.microphone_status;
      TextView microphoneStatus = ViewBindings.findChildViewById(rootView, id);
      if (microphoneStatus == null) {
        break missingId;
      }

      id = R.id.rl_camera_permission;
      RelativeLayout rlCameraPermission = ViewBindings.findChildViewById(rootView, id);
      if (rlCameraPermission == null) {
        break missingId;
      }

      id = R.id.rl_device_permission;
      RelativeLayout rlDevicePermission = ViewBindings.findChildViewById(rootView, id);
      if (rlDevicePermission == null) {
        break missingId;
      }

      id = R.id.rl_location_permission;
      RelativeLayout rlLocationPermission = ViewBindings.findChildViewById(rootView, id);
      if (rlLocationPermission == null) {
        break missingId;
      }

      id = R.id.rl_microphone_permission;
      RelativeLayout rlMicrophonePermission = ViewBindings.findChildViewById(rootView, id);
      if (rlMicrophonePermission == null) {
        break missingId;
      }

      id = R.id.rl_storage_permission;
      RelativeLayout rlStoragePermission = ViewBindings.findChildViewById(rootView, id);
      if (rlStoragePermission == null) {
        break missingId;
      }

      id = R.id.storage_status;
      TextView storageStatus = ViewBindings.findChildViewById(rootView, id);
      if (storageStatus == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root passes every lookup and
      // then fails here with ClassCastException.
      return new FragmentSystemPermissionBinding((LinearLayout) rootView, cameraStatus,
          deviceStatus, locationStatus, microphoneStatus, rlCameraPermission, rlDevicePermission,
          rlLocationPermission, rlMicrophonePermission, rlStoragePermission, storageStatus);
    }
    // getResourceName turns the ID into package:type/name form for the message and throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
