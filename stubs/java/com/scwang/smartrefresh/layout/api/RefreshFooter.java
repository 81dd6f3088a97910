package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 1.x's RefreshFooter (com.scwang.smartrefresh:SmartRefreshLayout 1.x is not served by the registry here): a footer view given to
 * SmartRefreshLayout.setRefreshFooter (the app's widget.MaterialFooter).
 */
public interface RefreshFooter extends RefreshInternal {
}
