// Stand-in for AMap's AMapLocation (the fix comes from a device): a platform fix with the SDK's error code, info and address.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    public static final int ERROR_CODE_FAILURE_LOCATION = 13;
    public static final int ERROR_CODE_FAILURE_MOCK = 15;
    int errorCode = LOCATION_SUCCESS;
    String errorInfo = "success";
    String address = "";

    AMapLocation(Location fix) { super(fix); }

    AMapLocation(int errorCode, String errorInfo) {
        super("lbs");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() { return errorCode; }

    public String getErrorInfo() { return errorInfo; }

    public String getAddress() { return address; }
}
