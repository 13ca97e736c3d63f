// Stand-in for AMap's CameraUpdateFactory (native renderer not available): builds camera changes.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {}

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate() {
            @Override CameraPosition apply(CameraPosition current) { return new CameraPosition(current.target, zoom); }
        };
    }
}
