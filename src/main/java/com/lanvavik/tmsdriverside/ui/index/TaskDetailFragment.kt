/*
 * Shows one waybill's details and lets the driver act on it. onCreateView resets page state in the
 * activity-scoped IndexViewModel, builds a route adapter and an order adapter, and wires the click
 * handlers. It then observes getWaybill(): each result is written back to selectedWayBill, decides
 * which adapter the single RecyclerView shows, and flags route nodes. The option button dispatches
 * on waybill status, either to confirmation dialogs that call uploadFile or to other screens, and
 * a true changeStatusLiveData navigates back. One lazily created AlertDialog serves as both the
 * loading indicator and the pickup confirmation.
 */
package com.lanvavik.tmsdriverside.ui.index

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.databinding.DialogCommonBinding
import com.lanvavik.tmsdriverside.databinding.DialogProgressbarBinding
import com.lanvavik.tmsdriverside.databinding.DialogSampleMessageBinding
import com.lanvavik.tmsdriverside.databinding.FragmentTaskDetailBinding
import com.lanvavik.tmsdriverside.extension.formatTimeS
import com.lanvavik.tmsdriverside.extension.navigateUpSafe
import com.lanvavik.tmsdriverside.model.TaskData

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList
import java.util.Calendar

@AndroidEntryPoint
class TaskDetailFragment : Hilt_TaskDetailFragment() {
    /**
     * Scoped to the host activity, so the same instance and its selectedWayBill and
     * selectedRouteInfo values outlive navigation away from this fragment.
     */
    val indexViewModel: IndexViewModel by activityViewModels()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View? {
        // 重置页面状态
        indexViewModel.resetDetailPageState()
        val binding = FragmentTaskDetailBinding.inflate(inflater, container, false)

        // 初始化路线适配器
        val routeAdapter =
                RouteListAdapter(
                        indexViewModel.selectedWayBill.value?.dataSource,
                        indexViewModel.selectedWayBill.value?.waybillType,
                        R.layout.item_route,
                        ArrayList()
                )
        routeAdapter.setOnItemClickListener { _, _, position ->
            val dataSource = indexViewModel.selectedWayBill.value?.dataSource
            // Rows from dataSource "2" never navigate; only a tapped item whose arriveState is 3
            // toggles its folded state and is redrawn in place. Other sources store the route and
            // open the custom site screen when billSourceType is 2, else the standard one.
            if (dataSource != "2") {
                indexViewModel.selectedRouteInfo.value = routeAdapter.data[position]
                if (indexViewModel.selectedWayBill.value?.billSourceType == 2) {
                    findNavController().navigate(R.id.action_task_detail_to_sit_detail_custom)
                } else {
                    findNavController().navigate(R.id.action_task_detail_to_sit_detail)
                }
            } else {
                val item = routeAdapter.getItem(position)
                if (item?.arriveState == 3) {
                    item.fold()
                    routeAdapter.notifyItemChanged(position)
                }
            }
        }

        // 初始化订单适配器
        val orderAdapter =
                OrderListAdapter(
                        indexViewModel.selectedWayBill.value?.waybillType,
                        indexViewModel.selectedWayBill.value?.status,
                        R.layout.item_order,
                        ArrayList()
                )

        // 控制逻辑操作按钮显隐
        binding.isOperate = arguments?.getBoolean("isOperate") == true

        // 注册LiveData观察 以便更新UI
        binding.lifecycleOwner = this

        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUpSafe() }
        // 查看测温详情
        binding.mtvTempDetail.setOnClickListener {
            // For status 50 the query range ends at the waybill's own endTime; for any other
            // status it ends at the current time.
            val args =
                    Bundle().apply {
                        putString("vehicleCode", indexViewModel.selectedWayBill.value?.vehicleCode)
                        putString("deviceNo", indexViewModel.selectedWayBill.value?.deviceCode)
                        putString(
                                "startTime",
                                indexViewModel.selectedWayBill.value?.startTime?.formatTimeS()
                        )
                        if (indexViewModel.selectedWayBill.value?.status == 50) {
                            putString(
                                    "endTime",
                                    indexViewModel.selectedWayBill.value?.endTime?.formatTimeS()
                            )
                        } else {
                            putString("endTime", Calendar.getInstance().time.formatTimeS())
                        }
                    }
            findNavController()
                    .navigate(R.id.action_task_detail_to_temp_and_humidity_detail, args)
        }
        // 需要拨打电话
        binding.mtvStartingContactPhone.setOnClickListener {
            showCalDialog(binding.mtvStartingContactPhone.text.toString())
        }
        // 查看地图位置
        binding.mtvWatchLocation.setOnClickListener {
            findNavController().navigate(R.id.action_task_detail_to_location_map)
        }
        binding.mtvEndContactPhone.setOnClickListener {
            showCalDialog(binding.mtvEndContactPhone.text.toString())
        }
        // Only a true value shows the toast and leaves the page; false or null is ignored.
        indexViewModel.changeStatusLiveData.observe(viewLifecycleOwner) {
            if (it == true) {
                Toast.makeText(context, "操作成功", Toast.LENGTH_SHORT).show()
                findNavController().navigateUpSafe()
            }
        }

        // The phone view must be registered here for setOnItemChildClickListener to receive its
        // clicks.
        orderAdapter.addChildClickViewIds(R.id.mtv_contact_phone)
        orderAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.mtv_contact_phone -> {
                    // An order with no contact phone does nothing when tapped.
                    orderAdapter.data[position]?.connPhone?.let { showCalDialog(it) }
                }
            }
        }

        // 根据运单状态执行对应操作
        binding.btnOption.setOnClickListener {
            // 0 opens the start sheet. 10 and 40 share the common dialog with different messages.
            // 30 and 20 go to two operate screens. 1 picks the custom operate screen when
            // billSourceType is 2. Any other status, including null, only shows a toast.
            when (indexViewModel.selectedWayBill.value?.status) {
                0 -> showStartDialog(this@TaskDetailFragment, inflater)
                30 ->
                        findNavController()
                                .navigate(R.id.action_task_detail_to_operate, bundleOf("isFromTaskDetail" to true))
                40 -> showDialog(this@TaskDetailFragment, inflater, 40)
                10 -> showDialog(this@TaskDetailFragment, inflater, 10)
                20 -> findNavController().navigate(
                        R.id.action_task_detail_to_operate_other,
                        bundleOf("isFromTaskDetail" to true)
                )
                1 -> if (indexViewModel.selectedWayBill.value?.billSourceType==2){
                    findNavController().navigate(
                            R.id.action_task_detail_to_operate_custom,
                            bundleOf("isFromTaskDetail" to true)
                    )
                }else{
                    findNavController().navigate(
                            R.id.action_task_detail_to_operate_other,
                            bundleOf("isFromTaskDetail" to true)
                    )
                }
                else -> Toast.makeText(context, "该任务不能操作", Toast.LENGTH_SHORT).show()
            }
        }

        // 从传进来的运单号获取数据
        arguments?.getString("waybillCode")?.let {
            // An empty code is ignored. Otherwise selectedWayBill is replaced by a TaskData
            // carrying only the code, before getWaybill() is called further down.
            if (it.isNotEmpty()) {
                indexViewModel.selectedWayBill.value = TaskData(waybillCode = it)
            }
        }

        // Disables item animations, including the change animation triggered by notifyItemChanged
        // after folding.
        binding.rvInfo.itemAnimator = null
        // Records which adapter is attached, so the RecyclerView adapter is reassigned only on a
        // real switch. Order list updates are applied only while the order adapter is showing.
        var currentAdapterType: String? = null
        indexViewModel.orderList.observe(viewLifecycleOwner) {
            if (currentAdapterType == "order") {
                orderAdapter.setList(it)
            }
        }
        indexViewModel.getWaybill().observe(viewLifecycleOwner) {
            binding.taskData = it
            // Written back so the click handlers, which read selectedWayBill, see the loaded data
            // rather than the code-only placeholder.
            indexViewModel.selectedWayBill.value = it
            // The adapter was built before this load (from a message, only the code was known).
            routeAdapter.dataSource = it?.dataSource
            routeAdapter.wayBillType = it?.waybillType
            // The temperature link is hidden without a device code. With one, it is enabled only
            // after a startTime exists and while status is not 90.
            if (indexViewModel.selectedWayBill.value?.deviceCode.isNullOrEmpty()) {
                binding.mtvTempDetail.visibility = View.GONE
            } else {
                binding.mtvTempDetail.visibility = View.VISIBLE
                binding.mtvTempDetail.isEnabled = indexViewModel.selectedWayBill.value?.startTime!=null
                    &&indexViewModel.selectedWayBill.value?.status != 90
            }

            // Check-in data hides the option bar and lists checkInList through the route adapter.
            if (it?.dataSource == "2") {
                binding.llOption.visibility = View.GONE
                if (currentAdapterType != "route") {
                    binding.rvInfo.adapter = routeAdapter
                    currentAdapterType = "route"
                }

                it.checkInList?.let {
                    // The first node with arriveState 1 is changed to 2, and its predecessor is
                    // flagged lastArrived. For example, states [3, 1, 1] become [3, 2, 1], with
                    // node 0 flagged. This mutates the objects inside the loaded waybill.
                    val index = it.indexOfFirst { it?.arriveState == 1 }
                    if (index >= 0) {
                        it[index]?.arriveState = 2
                        if (index > 0) {
                            it[index - 1]?.lastArrived = true // 设置前一个节点的标志
                        }
                    }
                }
                routeAdapter.setList(it.checkInList)
            } else {
                // For waybillType 3 the list shows orders, which arrive asynchronously through the
                // orderList observer after listOrderDriverAppInfo() runs.
                if (it?.waybillType == 3) {
                    if (currentAdapterType != "order") {
                        binding.rvInfo.adapter = orderAdapter
                        currentAdapterType = "order"
                    }
                    indexViewModel.listOrderDriverAppInfo()
                } else {
                    if (currentAdapterType != "route") {
                        binding.rvInfo.adapter = routeAdapter
                        currentAdapterType = "route"
                    }
                    // Unlike the check-in branch, no arriveState is changed, and a match at index
                    // 0 flags nothing. For example, [3, 1] flags only node 0.
                    it?.waybillRoutes?.let {
                        val index = it.indexOfFirst { it?.arriveState == 1 }
                        if (index > 0) {
                            it[index - 1]?.lastArrived = true
                        }
                    }
                    routeAdapter.setList(it?.waybillRoutes)
                }
            }
        }

        // 加载状态为0时显示请求中弹窗
        indexViewModel.isLoading.observe(viewLifecycleOwner) {
            // A value of 0 shows the shared dialog with the progress layout; any other value
            // dismisses that same dialog, whatever content it currently holds.
            if (it == 0) {
                showRequestDialog()
            } else {
                dialog.dismiss()
            }
        }

        return binding.root
    }

    /**
     * The message is set only for 10 and 40; any other statusType keeps the layout's default text.
     * The dialog is the shared lazy one, so setContentView replaces any progress content it held.
     */
    private fun showDialog(
            fragment: TaskDetailFragment,
            inflater: LayoutInflater,
            statusType: Int
    ) {
        val context = fragment.requireContext()
        val dialogBinding = DialogCommonBinding.inflate(inflater)
        when (statusType) {
            10 -> {
                dialogBinding.tvMessage.text = context.getString(R.string.make_sure_pick_up)
            }
            40->{
                dialogBinding.tvMessage.text = context.getString(R.string.make_sure_pick_up_custom)
            }
        }

        dialogBinding.tvCancel.setOnClickListener { fragment.dialog.dismiss() }

        dialogBinding.tvConfirm.setOnClickListener {
            // Sends an empty file list with type 1. The result is reported through
            // changeStatusLiveData, which the observer above uses to leave the page.
            fragment.indexViewModel.uploadFile(ArrayList(), 1)
            fragment.dialog.dismiss()
        }
        fragment.dialog.setContentView(dialogBinding.root)
        fragment.dialog.show()
    }

    /**
     * Uses its own BottomSheetDialog, not the shared one, and shows the waybill code to confirm
     * before making the same uploadFile call as showDialog.
     */
    private fun showStartDialog(fragment: TaskDetailFragment, inflater: LayoutInflater) {
        val context = fragment.requireContext()
        val dialog = BottomSheetDialog(context)
        val dialogBinding = DialogSampleMessageBinding.inflate(inflater)
        dialogBinding.tvMessage.text =
                "提货运单号：${fragment.indexViewModel.selectedWayBill.value?.waybillCode}"

        dialogBinding.tvCancel.setOnClickListener { dialog.dismiss() }

        dialogBinding.tvConfirm.setOnClickListener {
            fragment.indexViewModel.uploadFile(ArrayList(), 1)
            dialog.dismiss()
        }
        dialog.setContentView(dialogBinding.root)
        dialog.show()
    }

    /**
     * The number is shown for confirmation before anything happens.
     */
    private fun showCalDialog(tel: String) {
        val dialog = BottomSheetDialog(requireContext())
        val dialogBinding = DialogSampleMessageBinding.inflate(layoutInflater)
        dialogBinding.tvMessage.text = "是否拨打电话：$tel"
        dialogBinding.tvCancel.setOnClickListener { dialog.dismiss() }
        dialogBinding.tvConfirm.setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call, so no call permission is needed.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$tel")))
            dialog.dismiss()
        }
        dialog.setContentView(dialogBinding.root)
        dialog.show()
    }

    // 请求数据Dialog
    val dialog: AlertDialog by lazy {
        // Lazy, so requireContext() is first called on use, after the fragment is attached. The
        // transparent background lets the inflated layout supply the visible frame.
        val builder = MaterialAlertDialogBuilder(requireContext())
        // 背景设为透明
        builder.background = ContextCompat.getDrawable(requireContext(), android.R.color.transparent)
        builder.create()
    }

    private fun showRequestDialog() {
        val binding = DialogProgressbarBinding.inflate(layoutInflater)
        binding.mtvDes.text = "请求中..."
        dialog.setContentView(binding.root)
        // Not cancelable, so the user cannot dismiss the progress dialog while a request is
        // pending; only an isLoading change closes it.
        dialog.setCancelable(false)
        dialog.show()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Reading dialog here creates it if it was never used. Dismissing a showing dialog keeps
        // its window from outliving the destroyed view.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }


}
