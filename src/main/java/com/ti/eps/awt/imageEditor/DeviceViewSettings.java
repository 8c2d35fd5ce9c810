package com.ti.eps.awt.imageEditor;

import com.ti.eps.device.CustomDeviceSettings;

/**
 * The settings of a device view.
 */
public class DeviceViewSettings {

	public DeviceViewSettings(CustomDeviceSettings settings) {

	}
}
