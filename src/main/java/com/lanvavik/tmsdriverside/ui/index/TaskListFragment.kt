/*
 * Shows one tab of a paged waybill task list, with the tab chosen by the "position" argument, and
 * lets the driver act on a task. The tab index selects the page counter, LiveData and
 * loading-status flow in the activity-scoped IndexViewModel, and any tap stores the task in its
 * shared selectedWayBill before navigating or acting. For tasks whose dataSource is "2", the
 * option button asks for location permission, then takes a one-shot AMap fix. That fix either
 * checks the start-point geofence (status 20) or builds a check-in point picker from the waybill's
 * routes. Check-in success and status changes reload page 1, and the location client is stopped in
 * onStop and destroyed in onDestroy.
 */
package com.lanvavik.tmsdriverside.ui.index

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.databinding.DialogRoutePointBinding
import com.lanvavik.tmsdriverside.databinding.DialogSampleMessageBinding
import com.lanvavik.tmsdriverside.databinding.EmptyLayoutBinding
import com.lanvavik.tmsdriverside.databinding.FragmentTaskListBinding
import com.lanvavik.tmsdriverside.model.TaskData
import com.lanvavik.tmsdriverside.widgets.CustomLoadMoreView

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class TaskListFragment : Hilt_TaskListFragment() {

    /**
     * Scoped to the host activity, so fragments of that activity share one instance and the same
     * selectedWayBill.
     */
    private val indexViewModel: IndexViewModel by activityViewModels()

    lateinit var binding: FragmentTaskListBinding
    /**
     * Backs the check-in point list; kept as a field and reused, so its selection is cleared each
     * time the dialog is rebuilt.
     */
    val pointAdapter = PointAdapter(R.layout.item_point, arrayListOf())

    /**
     * Created once on first use and reused for every check-in dialog; the transparent background
     * leaves the look to the inflated layout.
     */
    val dialog: AlertDialog by lazy {
        MaterialAlertDialogBuilder(requireContext()).apply {
            setBackground(ContextCompat.getDrawable(requireContext(), android.R.color.transparent))
        }.create()
    }

    /**
     * An instance method, so a caller needs an existing fragment to build another; the tab number
     * is stored under "position", which onCreateView and reRequestData read back.
     */
    fun newInstance(tabNumber: Int): TaskListFragment {
        val fragment = TaskListFragment()
        val bundle = Bundle()
        bundle.putInt("position", tabNumber)
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Null until initPosition first runs; destroyLocation resets both fields so the next call
     * builds a fresh option and client.
     */
    private var mLocationOption: AMapLocationClientOption? = null
    var mlocationClient: AMapLocationClient? = null

    /**
     * Builds the option and client only when they are null, but calls startLocation on every call.
     * The listener is attached once, so it reads selectedWayBill at callback time, not at
     * creation.
     */
    private fun initPosition() {
        if (mLocationOption == null) {
            //初始化定位参数
            mLocationOption = AMapLocationClientOption()
            if (mLocationOption != null) {
                //设置返回地址信息
                mLocationOption!!.isNeedAddress = true
                //初始化为单次定位模式
                mLocationOption!!.isOnceLocation = true
                //设置定位缓存机制，yes表示开启，no表示关闭
                mLocationOption!!.isLocationCacheEnable = true
                //设置定位模式，Hight_Accuracy 高精度定位
                mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            }
        }
        if (null == mlocationClient) {
            // The AMap SDK expects privacy display and consent to be reported before a location
            // client is constructed.
            AMapLocationClient.updatePrivacyShow(requireContext(), true, true)
            AMapLocationClient.updatePrivacyAgree(requireContext(), true)
            //初始化定位
            mlocationClient = AMapLocationClient(requireContext().applicationContext)
            //设置定位回调监听
            mlocationClient!!.setLocationListener { location ->
                //定位回调
                if (location.errorCode == AMapLocation.LOCATION_SUCCESS) {
                    // Status 20 runs the start-point geofence check; every other status goes to
                    // the check-in point picker.
                    if (indexViewModel.selectedWayBill.value?.status == 20) {
                        indexViewModel.selectedWayBill.value?.let {
                            val latPoint = it.startPointLat
                            val lonPoint = it.startPointLon
                            if (latPoint != null && lonPoint != null) {
                                val distance = AMapUtils.calculateLineDistance(
                                    LatLng(location.latitude, location.longitude),
                                    LatLng(latPoint, lonPoint)
                                )
                                // Uses a strict comparison on straight-line metres: with radius
                                // 500, a distance of 320.5 opens the start dialog, while 500 or
                                // more shows the toast. A null radius also shows the toast.
                                if (it.startPointRadius != null && distance < it.startPointRadius!!.toFloat()) {
                                    showStartDialog()
                                }else {
                                    Toast.makeText(requireContext(), "请在运输路线起点开始运输任务！", Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                Toast.makeText(requireContext(), "无法获取起点位置，请联系客服确认运单信息。", Toast.LENGTH_SHORT).show()
                            }
                        }
                    } else {
                        // Observes with the view lifecycle, so every later emission rebuilds and
                        // reshows the picker until the view is destroyed.
                        indexViewModel.getWaybill().observe(viewLifecycleOwner) {
                            // Stops the client as soon as route data arrives, even if the list
                            // turns out empty.
                            mlocationClient?.stopLocation()
                            it?.waybillRoutes?.let { routeList ->
                                if (routeList.isNotEmpty()) {
                                    // An iterator allows removal during the loop; removed routes
                                    // leave the list held by the emitted waybill itself.
                                    val iterator =  routeList.iterator()
                                    while (iterator.hasNext()) {
                                        val route = iterator.next()
                                        // Routes that already have an arrival time cannot be
                                        // checked in again, so they are dropped.
                                        if (route?.arriveTime != null) {
                                            iterator.remove()
                                            continue
                                        }
                                        // Routes without coordinates keep whatever distance value
                                        // they already carry.
                                        if (route?.pointLat != null && route.pointLon != null) {
                                            val distance = AMapUtils.calculateLineDistance(
                                                LatLng(location.latitude, location.longitude),
                                                LatLng(route.pointLat!!, route.pointLon!!)
                                            )
                                            route.distance = distance
                                        }
                                    }
                                    // sortBy with a nullable key puts nulls first, so distances
                                    // 120, null, 40 are ordered null, 40, 120.
                                    if (routeList.size > 1) {
                                        routeList.sortBy { it?.distance }
                                    }
                                    val dialogBinding = DialogRoutePointBinding.inflate(layoutInflater)
                                    // Clears any earlier choice so submit needs a fresh selection
                                    // in this dialog.
                                    pointAdapter.selectedPoint = null
                                    dialogBinding.rvPoints.adapter = pointAdapter
                                    pointAdapter.setList(routeList)
                                    pointAdapter.setOnItemClickListener { adapter, view, position ->
                                        pointAdapter.setSelected(position)
                                    }
                                    dialogBinding.btnCancel.setOnClickListener {
                                        dialog.dismiss()
                                    }
                                    dialogBinding.btnSubmit.setOnClickListener {
                                        if (pointAdapter.selectedPoint == null) {
                                            Toast.makeText(requireContext(), "请选择打卡点", Toast.LENGTH_SHORT).show()
                                            return@setOnClickListener
                                        }
                                        val pointRadius = pointAdapter.getSelectedItem()?.pointRadius
                                        val distance = pointAdapter.getSelectedItem()?.distance
                                        // Returns silently when radius or distance is missing, for
                                        // example on a route that had no coordinates.
                                        if (pointRadius == null || distance == null) return@setOnClickListener
                                        // Unlike the start check, a point exactly on the fence
                                        // passes: radius 200 and distance 200 allows check-in.
                                        if (pointRadius < distance) {
                                            Toast.makeText(requireContext(), "您当前所处位置在选择打卡站点的电子围栏外，无法打卡。", Toast.LENGTH_SHORT).show()
                                            return@setOnClickListener
                                        }
                                        // The result comes back through checkInResultFlow, which
                                        // dismisses this dialog and reloads the list.
                                        pointAdapter.getSelectedItem()?.pointId?.let {
                                            indexViewModel.checkIn(it)
                                        }
                                    }
                                    // AlertDialog installs its own content while it is first
                                    // shown, so the custom view is set after show() to replace it.
                                    dialog.show()
                                    dialog.setContentView(dialogBinding.root)
                                }
                            }
                        }
                    }
                } else {
                    // Covers any failed fix, including denied or unavailable positioning, by
                    // showing the SDK's error text.
                    Toast.makeText(requireContext(), location.errorInfo, Toast.LENGTH_SHORT).show()
                }
            }
            // The option is applied once, when the client is created.
            mlocationClient?.setLocationOption(mLocationOption)
        }
        mlocationClient?.startLocation()//启动定位
    }

    /**
     * Registered as a field initializer because launchers must be registered before the fragment
     * starts. A permission missing from the result map gives null, not false, so it does not block
     * the location request.
     */
    val permission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { r ->
            if (r[Manifest.permission.ACCESS_COARSE_LOCATION] == false || r[Manifest.permission.ACCESS_FINE_LOCATION] == false) {
                Toast.makeText(requireContext(), "请授予定位权限", Toast.LENGTH_SHORT).show()
            } else {
                initPosition()
            }
        }

    /**
     * Resets this tab to page 1 before fetching, so the LiveData observer replaces the list
     * instead of appending to it.
     */
    fun reRequestData() {
        arguments?.getInt("position")?.let { index ->
            indexViewModel.setPageNumber(index, 1)
            indexViewModel.getTaskList(index)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTaskListBinding.inflate(inflater, container, false)
        // Null when arguments are missing; the adapter is then null and the safe calls skip most
        // of the list setup.
        val index = arguments?.getInt("position")
        val adapter =
            arguments?.getInt("position")?.let { TaskListAdapter(it, R.layout.item_task, arrayListOf()) }
        binding.lifecycleOwner = viewLifecycleOwner
        binding.swipeRefreshLayout.setOnRefreshListener {
            reRequestData()
        }
        binding.rvDevices.adapter = adapter
        binding.rvDevices.itemAnimator = null
        binding.rvDevices.setHasFixedSize(true)
        adapter?.setOnItemClickListener { adapter, view, position ->
            val bundle = bundleOf("isOperate" to false)
            // Stored in the shared view model before navigating so the destination can read the
            // same task.
            indexViewModel.selectedWayBill.value = adapter.data[position] as TaskData
            findNavController().navigate(R.id.action_index_to_task_detail, bundle)
        }

        // Only these two child views are routed to the child click listener below.
        adapter?.addChildClickViewIds(R.id.btn_option, R.id.btn_exception_report)
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            indexViewModel.selectedWayBill.value = adapter.data[position] as TaskData
            when (view.id) {
                R.id.btn_option -> {
                    val dataSource =  indexViewModel.selectedWayBill.value?.dataSource
                    // Source "2" always goes through permission and location, whatever the status.
                    if (dataSource == "2") {
                        permission.launch(
                            arrayOf(
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            )
                        )
                    } else {
                        val status = indexViewModel.selectedWayBill.value?.status
                        // Routes by status for other sources; status 1 is split further on
                        // billSourceType, with 2 going to the custom operation screen.
                        when (status) {
                            0 -> {
                                showStartDialog()
                            }
                            10, 40 -> {
                                val bundle = bundleOf("isOperate" to true)
                                findNavController().navigate(R.id.action_index_to_task_detail, bundle)
                            }
                            20 -> {
                                val bundle = bundleOf("isFromTaskDetail" to false)
                                findNavController().navigate(R.id.action_index_to_operate_other, bundle)
                            }
                            30 -> {
                                val bundle = bundleOf("isFromTaskDetail" to false)
                                findNavController().navigate(R.id.action_index_to_operate, bundle)
                            }
                            1 -> {
                                val waybillType = indexViewModel.selectedWayBill.value?.billSourceType
                                if (waybillType == 2) {
                                    val bundle = bundleOf("isFromTaskDetail" to false)
                                    findNavController().navigate(R.id.action_index_to_operate_custom, bundle)
                                } else {
                                    val bundle = bundleOf("isFromTaskDetail" to false)
                                    findNavController().navigate(R.id.action_index_to_operate_other, bundle)
                                }
                            }
                            else -> {
                                Toast.makeText(context, "该任务不能操作", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
                R.id.btn_exception_report -> {
                    findNavController().navigate(R.id.action_index_to_exception_report)
                }
            }
        }
        // Each load-more raises this tab's page number before fetching, so the observer appends
        // the result.
        adapter?.loadMoreModule?.isEnableLoadMore = true
        adapter?.loadMoreModule?.loadMoreView = CustomLoadMoreView()
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            val pageNumber = indexViewModel.getPageNumber(index!!) + 1
            indexViewModel.setPageNumber(index, pageNumber)
            indexViewModel.getTaskList(index)
        }

        // Collected in the view's lifecycle scope, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            indexViewModel.checkInResultFlow.collect {
                if (it) {
                    dialog.dismiss()
                    reRequestData()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            indexViewModel.changeStatusFlow.collect {
                if (it) {
                    reRequestData()
                }
            }
        }

        index?.let {
            indexViewModel.getLiveData(index).observe(viewLifecycleOwner) { data ->
                val isFirstPage = indexViewModel.getPageNumber(index) == 1
                if (isFirstPage) {
                    adapter?.setList(data)
                } else {
                    adapter?.addData(data)
                }
                // A full page of 10 keeps load-more available. A shorter page ends it: page 3
                // returning 4 items appends them and stops paging. false keeps the end footer
                // visible.
                if (data.size == 10) {
                    adapter?.loadMoreModule?.loadMoreComplete()
                } else {
                    adapter?.loadMoreModule?.loadMoreEnd(false)
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                indexViewModel.getLoadingStatusFlow(index).collect { status ->
                    binding.swipeRefreshLayout.isRefreshing = false
                    if (indexViewModel.getPageNumber(index) == 1) {
                        when (status) {
                            // 0 shows the loading layout, 1 shows the type-3 empty layout only
                            // when no items are loaded, and 2 shows the type-2 empty layout. Any
                            // other value only stops the spinner.
                            0 -> {
                                adapter?.isUseEmpty = true
                                adapter?.setEmptyView(R.layout.loading_layout)
                            }
                            1 -> {
                                if (adapter?.data?.isEmpty() == true) {
                                    adapter.isUseEmpty = true
                                    val emptyBinding = EmptyLayoutBinding.inflate(inflater)
                                    emptyBinding.type = 3
                                    adapter.setEmptyView(emptyBinding.root)
                                } else {
                                    adapter?.isUseEmpty = false
                                }
                            }
                            2 -> {
                                adapter?.isUseEmpty = true
                                val emptyBinding = EmptyLayoutBinding.inflate(inflater)
                                emptyBinding.type = 2
                                adapter?.setEmptyView(emptyBinding.root)
                            }
                        }
                    }
                }
            }
        }
        // Posted so the first fetch runs after onCreateView returns and every observer and
        // collector above is registered.
        binding.root.post {
            reRequestData()
        }
        return binding.root
    }


    @SuppressLint("SetTextI18n")
    private fun showStartDialog() {
        // A new local sheet on each call, which shadows the field dialog used for check-in.
        val dialog = BottomSheetDialog(requireContext())
        val dialogBinding = DialogSampleMessageBinding.inflate(layoutInflater)
        // The label depends on dataSource, followed by the selected waybill code.
        dialogBinding.tvMessage.text = (
                if (indexViewModel.selectedWayBill.value?.dataSource == "2") "运单号" else "提货运单号"
                ) + "：${indexViewModel.selectedWayBill.value?.waybillCode}"
        dialogBinding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialogBinding.tvConfirm.setOnClickListener {
            // Confirm hands an empty file list and 1 to the view model's upload, then closes the
            // sheet without waiting for the result.
            indexViewModel.uploadFile(arrayListOf(), 1)
            dialog.dismiss()
        }
        dialog.setContentView(dialogBinding.root)
        dialog.show()
    }

    /**
     * 销毁定位
     */
    private fun destroyLocation() {
        // Clears both fields so a later initPosition rebuilds the option and client from scratch.
        mlocationClient?.let {
            it.onDestroy()
            mlocationClient = null
            mLocationOption = null
        }
    }

    /**
     * Only stops any request in progress; the client is kept so initPosition can reuse it.
     */
    override fun onStop() {
        super.onStop()
        //停止定位后，本地定位服务并不会被销毁
        mlocationClient?.stopLocation()
    }

    /**
     * Tied to the fragment's destruction rather than the view's, so the client survives view
     * recreation.
     */
    override fun onDestroy() {
        super.onDestroy()
        //销毁定位客户端，同时销毁本地定位服务。
        destroyLocation()
    }
}
