package com.obsatro.homeservice;

/**
 * This type has no native proxy. Java code implements it and passes it as eventListener to
 * TtIHomeService.init.
 */
public abstract class TtIHomeServiceEventListener
{
    /**
     * Takes no arguments, so it carries only the fact that events are pending.
     */
    public abstract void eventsPendingForProcessing();
}
