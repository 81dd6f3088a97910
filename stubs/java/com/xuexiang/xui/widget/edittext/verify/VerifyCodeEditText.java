package com.xuexiang.xui.widget.edittext.verify;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Stand-in for XUI's VerifyCodeEditText (com.github.xuexiangjys:XUI is not served by the registry
 * here): only what the app uses. A masked numeric input of at most 6 digits (the length the app's
 * pay-password dialog expects) that reports its text to an OnInputListener.
 */
public class VerifyCodeEditText extends AppCompatEditText {

    private static final int CODE_LENGTH = 6;

    private OnInputListener mOnInputListener;

    public interface OnInputListener {
        /** All digits have been entered. */
        void onComplete(String input);

        /** The text changed; called with the current text. */
        void onChange(String input);

        /** The text became empty. */
        void onClear();
    }

    public VerifyCodeEditText(Context context) {
        this(context, null);
    }

    public VerifyCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        setGravity(Gravity.CENTER);
        setLetterSpacing(0.5f);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mOnInputListener == null) {
                    return;
                }
                String text = s.toString();
                mOnInputListener.onChange(text);
                if (text.isEmpty()) {
                    mOnInputListener.onClear();
                } else if (text.length() == CODE_LENGTH) {
                    mOnInputListener.onComplete(text);
                }
            }
        });
    }

    public void setOnInputListener(OnInputListener listener) {
        mOnInputListener = listener;
    }
}
