package com.fn.sdk.strategy.databean;

/**
 * Stand-in for the Fn ad SDK's ad-source entry (plain stand-in: ad service not rebuilt here), with
 * the short accessors the library files call; l() is the placement (ad) id.
 */
public class AdBean {
    private String c;
    private String d;
    private String l;
    private String m;

    public String c() {
        return c;
    }

    public String d() {
        return d;
    }

    public String l() {
        return l;
    }

    public String m() {
        return m;
    }
}
