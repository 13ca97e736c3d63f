// Stand-in for AMap's MyLocationStyle (native renderer not available): how the my-location dot behaves and looks.
package com.amap.api.maps.model;

public final class MyLocationStyle {
    public static final int LOCATION_TYPE_LOCATE = 1;
    private int myLocationType;
    private int radiusFillColor;
    private int strokeColor;

    public MyLocationStyle myLocationType(int type) { myLocationType = type; return this; }

    public MyLocationStyle radiusFillColor(int color) { radiusFillColor = color; return this; }

    public MyLocationStyle strokeColor(int color) { strokeColor = color; return this; }

    public int getMyLocationType() { return myLocationType; }

    public int getRadiusFillColor() { return radiusFillColor; }

    public int getStrokeColor() { return strokeColor; }
}
