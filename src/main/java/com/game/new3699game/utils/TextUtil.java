/*
 * Checks a phone number's format against an 11-digit pattern.
 */
package com.game.new3699game.utils;

import android.text.TextUtils;

/**
 * 文本校验
 */
public class TextUtil {

    /**
     * 校验手机号
     *
     * @return true 表示手机号不正确
     */
    public static boolean checkPhoneNo(String phoneNo) {
        // The pattern needs 1, then a digit from 3 to 9, then nine more digits, 11 in all. "139"
        // followed by eight digits passes and gives false; null, "", ten digits or a leading "12"
        // give true.
        return TextUtils.isEmpty(phoneNo) || !phoneNo.matches("^1[3-9]\\d{9}$");
    }
}
