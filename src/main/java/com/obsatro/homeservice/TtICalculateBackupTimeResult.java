/*
 * Pairs an estimated backup time in seconds with an error value so that calculateBackUpTime can
 * return both at once; both fields are final and are set only in the constructor.
 */
package com.obsatro.homeservice;

public final class TtICalculateBackupTimeResult {


    final long seconds;
    final TtIError error;

    public TtICalculateBackupTimeResult(
        long seconds,

        TtIError error) {
        this.seconds = seconds;

        this.error = error;
    }

    public long getSeconds() {
        return this.seconds;
    }

    public TtIError getError() {
        return this.error;
    }

    @Override
    public String toString() {
        return "TtICalculateBackupTimeResult{" +
                "seconds=" + seconds + "," +
                "error=" + error +
                "}";
    }

}
