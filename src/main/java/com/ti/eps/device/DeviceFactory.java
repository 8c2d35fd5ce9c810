package com.ti.eps.device;

/**
 * Gives the settings of the known devices by number.
 */
public class DeviceFactory {

	private static final DeviceSettings[] DEVICES = { new DeviceSettings() };

	private DeviceFactory() {

	}

	public static DeviceSettings getDeviceSettings(int device) {
		return DEVICES[device];
	}
}
