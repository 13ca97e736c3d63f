// Stand-in for AMap's MapView (served 3dmap lacks the privacy calls; native renderer): plain map view keeping markers, circles, camera.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private AMap map;

    public MapView(Context context) { super(context); }
    public MapView(Context context, AttributeSet attrs) { super(context, attrs); }
    public MapView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public AMap getMap() {
        if (map == null) map = new AMap(getContext());
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("amap_zoom")) {
            getMap().restore(savedInstanceState.getDouble("amap_lat"), savedInstanceState.getDouble("amap_lng"), savedInstanceState.getFloat("amap_zoom"));
        }
    }

    /**
     * Empty here, while AMap's MapView resumes and pauses its map rendering in these calls.
     */
    public void onResume() {}

    public void onPause() {}

    public void onSaveInstanceState(Bundle outState) {
        if (map == null) return;
        outState.putDouble("amap_lat", map.getCameraPosition().target.latitude);
        outState.putDouble("amap_lng", map.getCameraPosition().target.longitude);
        outState.putFloat("amap_zoom", map.getCameraPosition().zoom);
    }

    public void onDestroy() {
        if (map != null) map.clear();
        map = null;
    }
}
