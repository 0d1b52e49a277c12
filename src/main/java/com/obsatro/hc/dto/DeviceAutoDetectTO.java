/*
 * Holds one text auto-detect status, set and read through its plain accessor pair.
 */
package com.obsatro.hc.dto;

public class DeviceAutoDetectTO {

	private String autoDetectStatus; 
	
	public String getAutoDetectStatus() {
		return autoDetectStatus;
	}

	public void setAutoDetectStatus(String autoDetectStatus) {
		this.autoDetectStatus = autoDetectStatus;
	} 

}
