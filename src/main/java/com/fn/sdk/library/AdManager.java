/*
 * Runs one ad request at a time through a lazily created shared instance. setup and setStrategy
 * store the activity, container, ad list, action, listener and strategy in public fields. load
 * then normalises the strategy and validates the action, and pickStrategy hands everything to one
 * of three dispatchers, chosen by strategy way, ad count and execNum. show displays the AdInstance
 * the latest load created, so load must come first; both are synchronized on the instance.
 */
package com.fn.sdk.library;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.fn.sdk.strategy.databean.AdBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告管理者类
 */
public class AdManager<T> {

    /**
     * Created on the first getInstance call and then reused, so all callers share the fields below
     * and a later setup overwrites earlier state.
     */
    public static AdManager instance;
    public String adAction = "";
    public Activity activity;
    public ViewGroup container;
    public List<AdBean> adList = new ArrayList<>();
    public AdErrorListener callback;
    public AdStrategyConfig strategy;
    public AdInstance currentAd;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public AdManager setup(Activity activity, ViewGroup container, List<AdBean> adList, String adAction, AdErrorListener callback) {
        this.activity = activity;
        this.container = container;
        this.adList = adList;
        this.adAction = adAction;
        this.callback = callback;
        return this;
    }

    public AdManager setStrategy(AdStrategyConfig strategy) {
        this.strategy = strategy;
        return this;
    }

    /**
     * Without a strategy, load defaults to execNum 2 and adCount 1, which routes the load through
     * MultiAdDispatcher when there are two or more ads; execNum is kept within 1 and the ad count.
     * A null adList leaves execNum as it is and reaches the 107 report in pickStrategy.
     */
    public synchronized void load() {
        if (strategy == null) {
            strategy = new AdStrategyConfig();
            strategy.setExecNum(2);
            strategy.setAdCount(1);
        }
        // With an empty list execNum becomes 0 here, but pickStrategy then reports 107 before any
        // dispatch happens.
        if (strategy.getExecNum() <= 0) {
            strategy.setExecNum(1);
        } else if (adList != null && strategy.getExecNum() > adList.size()) {
            strategy.setExecNum(adList.size());
        }

        // An unknown action reaches no dispatcher; it is reported as 121 through the listener with
        // the strategy's ad count.
        if (AdActionValidator.isKnownAction(adAction)) {
            pickStrategy();
        } else {
            AdLog.logErrorIfDebug(new AdResult(121, "unknown ad action"));
            if (callback != null) {
                callback.onError(strategy.getAdCount(), 121, "unknown ad action");
            }
        }
    }

    public final void dispatch(AdInstance currentAd,
                          AdStrategyConfig config,
                          Activity activity,
                          String action,
                          ViewGroup container,
                          List<AdBean> adList,
                          AdErrorListener callback) {
        // Only an execNum above 1 goes multi-source; 1 or less takes the single-source path, e.g.
        // two ads under the default execNum 2 use MultiAdDispatcher.
        if (config.getExecNum() > 1) {// 多源加载
            MultiAdDispatcher.getInstance()
                    .setPosCode(action)
                    .setAdInstance(currentAd)
                    .setConfig(config)
                    .setActivity(activity)
                    .setContainer(container)
                    .setAdList(adList)
                    .setCallback(callback)
                    .load();
        } else { // 单源加载
            SingleAdDispatcher.getInstance()
                    .setAdInstance(currentAd)
                    .setPosCode(action)
                    .setConfig(config)
                    .setActivity(activity)
                    .setContainer(container)
                    .setAdList(adList)
                    .setCallback(callback)
                    .load();
        }
    }

    public final void pickStrategy() {
        // A fresh AdInstance is created per call and handed to whichever dispatcher runs; show
        // reads this same field, so it only sees the latest load.
        currentAd = new AdInstance();
        // logError prints only in debug mode, so these 140 entries appear only then, while the 107
        // and default-strategy notices below use logErrorIf and print in any mode.
        AdLog.logError(new AdResult(140, "load ad strategy way:[" + strategy.getStrategyWay() + "], execNum:[" + strategy.getExecNum() + "]"));
        if (adList == null || adList.size() == 0) {
            AdLog.logErrorIf(new AdResult(107, "no ad data"), true);
            if (callback != null) {
                callback.onError(strategy.getAdCount(), 107, "no ad data");
            }
        } else {
            AdLog.logError(new AdResult(140, "load ad strategy ad size:[" + adList.size() + "]"));
            switch (strategy.getStrategyWay()) {
                case 1:
                    // Strategy way 1 needs at least two ads; with a single ad it falls through to
                    // the plain dispatch below.
                    if (adList.size() > 1) {
                        StrategyDispatcher.getInstance()
                                .setAdInstance(currentAd)
                                .setPosCode(adAction)
                                .setConfig(strategy)
                                .setActivity(activity)
                                .setContainer(container)
                                .setAdList(adList)
                                .setCallback(callback)
                                .load();
                        break;
                    }
                    // 只有一个广告源时按普通方式加载
                case 2:
                default:
                    // Ways 1 and 2 also reach this branch, so the notice is limited to other ways,
                    // e.g. way 0 logs it and still dispatches.
                    if (strategy.getStrategyWay() != 1 && strategy.getStrategyWay() != 2) {
                        AdLog.logErrorIf(new AdResult(140, "no ad strategy, use default strategy way:[" + strategy.getStrategyWay() + "], execNum:[" + strategy.getExecNum() + "]"), true);
                    }
                    dispatch(currentAd, strategy, activity, adAction, container, adList, callback);
                    break;
            }
        }
    }

    /**
     * Needs a load that produced an ad, otherwise it reports 112. Before any load there is no
     * strategy, and 112 is reported with an ad count of 1, the default load's.
     */
    public synchronized void show() {
        if (currentAd != null) {
            // show runs before reset because the ad is read from the instance that reset works on.
            if (currentAd.getAd() != null) {
                currentAd.getAd().show();
                currentAd.reset();
            } else {
                if (callback != null) {
                    callback.onError(strategy.getAdCount(), 112, "ad was no load, please reload ad.");
                }
            }
        } else {
            Log.e("xxxx", "12321321");
            if (callback != null) {
                callback.onError(strategy == null ? 1 : strategy.getAdCount(), 112, "ad was no load, please reload ad.");
            }
        }

    }

}
