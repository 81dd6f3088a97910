package com.game.new3699game.entity;

import com.game.new3699game.entity.base.BaseData;

/**
 * 支付结果
 *
 * No member of this class is used anywhere in the tree.
 */
public class PayBean extends BaseData {
}
