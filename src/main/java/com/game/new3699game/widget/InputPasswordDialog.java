/*
 * Bottom-sheet dialog for entering a six-digit payment password. The code input reports every
 * change and completion through the OnInputListener callbacks, which keep the latest text in
 * mPswStr. The confirm button checks that text and hands it to OnConfirmPayListener, and the
 * forget link opens the page for changing the pay password. The confirm listener should be set
 * before the user can confirm.
 */
package com.game.new3699game.widget;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.game.new3699game.R;
import com.game.new3699game.utils.SuperButton;
import com.game.new3699game.view.fragment.mine.ModifyPayPwdFragment;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xui.widget.dialog.BaseDialog;
import com.xuexiang.xui.widget.edittext.verify.VerifyCodeEditText;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.tip.ToastUtils;

public class InputPasswordDialog extends BaseDialog implements VerifyCodeEditText.OnInputListener {
    private String mPswStr = "";
    private OnConfirmPayListener mConfirmPayListener;
    private final Context mContext;

    public interface OnConfirmPayListener {
        void onConfirmPay(String psw);
    }

    public InputPasswordDialog(Context context) {
        super(context, R.layout.dialog_input_password);
        mContext = context;
        initView();
    }

    private void initView() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        // The dialog takes 70% of the screen height and the full width, for example 1400 px on a
        // 2000 px tall display, and slides in with the bottom animation style.
        params.height = (int) (displayMetrics.heightPixels * 0.7);
        params.width = displayMetrics.widthPixels;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.DialogBottomStyle);
        VerifyCodeEditText codeEditText = findViewById(R.id.code_edit);
        codeEditText.setOnInputListener(this);
        TextView forgetView = findViewById(R.id.forget);
        SuperButton confirmPay = findViewById(R.id.confirm_pay);
        if (confirmPay != null) {
            confirmPay.setOnClickListener(v -> {
                // Anything other than exactly six characters, an empty entry included, shows the
                // enter-password toast instead of calling the listener.
                if (StringUtils.isEmpty(mPswStr) || mPswStr.length() != 6) {
                    ToastUtils.toast("请输入密码");
                } else {
                    mConfirmPayListener.onConfirmPay(mPswStr);
                }
            });
        }
        if (forgetView != null) {
            // ModifyPayPwdFragment is a page: it opens in the page activity
            forgetView.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, XPageActivity.class)
                    .putExtra(XPageActivity.KEY_PAGE_CLASS, ModifyPayPwdFragment.class.getName())));
        }
    }

    public void setOnConfirmListener(OnConfirmPayListener confirmListener) {
        mConfirmPayListener = confirmListener;
    }

    @Override
    public void onComplete(String psw) {
        mPswStr = psw;
    }

    /**
     * Storing on every change, not only on completion, means deleting a digit drops the stored
     * length below six and blocks confirmation.
     */
    @Override
    public void onChange(String psw) {
        mPswStr = psw;
    }

    @Override
    public void onClear() {
    }
}
