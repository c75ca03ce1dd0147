/*
 * A mutable bean for the device and app details of one registration. Each of its seven String
 * fields has a plain getter and setter with no validation, so a field is null until its setter
 * runs. Setters store whatever they are given, null included, and getters return the stored
 * reference.
 */
package com.evtanor.totalfootball.model.data;

/**
 * The device registration sent to the backend with the push token.
 */
public class DeviceData {

    private String platform;
    private String deviceId;
    private String deviceName;
    private String deviceVersion;
    private String appName;
    private String appVersion;
    private String gcmId;

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getGcmId() {
        return gcmId;
    }

    public void setGcmId(String gcmId) {
        this.gcmId = gcmId;
    }
}
