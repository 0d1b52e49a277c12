package com.obsatro.homeservice;

public enum TtIDeviceItemLocationType {
    /**
     * Item on a hard disk
     */
    KLOCATIONHARDDISK,
    /**
     * Item directly on the device
     */
    KLOCATIONDEVICE,
    /**
     * Item on media
     */
    KLOCATIONMEDIA,
    /**
     * Item on a pseudo device
     */
    KLOCATIONPSEUDODEVICE,
    /**
     * Not one of the four documented locations; code switching on the value should still handle
     * it.
     */
    KLOCATION_CEIL
}
