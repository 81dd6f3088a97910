package com.game.new3699game.base;

/**
 * Interface fields are implicitly public, static and final, so callers read these identifiers
 * without creating an instance.
 */
public interface FunengConfig {

    String appId = "YOUR_APP_ID";

    String splashId = "YOUR_SPLASH_ID";

    String bannerId = "YOUR_BANNER_ID";

    String flowId = "YOUR_FLOW_ID";

    String reWardId = "YOUR_REWARD_ID";

}
