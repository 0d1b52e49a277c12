/*
 * Pairs one device with an InstallLocationList built once in the constructor from that device's
 * install locations; the getters return those stored references.
 */
package com.obsatro.hc.homeservice;

import com.obsatro.homeservice.TtIDevice;

public class DeviceAdapter {
	TtIDevice device;
	InstallLocationList installLocationList;
	
	public TtIDevice getDevice()
	{
		return device;
	}
	
	public InstallLocationList getInstallLocationList()
	{
		return installLocationList;
	}
	
	public DeviceAdapter(TtIDevice aDevice)
	{
		device = aDevice;
		installLocationList = new InstallLocationList(device.getInstallLocations());
	}
}
