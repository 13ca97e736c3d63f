/*
 * Shows one stop of the selected waybill route: its orders, contact details and the action that
 * signs the stop in, all driven by state in an activity-scoped IndexViewModel. onCreateView wires
 * click handlers and observers, then asks the view model to load the stop's orders, which come
 * back through the orderList observer into the adapter. Signing in disables the button until
 * changeStatusFlow reports a result: success navigates back, failure re-enables it. Some taps
 * write the picked order or route values into the shared view model or a Bundle before navigating,
 * so the next screen can read them.
 */
package com.lanvavik.tmsdriverside.ui.index

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.databinding.DialogSampleMessageBinding
import com.lanvavik.tmsdriverside.databinding.EmptyLayoutBinding
import com.lanvavik.tmsdriverside.databinding.FragmentSiteDetailCustomBinding
import com.lanvavik.tmsdriverside.extension.formatTimeS
import com.lanvavik.tmsdriverside.extension.navigateUpSafe

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class SiteDetailFragmentCustom : Hilt_SiteDetailFragmentCustom() {
    /**
     * Scoped to the host activity, so its selections and flags outlive this fragment and are
     * shared with other fragments of that activity.
     */
    private val indexViewModel: IndexViewModel by activityViewModels()
    /**
     * Created once per fragment instance and reused if the view is recreated.
     */
    val orderListAdapter by lazy {
        OrderListCustomAdapter(R.layout.item_order_detail, arrayListOf())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentSiteDetailCustomBinding =
            FragmentSiteDetailCustomBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUpSafe() }
        binding.rvInfo.adapter = orderListAdapter
        // Having no item animator means setList replaces rows without change animations.
        binding.rvInfo.itemAnimator = null
        orderListAdapter.addChildClickViewIds(R.id.chip_back)
        // Going to the receipt screen needs waybillType 2 or 4 and waybill status 40 or 50; any
        // other combination does nothing.
        orderListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.chip_back -> {
                    val code = indexViewModel.selectedWayBill.value?.waybillType
                    if (code == 2 || code == 4) {
                        // binding.waybillInfo is filled by the selectedWayBill observer below, so
                        // before that observer fires this check fails.
                        if (binding.waybillInfo?.status == 40 || binding.waybillInfo?.status == 50) {
                            // Written before navigating so the receipt screen can read the tapped
                            // order from the shared view model.
                            indexViewModel.selectedOrderInfo.value =
                                this.orderListAdapter.data[position]
                            findNavController().navigate(R.id.action_sit_detail_to_update_receipt)
                        }
                    }
                }

                else -> {
                }
            }
        }


        binding.btnOption.setOnClickListener {
            // Orders flagged for return need their receipt uploaded before signing in
            indexViewModel.orderList.value?.forEach { data ->
                if (data?.backFlag == 1 && data?.needUploadReceipt != false) {
                    Toast.makeText(context, "请先上传回单", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
            }
            // Disabled to block repeat submissions; the changeStatusFlow collector turns it back
            // on only when the result is false.
            it.isEnabled = false
            indexViewModel.driverAppSignInOrder()
        }

        // Checked once when the view is created: hidden without a device code, and disabled while
        // the route has no arrival time.
        if (indexViewModel.selectedWayBill.value?.deviceCode.isNullOrEmpty()) {
            binding.mtvTempDetail.visibility = View.GONE
        } else {
            binding.mtvTempDetail.visibility = View.VISIBLE
            binding.mtvTempDetail.isEnabled =
                indexViewModel.selectedRouteInfo.value?.arriveTime != null
        }
        // The bundle keys must match the argument names the temperature and humidity screen reads;
        // any missing value is passed as null.
        binding.mtvTempDetail.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("vehicleCode", indexViewModel.selectedWayBill.value?.vehicleCode)
            bundle.putString("deviceNo", indexViewModel.selectedWayBill.value?.deviceCode)
            bundle.putString(
                "startTime",
                indexViewModel.selectedWayBill.value?.startTime?.formatTimeS()
            )
            bundle.putString(
                "endTime",
                indexViewModel.selectedRouteInfo.value?.formatArriveTime()
            )
            findNavController().navigate(
                R.id.action_sit_detail_custom_to_temp_and_humidity_detail,
                bundle
            )
        }

        binding.mtvIsShowAll.setOnClickListener {
            // A null flag counts as false, so the first tap always expands.
            indexViewModel.isShowAll.value = !(indexViewModel.isShowAll.value ?: false)
            orderListAdapter.setShow(indexViewModel.isShowAll.value)
        }

        indexViewModel.isShowAll.observe(viewLifecycleOwner) {
            if (it) binding.mtvIsShowAll.text = "收起"
            else binding.mtvIsShowAll.text = "展开"
        }
        binding.mtvContactPhone.setOnClickListener {
            showCalDialog(binding.mtvContactPhone.text.toString())
        }
        // Tied to the view lifecycle, so collection stops when the view is destroyed and a later
        // view starts a new collector.
        viewLifecycleOwner.lifecycleScope.launch {
            indexViewModel.changeStatusFlow.collect {
                if (it) {
                    Toast.makeText(context, "操作成功", Toast.LENGTH_SHORT).show()
                    findNavController().navigateUpSafe()
                } else binding.btnOption.isEnabled = true
            }
        }

        indexViewModel.selectedRouteInfo.observe(viewLifecycleOwner) {
            binding.route = it
        }


        indexViewModel.selectedWayBill.observe(viewLifecycleOwner) {
            binding.waybillInfo = it
        }

        indexViewModel.orderList.observe(viewLifecycleOwner) {
            orderListAdapter.setList(it)
            if (it.isNullOrEmpty()) {
                // Shown through the adapter's empty view; type 3 picks the layout's variant.
                val emptyLayoutBinding = EmptyLayoutBinding.inflate(inflater)
                emptyLayoutBinding.type = 3
                orderListAdapter.setEmptyView(emptyLayoutBinding.root)
            } else {
                val connName = it.first()?.connName
                val connPhone = it.first()?.connPhone
                // With neither name nor phone, the contact row keeps its layout default
                // visibility.
                if (connName.isNullOrEmpty() && connPhone.isNullOrEmpty()) return@observe
                binding.llConnectInfo.visibility = View.VISIBLE
                if (!it.first()?.connName.isNullOrEmpty()) {
                    binding.mtvConnectInfo.text = it.first()?.connName
                    binding.mtvConnectInfo.visibility = View.VISIBLE
                }
                if (!connPhone.isNullOrEmpty()) {
                    binding.mtvContactPhone.text = it.first()?.connPhone
                    binding.mtvContactPhone.visibility = View.VISIBLE
                }
            }
        }
        // Runs on every view creation, using the selected route's id and address; the results
        // arrive through the orderList observer.
        indexViewModel.listOrderDriverAppInfo(
            indexViewModel.selectedRouteInfo.value?.id,
            indexViewModel.selectedRouteInfo.value?.pointAddress
        )

        return binding.root
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so the user still has to
     * confirm the call there.
     */
    private fun showCalDialog(tel: String) {
        val dialog = BottomSheetDialog(requireContext())
        val layoutBinding: DialogSampleMessageBinding =
            DialogSampleMessageBinding.inflate(layoutInflater)
        layoutBinding.tvMessage.text = "是否拨打电话：${tel}"
        layoutBinding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        layoutBinding.tvConfirm.setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${tel}"))
            startActivity(intent)
            dialog.dismiss()
        }
        dialog.setContentView(layoutBinding.root)
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The activity-scoped flag would otherwise carry the expanded state into the next instance
        // of this screen.
        indexViewModel.isShowAll.value = false
    }
}
