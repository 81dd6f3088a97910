/*
 * Shows a settings page listing five runtime permissions (storage, camera, location, microphone
 * and phone state), each marked as allowed or as a prompt to change it. initViews reads the
 * current grants into five boolean fields and paints the matching status labels, and initListeners
 * routes taps on each row to onClick. A tap either opens this app's system settings page, when the
 * cached flag is true, or asks the system for that single permission under its own request code.
 * onRequestPermissionsResult maps the code back to its row, sets the flag on a grant and repaints
 * the label. The flags are assigned only in initViews and set to true on a grant, so a permission
 * revoked in system settings shows as allowed until initViews runs again.
 */
package com.game.new3699game.view.fragment.mine;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.game.new3699game.R;
import com.game.new3699game.base.BaseCommonFragment;
import com.game.new3699game.databinding.FragmentSystemPermissionBinding;
import com.game.new3699game.entity.base.BaseData;
import com.game.new3699game.presenter.CommonPresenter;
import com.game.new3699game.widget.LoadingDialog;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

/**
 * Registers the page with the xpage router under the same title shown in the title bar, with no
 * transition animation.
 */
@Page(name = "系统权限管理", anim = CoreAnim.none)
public class SystemPermissionFragment extends BaseCommonFragment<FragmentSystemPermissionBinding, BaseData> implements View.OnClickListener {

    /**
     * Each permission has a distinct request code so onRequestPermissionsResult can tell which row
     * asked. Two rows sharing a code would repaint the wrong label.
     */
    private final int REQUEST_STORAGE = 1002;
    private final int REQUEST_CAMERA = 1003;
    private final int REQUEST_LOCATION = 1004;
    private final int REQUEST_RECORD_AUDIO = 1005;
    private final int REQUEST_PHONE_STATE = 1006;

    /**
     * Cached grant state, one flag per row. onClick reads these to choose between opening settings
     * and requesting the permission, so they must match what the labels show.
     */
    private boolean storageState;
    private boolean cameraStatus;
    private boolean locationStatus;
    private boolean microphoneStatus;
    private boolean phoneStateStatus;

    @Override
    protected FragmentSystemPermissionBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        // Inflates without attaching to the container, leaving the returned root for the caller to
        // attach.
        return FragmentSystemPermissionBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        // Keeps the base title bar setup and replaces only its text.
        TitleBar titleBar = super.initTitle();
        titleBar.setTitle("系统权限管理");
        return titleBar;
    }

    /**
     * showMessage dismisses this if it is showing before it toasts.
     */
    protected LoadingDialog loadingDialog = null;

    @Override
    public CommonPresenter<BaseData> initPresenter() {
        // The presenter is linked to this fragment through takeView before it is returned.
        CommonPresenter<BaseData> presenter = new CommonPresenter<>("1");
        presenter.takeView(this);
        return presenter;
    }

    @Override
    protected void initViews() {


        // Storage is judged by WRITE_EXTERNAL_STORAGE, location by ACCESS_FINE_LOCATION, and the
        // device row by READ_PHONE_STATE. Each check queries the system separately.
        storageState = checkSelfPermission(WRITE_EXTERNAL_STORAGE);
        cameraStatus = checkSelfPermission(CAMERA);
        locationStatus = checkSelfPermission(ACCESS_FINE_LOCATION);
        microphoneStatus = checkSelfPermission(RECORD_AUDIO);
        phoneStateStatus = checkSelfPermission(READ_PHONE_STATE);


        // A granted row is drawn grey with "已允许" (allowed). A missing one uses the primary colour
        // with "去设置" (go to settings). onRequestPermissionsResult repeats the same pairs, so a
        // style change must be made in both places.
        if (storageState) {
            binding.storageStatus.setTextColor(Color.parseColor("#A5A5A5"));
            binding.storageStatus.setText("已允许");
        } else {
            // Resources.getColor(int, Theme) exists from API 23, and the null theme resolves the
            // plain colour value.
            binding.storageStatus.setTextColor(getResources().getColor(R.color.colorPrimary, null));
            binding.storageStatus.setText("去设置");
        }

        if (cameraStatus) {
            binding.cameraStatus.setTextColor(Color.parseColor("#A5A5A5"));
            binding.cameraStatus.setText("已允许");
        } else {
            binding.cameraStatus.setTextColor(getResources().getColor(R.color.colorPrimary, null));
            binding.cameraStatus.setText("去设置");
        }

        if (locationStatus) {
            binding.locationStatus.setTextColor(Color.parseColor("#A5A5A5"));
            binding.locationStatus.setText("已允许");
        } else {
            binding.locationStatus.setTextColor(getResources().getColor(R.color.colorPrimary, null));
            binding.locationStatus.setText("去设置");
        }


        if (microphoneStatus) {
            binding.microphoneStatus.setTextColor(Color.parseColor("#A5A5A5"));
            binding.microphoneStatus.setText("已允许");
        } else {
            binding.microphoneStatus.setTextColor(getResources().getColor(R.color.colorPrimary, null));
            binding.microphoneStatus.setText("去设置");
        }

        if (phoneStateStatus) {
            binding.deviceStatus.setTextColor(Color.parseColor("#A5A5A5"));
            binding.deviceStatus.setText("已允许");
        } else {
            binding.deviceStatus.setTextColor(getResources().getColor(R.color.colorPrimary, null));
            binding.deviceStatus.setText("去设置");
        }


    }

    /**
     * requireContext throws IllegalStateException if the fragment is not attached, so this is only
     * valid while it is attached.
     */
    private boolean checkSelfPermission(String permission) {
        // True only when the permission is currently held.
        return ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected void initListeners() {

        // The five rows share this fragment as their listener, and onClick tells them apart by
        // view id.
        binding.rlStoragePermission.setOnClickListener(this);
        binding.rlCameraPermission.setOnClickListener(this);
        binding.rlLocationPermission.setOnClickListener(this);
        binding.rlMicrophonePermission.setOnClickListener(this);
        binding.rlDevicePermission.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // A row whose flag is true opens app settings, because the system dialog cannot take a
        // permission back. Otherwise the permission is requested. For example, a tap on the camera
        // row while it is denied calls requestPermission(CAMERA, 1003), and the answer comes back
        // to the REQUEST_CAMERA branch below.
        switch (v.getId()) {
            case R.id.rl_storage_permission:
                if (storageState) {
                    toSelfSetting();
                } else {
                    requestPermission(WRITE_EXTERNAL_STORAGE, REQUEST_STORAGE);
                }
                break;
            case R.id.rl_camera_permission:
                if (cameraStatus) {
                    toSelfSetting();
                } else {
                    requestPermission(CAMERA, REQUEST_CAMERA);
                }
                break;
            case R.id.rl_location_permission:
                if (locationStatus) {
                    toSelfSetting();
                } else {
                    requestPermission(ACCESS_FINE_LOCATION, REQUEST_LOCATION);
                }
                break;
            case R.id.rl_microphone_permission:
                if (microphoneStatus) {
                    toSelfSetting();
                } else {
                    requestPermission(RECORD_AUDIO, REQUEST_RECORD_AUDIO);
                }
                break;
            case R.id.rl_device_permission:
                if (phoneStateStatus) {
                    toSelfSetting();
                } else {
                    requestPermission(READ_PHONE_STATE, REQUEST_PHONE_STATE);
                }
                break;
            // Clicks from any other view do nothing.
            default:
                break;
        }
    }

    private void requestPermission(String permission, int requestCode) {
        // Uses the fragment's requestPermissions, so the answer is delivered to this fragment's
        // onRequestPermissionsResult. The array holds one permission, so grantResults[0] is its
        // only answer.
        requestPermissions(new String[]{permission}, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Unknown request codes fall through to default and change nothing.
        switch (requestCode) {
            case REQUEST_STORAGE:
                // grantResults can be empty when the request is interrupted, hence the length
                // check before reading index 0. On a denial only the label is repainted. The flag
                // was already false, because a request is made only when it is false.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    storageState = true;
                    binding.storageStatus.setTextColor(Color.parseColor("#A5A5A5"));
                    binding.storageStatus.setText("已允许");
                } else {
                    binding.storageStatus.setTextColor(getResources().getColor(R.color.colorPrimary, null));
                    binding.storageStatus.setText("去设置");
                }

                break;
            case REQUEST_CAMERA:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    cameraStatus = true;
                    binding.cameraStatus.setTextColor(Color.parseColor("#A5A5A5"));
                    binding.cameraStatus.setText("已允许");
                } else {
                    binding.cameraStatus.setTextColor(getResources().getColor(R.color.colorPrimary, null));
                    binding.cameraStatus.setText("去设置");
                }
                break;
            case REQUEST_LOCATION:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    locationStatus = true;
                    binding.locationStatus.setTextColor(Color.parseColor("#A5A5A5"));
                    binding.locationStatus.setText("已允许");
                } else {
                    binding.locationStatus.setTextColor(getResources().getColor(R.color.colorPrimary, null));
                    binding.locationStatus.setText("去设置");
                }
                break;
            case REQUEST_RECORD_AUDIO:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    microphoneStatus = true;
                    binding.microphoneStatus.setTextColor(Color.parseColor("#A5A5A5"));
                    binding.microphoneStatus.setText("已允许");
                } else {
                    binding.microphoneStatus.setTextColor(getResources().getColor(R.color.colorPrimary, null));
                    binding.microphoneStatus.setText("去设置");
                }
                break;
            case REQUEST_PHONE_STATE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    phoneStateStatus = true;
                    binding.deviceStatus.setTextColor(Color.parseColor("#A5A5A5"));
                    binding.deviceStatus.setText("已允许");
                } else {
                    binding.deviceStatus.setTextColor(getResources().getColor(R.color.colorPrimary, null));
                    binding.deviceStatus.setText("去设置");
                }
                break;
            default:
                break;
        }

    }


    // Opens the system settings page of this app
    private void toSelfSetting() {
        // Builds a "package:<packageName>" URI for the app details settings screen.
        // FLAG_ACTIVITY_NEW_TASK lets the launch work from any Context, not only an Activity.
        // Changes made on that screen are not reported back here.
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", requireContext().getPackageName(), null));
        requireContext().startActivity(intent);
    }


    @Override
    public void showMessage(String message) {
        // The loading dialog, if shown, is closed first so it does not stay over the page behind
        // the toast.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        ToastUtils.toast(message);
    }

    @Override
    public void onCommonData(int what, BaseData response) {

    }

}
