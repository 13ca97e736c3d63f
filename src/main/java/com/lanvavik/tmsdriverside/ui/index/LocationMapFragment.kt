/*
 * Shows the selected waybill's route points on a map. onCreateView inflates the layout, creates
 * the MapView and takes its AMap, requests both location permissions, and adds a marker and a
 * circle for each point that has coordinates. The permission callback then turns on the location
 * dot and sets the zoom, so aMap must be assigned before launch is called. The waybill is read
 * once from the activity-scoped IndexViewModel, so later changes to it are not drawn. The
 * lifecycle overrides forward each event to the MapView.
 */
package com.lanvavik.tmsdriverside.ui.index

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.lanvavik.tmsdriverside.databinding.FragmentLocationMapBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocationMapFragment : Hilt_LocationMapFragment(){
    private lateinit var binding: FragmentLocationMapBinding
    /**
     * Scoped to the host activity, so this fragment sees the same selectedWayBill as other
     * fragments of that activity.
     */
    private val indexViewModel: IndexViewModel by activityViewModels()
    /**
     * Null until onCreateView takes it from the MapView; every use goes through ?. so calls are
     * skipped while it is null.
     */
    private var aMap: AMap? = null
    private var mMapView: MapView? = null

    /**
     * Lazy, so registration first happens in onCreateView, while the fragment is still in the
     * CREATED state where registering is allowed.
     */
    val permission: ActivityResultLauncher<Array<String>> by lazy {
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            // A permission missing from the result is not treated as denied
            val areGranted = permissions[Manifest.permission.ACCESS_COARSE_LOCATION] != false &&
                    permissions[Manifest.permission.ACCESS_FINE_LOCATION] != false
            // Coarse granted but fine denied gives false, so only the toast is shown and no
            // location dot appears.
            if (areGranted) {
                aMap?.uiSettings?.isZoomControlsEnabled = false
                val myLocationStyle = MyLocationStyle()
                myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)//定位一次，且将视角移动到地图中心点。
                myLocationStyle.radiusFillColor(Color.TRANSPARENT)
                myLocationStyle.strokeColor(Color.TRANSPARENT)
                aMap?.setMyLocationStyle(myLocationStyle)// 设置定位蓝点的Style
                aMap?.isMyLocationEnabled = true// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
                // Runs only when both permissions are granted, so after a denial the map keeps its
                // default zoom.
                aMap?.moveCamera(CameraUpdateFactory.zoomTo(13F))
            } else {
                Toast.makeText(requireContext(), "请授予定位权限", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = FragmentLocationMapBinding.inflate(inflater, container, false)
        // Privacy consent is reported before the MapView is created below.
        MapsInitializer.updatePrivacyShow(context, true, true);
        MapsInitializer.updatePrivacyAgree(context, true);
        mMapView = binding.mapView
        mMapView?.onCreate(savedInstanceState)
        if (aMap == null) {
            aMap = mMapView?.map
        }
        // Requested each time the view is created; the callback decides whether location is turned
        // on.
        permission.launch(
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
            )
        )
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        val selectedWayBill = indexViewModel.selectedWayBill.value
        // Routes without both latitude and longitude are skipped; each point with both gets a
        // marker titled with its pointName and a circle built from its pointRadius.
        selectedWayBill?.waybillRoutes?.forEach {
            if (it?.pointLat != null && it.pointLon != null) {
                aMap?.addMarker(MarkerOptions().title(it.pointName).position(LatLng(it.pointLat!!, it.pointLon!!)))
                aMap?.addCircle(it.pointRadius?.let { radius ->
                    CircleOptions().center(LatLng(it.pointLat!!, it.pointLon!!))
                        .radius(radius) // 单位米
                        .fillColor(Color.argb(50, 135, 206, 250)) // 半透明蓝色
                        .strokeWidth(0f) // 边框宽度
                })
            }
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        mMapView?.onDestroy();
    }

    override fun onResume() {
        super.onResume();
        mMapView?.onResume();
    }

    override fun onPause() {
        super.onPause();
        mMapView?.onPause();
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState);
        mMapView?.onSaveInstanceState(outState);
    }

}
