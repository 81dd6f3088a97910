package com.mgc.leto.game.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mgc.leto.game.base.bean.LoginResultBean;
import com.mgc.leto.game.base.listener.SyncUserInfoListener;

/**
 * Stand-in for the Leto mini-game host's account sync: a plain stand-in (host service not rebuilt
 * here). There is no host account to sync, so it reports success on the main thread.
 */
public final class MgcAccountManager {
    private MgcAccountManager() {
    }

    public static void syncAccount(Context context, String userId, String mobile, boolean showLoading,
                                   SyncUserInfoListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(new LoginResultBean()));
    }
}
