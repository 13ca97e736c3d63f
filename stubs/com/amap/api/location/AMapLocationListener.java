// Stand-in for AMap's location listener (the fix comes from a device): receives each fix or error.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
