package com.xianwan.sdklibrary.helper;

/** Stand-in for the XianWan (闲玩) offer wall's page: a plain stand-in (offer-wall service not rebuilt here); there is no wall to open. */
public final class XWADPage {
    private XWADPage() {
    }

    public static void jumpToAD(XWADPageConfig config) {
    }
}
