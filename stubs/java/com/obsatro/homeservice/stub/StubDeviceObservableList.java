// Stand-in for the native HomeService library: the connected devices, changed by StubHomeService.processEvents.
package com.obsatro.homeservice.stub;

import com.obsatro.homeservice.TtIDevice;
import com.obsatro.homeservice.TtIDeviceCollectionObserver;
import com.obsatro.homeservice.TtIDeviceList;
import com.obsatro.homeservice.TtIDeviceObservableList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final class StubDeviceObservableList extends TtIDeviceObservableList
{
    private final List<StubDevice> devices = new CopyOnWriteArrayList<>();
    private final List<TtIDeviceCollectionObserver> observers = new CopyOnWriteArrayList<>();

    @Override
    public void addObserver(TtIDeviceCollectionObserver observer)
    {
        observers.add(observer);
    }

    @Override
    public void removeObserver(TtIDeviceCollectionObserver observer)
    {
        observers.remove(observer);
    }

    @Override
    public TtIDeviceList getDeviceList()
    {
        return new TtIDeviceList(new ArrayList<TtIDevice>(devices));
    }

    StubDevice find(String serial)
    {
        return devices.stream().filter(device -> device.getSerial().equals(serial)).findFirst().orElseThrow();
    }

    void add(StubDevice device)
    {
        devices.add(device);
        observers.forEach(observer -> observer.added(device));
    }

    void remove(String serial)
    {
        StubDevice device = find(serial);
        devices.remove(device);
        observers.forEach(observer -> observer.removed(device));
    }
}
