/*
 * Asks MdidSdkHelper for the device OAID and, when the SDK calls back, hands the value to the
 * AppIdsUpdater given at construction, once labelled "OAID:" and once bare. getOaid starts the
 * request and OnSupport receives the answer.
 */
package com.game.new3699game.utils;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

/** 通过移动安全联盟的设备标识服务读取 OAID，结果交给 AppIdsUpdater */
public class OaidHelper implements IIdentifierListener {

    public interface AppIdsUpdater {
        void onIdsValid(String ids);

        void onOaIdValid(String id);
    }

    private final AppIdsUpdater updater;

    public OaidHelper(AppIdsUpdater updater) {
        this.updater = updater;
    }

    public void getOaid(Context context) {
        // Registers this object as the listener, so the result arrives through OnSupport rather
        // than as a return value.
        MdidSdkHelper.InitSdk(context, true, this);
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier supplier) {
        // An unsupported device and a null supplier both yield an empty string, so the updater is
        // called either way and must accept "".
        String oaid = isSupport && supplier != null ? supplier.getOAID() : "";
        updater.onIdsValid("OAID:" + oaid);
        updater.onOaIdValid(oaid);
    }
}
