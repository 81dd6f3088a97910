package com.mgc.leto.game.base.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/** Stand-in for the Leto host's Glide helper (replacement: not served here): hands on to Glide. */
public final class GlideUtil {
    private GlideUtil() {
    }

    /** Loads url into the view, cropped, with corners of radiusDp. */
    public static void loadRoundedCorner(Context context, String url, ImageView view, int radiusDp) {
        Glide.with(context).load(url)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(context, radiusDp)))
                .into(view);
    }
}
