/*
 * Drives a screen where the driver reviews the current waybill's goods, takes photos stamped with
 * the time and location, and submits them. The activity-scoped IndexViewModel is the hub. Its
 * waybill and loading LiveData fill the goods list and toggle a progress dialog, and each non-zero
 * loading value starts AMap location updates whose address is written back into the view model.
 * Camera shots go through PictureSelector, are compressed with Luban, stamped by ImageUtil and
 * appended to GridImageAdapter's list, which the submit button hands to uploadFile.
 * changeStatusFlow then either closes the screen or re-enables the button, and one lazily built
 * dialog is shared by the progress indicator and the location prompt.
 */
package com.lanvavik.tmsdriverside.ui.index

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.databinding.DialogProgressbarBinding
import com.lanvavik.tmsdriverside.databinding.DialogSampleMessageWithTitleBinding
import com.lanvavik.tmsdriverside.databinding.FragmentOperateCustomBinding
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
class OperateFragmentCustom : Hilt_OperateFragmentCustom() {
    /**
     * Assigned in onCreateView. operate, the picker result callback and the preview callbacks all
     * read it, so they rely on onCreateView having run first.
     */
    internal lateinit var gridImageAdapter: GridImageAdapter
    private var mLocationOption: AMapLocationClientOption? = null
    private var mlocationClient: AMapLocationClient? = null
    /**
     * Stops the location-off prompt from reopening on every failed fix of the repeating location
     * updates. A successful fix clears it, so a later loss of location prompts again.
     */
    private var locationPromptShown = false
    /**
     * Scoped to the host activity, so its state outlives this fragment; that is why onDestroy
     * resets isShowAll.
     */
    internal val indexViewModel: IndexViewModel by activityViewModels()
    /**
     * One AlertDialog with a transparent background. showRequestDialog and the location prompt
     * both swap their own content view into it, so only one of them is visible at a time.
     */
    val dialog by lazy {
        var dialog = MaterialAlertDialogBuilder(requireContext())
        dialog =
            dialog.setBackground(ContextCompat.getDrawable(requireContext(), android.R.color.transparent))

        return@lazy dialog.create()
    }
    /**
     * Starts empty and is filled by the waybill observer in onCreateView.
     */
    internal val goodsAdapter by lazy {
        GoodsAdapter(
            R.layout.item_order_custom,
            mutableListOf()
        )
    }
    /**
     * Inflated once per fragment instance on first access, and onCreateView returns this same
     * root.
     */
    internal val fragmentOperateCustomBinding by lazy {
        FragmentOperateCustomBinding.inflate(layoutInflater)
    }

    /**
     * Both fine and coarse permission must already be granted to start locating directly.
     * Otherwise the request is launched, and its callback continues to initPosition.
     */
    private fun startLocation() {
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            initPosition()
        } else {
            locationPermissionRequest.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        }
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, as the Activity Result API requires. Only an explicit false for either
     * permission shows the toast. A missing entry compares as null, not false, so it falls through
     * to initPosition.
     */
    private val locationPermissionRequest =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            if (result[Manifest.permission.ACCESS_FINE_LOCATION] == false || result[Manifest.permission.ACCESS_COARSE_LOCATION] == false) {
                Toast.makeText(requireContext(), "请授予精准定位权限", Toast.LENGTH_SHORT).show()
            } else {
                initPosition()
            }
        }

    /**
     * Builds the option and the client only when they are null, so repeated calls reuse them.
     * destroyLocation nulls both, so the next call rebuilds them.
     */
    private fun initPosition() {
        with(mLocationOption) {
            if (this == null) {
                //初始化定位参数
                mLocationOption = AMapLocationClientOption()
                mLocationOption?.setNeedAddress(true)
                //启用定位缓存
                mLocationOption?.isLocationCacheEnable = true
                //设置是否返回模拟位置信息
                mLocationOption?.isMockEnable = false
                //设置是否只定位一次
                mLocationOption?.isOnceLocation = false
                //设置定位间隔,单位毫秒
                mLocationOption?.interval = 10000
                //设置定位模式为高精度模式
                mLocationOption?.locationMode = AMapLocationMode.Hight_Accuracy
            }
        }
        with(mlocationClient) {
            if (this == null) {
                // The AMap location SDK expects these privacy-compliance calls before a client is
                // constructed. Both are passed as shown and agreed.
                AMapLocationClient.updatePrivacyShow(requireContext(), true, true)
                AMapLocationClient.updatePrivacyAgree(requireContext(), true)
                // The application context is used so the long-lived client does not hold on to the
                // activity.
                mlocationClient = AMapLocationClient(requireContext().applicationContext)
                mlocationClient?.setLocationOption(mLocationOption)
                mlocationClient?.setLocationListener { amapLocationResult ->
                    amapLocationResult?.let {
                        if (it.errorCode == AMapLocation.LOCATION_SUCCESS) {
                            // Writing the address here is what lets the photo callback stamp the
                            // latest position. Until the first success, the photo stamp falls back
                            // to its placeholder text.
                            indexViewModel.address.value = it.address
                            locationPromptShown = false
                            Log.i("address", it.address)
                        } else {
                            // Error code 12 is treated here as location being switched off. It
                            // shows a prompt on the shared dialog once until a fix succeeds, and
                            // every failure is still logged below.
                            if (it.errorCode == AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION) {
                                indexViewModel.address.value = "(未开启定位权限)"
                                // The prompt replaces whatever content the shared dialog held,
                                // such as the progress view.
                                if (!locationPromptShown) DialogSampleMessageWithTitleBinding.inflate(layoutInflater).let { binding ->
                                    locationPromptShown = true
                                    binding.tvMessage.text = "请开启定位功能"
                                    binding.tvConfirm.setOnClickListener {
                                        dialog.dismiss()
                                    }
                                    dialog.setCancelable(true)
                                    dialog.show()
                                    // The content is set after show() because an AlertDialog
                                    // installs its own layout when it is first shown.
                                    dialog.setContentView(binding.root)
                                }
                            }
                            Log.e(
                                "AmapError",
                                "location Error, ErrCode:" + amapLocationResult.errorCode + ", errInfo:" + amapLocationResult.errorInfo
                            )
                        }
                    }
                }
            }
        }
        // This runs on every call, including when the client already existed, so each non-zero
        // loading value restarts updates on the same client.
        mlocationClient?.startLocation()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentOperateCustomBinding.apply {
            // Makes data-binding expressions in the layout follow this view's lifecycle rather
            // than the fragment's.
            lifecycleOwner = viewLifecycleOwner
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUpSafe()
            }
            rvGoodsInfo.adapter = goodsAdapter
            // Each emission also publishes the waybill as selectedWayBill for other consumers of
            // the shared view model, and replaces the goods list with its printDataVoList.
            indexViewModel.getWaybill().observe(viewLifecycleOwner) {
                taskData = it
                indexViewModel.selectedWayBill.value = it
                goodsAdapter.setList(it?.printDataVoList)
            }
            indexViewModel.isLoading.observe(viewLifecycleOwner) {
                // A value of 0 shows the non-cancelable progress dialog. Any other value, for
                // example 1, dismisses it and calls startLocation.
                if (it == 0) {
                    showRequestDialog()
                } else {
                    dialog.dismiss()
                    startLocation()
                }
            }
            mtvIsShowAll.setOnClickListener {
                // A null value counts as false, so the first tap sets true. The adapter gets the
                // new value directly, and the observer below updates the label.
                indexViewModel.isShowAll.value = !(indexViewModel.isShowAll.value ?: false)
                goodsAdapter.setShow(indexViewModel.isShowAll.value)
            }
            indexViewModel.isShowAll.observe(viewLifecycleOwner) {
                if (it) {
                    mtvIsShowAll.text = "收起"
                } else {
                    mtvIsShowAll.text = "展开"
                }
            }

            // The add-picture tap opens the camera for images only. Captured files pass through
            // the custom compress engine before the result callback sees them.
            gridImageAdapter =
                GridImageAdapter(requireContext(), object : GridImageAdapter.onAddPicClickListener {
                    override fun onAddPicClick() {
                        PictureSelector.create(this@OperateFragmentCustom)
                            .openCamera(SelectMimeType.ofImage())
                            .setCompressEngine(CompressEngine { context, source, call ->
                                val sources: MutableList<Uri> = ArrayList()
                                for (item in source) {
                                    val availablePath = item.availablePath
                                    sources.add(
                                        if (PictureMimeType.isContent(availablePath) || PictureMimeType.isHasHttp(
                                                availablePath
                                            )
                                        ) Uri.parse(availablePath) else Uri.fromFile(
                                            File(availablePath)
                                        )
                                    )
                                }
                                // With nothing to compress, the untouched list is handed back at
                                // once so the picker still delivers a result.
                                if (sources.size == 0) {
                                    call.onCall(source)
                                    return@CompressEngine
                                }
                                // Luban leaves files under 100 KB uncompressed, and the filter
                                // limits work to local image paths.
                                Luban.with(context)
                                    .load(sources)
                                    .ignoreBy(100)
                                    .filter { path: String? ->
                                        (PictureMimeType.isUrlHasImage(path)
                                                && !PictureMimeType.isHasHttp(path))
                                    }
                                    .setRenameListener { filePath: String ->
                                        val indexOf = filePath.lastIndexOf(".")
                                        // For "IMG_1.png" the last dot gives ".png", so the output
                                        // is a name from DateUtils.getCreateFileName("CMP_")
                                        // followed by ".png". A path without a dot gets ".jpg".
                                        val postfix = if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
                                        DateUtils.getCreateFileName("CMP_") + postfix
                                    }
                                    .setCompressListener(object : OnCompressListener {
                                        override fun onStart() {}
                                        // Luban reports results by index into the loaded list.
                                        // Because sources was built one-to-one from source, the
                                        // same index finds the matching LocalMedia.
                                        override fun onSuccess(index: Int, compressFile: File) {
                                            val media = source[index]
                                            if (compressFile.exists() && !TextUtils.isEmpty(
                                                    compressFile.absolutePath
                                                )
                                            ) {
                                                media.isCompressed = true
                                                media.compressPath = compressFile.absolutePath
                                                // On Android Q and above the compressed file also
                                                // becomes the sandbox path; below Q that field is
                                                // cleared.
                                                media.sandboxPath =
                                                    if (SdkVersionUtils.isQ()) media.compressPath else null
                                            }
                                            // The picker callback is released only when the last
                                            // index reports, whether that index succeeded or
                                            // failed.
                                            if (index == source.size - 1) {
                                                call.onCall(source)
                                            }
                                        }

                                        // For a known index, the compression fields are cleared so
                                        // later code falls back to the original file.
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
                            .forResultActivity(object : OnResultCallbackListener<LocalMedia?> {
                                // Each photo file is redrawn in place with the current time and
                                // the last known address before it is shown in the grid.
                                override fun onResult(result: java.util.ArrayList<LocalMedia?>?) {
                                    for (media in result!!) {
                                        // Prefers the compressed copy and falls back to realPath
                                        // when compression did not produce one.
                                        val compressPath = media!!.compressPath ?: media.realPath
                                        ImageUtil.drawTextOnImage(
                                            compressPath, "时间：${indexViewModel.getNowDate()}", "位置：${indexViewModel.address.value
                                                ?: "(未获取到位置信息)"}"
                                        )
                                    }
                                    // Appends instead of replacing, so photos build up across
                                    // camera sessions until they are deleted in preview.
                                    gridImageAdapter.list.addAll(result.filterNotNull())
                                    gridImageAdapter.notifyDataSetChanged()
                                }

                                override fun onCancel() {}
                            })
                    }
                })
            gridImageAdapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    // The preview is given the adapter's own list, so deletions made there act on
                    // the same data that operate uploads.
                    PictureSelector.create(this@OperateFragmentCustom).openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setExternalPreviewEventListener(object :
                            OnExternalPreviewEventListener {
                            override fun onPreviewDelete(position: Int) {
                                // The position is the index in the shared list, so removing it
                                // keeps the grid and the upload list in step.
                                gridImageAdapter.list.removeAt(position)
                                gridImageAdapter.notifyDataSetChanged()
                            }

                            override fun onLongPressDownload(
                                context: Context?,
                                media: LocalMedia?
                            ): Boolean {
                                return false
                            }
                        })
                        .startActivityPreview(position, true, gridImageAdapter.list as ArrayList)
                }

            })
            btnOption.setOnClickListener {
                // The button is disabled before the upload, so repeated taps cannot start a second
                // request. Only a false result from changeStatusFlow enables it again.
                it.isEnabled = false
                operate()
            }
            // Collected in the view lifecycle's scope, so collection stops when the view is
            // destroyed and restarts with the next view.
            viewLifecycleOwner.lifecycleScope.launch {
                indexViewModel.changeStatusFlow.collect {
                    if (it) {
                        Toast.makeText(context, "操作成功", Toast.LENGTH_SHORT).show()
                        // A true result shows a success toast and pops this screen.
                        findNavController().navigateUpSafe()
                    } else {
                        fragmentOperateCustomBinding.btnOption.isEnabled = true
                    }
                }
            }
            // A three-column vertical grid for the photo thumbnails.
            val manager = FullyGridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
            rvImages.layoutManager = manager
            rvImages.adapter = gridImageAdapter
        }
        return fragmentOperateCustomBinding.root
    }

    /**
     * Made non-cancelable so the user cannot dismiss it while a request is running; the loading
     * observer dismisses it.
     */
    private fun showRequestDialog() {
        val binding = DialogProgressbarBinding.inflate(layoutInflater)
        binding.mtvDes.text = "请求中..."
        dialog.setCancelable(false)
        dialog.show()
        dialog.setContentView(binding.root)
    }

    private fun operate() {
        // Sends the current photo list together with the fixed argument 1 to the view model, whose
        // changeStatusFlow reports the outcome.
        indexViewModel.uploadFile(gridImageAdapter.list, 1)
    }

    /**
     * 销毁定位
     */
    private fun destroyLocation() {
        // Stops updates and releases the SDK client. It also nulls the option so a later
        // initPosition builds both again.
        if (null !== mlocationClient) {
            mlocationClient?.let {
                it.stopLocation()
                it.onDestroy()
            }
            mlocationClient = null
            mLocationOption = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissed with the view so the dialog window does not outlive the view that showed it.
        if (dialog.isShowing){
            dialog.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the expand state in the activity-scoped view model so the next visit starts
        // collapsed.
        indexViewModel.isShowAll.value = false
        destroyLocation()
    }
}
