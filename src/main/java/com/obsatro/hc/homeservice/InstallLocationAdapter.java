/*
 * Extends GridPane but adds no children or layout of its own; it only keeps the install location
 * and a DeviceItemList built once in the constructor from that location's device nav items.
 */
package com.obsatro.hc.homeservice;

import com.obsatro.homeservice.TtIInstallLocation;

import javafx.scene.layout.GridPane;

// Wraps an install location together with its device navigation item list.
public class InstallLocationAdapter extends GridPane {
	TtIInstallLocation installLocation;
	DeviceItemList deviceNavItems;

	public TtIInstallLocation GetInstallLocation() {
		return installLocation;
	}

	public DeviceItemList GetDeviceNavItemList() {
		return deviceNavItems;
	}

	public InstallLocationAdapter(TtIInstallLocation aInstallLocation) {
		installLocation = aInstallLocation;
		deviceNavItems = new DeviceItemList(aInstallLocation.getDeviceNavItems());
	}
}
