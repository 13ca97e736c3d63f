// Stand-in for AMap's AMapLocationClient (the fix comes from a device): each fix is the platform LocationManager's last known one (GPS, then network); the address is the fix's extra "address", else the platform Geocoder's first line.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import java.io.IOException;
import java.util.List;

public class AMapLocationClient {
    private static boolean privacyShown, privacyAgreed;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable locate = this::locate;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) { privacyShown = isContains && isShow; }

    public static void updatePrivacyAgree(Context context, boolean isAgree) { privacyAgreed = isAgree; }

    public AMapLocationClient(Context context) throws Exception {
        if (!privacyShown || !privacyAgreed) throw new Exception("AMapLocationClient: privacy not shown or not agreed");
        this.context = context;
    }

    public void setLocationOption(AMapLocationClientOption option) { this.option = option; }

    public void setLocationListener(AMapLocationListener listener) { this.listener = listener; }

    public void startLocation() {
        started = true;
        handler.removeCallbacks(locate);
        handler.post(locate);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void locate() {
        if (!started || listener == null) return;
        if (option.isOnceLocation()) started = false;
        else handler.postDelayed(locate, option.getInterval());
        listener.onLocationChanged(fix());
    }

    /**
     * Reads only the platform's last known fix, so no new position is requested and the result can
     * be stale or missing, unlike AMap's client, which runs its own positioning.
     */
    private AMapLocation fix() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限");
        }
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (last == null && lm.isProviderEnabled(provider)) last = lm.getLastKnownLocation(provider);
        }
        if (last == null) return new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "定位失败，未获得位置");
        if (!option.isMockEnable() && last.isFromMockProvider()) return new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_MOCK, "模拟位置");
        AMapLocation result = new AMapLocation(last);
        // The address comes from a fix extra or the platform Geocoder rather than AMap's reverse
        // geocoding, and is empty when neither gives one.
        if (option.isNeedAddress()) result.address = address(last);
        return result;
    }

    private String address(Location fix) {
        if (fix.getExtras() != null && fix.getExtras().getString("address") != null) return fix.getExtras().getString("address");
        try {
            List<Address> found = new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            if (found != null && !found.isEmpty() && found.get(0).getMaxAddressLineIndex() >= 0) return found.get(0).getAddressLine(0);
        } catch (IOException e) {
            return "";
        }
        return "";
    }
}
