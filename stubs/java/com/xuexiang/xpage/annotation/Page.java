package com.xuexiang.xpage.annotation;

import com.xuexiang.xpage.enums.CoreAnim;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for XPage's @Page (com.github.xuexiangjys:XPage is not served by the registry here):
 * marks a page fragment with the name it is opened by (empty: the class's simple name) and its
 * opening animation. Read at runtime by PageConfig and PageOption.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Page {

    String name() default "";

    CoreAnim anim() default CoreAnim.slide;
}
