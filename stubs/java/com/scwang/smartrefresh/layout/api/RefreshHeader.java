package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 1.x's RefreshHeader (com.scwang.smartrefresh:SmartRefreshLayout 1.x is not served by the registry here): a header view given to
 * SmartRefreshLayout.setRefreshHeader.
 */
public interface RefreshHeader extends RefreshInternal {
}
