package com.fn.sdk.api.flow.model;

import android.view.View;

/** Stand-in for the Fn ad SDK's native (flow) ad item (plain stand-in: ad service not rebuilt here): its type and view. */
public class FnFlowData {
    private final int type;
    private View view;

    public FnFlowData(int type) {
        this.type = type;
    }

    public void setViews(View view) {
        this.view = view;
    }

    public View getViews() {
        return view;
    }
}
