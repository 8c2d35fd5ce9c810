package com.ti.eps.device;

/**
 * Device settings that start from those of a known device.
 */
public class CustomDeviceSettings extends DeviceSettings {

	public CustomDeviceSettings(DeviceSettings settings) {

	}
}
