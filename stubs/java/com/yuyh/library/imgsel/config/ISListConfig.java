package com.yuyh.library.imgsel.config;

/**
 * Stand-in for the yuyh image selector's gallery settings (replacement: not served here). The
 * system picker used here has its own look and picks one image, so only the crop settings count.
 */
public class ISListConfig {
    public final boolean needCrop;
    public final int outputX;
    public final int outputY;

    private ISListConfig(Builder b) {
        needCrop = b.needCrop;
        outputX = b.outputX;
        outputY = b.outputY;
    }

    public static class Builder {
        private boolean needCrop;
        private int outputX = 400;
        private int outputY = 400;

        public Builder multiSelect(boolean multiSelect) {
            return this;
        }

        public Builder rememberSelected(boolean remember) {
            return this;
        }

        public Builder btnBgColor(int color) {
            return this;
        }

        public Builder btnTextColor(int color) {
            return this;
        }

        public Builder statusBarColor(int color) {
            return this;
        }

        public Builder backResId(int resId) {
            return this;
        }

        public Builder title(String title) {
            return this;
        }

        public Builder titleColor(int color) {
            return this;
        }

        public Builder titleBgColor(int color) {
            return this;
        }

        /** The output size sets the crop's shape too. */
        public Builder cropSize(int aspectX, int aspectY, int outputX, int outputY) {
            this.outputX = outputX;
            this.outputY = outputY;
            return this;
        }

        public Builder needCrop(boolean needCrop) {
            this.needCrop = needCrop;
            return this;
        }

        public Builder needCamera(boolean needCamera) {
            return this;
        }

        public Builder maxNum(int maxNum) {
            return this;
        }

        public ISListConfig build() {
            return new ISListConfig(this);
        }
    }
}
