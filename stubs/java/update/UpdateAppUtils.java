/*
 * Builds an update prompt from chained setters and, in update(), inflates the custom layout into a
 * non-cancelable AlertDialog on the activity last resumed since init(context).
 */
package update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import listener.OnBtnClickListener;
import listener.OnInitUiListener;
import listener.UpdateDownloadListener;
import model.UiConfig;
import model.UpdateConfig;

/**
 * Stand-in for UpdateAppUtils' update dialog (replacement: not served here). update() shows an
 * AlertDialog on the resumed activity (init(context) must have been called, once, to follow the
 * activities) with the custom layout, filled by the init-UI listener, the content put in
 * tv_update_content, and the layout's btn_update_sure / btn_update_cancel wired to the listeners.
 * The update button's own action hands the APK URL to the system (ACTION_VIEW); there is no in-app
 * download, so the download listener is not called.
 */
public class UpdateAppUtils {
    private static Activity resumed;

    private String apkUrl = "";
    private String content = "";
    private UiConfig uiConfig = new UiConfig();
    private UpdateConfig updateConfig = new UpdateConfig();
    private OnInitUiListener initUiListener;
    private OnBtnClickListener cancelListener;
    private OnBtnClickListener updateListener;

    /** A fresh builder each time, so one dialog's listeners never reach the next. */
    public static UpdateAppUtils getInstance() {
        return new UpdateAppUtils();
    }

    public static void init(Context context) {
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(
                new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityResumed(Activity activity) {
                        resumed = activity;
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {
                        if (resumed == activity) {
                            resumed = null;
                        }
                    }

                    @Override
                    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    }

                    @Override
                    public void onActivityStarted(Activity activity) {
                    }

                    @Override
                    public void onActivityStopped(Activity activity) {
                    }

                    @Override
                    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                    }
                });
    }

    public UpdateAppUtils apkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public UpdateAppUtils updateContent(String content) {
        this.content = content;
        return this;
    }

    public UpdateAppUtils uiConfig(UiConfig uiConfig) {
        this.uiConfig = uiConfig;
        return this;
    }

    public UpdateAppUtils updateConfig(UpdateConfig updateConfig) {
        this.updateConfig = updateConfig;
        return this;
    }

    public UpdateAppUtils setOnInitUiListener(OnInitUiListener listener) {
        this.initUiListener = listener;
        return this;
    }

    /**
     * The listener is dropped in this stub, unlike the library, which reports in-app APK download
     * progress and results to it.
     */
    public UpdateAppUtils setUpdateDownloadListener(UpdateDownloadListener listener) {
        return this;
    }

    public UpdateAppUtils setCancelBtnClickListener(OnBtnClickListener listener) {
        this.cancelListener = listener;
        return this;
    }

    public UpdateAppUtils setUpdateBtnClickListener(OnBtnClickListener listener) {
        this.updateListener = listener;
        return this;
    }

    /** Shows the dialog; does nothing when no activity is resumed. */
    public void update() {
        Activity activity = resumed;
        // With no custom layout id this stub shows nothing, unlike the library, which falls back
        // to its built-in dialog layout.
        if (activity == null || uiConfig.getCustomLayoutId() == 0) {
            return;
        }
        View view = LayoutInflater.from(activity).inflate(uiConfig.getCustomLayoutId(), null);
        if (initUiListener != null) {
            initUiListener.onInitUpdateUi(view, updateConfig, uiConfig);
        }
        TextView contentView = find(view, "tv_update_content");
        if (contentView != null) {
            contentView.setText(content);
        }
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).setCancelable(false).create();
        View cancel = find(view, "btn_update_cancel");
        if (cancel != null) {
            cancel.setOnClickListener(v -> {
                if (cancelListener == null || !cancelListener.onClick()) {
                    dialog.dismiss();
                }
            });
        }
        View sure = find(view, "btn_update_sure");
        if (sure != null) {
            sure.setOnClickListener(v -> {
                if (updateListener == null || !updateListener.onClick()) {
                    dialog.dismiss();
                    // This stub only opens the URL with ACTION_VIEW, unlike the library, which
                    // downloads and installs the APK itself.
                    openApkUrl(activity);
                }
            });
        }
        dialog.show();
    }

    private void openApkUrl(Activity activity) {
        if (TextUtils.isEmpty(apkUrl)) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apkUrl)));
        } catch (ActivityNotFoundException ignored) {
            // no browser to hand the download to
        }
    }

    private static <T extends View> T find(View root, String idName) {
        Context context = root.getContext();
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return id == 0 ? null : root.findViewById(id);
    }
}
