package com.obsatro.homeservice;

/**
 * Enumeration defining the error scope
 */

public enum  TtIErrorScope
{
    /**
     * Scope of a TtIError: a file, an item, or an operation.
     */
    KSCOPEFILE,
    KSCOPEITEM,
    KSCOPEOPERATION
}
