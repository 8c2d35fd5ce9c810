package com.ti.eps.awt.imageEditor;

import java.awt.Container;

/**
 * Shows an image editor document as it would look on a device.
 */
public class DeviceView {

	private DeviceImageView deviceImageView;

	public DeviceView(Container parent, ImageEditorDocument document, DeviceViewSettings settings) {
		deviceImageView = new DeviceImageView(document);
	}

	public DeviceImageView getDeviceImageView() {
		return deviceImageView;
	}
}
