/*
 * Carries a device's identity, firmware, locale, storage and map settings as plain text, with a
 * toString that prints every field. Each accessor pair reads or writes one field directly, with no
 * validation or conversion, and every field starts as null. Three fields, Language, Country and
 * ClientVersion, are declared with a capital first letter, while their accessors use the usual
 * getLanguage, getCountry and getClientVersion names.
 */
package com.obsatro.hc.dto;

public class DeviceDetailsTO {

	private String deviceCode;
	private String deviceSerial;
	private String deviceModel;
	private String deviceNavcoreVersion;
	private String deviceNavcoreBuild;
	private String publicBeta;
	private String safetyCamera;
	private String deviceCapabilities;
	private String deviceParameters;
	/**
	 * Language and userLanguage are two separate fields; setting one leaves the other unchanged.
	 */
	private String Language;
	private String Country;
	private String userLanguage;
	private String sdCardID;
	private String activeMap;
	private String storageMedium;
	private String driveVol;
	private String deviceFamily;
	/**
	 * ClientVersion is declared last, yet its accessors sit between Country's and userLanguage's;
	 * toString still prints it last.
	 */
	private String ClientVersion;

	public String getDeviceCode() {
		return deviceCode;
	}

	public void setDeviceCode(String deviceCode) {
		this.deviceCode = deviceCode;
	}

	public String getDeviceSerial() {
		return deviceSerial;
	}

	public void setDeviceSerial(String deviceSerial) {
		this.deviceSerial = deviceSerial;
	}

	public String getDeviceModel() {
		return deviceModel;
	}

	public void setDeviceModel(String deviceModel) {
		this.deviceModel = deviceModel;
	}

	public String getDeviceNavcoreVersion() {
		return deviceNavcoreVersion;
	}

	public void setDeviceNavcoreVersion(String deviceNavcoreVersion) {
		this.deviceNavcoreVersion = deviceNavcoreVersion;
	}

	public String getDeviceNavcoreBuild() {
		return deviceNavcoreBuild;
	}

	public void setDeviceNavcoreBuild(String deviceNavcoreBuild) {
		this.deviceNavcoreBuild = deviceNavcoreBuild;
	}

	public String getPublicBeta() {
		return publicBeta;
	}

	public void setPublicBeta(String publicBeta) {
		this.publicBeta = publicBeta;
	}

	public String getSafetyCamera() {
		return safetyCamera;
	}

	public void setSafetyCamera(String safetyCamera) {
		this.safetyCamera = safetyCamera;
	}

	public String getDeviceCapabilities() {
		return deviceCapabilities;
	}

	public void setDeviceCapabilities(String deviceCapabilities) {
		this.deviceCapabilities = deviceCapabilities;
	}

	public String getDeviceParameters() {
		return deviceParameters;
	}

	public void setDeviceParameters(String deviceParameters) {
		this.deviceParameters = deviceParameters;
	}

	public String getLanguage() {
		return Language;
	}

	/**
	 * The parameter differs from the field only in the case of its first letter, so the bare
	 * assignment writes the field without needing this.
	 */
	public void setLanguage(String language) {
		Language = language;
	}

	public String getCountry() {
		return Country;
	}

	public void setCountry(String country) {
		Country = country;
	}

	public String getClientVersion() {
		return ClientVersion;
	}

	public void setClientVersion(String clientVersion) {
		this.ClientVersion = clientVersion;
	}

	public String getUserLanguage() {
		return userLanguage;
	}

	public void setUserLanguage(String userLanguage) {
		this.userLanguage = userLanguage;
	}

	public String getSdCardID() {
		return sdCardID;
	}

	public void setSdCardID(String sdCardID) {
		this.sdCardID = sdCardID;
	}

	public String getActiveMap() {
		return activeMap;
	}

	public void setActiveMap(String activeMap) {
		this.activeMap = activeMap;
	}

	public String getStorageMedium() {
		return storageMedium;
	}

	public void setStorageMedium(String storageMedium) {
		this.storageMedium = storageMedium;
	}

	public String getDriveVol() {
		return driveVol;
	}

	public void setDriveVol(String driveVol) {
		this.driveVol = driveVol;
	}

	public String getDeviceFamily() {
		return deviceFamily;
	}

	public void setDeviceFamily(String deviceFamily) {
		this.deviceFamily = deviceFamily;
	}

	@Override
	public String toString() {
		// Concatenates all eighteen fields in declaration order as name=value pairs between
		// "DeviceDetailsTO [" and "]". A null field prints as null: an object with only deviceCode
		// "A1" set yields "DeviceDetailsTO [deviceCode=A1, deviceSerial=null, ...". Every value,
		// serial included, appears in the output.
		return "DeviceDetailsTO [deviceCode=" + deviceCode + ", deviceSerial=" + deviceSerial + ", deviceModel=" + deviceModel
				+ ", deviceNavcoreVersion=" + deviceNavcoreVersion + ", deviceNavcoreBuild=" + deviceNavcoreBuild + ", publicBeta="
				+ publicBeta + ", safetyCamera=" + safetyCamera + ", deviceCapabilities=" + deviceCapabilities + ", deviceParameters="
				+ deviceParameters + ", Language=" + Language + ", Country=" + Country + ", userLanguage=" + userLanguage + ", sdCardID="
				+ sdCardID + ", activeMap=" + activeMap + ", storageMedium=" + storageMedium + ", driveVol=" + driveVol + ", deviceFamily="
				+ deviceFamily + ", ClientVersion=" + ClientVersion + "]";
	}

}
