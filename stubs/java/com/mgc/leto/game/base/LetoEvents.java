package com.mgc.leto.game.base;

/**
 * Stand-in for the Leto mini-game host's event hooks: a plain stand-in (host service not rebuilt
 * here). No games run here, so no coins are granted and no permission is asked: the hooks are
 * not kept.
 */
public final class LetoEvents {
    private LetoEvents() {
    }

    public interface CoinListener {
        void onCoin(String gameId, int coin);
    }

    public interface PermissionRequestCallBack {
        void onRequest(String permission);
    }

    public static void setLetoCoinListener(CoinListener listener) {
    }

    public static void setPermissionRequestCallBack(PermissionRequestCallBack callBack) {
    }
}
