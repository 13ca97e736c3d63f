/*
 * Opens a check-in waybill's detail, taps its watch-location link and checks the map screen it
 * leads to. The device is placed before the task list opens, so its position is already set when
 * the map screen starts. All map checks run only after my-location is on.
 */
package com.lanvavik.tmsdriverside.index

import android.graphics.Color
import com.amap.api.maps.model.MyLocationStyle
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.databinding.FragmentLocationMapBinding
import com.lanvavik.tmsdriverside.databinding.FragmentTaskDetailBinding
import com.lanvavik.tmsdriverside.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The route points of a check-in waybill on the map, with their fences and my location. */
@RunWith(RobolectricTestRunner::class)
class MapTest {

    @After
    fun stop() = stopServers()

    @Test
    fun showsRoutePointsFencesAndMyLocation() {
        signedInServer()
        placeDevice(31.1885, 121.4372)
        val activity = openTasks(1)
        activity.openDetail(1, "YD2026120010")
        activity.bound<FragmentTaskDetailBinding>().mtvWatchLocation.performClick()
        activity.waitFor(R.id.fragment_location_map)
        val map = activity.bound<FragmentLocationMapBinding>().mapView.map
        // The checks below read the map without waiting, so they rely on this wait for my-location
        // to come on first.
        assertTrue(idleUntil { map.isMyLocationEnabled })
        assertEquals(listOf("张江仓", "徐汇门店", "静安门店"), map.mapScreenMarkers.map { it.title })
        assertEquals(31.1880, map.mapScreenMarkers[1].position.latitude, 1e-9)
        // Three markers are expected but only two fence circles, with radii in metres as AMap
        // circles use.
        assertEquals(listOf(500.0, 300.0), map.circles.map { it.radius })
        assertEquals(Color.argb(50, 135, 206, 250), map.circles[0].fillColor)
        assertEquals(MyLocationStyle.LOCATION_TYPE_LOCATE, map.myLocationStyle.myLocationType)
        // The camera centres on the placed device latitude, which differs from the second
        // marker's.
        assertEquals(31.1885, map.cameraPosition.target.latitude, 1e-9)
        assertEquals(13f, map.cameraPosition.zoom)
    }
}
