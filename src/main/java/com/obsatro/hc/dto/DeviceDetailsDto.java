/*
 * Carries a flat set of device, application, map, vehicle and storage attributes between layers,
 * and does nothing beyond storing and returning values. Most values are text, including the free
 * and total space values, so callers parse them themselves; a few numeric ones are longs. Each
 * accessor pair reads or writes one field directly. There is no validation or copying, and fields
 * default to Java's null for String and 0 for long.
 */
package com.obsatro.hc.dto;

public class DeviceDetailsDto {

	/**
	 * The fields from here down to familyName are private Strings reached only through the
	 * accessors below. Each is null until its setter runs, and setters store null or empty text
	 * unchanged.
	 */
	private String deviceName;
	private String deviceVersionHW;
	private String deviceSerialNumber;
	private String deviceUniqueID;

	private String applicationVersionVersionNumber;
	private String applicationVersion;
	private String userLanguage;
	private String currentColorSchemeCustom;
	private String currentMap;
	private String currentMapVersion;
	private String currentHomeLocation;
	private String traffic;
	/**
	 * valueRatio is kept as text, so no division or numeric check happens here; a caller wanting a
	 * number must parse it and handle malformed text.
	 */
	private String valueRatio;
	private String features;
	private String unsupportedFeatures;
	private String characterSet;
	private String vehicleBrand;
	private String vehicleModel;
	private String vehicleOptions;
	/**
	 * Free and total space are Strings, so comparing them as text gives the wrong order:
	 * "900".compareTo("1000") is positive, which puts 900 after 1000. Parse them before any
	 * comparison or arithmetic.
	 */
	private String freeSpaceEMMC;
	private String totalSpaceEMMC;
	/**
	 * europe is a String rather than a boolean and stores whatever text is set.
	 */
	private String europe;
	/**
	 * The accessors for this field are getuSBDevice and setuSBDevice, which match the field's
	 * spelling letter for letter, so bean-style property lookups see the name uSBDevice.
	 */
	private String uSBDevice;

	private String userName;
	private String familyName;

	/**
	 * modelIDNavCore is a private long that starts at 0, so an unset value and an explicit 0 look
	 * the same to readers.
	 */
	private long modelIDNavCore;
	/**
	 * From here on the fields are public, so code can read or write them directly as well as
	 * through the getters and setters; both routes touch the same storage.
	 */
	public long screenWidth;
	public long screenHeight;
	public String versionNavCore;
	public String buildNumberNavCore;
	public String latestMapGuarantee;
	/**
	 * itemSizeOnDevice is a long, unlike the String space fields above, and stays 0 until set.
	 */
	public long itemSizeOnDevice;
	
	
	public String getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public String getDeviceVersionHW() {
		return deviceVersionHW;
	}

	public void setDeviceVersionHW(String deviceVersionHW) {
		this.deviceVersionHW = deviceVersionHW;
	}

	public String getDeviceSerialNumber() {
		return deviceSerialNumber;
	}

	public void setDeviceSerialNumber(String deviceSerialNumber) {
		this.deviceSerialNumber = deviceSerialNumber;
	}

	public String getDeviceUniqueID() {
		return deviceUniqueID;
	}

	public void setDeviceUniqueID(String deviceUniqueID) {
		this.deviceUniqueID = deviceUniqueID;
	}

	public String getApplicationVersionVersionNumber() {
		return applicationVersionVersionNumber;
	}

	public void setApplicationVersionVersionNumber(String applicationVersionVersionNumber) {
		this.applicationVersionVersionNumber = applicationVersionVersionNumber;
	}

	public String getApplicationVersion() {
		return applicationVersion;
	}

	public void setApplicationVersion(String applicationVersion) {
		this.applicationVersion = applicationVersion;
	}

	public String getUserLanguage() {
		return userLanguage;
	}

	public void setUserLanguage(String userLanguage) {
		this.userLanguage = userLanguage;
	}

	public String getCurrentColorSchemeCustom() {
		return currentColorSchemeCustom;
	}

	public void setCurrentColorSchemeCustom(String currentColorSchemeCustom) {
		this.currentColorSchemeCustom = currentColorSchemeCustom;
	}

	public String getCurrentMap() {
		return currentMap;
	}

	public void setCurrentMap(String currentMap) {
		this.currentMap = currentMap;
	}

	public String getCurrentMapVersion() {
		return currentMapVersion;
	}

	public void setCurrentMapVersion(String currentMapVersion) {
		this.currentMapVersion = currentMapVersion;
	}

	public String getCurrentHomeLocation() {
		return currentHomeLocation;
	}

	public void setCurrentHomeLocation(String currentHomeLocation) {
		this.currentHomeLocation = currentHomeLocation;
	}

	public String getTraffic() {
		return traffic;
	}

	public void setTraffic(String traffic) {
		this.traffic = traffic;
	}

	public String getValueRatio() {
		return valueRatio;
	}

	public void setValueRatio(String valueRatio) {
		this.valueRatio = valueRatio;
	}

	public String getFeatures() {
		return features;
	}

	public void setFeatures(String features) {
		this.features = features;
	}

	public String getUnsupportedFeatures() {
		return unsupportedFeatures;
	}

	public void setUnsupportedFeatures(String unsupportedFeatures) {
		this.unsupportedFeatures = unsupportedFeatures;
	}

	public String getCharacterSet() {
		return characterSet;
	}

	public void setCharacterSet(String characterSet) {
		this.characterSet = characterSet;
	}

	public String getVehicleBrand() {
		return vehicleBrand;
	}

	public void setVehicleBrand(String vehicleBrand) {
		this.vehicleBrand = vehicleBrand;
	}

	public String getVehicleModel() {
		return vehicleModel;
	}

	public void setVehicleModel(String vehicleModel) {
		this.vehicleModel = vehicleModel;
	}

	public String getVehicleOptions() {
		return vehicleOptions;
	}

	public void setVehicleOptions(String vehicleOptions) {
		this.vehicleOptions = vehicleOptions;
	}

	public String getFreeSpaceEMMC() {
		return freeSpaceEMMC;
	}

	public void setFreeSpaceEMMC(String freeSpaceEMMC) {
		this.freeSpaceEMMC = freeSpaceEMMC;
	}

	public String getTotalSpaceEMMC() {
		return totalSpaceEMMC;
	}

	public void setTotalSpaceEMMC(String totalSpaceEMMC) {
		this.totalSpaceEMMC = totalSpaceEMMC;
	}

	public String getEurope() {
		return europe;
	}

	public void setEurope(String europe) {
		this.europe = europe;
	}

	public String getuSBDevice() {
		return uSBDevice;
	}

	public void setuSBDevice(String uSBDevice) {
		this.uSBDevice = uSBDevice;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getFamilyName() {
		return familyName;
	}

	public void setFamilyName(String familyName) {
		this.familyName = familyName;
	}

	public long getModelIDNavCore() {
		return modelIDNavCore;
	}

	public void setModelIDNavCore(long modelIDNavCore) {
		this.modelIDNavCore = modelIDNavCore;
	}

	public long getScreenWidth() {
		return screenWidth;
	}

	public void setScreenWidth(long screenWidth) {
		this.screenWidth = screenWidth;
	}

	public long getScreenHeight() {
		return screenHeight;
	}

	public void setScreenHeight(long screenHeight) {
		this.screenHeight = screenHeight;
	}

	public String getVersionNavCore() {
		return versionNavCore;
	}

	public void setVersionNavCore(String versionNavCore) {
		this.versionNavCore = versionNavCore;
	}

	public String getBuildNumberNavCore() {
		return buildNumberNavCore;
	}

	public void setBuildNumberNavCore(String buildNumberNavCore) {
		this.buildNumberNavCore = buildNumberNavCore;
	}

	public String getLatestMapGuarantee() {
		return latestMapGuarantee;
	}

	public void setLatestMapGuarantee(String latestMapGuarantee) {
		this.latestMapGuarantee = latestMapGuarantee;
	}

	public long getItemSizeOnDevice() {
		return itemSizeOnDevice;
	}

	public void setItemSizeOnDevice(long itemSizeOnDevice) {
		this.itemSizeOnDevice = itemSizeOnDevice;
	}

}
