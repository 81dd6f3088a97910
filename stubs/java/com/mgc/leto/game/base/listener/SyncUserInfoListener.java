package com.mgc.leto.game.base.listener;

import com.mgc.leto.game.base.bean.LoginResultBean;

/** Stand-in for the Leto host's account-sync listener (plain stand-in: host service not rebuilt here). */
public interface SyncUserInfoListener {
    void onFail(String errorId, String message);

    void onSuccess(LoginResultBean result);
}
