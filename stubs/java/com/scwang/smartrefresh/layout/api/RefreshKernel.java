package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 1.x's RefreshKernel (com.scwang.smartrefresh:SmartRefreshLayout 1.x is not served by the registry here): only a parameter type of
 * RefreshInternal.onInitialized, which the app's header overrides and leaves empty.
 */
public interface RefreshKernel {
}
