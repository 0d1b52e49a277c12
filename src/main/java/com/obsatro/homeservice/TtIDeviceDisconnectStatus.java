package com.obsatro.homeservice;

public enum TtIDeviceDisconnectStatus {
    /**
     * A non fatal exception has occurred, just connect again
     */
    KDISCONNECTREBOOT,
    /**
     * The device is now unmounted
     */
    KDISCONNECTUNMOUNT,
    /**
     * A fatal exception has occurred we are not sure the device has been unmounted
     */
    KDISCONNECTFAIL,
    /**
     * Not one of the three documented disconnect outcomes; code handling results should still
     * account for it.
     */
    KDISCONNECT_CEIL
}
