/*
 * Four outcomes a rename call can report.
 */
package com.obsatro.homeservice;

public enum TtINavItemRenameResult {
    KRENAMENOTPOSSIBLE,
    KRENAMESUCCEEDED,
    KRENAMEFAILED,
    KRENAMEINVALIDID
}
