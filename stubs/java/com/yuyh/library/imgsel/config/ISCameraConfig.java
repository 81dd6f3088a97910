package com.yuyh.library.imgsel.config;

/** Stand-in for the yuyh image selector's camera settings (replacement: not served here): whether to crop, and to what size. */
public class ISCameraConfig {
    public final boolean needCrop;
    public final int outputX;
    public final int outputY;

    private ISCameraConfig(Builder b) {
        needCrop = b.needCrop;
        outputX = b.outputX;
        outputY = b.outputY;
    }

    public static class Builder {
        private boolean needCrop;
        private int outputX = 400;
        private int outputY = 400;

        public Builder needCrop(boolean needCrop) {
            this.needCrop = needCrop;
            return this;
        }

        /** The output size sets the crop's shape too. */
        public Builder cropSize(int aspectX, int aspectY, int outputX, int outputY) {
            this.outputX = outputX;
            this.outputY = outputY;
            return this;
        }

        public ISCameraConfig build() {
            return new ISCameraConfig(this);
        }
    }
}
