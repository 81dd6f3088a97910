package com.vallavan.lib.minigame;

import android.content.Context;

/** Stand-in for the mini-game centre's search page: a plain stand-in (mini-game host not rebuilt here). There are no games to search, so nothing opens. */
public final class SearchActivity {
    private SearchActivity() {
    }

    public static void start(Context context) {
    }
}
