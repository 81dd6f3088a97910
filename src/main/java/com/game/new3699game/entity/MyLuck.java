package com.game.new3699game.entity;

import com.game.new3699game.entity.base.BaseData;

/**
 * 我的抽奖
 *
 * No member of this class is used anywhere in the tree.
 */
public class MyLuck extends BaseData {
}
