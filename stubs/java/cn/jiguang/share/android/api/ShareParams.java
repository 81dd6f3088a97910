package cn.jiguang.share.android.api;

import android.graphics.Bitmap;

/** Stand-in for JShare's share content (replacement: not served here). The stand-in service sends nothing anywhere, so it keeps none of it. */
public class ShareParams {
    public void setShareType(int type) {
    }

    public void setTitle(String title) {
    }

    public void setText(String text) {
    }

    public void setUrl(String url) {
    }

    public void setImageData(Bitmap bitmap) {
    }

    public void setImagePath(String path) {
    }
}
