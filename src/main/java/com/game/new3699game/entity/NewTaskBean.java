package com.game.new3699game.entity;

import com.game.new3699game.entity.base.BaseData;

/**
 * 新手任务
 *
 * No member of this class is used anywhere in the tree.
 */
public class NewTaskBean extends BaseData {
}
