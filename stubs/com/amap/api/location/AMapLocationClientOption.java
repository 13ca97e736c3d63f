// Stand-in for AMap's location options (the fix comes from a device): the settings the client reads.
package com.amap.api.location;

public class AMapLocationClientOption {
    /**
     * Only Hight_Accuracy exists here, while AMap's enum also has Battery_Saving and
     * Device_Sensors.
     */
    public enum AMapLocationMode { Hight_Accuracy }

    /**
     * Only SignIn exists here, while AMap also defines Transport and Sport.
     */
    public enum AMapLocationPurpose { SignIn }

    private boolean needAddress = true;
    private boolean onceLocation;
    private boolean locationCacheEnable = true;
    private boolean mockEnable = true;
    private long interval = 2000;
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private AMapLocationPurpose locationPurpose;

    public boolean isNeedAddress() { return needAddress; }

    public void setNeedAddress(boolean needAddress) { this.needAddress = needAddress; }

    public boolean isOnceLocation() { return onceLocation; }

    public void setOnceLocation(boolean onceLocation) { this.onceLocation = onceLocation; }

    public boolean isLocationCacheEnable() { return locationCacheEnable; }

    public void setLocationCacheEnable(boolean enable) { locationCacheEnable = enable; }

    public boolean isMockEnable() { return mockEnable; }

    public void setMockEnable(boolean enable) { mockEnable = enable; }

    public long getInterval() { return interval; }

    public void setInterval(long interval) { this.interval = interval; }

    public AMapLocationMode getLocationMode() { return locationMode; }

    public void setLocationMode(AMapLocationMode mode) { locationMode = mode; }

    public AMapLocationPurpose getLocationPurpose() { return locationPurpose; }

    public void setLocationPurpose(AMapLocationPurpose purpose) { locationPurpose = purpose; }
}
