/*
 * Four possible results of an item status query.
 */
package com.obsatro.homeservice;

public enum TtINavItemActiveStatus {
    KACTIVE,
    KINACTIVE,
    KTYPECANNOTBEACTIVE,
    KITEMCANNOTBEACTIVE
}
