package com.mgc.leto.game.base;

/**
 * Stand-in for the Leto mini-game host's event hooks: a plain stand-in (host service not rebuilt
 * here). No games run here, so no permission is asked and that hook is not kept; the coin hook is
 * kept, and a game's coin grant is handed to it as the host would.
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

    private static CoinListener coinListener;

    public static void setLetoCoinListener(CoinListener listener) {
        coinListener = listener;
    }

    /** A game granted coins: the host tells the app's coin hook, if one is set. */
    public static void grantCoin(String gameId, int coin) {
        if (coinListener != null) {
            coinListener.onCoin(gameId, coin);
        }
    }

    public static void setPermissionRequestCallBack(PermissionRequestCallBack callBack) {
    }
}
