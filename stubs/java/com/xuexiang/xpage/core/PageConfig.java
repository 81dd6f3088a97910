package com.xuexiang.xpage.core;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.base.XPageFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for XPage's page registry (com.github.xuexiangjys:XPage is not served by the registry
 * here): a plain name-to-class map filled by the app at start-up, used to open pages by name.
 */
public final class PageConfig {

    private static final PageConfig INSTANCE = new PageConfig();

    private final Map<String, Class<? extends XPageFragment>> mPages = new HashMap<>();

    private PageConfig() {
    }

    public static PageConfig getInstance() {
        return INSTANCE;
    }

    /** Registers each page under its @Page name (its simple class name when the name is empty or absent). */
    @SafeVarargs
    public final void register(Class<? extends XPageFragment>... pages) {
        for (Class<? extends XPageFragment> page : pages) {
            String name = getPageName(page);
            Class<? extends XPageFragment> previous = mPages.get(name);
            if (previous != null && previous != page) {
                throw new IllegalArgumentException("Page name \"" + name + "\" is used by both "
                        + previous.getName() + " and " + page.getName());
            }
            mPages.put(name, page);
        }
    }

    /** The page registered under this name, or null when no page has it. */
    public Class<? extends XPageFragment> getPage(String name) {
        return mPages.get(name);
    }

    /** The @Page name of a class, or its simple name when the annotation or its name is missing. */
    public static String getPageName(Class<?> pageClass) {
        Page page = pageClass.getAnnotation(Page.class);
        return page == null || page.name().isEmpty() ? pageClass.getSimpleName() : page.name();
    }
}
