/*
 * Wraps an observable device item list and passes populate requests and item reads straight
 * through to it.
 */
package com.obsatro.hc.homeservice;

import com.obsatro.homeservice.TtIDeviceItem;
import com.obsatro.homeservice.TtIDeviceItemList;
import com.obsatro.homeservice.TtIDeviceItemObservableList;
import com.obsatro.homeservice.TtIScanListener;

import java.util.ArrayList;

public class DeviceItemList {
	TtIDeviceItemObservableList deviceItemList;		
	
	/**
	 * Goes through getDeviceItemList on each call, so it returns whatever item list the wrapped
	 * object holds at that moment rather than one captured at construction.
	 */
	public ArrayList<TtIDeviceItem> getItems()
	{
		return deviceItemList.getDeviceItemList().getItems();
	}
	
	public void populate(TtIScanListener scanListener)
	{
		deviceItemList.populate(scanListener);
	}
	
	public DeviceItemList(TtIDeviceItemObservableList deviceItemObservableList) {
		deviceItemList = deviceItemObservableList;
	}

	public TtIDeviceItemList getItemsList() {
		return deviceItemList.getDeviceItemList();

	}
}
