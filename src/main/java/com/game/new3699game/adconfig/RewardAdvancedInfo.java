package com.game.new3699game.adconfig;

/**
 * 激励视频进阶奖励信息
 *
 * Only created (ActiveFragment) and held (CommonFragment); no member is used in the tree.
 */
public class RewardAdvancedInfo {

    public RewardAdvancedInfo() {
    }
}
