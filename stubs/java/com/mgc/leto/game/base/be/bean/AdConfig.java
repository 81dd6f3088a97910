package com.mgc.leto.game.base.be.bean;

/** Stand-in for the Leto host's ad-platform config (plain stand-in: ad service not rebuilt here): app id and placement id. */
public class AdConfig {
    private String app_id;
    private String pos_id;

    public String getApp_id() {
        return app_id;
    }

    public String getPos_id() {
        return pos_id;
    }
}
