/*
 * Four resume choices that an error callback can return.
 */
package com.obsatro.homeservice;

public enum TtIResumeAction {
    KRESUMEABORT,
    KRESUMESKIP,
    KRESUMERETRY,
    KRESUME_CIEL
}
