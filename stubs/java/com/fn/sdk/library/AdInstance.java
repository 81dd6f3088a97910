package com.fn.sdk.library;

/** Stand-in for the Fn ad SDK's holder of the last loaded ad (plain stand-in: ad service not rebuilt here). No ad network fills it here. */
public class AdInstance {
    public interface Ad {
        void show();
    }

    private Ad ad;

    public Ad getAd() {
        return ad;
    }

    public void reset() {
        ad = null;
    }
}
