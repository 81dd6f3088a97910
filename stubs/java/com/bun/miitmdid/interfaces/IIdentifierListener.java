package com.bun.miitmdid.interfaces;

/** Stand-in for the MSA OAID service's listener (the device service is not rebuilt here). */
public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
