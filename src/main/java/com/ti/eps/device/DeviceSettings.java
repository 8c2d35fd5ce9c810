package com.ti.eps.device;

/**
 * The settings of one device.
 */
public class DeviceSettings {
}
