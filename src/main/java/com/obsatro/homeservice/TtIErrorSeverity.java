package com.obsatro.homeservice;

/**
 * Enumeration defining the error severity
 */

public enum  TtIErrorSeverity
{
    /**
     * Ordinals rise from IGNORE to FATAL, and compareTo follows this order.
     */
    KSEVERITYIGNORE,
    KSEVERITYINFORMATION,
    KSEVERITYWARNING,
    KSEVERITYRESUMABLE,
    KSEVERITYFATAL
}
