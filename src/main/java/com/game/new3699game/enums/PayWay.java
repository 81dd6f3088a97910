/*
 * Two int codes for the payment method, as annotation-type constants.
 */
package com.game.new3699game.enums;

/**
 * 支付方式
 */
public @interface PayWay {
    int ALI_PAY = 1;
    int WECHAT_PAY = 2;
}
