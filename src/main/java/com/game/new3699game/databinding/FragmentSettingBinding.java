/*
 * Binds the fragment_setting layout to typed final fields: a LinearLayout root holding seven
 * RelativeLayouts, seven ImageViews and four TextViews. Callers reach it through inflate, which
 * builds the view tree and optionally attaches it, or through bind when the tree already exists.
 * bind resolves all eighteen children by id in alphabetical order of their id names. It either
 * builds an instance with every field set or throws, naming the first id it could not find.
 */
package com.game.new3699game.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.new3699game.R;

public final class FragmentSettingBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView aliTitle;

    @NonNull
    public final TextView bindAlipayStatus;

    @NonNull
    public final TextView cacheSize;

    @NonNull
    public final ImageView clearTitle;

    @NonNull
    public final ImageView logOutTitle;

    @NonNull
    public final ImageView payTitle;

    @NonNull
    public final ImageView phoneTitle;

    @NonNull
    public final ImageView privacyTitle;

    @NonNull
    public final RelativeLayout rlBindAlipay;

    @NonNull
    public final RelativeLayout rlClearCache;

    @NonNull
    public final RelativeLayout rlLogOut;

    @NonNull
    public final RelativeLayout rlModifyPhone;

    @NonNull
    public final RelativeLayout rlPaySetting;

    @NonNull
    public final RelativeLayout rlPrivacyPermission;

    @NonNull
    public final RelativeLayout rlVersionName;

    @NonNull
    public final TextView signOut;

    @NonNull
    public final TextView version;

    @NonNull
    public final ImageView versionNameTitle;

    /**
     * Private so instances come only from bind after all eighteen lookups succeed; parameters
     * follow the same alphabetical order bind uses.
     */
    private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView aliTitle,
            @NonNull TextView bindAlipayStatus, @NonNull TextView cacheSize,
            @NonNull ImageView clearTitle, @NonNull ImageView logOutTitle,
            @NonNull ImageView payTitle, @NonNull ImageView phoneTitle,
            @NonNull ImageView privacyTitle, @NonNull RelativeLayout rlBindAlipay,
            @NonNull RelativeLayout rlClearCache, @NonNull RelativeLayout rlLogOut,
            @NonNull RelativeLayout rlModifyPhone, @NonNull RelativeLayout rlPaySetting,
            @NonNull RelativeLayout rlPrivacyPermission, @NonNull RelativeLayout rlVersionName,
            @NonNull TextView signOut, @NonNull TextView version,
            @NonNull ImageView versionNameTitle) {
        this.rootView = rootView;
        this.aliTitle = aliTitle;
        this.bindAlipayStatus = bindAlipayStatus;
        this.cacheSize = cacheSize;
        this.clearTitle = clearTitle;
        this.logOutTitle = logOutTitle;
        this.payTitle = payTitle;
        this.phoneTitle = phoneTitle;
        this.privacyTitle = privacyTitle;
        this.rlBindAlipay = rlBindAlipay;
        this.rlClearCache = rlClearCache;
        this.rlLogOut = rlLogOut;
        this.rlModifyPhone = rlModifyPhone;
        this.rlPaySetting = rlPaySetting;
        this.rlPrivacyPermission = rlPrivacyPermission;
        this.rlVersionName = rlVersionName;
        this.signOut = signOut;
        this.version = version;
        this.versionNameTitle = versionNameTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root itself rather than the
        // parent; the addView below then attaches it, which requires a non-null parent when
        // attachToParent is true.
        android.view.View root = inflater.inflate(R.layout.fragment_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingBinding bind(@NonNull android.view.View rootView) {
        int id;
        // Each lookup assigns id first, so a break leaves id on the failing view; the code after
        // this block runs only on such a break.
        missingId: {
            // Example: if the first three views exist but clear_title does not, the fourth check
            // breaks out with id set to R.id.clear_title, and the remaining fourteen ids are never
            // looked up.
            id = R.id.ali_title;
            ImageView aliTitle = ViewBindings.findChildViewById(rootView, id);
            if (aliTitle == null) {
                break missingId;
            }

            id = R.id.bind_alipay_status;
            TextView bindAlipayStatus = ViewBindings.findChildViewById(rootView, id);
            if (bindAlipayStatus == null) {
                break missingId;
            }

            id = R.id.cache_size;
            TextView cacheSize = ViewBindings.findChildViewById(rootView, id);
            if (cacheSize == null) {
                break missingId;
            }

            id = R.id.clear_title;
            ImageView clearTitle = ViewBindings.findChildViewById(rootView, id);
            if (clearTitle == null) {
                break missingId;
            }

            id = R.id.log_out_title;
            ImageView logOutTitle = ViewBindings.findChildViewById(rootView, id);
            if (logOutTitle == null) {
                break missingId;
            }

            id = R.id.pay_title;
            ImageView payTitle = ViewBindings.findChildViewById(rootView, id);
            if (payTitle == null) {
                break missingId;
            }

            id = R.id.phone_title;
            ImageView phoneTitle = ViewBindings.findChildViewById(rootView, id);
            if (phoneTitle == null) {
                break missingId;
            }

            id = R.id.privacy_title;
            ImageView privacyTitle = ViewBindings.findChildViewById(rootView, id);
            if (privacyTitle == null) {
                break missingId;
            }

            // Lookups switch here to the seven RelativeLayout containers; a view found under one
            // of these ids that is not a RelativeLayout throws ClassCastException at the
            // assignment rather than taking the missing-id path.
            id = R.id.rl_bind_alipay;
            RelativeLayout rlBindAlipay = ViewBindings.findChildViewById(rootView, id);
            if (rlBindAlipay == null) {
                break missingId;
            }

            id = R.id.rl_clear_cache;
            RelativeLayout rlClearCache = ViewBindings.findChildViewById(rootView, id);
            if (rlClearCache == null) {
                break missingId;
            }

            id = R.id.rl_log_out;
            RelativeLayout rlLogOut = ViewBindings.findChildViewById(rootView, id);
            if (rlLogOut == null) {
                break missingId;
            }

            id = R.id.rl_modify_phone;
            RelativeLayout rlModifyPhone = ViewBindings.findChildViewById(rootView, id);
            if (rlModifyPhone == null) {
                break missingId;
            }

            id = R.id.rl_pay_setting;
            RelativeLayout rlPaySetting = ViewBindings.findChildViewById(rootView, id);
            if (rlPaySetting == null) {
                break missingId;
            }

            id = R.id.rl_privacy_permission;
            RelativeLayout rlPrivacyPermission = ViewBindings.findChildViewById(rootView, id);
            if (rlPrivacyPermission == null) {
                break missingId;
            }

            id = R.id.rl_version_name;
            RelativeLayout rlVersionName = ViewBindings.findChildViewById(rootView, id);
            if (rlVersionName == null) {
                break missingId;
            }

            id = R.id.sign_out;
            TextView signOut = ViewBindings.findChildViewById(rootView, id);
            if (signOut == null) {
                break missingId;
            }

            id = R.id.version;
            TextView version = ViewBindings.findChildViewById(rootView, id);
            if (version == null) {
                break missingId;
            }

            // Last of eighteen checks; only when it passes does control fall through to the
            // constructor, so every argument there is non-null.
            id = R.id.version_name_title;
            ImageView versionNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (versionNameTitle == null) {
                break missingId;
            }

            // The LinearLayout cast throws ClassCastException if the layout root is another type;
            // that case is not reported through the missing-id message.
            return new FragmentSettingBinding((LinearLayout) rootView, aliTitle, bindAlipayStatus,
                    cacheSize, clearTitle, logOutTitle, payTitle, phoneTitle, privacyTitle,
                    rlBindAlipay, rlClearCache, rlLogOut, rlModifyPhone, rlPaySetting,
                    rlPrivacyPermission, rlVersionName, signOut, version, versionNameTitle);
        }
        // getResourceName yields the package:type/entry name for id, so the exception text names
        // the missing view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
