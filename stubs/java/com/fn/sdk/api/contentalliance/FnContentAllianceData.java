package com.fn.sdk.api.contentalliance;

/** Stand-in for the Fn ad SDK's content-feed data (plain stand-in: content service not rebuilt here): types only. */
public class FnContentAllianceData {
    public static class ContentItem {
    }
}
