/*
 * Holds a list of POI subscription objects as one value that can be returned or passed as a unit.
 */
package com.obsatro.homeservice;

import java.util.ArrayList;

public final class TtIMapSharePOISubscriptionList {
    final ArrayList<TtIMapSharePOISubscription> items;

    public TtIMapSharePOISubscriptionList(
            ArrayList<TtIMapSharePOISubscription> items) {
        // Stores the given list by reference, so callers that change it after construction also
        // change what getItems returns; null is accepted.
        this.items = items;
    }

    public ArrayList<TtIMapSharePOISubscription> getItems() {
        return items;
    }

    @Override
    public String toString() {
        return "TtIMapSharePOISubscriptionList{" +
                "items=" + items +
                "}";
    }
}
