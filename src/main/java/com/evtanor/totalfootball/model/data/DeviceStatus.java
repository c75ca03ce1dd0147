package com.evtanor.totalfootball.model.data;

/**
 * The backend's answer to a device registration; the app only checks that the call succeeded.
 */
public class DeviceStatus {
}
