// Stand-in for AMap's Circle (native renderer not available): a circle kept by the map.
package com.amap.api.maps.model;

public final class Circle {
    private final CircleOptions options;

    public Circle(CircleOptions options) { this.options = options; }

    public LatLng getCenter() { return options.getCenter(); }

    public double getRadius() { return options.getRadius(); }

    public int getFillColor() { return options.getFillColor(); }

    public float getStrokeWidth() { return options.getStrokeWidth(); }
}
