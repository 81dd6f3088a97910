package com.xianwan.sdklibrary.helper;

/** Stand-in for the XianWan (闲玩) offer wall's page settings (plain stand-in: offer-wall service not rebuilt here); no page uses them here. */
public class XWADPageConfig {
    public static class Builder {
        public Builder(String userId) {
        }

        public Builder pageType(int type) {
            return this;
        }

        public Builder actionBarBgColor(String color) {
            return this;
        }

        public Builder actionBarBackImageRes(int resId) {
            return this;
        }

        public Builder actionBarTitle(String title) {
            return this;
        }

        public Builder actionBarTitleColor(String color) {
            return this;
        }

        public Builder msaOAID(String oaid) {
            return this;
        }

        public XWADPageConfig build() {
            return new XWADPageConfig();
        }
    }
}
