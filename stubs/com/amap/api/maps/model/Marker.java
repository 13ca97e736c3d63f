// Stand-in for AMap's Marker (native renderer not available): a marker kept by the map.
package com.amap.api.maps.model;

public final class Marker {
    private final MarkerOptions options;

    public Marker(MarkerOptions options) { this.options = options; }

    public String getTitle() { return options.getTitle(); }

    public LatLng getPosition() { return options.getPosition(); }
}
