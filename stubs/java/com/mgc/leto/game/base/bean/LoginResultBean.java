package com.mgc.leto.game.base.bean;

/** Stand-in for the Leto host's account-sync result (plain stand-in: host service not rebuilt here): type only. */
public class LoginResultBean {
}
