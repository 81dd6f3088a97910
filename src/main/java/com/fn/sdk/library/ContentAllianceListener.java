package com.fn.sdk.library;

import com.fn.sdk.api.contentalliance.FnContentAllianceData;
import com.fn.sdk.strategy.databean.AdBean;

/**
 * Description:  相关自定义接口回调
 */
public interface ContentAllianceListener extends AdErrorListener {

    /**
     * 回调信息列表 加载成功
     * @param fnContentAllianceData   列表数据
     * @param adBean                  当前广告策略 开发者可根据内部参数进行自定义
     */
    void onDataLoaded(FnContentAllianceData fnContentAllianceData, AdBean adBean);


    /**
     * 列表参数  某一项广告加载成功
     * @param impressionContentItem   某一项广告内容数据
     * @param adBean                  当前广告策略 开发者可根据内部参数进行自定义
     */
    void onItemLoad(FnContentAllianceData.ContentItem impressionContentItem, AdBean adBean);

    /**
     * 列表参数  某一项广告加载失败
     * @param impressionContentItem   某一项广告内容数据
     * @param adBean                  当前广告策略 开发者可根据内部参数进行自定义
     */
    void onItemError(FnContentAllianceData.ContentItem impressionContentItem, AdBean adBean);

    /**
     * 列表参数  某一项广告展示
     * @param impressionContentItem   某一项广告内容数据
     * @param adBean                  当前广告策略 开发者可根据内部参数进行自定义
     */
    void onItemExpose(FnContentAllianceData.ContentItem impressionContentItem, AdBean adBean);

    /**
     * 列表参数  某一项广告视频开始播放
     * @param impressionContentItem   某一项广告内容数据
     * @param adBean                  当前广告策略 开发者可根据内部参数进行自定义
     */
    void onItemVideoStart(FnContentAllianceData.ContentItem impressionContentItem, AdBean adBean);

    /**
     * 列表参数  某一项广告视频结束播放
     * @param impressionContentItem   某一项广告内容数据
     * @param adBean                  当前广告策略 开发者可根据内部参数进行自定义
     */
    void onItemVideoEnd(FnContentAllianceData.ContentItem impressionContentItem, AdBean adBean);


    /**
     * 列表参数  某一项广告点击 一次
     * @param impressionContentItem   某一项广告内容数据
     * @param adBean                  当前广告策略 开发者可根据内部参数进行自定义
     */
    void onItemClick(FnContentAllianceData.ContentItem impressionContentItem, AdBean adBean);


    /**
     * 列表参数  某一项广告关闭
     * @param impressionContentItem   某一项广告内容数据
     * @param adBean                  当前广告策略 开发者可根据内部参数进行自定义
     */
    void onItemClose(FnContentAllianceData.ContentItem impressionContentItem, AdBean adBean);


    /**
     * 列表参数  某一项广告屏蔽
     * @param impressionContentItem   某一项广告内容数据
     * @param adBean                  当前广告策略 开发者可根据内部参数进行自定义
     */
    void onItemDislike(FnContentAllianceData.ContentItem impressionContentItem, AdBean adBean);


    /**
     *广告加载成功回调 数据在onDataLoaded回调
     */
    void onAdLoaded(AdBean adBean);

    /**
     *广告显示成功回调
     */
    void onItemShow(FnContentAllianceData.ContentItem impressionContentItem, AdBean adBean);
}
