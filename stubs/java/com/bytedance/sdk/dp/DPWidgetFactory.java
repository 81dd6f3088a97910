package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/** Stand-in for the ByteDance content (DP) SDK's widget factory: a plain stand-in (content service not rebuilt here). A draw (video feed) widget is an empty page. */
public class DPWidgetFactory {
    public IDPWidget createDraw(DPWidgetDrawParams params) {
        Fragment page = new EmptyPage();
        return () -> page;
    }

    /** The feed page: empty, since there is no content service here. */
    public static class EmptyPage extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }
    }
}
