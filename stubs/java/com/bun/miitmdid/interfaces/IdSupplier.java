package com.bun.miitmdid.interfaces;

/** Stand-in for the MSA OAID service's id supplier (the device service is not rebuilt here). */
public interface IdSupplier {
    String getOAID();
}
