// Stand-in for AMap's MarkerOptions (native renderer not available): a marker's title and position.
package com.amap.api.maps.model;

public final class MarkerOptions {
    private String title;
    private LatLng position;

    public MarkerOptions title(String title) { this.title = title; return this; }

    public MarkerOptions position(LatLng position) { this.position = position; return this; }

    public String getTitle() { return title; }

    public LatLng getPosition() { return position; }
}
