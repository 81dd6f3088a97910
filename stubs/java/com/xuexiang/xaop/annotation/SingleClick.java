package com.xuexiang.xaop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for XAOP's @SingleClick (com.github.xuexiangjys:XAOP is not served by the registry
 * here): the marker the app puts on click handlers. Without XAOP's AspectJ weaving it has no
 * effect; repeated taps are not filtered.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface SingleClick {
}
