/*
 * Groups parameter objects into one list value for passing and printing.
 */
package com.obsatro.homeservice;

import java.util.ArrayList;

public final class TtIParameterList {
    final ArrayList<TtIParameter> parameters;

    public TtIParameterList(
            ArrayList<TtIParameter> parameters) {
        // Holds the caller's list by reference without a defensive copy; a null list is stored and
        // printed as null.
        this.parameters = parameters;
    }

    public ArrayList<TtIParameter> getParameters() {
        return parameters;
    }

    @Override
    public String toString() {
        return "TtIParameterList{" +
                "parameters=" + parameters +
                "}";
    }
}
