package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

/** Stand-in for the ByteDance content (DP) SDK's widget (plain stand-in: content service not rebuilt here): the page to embed. */
public interface IDPWidget {
    Fragment getFragment();
}
