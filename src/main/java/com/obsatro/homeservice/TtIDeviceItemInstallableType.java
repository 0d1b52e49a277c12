package com.obsatro.homeservice;

/**
 * KINSTALLABLE is the only success value; each other constant names why installation is refused.
 */
public enum TtIDeviceItemInstallableType {
    /**
     * The item is installable
     */
    KINSTALLABLE,
    /**
     * The item is not a local item
     */
    KNOTALOCALITEM,
    /**
     * Devicetype is not supported for this item
     */
    KDEVICETYPENOTSUPPORTED,
    /**
     * DRM attributes do not match to the device where this product has to be installed
     */
    KDRMDEVICEMISMATCH,
    /**
     * The NavCore version on the device is too low
     */
    KNAVCOREVERSIONTOOLOW,
    /**
     * Not installable for an unspecified reason
     */
    KUNSPECIFIEDREASON
}
