// Stand-in for the native HomeService library: a device's install locations, changed by StubHomeService.processEvents.
package com.obsatro.homeservice.stub;

import com.obsatro.homeservice.TtIInstallLocation;
import com.obsatro.homeservice.TtIInstallLocationCollectionObserver;
import com.obsatro.homeservice.TtIInstallLocationList;
import com.obsatro.homeservice.TtIInstallLocationObservableList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final class StubInstallLocationObservableList extends TtIInstallLocationObservableList
{
    private final List<TtIInstallLocation> locations = new CopyOnWriteArrayList<>();
    private final List<TtIInstallLocationCollectionObserver> observers = new CopyOnWriteArrayList<>();

    @Override
    public void addObserver(TtIInstallLocationCollectionObserver observer)
    {
        observers.add(observer);
    }

    @Override
    public void removeObserver(TtIInstallLocationCollectionObserver observer)
    {
        observers.remove(observer);
    }

    @Override
    public TtIInstallLocationList getInstallLocationList()
    {
        return new TtIInstallLocationList(new ArrayList<>(locations));
    }

    void add(String installPath)
    {
        TtIInstallLocation location = new StubInstallLocation(installPath);
        locations.add(location);
        observers.forEach(observer -> observer.added(location));
    }

    void remove(String installPath)
    {
        TtIInstallLocation location = locations.stream()
                .filter(candidate -> candidate.getInstallPath().equals(installPath)).findFirst().orElseThrow();
        locations.remove(location);
        observers.forEach(observer -> observer.removed(location));
    }
}
