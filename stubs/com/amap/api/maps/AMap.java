// Stand-in for AMap's map object (native renderer not available): keeps markers, circles, camera and the my-location fix.
package com.amap.api.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import java.util.ArrayList;
import java.util.List;

public class AMap {
    private final Context context;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 10f);
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;
    private Location myLocation;

    AMap(Context context) { this.context = context; }

    public UiSettings getUiSettings() { return uiSettings; }

    public void setMyLocationStyle(MyLocationStyle style) { myLocationStyle = style; }

    public MyLocationStyle getMyLocationStyle() { return myLocationStyle; }

    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        // The fix is read once from the platform's last known location when enabling and is never
        // updated afterwards, unlike AMap, which keeps tracking the device.
        myLocation = enabled ? lastKnownLocation() : null;
        if (myLocation != null && myLocationStyle.getMyLocationType() == MyLocationStyle.LOCATION_TYPE_LOCATE) {
            camera = new CameraPosition(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()), camera.zoom);
        }
    }

    public Location getMyLocation() { return myLocation; }

    public void moveCamera(CameraUpdate update) { camera = update.apply(camera); }

    public CameraPosition getCameraPosition() { return camera; }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    /**
     * Returns every added marker whatever the camera shows, where AMap returns only those on
     * screen.
     */
    public List<Marker> getMapScreenMarkers() { return new ArrayList<>(markers); }

    public Circle addCircle(CircleOptions options) {
        if (options == null) return null;
        Circle circle = new Circle(options);
        circles.add(circle);
        return circle;
    }

    public List<Circle> getCircles() { return new ArrayList<>(circles); }

    public void clear() {
        markers.clear();
        circles.clear();
    }

    void restore(double lat, double lng, float zoom) { camera = new CameraPosition(new LatLng(lat, lng), zoom); }

    private Location lastKnownLocation() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) return null;
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location l = lm.isProviderEnabled(provider) ? lm.getLastKnownLocation(provider) : null;
            if (l != null) return l;
        }
        return null;
    }
}
