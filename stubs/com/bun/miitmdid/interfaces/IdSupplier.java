// Stand-in for the MSA device-id SDK (com.bun.miitmdid.interfaces.IdSupplier): the device's advertising ids.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();

    String getVAID();

    String getAAID();
}
