/*
 * A Hilt-injected screen where the driver records an operation on a waybill: they scan or type a
 * device code, take camera photos, and submit both through the activity-shared IndexViewModel.
 * onCreateView shows either a freshly fetched waybill or the already selected one. It also wires
 * the photo grid, the scan button and the submit button, and watches isLoading to swap a shared
 * dialog between progress and idle. Each change of isLoading away from 0 starts AMap location,
 * which keeps writing the current address into the view model. Photos are compressed with Luban
 * and stamped with that address and the time. The submit result from changeStatusFlow either
 * navigates up or re-enables the button.
 */
package com.lanvavik.tmsdriverside.ui.index

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.huawei.hms.hmsscankit.ScanKitActivity
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.lanvavik.tmsdriverside.databinding.DialogProgressbarBinding
import com.lanvavik.tmsdriverside.databinding.DialogSampleMessageWithTitleBinding
import com.lanvavik.tmsdriverside.databinding.FragmentOperateOtherBinding
import com.lanvavik.tmsdriverside.extension.navigateUpSafe
import com.lanvavik.tmsdriverside.untilities.GlideEngine
import com.lanvavik.tmsdriverside.untilities.ImageUtil
import com.lanvavik.tmsdriverside.widgets.FullyGridLayoutManager
import com.lanvavik.tmsdriverside.widgets.GridImageAdapter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.SdkVersionUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.launch
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

@AndroidEntryPoint
class OperateFragmentOther : Hilt_OperateFragmentOther() {
    /**
     * Scoped to the host activity, so address, deviceCode and selectedWayBill are shared with
     * other fragments of the same activity and outlive this fragment.
     */
    private val indexViewModel: IndexViewModel by activityViewModels()
    /**
     * One dialog instance serves both the progress view and the location-permission prompt. Each
     * use swaps in its own content view after show(). The transparent background lets the inflated
     * layout supply the visible frame.
     */
    val dialog: AlertDialog by lazy {
        MaterialAlertDialogBuilder(requireContext()).apply {
            setBackground(ContextCompat.getDrawable(requireContext(), android.R.color.transparent))
        }.create()
    }
    /**
     * Inflated once per fragment instance without a parent container, so a later onCreateView call
     * reuses the same view tree.
     */
    private val fragmentOperateOtherBinding: FragmentOperateOtherBinding by lazy {
        FragmentOperateOtherBinding.inflate(layoutInflater)
    }
    /**
     * Receives the ScanKitActivity result. A missing intent, a non-HmsScan extra or an empty value
     * leaves the device code field untouched. Registered as a field initializer, which the
     * Activity Result API requires to happen before the fragment is started.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val data: Intent? = it.data
            val hmsScan: HmsScan? = data?.getParcelableExtra<Parcelable>("SCAN_RESULT") as? HmsScan
            if (hmsScan != null) {
                if (!TextUtils.isEmpty(hmsScan.getOriginalValue())) {
                    fragmentOperateOtherBinding.tieDeviceCode.setText(hmsScan.getOriginalValue())
                }
            }
        }
    }
    private lateinit var gridImageAdapter: GridImageAdapter
    /**
     * A key absent from the result map gives null, not false. Only an explicit denial of either
     * permission shows the toast; every other outcome starts location.
     */
    private val locationPermissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions[Manifest.permission.ACCESS_FINE_LOCATION] == false || permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == false) {
            Toast.makeText(requireContext(), "请授予精准定位权限", Toast.LENGTH_SHORT).show()
        } else {
            // 已拥有精确位置权限，启动定位服务
            initPosition()
        }
    }

    /**
     * 开启定位
     */
    private fun startLocation() {
        // Both permissions are required. If both are already granted, location starts at once;
        // otherwise both are requested together and locationPermissionRequest handles the answer.
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION,
            ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // 已拥有精确位置权限，启动定位服务
            initPosition()
        } else {
            // 没有精确位置权限，请求该权限
            locationPermissionRequest.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                )
            )
        }
    }

    //声明mlocationClient对象
    private var mlocationClient: AMapLocationClient? = null
    /**
     * Set once the permission prompt has been shown and cleared on the next successful fix.
     * Continuous updates therefore do not reopen the dialog on every failed attempt.
     */
    private var locationPromptShown = false

    //声明mLocationOption对象
    private var mLocationOption: AMapLocationClientOption? = null

    //初始化定位
    private fun initPosition() {
        // Built only when absent; destroyLocation nulls it, so the next start builds a fresh
        // option. It asks for reverse-geocoded addresses and continuous fixes every 10000 ms (10
        // s) in high-accuracy mode, with mock locations disabled.
        if (mLocationOption == null) {
            mLocationOption = AMapLocationClientOption()
            mLocationOption?.isNeedAddress = true //返回逆地理地址信息。
            // 设置是否开启定位缓存机制
            mLocationOption?.isLocationCacheEnable = true
            //设置是否返回模拟位置信息
            mLocationOption?.setMockEnable(false)

            //设置为连续定位
            mLocationOption?.setOnceLocation(false)

            //连续定位的时间间隔
            mLocationOption?.interval = 10000
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        }
        // The client is created once and reused by later calls, which only call startLocation
        // again. The privacy-compliance calls come before the constructor because the SDK expects
        // them before any client exists.
        if (mlocationClient == null) {

            // 隐私合规
            AMapLocationClient.updatePrivacyShow(requireContext(), true, true)
            // Agreement is recorded unconditionally here; no user choice is read.
            AMapLocationClient.updatePrivacyAgree(requireContext(), true)

            //初始化定位
            mlocationClient = AMapLocationClient(requireContext().applicationContext)
            //设置定位参数
            mlocationClient?.setLocationOption(mLocationOption)


            //设置定位监听
            mlocationClient?.setLocationListener { aMapLocation ->
                aMapLocation?.let {
                    // A successful fix publishes the address into the shared LiveData. The photo
                    // stamping in onResult reads that value.
                    if (it.errorCode == AMapLocation.LOCATION_SUCCESS) {

                        indexViewModel.address.value = aMapLocation.address
                        locationPromptShown = false
                        Log.i("address", aMapLocation.address)
                    } else {
                        // 用户未开启定位权限，引导用户开启
                        if (it.errorCode == AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION) {
                            // This placeholder replaces the address, so photos taken now are
                            // stamped with it rather than with the "(未获取到位置信息)" fallback.
                            indexViewModel.address.value = "(未开启定位权限)"
                            // The prompt shows once until a fix succeeds.
                            if (!locationPromptShown) {
                                locationPromptShown = true
                                val binding = DialogSampleMessageWithTitleBinding.inflate(layoutInflater)
                                binding.tvMessage.text = "请开启定位功能"
                                binding.tvConfirm.setOnClickListener {
                                    dialog.dismiss()
                                }
                                dialog.setCancelable(true)
                                dialog.show()
                                // Replaces the dialog's own layout with the message view; this is
                                // done after show() so the window exists.
                                dialog.setContentView(binding.root)
                            }
                        }
                        //定位失败
                        Log.e(
                            "AmapError",
                            "location Error, ErrCode:" + it.errorCode + ", errInfo:" + aMapLocation.errorInfo,
                        )
                    }
                }
            }
        }
        //启动定位
        mlocationClient?.startLocation()
    }


    /**
     * Runs the setup steps in a fixed order. Waybill binding comes first, then the loading
     * observer, photo grid, scan, submit and result collection. The grid's layout manager and
     * adapter are attached last.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = fragmentOperateOtherBinding
        binding.lifecycleOwner = viewLifecycleOwner
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUpSafe()
        }
        // getBoolean returns false for a missing key. A bundle without "isFromTaskDetail"
        // therefore fetches the waybill, while null arguments (null != false) fall through to
        // observing selectedWayBill.
        if (arguments?.getBoolean("isFromTaskDetail") == false) {
            indexViewModel.getWaybill().observe(viewLifecycleOwner) {
                binding.taskData = it
                // The fetched waybill is also stored as the selection, so code reading
                // selectedWayBill sees the same item.
                indexViewModel.selectedWayBill.value = it
            }
        } else {
            indexViewModel.selectedWayBill.observe(viewLifecycleOwner) {
                binding.taskData = it
            }
        }
        // 0 means a request is running and shows the progress dialog. Any other value dismisses
        // the dialog and calls startLocation, so location is (re)started after each such change.
        indexViewModel.isLoading.observe(viewLifecycleOwner) {
            if (it == 0) {
                showRequestDialog()
            } else {
                dialog.dismiss()
                startLocation()
            }
        }
        // Three columns, vertical, not reversed.
        val fullyGridLayoutManager =
            FullyGridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
        val onAddPicClickListener = object : GridImageAdapter.onAddPicClickListener {
            override fun onAddPicClick() {
                // Opens the camera for images only. The compress engine below runs before results
                // reach onResult.
                PictureSelector.create(this@OperateFragmentOther)
                    .openCamera(SelectMimeType.ofImage())
                    .setCompressEngine(CompressEngine { context, source, call ->
                        val list: ArrayList<Uri> = ArrayList()
                        for (i in source.indices) {
                            val availablePath = source[i].availablePath
                            val uri = if (PictureMimeType.isContent(availablePath) ||
                                PictureMimeType.isHasHttp(availablePath)
                            ) Uri.parse(availablePath) else Uri.fromFile(File(availablePath))
                            list.add(uri)
                        }
                        // With no sources, the untouched list is handed back and Luban is skipped.
                        // Luban then skips files under 100 KB and loads only local image paths.
                        if (list.size == 0) {
                            call.onCall(source)
                            return@CompressEngine
                        }
                        // 开启鲁班压缩
                        Luban.with(context)
                            .load(list)
                            .ignoreBy(100)
                            .filter { s -> PictureMimeType.isUrlHasImage(s) && !PictureMimeType.isHasHttp(s) }
                            .setRenameListener { filePath ->
                                val indexOf = filePath.lastIndexOf(".")
                                // Keeps the text from the last dot in the full path, or uses
                                // ".jpg" when there is none. For example, "/x/p.png" becomes
                                // "CMP_<timestamp>.png".
                                val postfix = if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
                                DateUtils.getCreateFileName("CMP_") + postfix
                            }.setCompressListener(object : OnCompressListener {
                                override fun onStart() {
                                }

                                // Each success marks its own source entry. The list is returned
                                // only when the last index finishes, so earlier items are already
                                // updated by then.
                                override fun onSuccess(index: Int, compressFile: File) {
                                    val media = source[index]
                                    if (compressFile.exists() && !TextUtils.isEmpty(compressFile.absolutePath)) {
                                        media.isCompressed = true
                                        media.compressPath = compressFile.absolutePath
                                        // sandboxPath points at the compressed file only on
                                        // Android Q and above; otherwise it is cleared.
                                        media.sandboxPath = if (SdkVersionUtils.isQ()) media.compressPath else null
                                    }
                                    if (index == source.size - 1) {
                                        call.onCall(source)
                                    }
                                }

                                // An index of -1 cannot be mapped to a source entry and is
                                // ignored. A failure on the last item still returns the list, with
                                // that item marked uncompressed.
                                override fun onError(index: Int, e: Throwable) {
                                    if (index != -1) {
                                        val media = source[index]
                                        media.isCompressed = false
                                        media.compressPath = null
                                        media.sandboxPath = null
                                        if (index == source.size - 1) {
                                            call.onCall(source)
                                        }
                                    }
                                }
                            }).launch()
                    })
                    .forResultActivity(object : OnResultCallbackListener<LocalMedia> {
                        // Each photo is stamped on its compressed file, or on realPath if there is
                        // none. The time and the address are the values current at the moment the
                        // photos return.
                        override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                            result.forEach {
                                ImageUtil.drawTextOnImage(
                                    it.compressPath ?: it.realPath,
                                    "时间：${indexViewModel.getNowDate()}",
                                    "位置：${indexViewModel.address.value ?: "(未获取到位置信息)"}",
                                )
                            }
                            // Appends the new photos after any already chosen, then rebinds
                            // the whole grid, as the add tile moves or goes at the limit.
                            gridImageAdapter.list.addAll(result)
                            // The full list is rebound instead of issuing an insert range.
                            gridImageAdapter.notifyDataSetChanged()
                        }

                        // Cancelling the camera leaves the grid unchanged.
                        override fun onCancel() {

                        }
                    })
            }
        }
        // Assigned here, after the click listener is built; the lateinit field is only read later,
        // inside callbacks.
        gridImageAdapter = GridImageAdapter(requireContext(), onAddPicClickListener)
        gridImageAdapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Previews the adapter's own list cast to ArrayList. Deletions made in the preview
                // come back through onPreviewDelete.
                PictureSelector.create(this@OperateFragmentOther)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                        // The position comes from the preview and indexes the same list, so the
                        // grid drops the matching photo.
                        override fun onPreviewDelete(position: Int) {
                            gridImageAdapter.list.removeAt(position)
                            gridImageAdapter.notifyDataSetChanged()
                        }

                        // Returning false leaves long-press handling to the library.
                        override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
                            return false
                        }
                    })
                    .startActivityPreview(position, true, gridImageAdapter.list as ArrayList<LocalMedia>)
            }
        })
        binding.sivSacn.setOnClickListener {
            // The permission request runs only on API 23 and above; below that, a tap does
            // nothing.
            if (Build.VERSION.SDK_INT >= 23) {
                permission.launch(arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE))
            }
        }
        binding.btnOption.setOnClickListener {
            // Disabled until changeStatusFlow emits false, which blocks a second submission while
            // one is in flight.
            it.isEnabled = false
            operate()
        }
        // Collected in the view's lifecycle scope, so collection stops when the view is destroyed.
        // true shows a toast and navigates up; false re-enables the submit button.
        viewLifecycleOwner.lifecycleScope.launch {
            indexViewModel.changeStatusFlow.collect {
                if (it) {
                    Toast.makeText(context, "操作成功", Toast.LENGTH_SHORT).show()
                    findNavController().navigateUpSafe()
                } else {
                    binding.btnOption.isEnabled = true
                }
            }
        }
        binding.rvImages.layoutManager = fullyGridLayoutManager
        binding.rvImages.adapter = gridImageAdapter
        return binding.root
    }

    /**
     * Non-cancelable, so the user cannot dismiss it while a request runs. It is dismissed only by
     * the isLoading observer or onDestroyView.
     */
    private fun showRequestDialog() {
        val dialogProgressbarBinding = DialogProgressbarBinding.inflate(layoutInflater)
        dialogProgressbarBinding.mtvDes.text = "请求中..."
        dialog.setCancelable(false)
        dialog.show()
        dialog.setContentView(dialogProgressbarBinding.root)
    }

    /**
     * Stores the typed device code first, then passes the adapter's full photo list to uploadFile.
     */
    private fun operate() {
        indexViewModel.deviceCode.value = fragmentOperateOtherBinding.tieDeviceCode.text.toString()
        indexViewModel.uploadFile(gridImageAdapter.list, 1)
    }

    /**
     * Launches the scanner unless CAMERA or READ_EXTERNAL_STORAGE is explicitly denied; keys
     * missing from the map count as granted. The format mode is passed under "ScanFormatValue".
     */
    val permission: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isAllGranted ->
            if (isAllGranted[Manifest.permission.CAMERA] != false && isAllGranted[Manifest.permission.READ_EXTERNAL_STORAGE] != false) {
                launcher.launch(
                    Intent(requireContext(), ScanKitActivity::class.java).apply {
                        putExtra(
                            "ScanFormatValue",
                            HmsScanAnalyzerOptions.Creator()
                                .setHmsScanTypes(8191).create().mode
                        )
                    }
                )
            } else {
                Toast.makeText(
                    requireContext(),
                    "请授予相机和存储权限以使用扫码功能",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    /**
     * Stops and destroys the client, then nulls both client and option. A later initPosition must
     * build new ones, since a destroyed client cannot be restarted.
     */
    private fun destroyLocation() {
        if (null != mlocationClient) {
            //关闭定位
            mlocationClient?.stopLocation()

            //销毁定位客户端。
            mlocationClient?.onDestroy()
            //销毁定位客户端之后，若要重新开启定位请重新New一个AMapLocationClient对象。
            mlocationClient = null
            mLocationOption = null
        }
    }

    /**
     * Dismisses the shared dialog when the view goes, so it is not left showing without the screen
     * that opened it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /**
     * Clears deviceCode in the shared view model so a later screen does not pick up this code.
     * Location is stopped here, tied to fragment destruction rather than to the view.
     */
    override fun onDestroy() {
        super.onDestroy()
        indexViewModel.deviceCode.value = null
        destroyLocation()
    }
}
