package com.xuexiang.xpage.enums;

/**
 * Stand-in for XPage's CoreAnim (com.github.xuexiangjys:XPage is not served by the registry here):
 * only the two animations the app's @Page annotations use.
 */
public enum CoreAnim {
    /** The page appears without animation. */
    none,
    /** The page slides in, and slides out when popped. */
    slide
}
