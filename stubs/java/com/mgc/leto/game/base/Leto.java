package com.mgc.leto.game.base;

import android.content.Context;

/**
 * Stand-in for the Leto mini-game host's entry: a plain stand-in (host service not rebuilt here).
 * There is no game host, so opening a game does nothing.
 */
public final class Leto {
    private static final Leto INSTANCE = new Leto();

    private Leto() {
    }

    public static Leto getInstance() {
        return INSTANCE;
    }

    public void jumpMiniGameWithAppId(Context context, String gameId) {
    }
}
