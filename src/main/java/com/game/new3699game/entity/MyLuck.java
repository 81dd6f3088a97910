package com.game.new3699game.entity;

import com.game.new3699game.entity.base.BaseData;

/**
 * 我的抽奖
 *
 * /pay/RedEnvelopeTotal: total is the member's red-packet balance, which the withdrawal page shows.
 */
public class MyLuck extends BaseData {

    private String total;

    public String getTotal() {
        return total;
    }
}
