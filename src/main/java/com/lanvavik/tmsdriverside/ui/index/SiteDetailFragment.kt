/*
 * Shows one delivery stop for a driver: the route point, its waybill header and the waybill's
 * order list, all read from an IndexViewModel scoped to the activity and shared with other
 * screens. onCreateView inflates the layout, wires order-row taps, the sign-in button and the
 * temperature-detail link, then observes the ViewModel and finally asks it to load the orders for
 * the selected route point. The sign-in result comes back through changeStatusFlow, which either
 * closes the screen or re-enables the button.
 */
package com.lanvavik.tmsdriverside.ui.index

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.databinding.DialogSampleMessageBinding
import com.lanvavik.tmsdriverside.databinding.EmptyLayoutBinding
import com.lanvavik.tmsdriverside.databinding.FragmentSiteDetailBinding
import com.lanvavik.tmsdriverside.extension.formatTimeS
import com.lanvavik.tmsdriverside.extension.navigateUpSafe
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SiteDetailFragment : Hilt_SiteDetailFragment() {

    /**
     * Being scoped to the activity lets this screen read the waybill and route point chosen
     * earlier, and lets the receipt screen read the selectedOrderInfo written here.
     */
    private val indexViewModel by activityViewModels<IndexViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSiteDetailBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUpSafe()
        }

        //订单列表适配器

        val adapter =
            OrderListAdapter(
                indexViewModel.selectedWayBill.value?.waybillType,
                indexViewModel.selectedWayBill.value?.status,
                R.layout.item_order,
                mutableListOf()
            )
        // The adapter gets the waybill type and status as they are when the view is created, so
        // later changes to selectedWayBill do not reach it.
        binding.rvInfo.adapter = adapter
        binding.rvInfo.itemAnimator = null
        // Only taps on these two child views reach the listener below.
        adapter.addChildClickViewIds(R.id.mtv_contact_phone, R.id.chip_order_status)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.chip_order_status -> {
                    // The chip acts only for waybill types 2 or 4 whose status is 40 or 50. For
                    // example, type 2 with status 30 does nothing. Status is read from
                    // binding.waybillInfo, which the selectedWayBill observer fills in.
                    if (indexViewModel.selectedWayBill.value?.waybillType == 2 || indexViewModel.selectedWayBill.value?.waybillType == 4) {
                        if (binding.waybillInfo?.status == 40 || binding.waybillInfo?.status == 50) {
                            //进入更新收货单
                            indexViewModel.selectedOrderInfo.value = adapter.data[position]
                            findNavController().navigate(R.id.action_sit_detail_to_update_receipt)
                        }
                    }
                }

                R.id.mtv_contact_phone -> {
                    val orderInfo = adapter.getItem(position)
                    // Rows without a phone number open no dialog.
                    orderInfo?.connPhone?.let { showCalDialog(it) }
                }
            }
        }

        binding.btnOption.setOnClickListener {
            // The button is disabled to block repeat taps. It is enabled again only when
            // changeStatusFlow emits false.
            it.isEnabled = false
            indexViewModel.driverAppSignInOrder()
        }

        //温湿度详情 按钮状态
        if (indexViewModel.selectedWayBill.value?.deviceCode.isNullOrEmpty()) {
            binding.mtvTempDetail.visibility = View.GONE
        } else {
            binding.mtvTempDetail.visibility = View.VISIBLE
            // The link stays disabled until the route point has an arrival time, because that time
            // becomes endTime in the bundle below.
            binding.mtvTempDetail.isEnabled =
                indexViewModel.selectedRouteInfo.value?.arriveTime != null
        }

        binding.mtvTempDetail.setOnClickListener {
            // Any of these values may be null if nothing is selected.
            val bundle = bundleOf(
                "vehicleCode" to indexViewModel.selectedWayBill.value?.vehicleCode,
                "deviceNo" to indexViewModel.selectedWayBill.value?.deviceCode,
                "startTime" to indexViewModel.selectedWayBill.value?.startTime?.formatTimeS(),
                "endTime" to indexViewModel.selectedRouteInfo.value?.formatArriveTime()
            )
            findNavController().navigate(
                R.id.action_sit_detail_to_temp_and_humidity_detail,
                bundle
            )
        }

        //等待结果
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs in the view's lifecycle scope, so it stops when the view is
            // destroyed.
            indexViewModel.changeStatusFlow.collect {
                if (it) {
                    //更新成功
                    Toast.makeText(context, "操作成功", Toast.LENGTH_SHORT).show()
                    findNavController().navigateUpSafe()
                } else {
                    //更新失败
                    binding.btnOption.isEnabled = true
                }
            }
        }

        // 观察下配送地址
        indexViewModel.selectedRouteInfo.observe(viewLifecycleOwner) {
            binding.routeInfo = it
        }
        // 订单主信息订阅
        indexViewModel.selectedWayBill.observe(viewLifecycleOwner) {
            binding.waybillInfo = it
        }
        // 订单列表订阅，空列表时显示空布局
        indexViewModel.orderList.observe(viewLifecycleOwner) {
            adapter.setList(it)
            // The check is false for a null list, so a null list sets no empty view.
            if (it?.size == 0) {
                val emptyLayoutBinding = EmptyLayoutBinding.inflate(inflater)
                emptyLayoutBinding.type = 3
                val emptyView = emptyLayoutBinding.root
                adapter.setEmptyView(emptyView)
            }
        }
        // This request runs on every view creation, using the route point's id and address as they
        // are now, or null if no route point is selected.
        indexViewModel.listOrderDriverAppInfo(
            indexViewModel.selectedRouteInfo.value?.id,
            indexViewModel.selectedRouteInfo.value?.pointAddress
        )
        return binding.root
    }

    private fun showCalDialog(tel: String) {
        val dialog = BottomSheetDialog(requireContext())
        val binding = DialogSampleMessageBinding.inflate(layoutInflater)
        // The dialog shows the number it will dial.
        binding.tvMessage.text = "是否拨打电话：$tel"
        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call
            // itself.
            startActivity(
                Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:$tel")
                )
            )
            dialog.dismiss()
        }
        dialog.setContentView(binding.root)
        dialog.show()
    }

}
