/*
 * A screen where a driver confirms an operation on the selected waybill. Tapping the option button
 * first checks the end route in IndexViewModel, then asks for fine and coarse location, then takes
 * a single high-accuracy AMap fix. Only a fix near the route with serial 1 stores the remark and
 * calls uploadFile. The outcome returns through changeStatusFlow, which closes the progress dialog
 * and then either navigates up or re-enables the button. One lazily built AlertDialog is shared by
 * the progress view, the location-permission prompt and the isLoading observer, and the location
 * client and its option are built once and reused on later taps.
 */
package com.lanvavik.tmsdriverside.ui.index

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
import com.amap.api.location.AMapLocationClientOption.AMapLocationPurpose.SignIn
import com.amap.api.location.AMapLocationListener
import com.amap.api.location.CoordinateConverter
import com.amap.api.location.DPoint
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvavik.tmsdriverside.databinding.DialogProgressbarBinding
import com.lanvavik.tmsdriverside.databinding.DialogSampleMessageBinding
import com.lanvavik.tmsdriverside.databinding.DialogSampleMessageWithTitleBinding
import com.lanvavik.tmsdriverside.databinding.FragmentOperateBinding
import com.lanvavik.tmsdriverside.extension.navigateUpSafe
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OperateFragment : Hilt_OperateFragment() {

    /**
     * Scoped to the activity, so the selected waybill, remark, loading state and status flow are
     * shared with other fragments of the same activity.
     */
    internal val indexViewModel: IndexViewModel by activityViewModels()

    /**
     * Built on first use with a transparent background. Every caller swaps in its own content with
     * setContentView, so whichever view was set last is the one shown.
     */
    val dialog: AlertDialog by lazy {
        val dialogBuilder =
            MaterialAlertDialogBuilder(requireContext())
        dialogBuilder.setBackground(
            ContextCompat.getDrawable(
                requireContext(),
                android.R.color.transparent
            )
        )
        dialogBuilder.create()
    }

    /**
     * Held by the fragment instance rather than the view, so every onCreateView of this instance
     * returns the same binding.
     */
    internal val fragmentOperateBinding by lazy {
        FragmentOperateBinding.inflate(layoutInflater)
    }

    /**
     * The content view is set after show() so it replaces the dialog's default layout. Setting it
     * non-cancelable keeps the spinner up until code dismisses it.
     */
    fun showRequestDialog() {
        val dialogProgressbarBinding = DialogProgressbarBinding.inflate(layoutInflater)
        dialogProgressbarBinding.mtvDes.text = "请求中..."
        dialog.setCancelable(false)
        dialog.show()
        dialog.setContentView(dialogProgressbarBinding.root)
    }

    /**
     * Shows the spinner and then starts one location request. The option and client are only built
     * when their fields are still null, so later taps just call startLocation again with the
     * existing listener.
     */
    private fun initPosition() {
        showRequestDialog()
        /* 初始化定位参数*/
        if (mLocationOption == null) {
            mLocationOption = AMapLocationClientOption()
            mLocationOption?.setNeedAddress(false)
            mLocationOption?.setLocationCacheEnable(true)
            mLocationOption?.setMockEnable(false)
            // With once-location set, each startLocation delivers a single result to the listener
            // below.
            mLocationOption?.setOnceLocation(true)
            mLocationOption?.setLocationPurpose(SignIn)
            mLocationOption?.setLocationMode(Hight_Accuracy)
        }

        if (mlocationClient == null) {
            // The SDK's privacy flags are set before the client is constructed, and both are set
            // to true here.
            AMapLocationClient.updatePrivacyShow(requireContext(), true, true)
            AMapLocationClient.updatePrivacyAgree(requireContext(), true)
            // Built on the application context, so the client does not hold a reference to the
            // activity.
            mlocationClient = AMapLocationClient(requireContext().applicationContext).apply {
                setLocationOption(mLocationOption)
                setLocationListener(object : AMapLocationListener {
                    override fun onLocationChanged(aMapLocation: AMapLocation?) {
                        if (aMapLocation != null) {
                            if (aMapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) {
                                // This value comes either from the getWaybill observer in
                                // onCreateView or from whichever screen set it before navigating
                                // here.
                                val taskData = indexViewModel.selectedWayBill.value
                                if (taskData != null && taskData.waybillRoutes != null) {
                                    for (route in taskData.waybillRoutes!!) {
                                        if (route != null) {
                                            if (route.serial == 1) {
                                                // Only the first route whose serial is 1 is checked,
                                                // and a fix within 1000 metres of its point counts
                                                // as on site. A null pointLat or pointLon on that
                                                // route counts as out of range.
                                                if (route.pointLat != null && route.pointLon != null &&
                                                    CoordinateConverter.calculateLineDistance(
                                                        DPoint(
                                                            aMapLocation.latitude,
                                                            aMapLocation.longitude
                                                        ),
                                                        DPoint(route.pointLat!!, route.pointLon!!)
                                                    ) < 1000f
                                                ) {
                                                    operate()
                                                } else {
                                                    dialog.dismiss()
                                                    fragmentOperateBinding.btnOption.isEnabled = true
                                                    Toast.makeText(
                                                        requireContext(),
                                                        "当前位置不支持打卡，请在实际到车位置打卡",
                                                        Toast.LENGTH_SHORT
                                                    ).show()
                                                }
                                                // Leaves the listener after the first serial-1
                                                // route, whichever branch ran, so the stopLocation
                                                // below is skipped. On success the spinner stays up
                                                // until changeStatusFlow emits.
                                                return
                                            }
                                        }
                                    }
                                }
                                // Reached when there is no waybill, no route list or no route with
                                // serial 1. The button comes back with no message shown.
                                mlocationClient?.stopLocation()
                                dialog.dismiss()
                                fragmentOperateBinding.btnOption.isEnabled = true
                            } else {
                                // On any error code the spinner closes and the button is
                                // re-enabled. Only the permission error opens the prompt, while
                                // every error code is logged.
                                dialog.dismiss()
                                fragmentOperateBinding.btnOption.isEnabled = true
                                if (aMapLocation.errorCode == AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION) {
                                    val dialogBinding =
                                        DialogSampleMessageWithTitleBinding.inflate(layoutInflater)
                                    dialogBinding.tvMessage.text = "请开启定位功能"
                                    dialogBinding.tvConfirm.setOnClickListener {
                                        dialog.dismiss()
                                    }
                                    // Unlike the progress view, this prompt can be dismissed by
                                    // tapping outside it.
                                    dialog.setCancelable(true)
                                    dialog.show()
                                    dialog.setContentView(dialogBinding.root)
                                }
                                Log.e(
                                    "AmapError",
                                    "location Error, ErrCode:"
                                            + aMapLocation.errorCode + ", errInfo:"
                                            + aMapLocation.errorInfo
                                )
                            }
                        }
                    }
                })
            }
        }
        mlocationClient?.startLocation()
    }

    /**
     * 声明AMapLocationClient类对象，定位发起端
     */
    private var mlocationClient: AMapLocationClient? = null

    /**
     * 声明AMapLocationClientOption对象，定位参数
     */
    private var mLocationOption: AMapLocationClientOption? = null

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is started. `!= false` treats a missing key (null) as granted, so only
     * an explicit false denies; for example, {FINE: false, COARSE: true} takes the else branch.
     */
    private val locationPermissionRequest =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (permissions[android.Manifest.permission.ACCESS_FINE_LOCATION] != false &&
                permissions[android.Manifest.permission.ACCESS_COARSE_LOCATION] != false
            ) {
                // Precise location access granted.
                initPosition()
            } else {
                fragmentOperateBinding.btnOption.isEnabled = true
                Toast.makeText(requireContext(), "请授予精准定位权限", Toast.LENGTH_SHORT).show()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Lets the data-bound layout observe LiveData for as long as the view exists.
        fragmentOperateBinding.lifecycleOwner = viewLifecycleOwner

        fragmentOperateBinding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUpSafe()
        }

        //发货人
        fragmentOperateBinding.mtvStartingContactPhone.setOnClickListener {
            showCalDialog(fragmentOperateBinding.mtvStartingContactPhone.text.toString())
        }

        //收货人
        fragmentOperateBinding.mtvEndContactPhone.setOnClickListener {
            showCalDialog(fragmentOperateBinding.mtvEndContactPhone.text.toString())
        }

        // With a bundle that lacks the key, getBoolean gives false and the waybill is loaded here
        // and copied into selectedWayBill. With no bundle at all, the result is null and the else
        // branch only observes the existing selection.
        if (arguments?.getBoolean("isFromTaskDetail") == false) {
            indexViewModel.getWaybill().observe(viewLifecycleOwner) {
                fragmentOperateBinding.taskData = it
                indexViewModel.selectedWayBill.value = it
            }
        } else {
            indexViewModel.selectedWayBill.observe(viewLifecycleOwner) {
                fragmentOperateBinding.taskData = it
            }
        }
        // 0 shows the spinner and any other value dismisses the shared dialog, which closes
        // whatever content it currently shows, including the permission prompt.
        indexViewModel.isLoading.observe(viewLifecycleOwner) {
            if (it == 0) {
                showRequestDialog()
            } else {
                dialog.dismiss()
            }
        }
        fragmentOperateBinding.tieRemarkInformation.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 100 after every edit.
                fragmentOperateBinding.mtvTextCount.text = "${s?.length}/100"
            }

        })
        fragmentOperateBinding.btnOption.setOnClickListener {
            // Disabled to block repeat taps. It is re-enabled whenever the attempt ends without
            // success, including when changeStatusFlow emits false.
            it.isEnabled = false
            // A false result re-enables the button immediately, so no permission request or
            // location fix happens.
            if (indexViewModel.checkEndRoute()) {
                locationPermissionRequest
                    .launch(
                        arrayOf(
                            android.Manifest.permission.ACCESS_FINE_LOCATION,
                            android.Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    )
            } else {
                it.isEnabled = true
                Toast.makeText(context, "检查终点信息出错，请联系客服处理", Toast.LENGTH_SHORT).show()
            }
        }
        // Collected in the view's lifecycle scope, so collection stops when the view is destroyed
        // and restarts with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            indexViewModel.changeStatusFlow.collect {
                dialog.dismiss()
                // Only a true emission leaves the screen. A false one keeps the user here with the
                // button usable again.
                if (it) {
                    Toast.makeText(context, "操作成功", Toast.LENGTH_SHORT).show()
                    findNavController().navigateUpSafe()
                } else {
                    fragmentOperateBinding.btnOption.isEnabled = true
                }
            }
        }
        return fragmentOperateBinding.root
    }

    /**
     * The remark is copied into the view model first, so uploadFile can read it, and then
     * uploadFile is called with an empty list and 1.
     */
    private fun operate() {
        indexViewModel.remark.value = fragmentOperateBinding.tieRemarkInformation.text.toString()
        indexViewModel.uploadFile(arrayListOf(), 1)
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is needed.
     */
    private fun showCalDialog(tel: String) {
        val bottomWeightInputDialog = BottomSheetDialog(requireContext()).apply {
            // Inflated with the fragment's inflater because `this` inside apply is the
            // BottomSheetDialog.
            val dialogBinding = DialogSampleMessageBinding.inflate(this@OperateFragment.layoutInflater)
            dialogBinding.tvMessage.text = "是否拨打电话：$tel"
            dialogBinding.tvCancel.setOnClickListener {
                dismiss()
            }
            dialogBinding.tvConfirm.setOnClickListener {
                startActivity(Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:$tel")
                })
                dismiss()
            }
            setContentView(dialogBinding.root)
        }
        bottomWeightInputDialog.show()
    }

    /**
     * Closes the shared dialog so it is not left showing after the view that opened it is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (dialog.isShowing)
            dialog.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released only when the fragment itself is destroyed, because the client lives across
        // view recreations.
        mlocationClient?.onDestroy()
    }
}
