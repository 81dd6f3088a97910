package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 1.x's RefreshLayout (com.scwang.smartrefresh:SmartRefreshLayout 1.x is not served by the registry here): what the app's refresh and load-more
 * callbacks call on the layout they are given.
 */
public interface RefreshLayout {

    /** Ends a refresh: the refresh spinner closes. */
    RefreshLayout finishRefresh();

    /** Ends a load-more, so the next pull past the end of the list can load again. */
    RefreshLayout finishLoadMore();
}
