/*
 * Passed to TtIHomeService.init as its errorListener; subclasses receive each TtIError through
 * onError.
 */
package com.obsatro.homeservice;

public abstract class TtIGeneralErrorListener
{
    public abstract void onError(TtIError error);
}
