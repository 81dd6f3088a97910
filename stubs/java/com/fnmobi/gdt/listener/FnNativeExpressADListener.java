package com.fnmobi.gdt.listener;

import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.List;

/** Stand-in for the Fn GDT module's native express ad listener (plain stand-in: ad service not rebuilt here). */
public interface FnNativeExpressADListener {
    void onRequest();

    void onADLoaded(List<NativeExpressADView> list);

    void onRenderSuccess(NativeExpressADView view);

    void onRenderFail(NativeExpressADView view);

    void onADExposure(NativeExpressADView view);

    void onADClicked(NativeExpressADView view);

    void onADClosed(NativeExpressADView view);

    void onNoAD(int code, String message);

    void onADLeftApplication(NativeExpressADView view);

    void onADOpenOverlay(NativeExpressADView view);

    void onADCloseOverlay(NativeExpressADView view);
}
