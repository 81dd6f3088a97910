package com.xuexiang.xpage.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Stand-in for XPage's Utils (com.github.xuexiangjys:XPage is not served by the registry here):
 * only the soft-keyboard helper the app calls.
 */
public final class Utils {

    private Utils() {
    }

    /** Hides the soft keyboard shown for the given view and clears its focus; a null view is ignored. */
    public static void hideSoftInputClearFocus(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        view.clearFocus();
    }
}
