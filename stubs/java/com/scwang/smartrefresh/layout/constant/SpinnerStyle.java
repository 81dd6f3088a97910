package com.scwang.smartrefresh.layout.constant;

/**
 * Stand-in for SmartRefreshLayout 1.x's SpinnerStyle (com.scwang.smartrefresh:SmartRefreshLayout 1.x is not served by the registry here): how a header moves while
 * pulled. Translate: it moves down with the content (CustomRefreshHeader). FixedFront: it stays
 * in front of the content (MaterialHeader).
 */
public enum SpinnerStyle {
    Translate,
    FixedFront
}
