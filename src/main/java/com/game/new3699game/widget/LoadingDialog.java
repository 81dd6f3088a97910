/*
 * Indeterminate loading dialog with an optional message: the layout is inflated in onCreate, the
 * window background is made transparent so only the layout shows, and the spinner is tinted from a
 * two-state color list.
 */
package com.game.new3699game.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.game.new3699game.R;
import com.game.new3699game.utils.AppUtils;

/**
 * 简单的加载进度对话框
 */
public class LoadingDialog extends AlertDialog {


    private String message = "";

    public LoadingDialog(@NonNull Context context) {
        super(context);
    }

    public LoadingDialog(@NonNull Context context, String msg) {
        super(context);
        message = msg;
    }

    /**
     * Views exist only after setContentView here, so the message passed to the constructor is
     * applied at this point rather than in the constructor.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        initView();
    }

    private void initView() {
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ProgressBar mProgressBar = findViewById(R.id.pb_loading);
        ColorStateList colorStateList = createColorStateList(mProgressBar.getContext());
        mProgressBar.setIndeterminateTintList(colorStateList);
        TextView mMessage = findViewById(R.id.message);
        // A null or empty message leaves the layout's default text.
        if (!TextUtils.isEmpty(message)) {
            mMessage.setText(message);
        }
    }

    /**
     * States are matched in order and the first one that fits wins; a ProgressBar never reports
     * checked, so the spinner takes the app main color from the unchecked entry.
     */
    private ColorStateList createColorStateList(Context context) {
        int normal = ContextCompat.getColor(context, R.color.unchecked_color);
        int pressed = AppUtils.getMainColor();
        int[] colors = new int[]{normal, pressed};
        int[][] states = new int[2][];
        states[0] = new int[]{android.R.attr.state_checked};
        states[1] = new int[]{-android.R.attr.state_checked};

        return new ColorStateList(states, colors);
    }
}
