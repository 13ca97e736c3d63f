/*
 * Lets a driver report an exception on the selected waybill with a written remark and camera
 * photos, then submits both through the activity-scoped IndexViewModel. When the view is built,
 * location permission is checked or requested, and then a repeating AMap location client writes
 * the current address into the view model. Each captured photo is compressed, stamped with the
 * current time and that address, and appended to the grid adapter, whose list is what gets
 * uploaded. Submitting disables the button until changeStatusFlow reports a result. The location
 * client lives until the fragment itself is destroyed, not just its view.
 */
package com.lanvavik.tmsdriverside.ui.index

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvavik.tmsdriverside.databinding.DialogSampleMessageWithTitleBinding
import com.lanvavik.tmsdriverside.databinding.FragmentExceptionReportBinding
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
class ExceptionReportFragment : Hilt_ExceptionReportFragment() {
    /**
     * Assigned in onCreateView before any click or picker callback that reads it can fire; its
     * list holds the photos that are previewed, deleted and finally uploaded.
     */
    lateinit var gridImageAdapter: GridImageAdapter
    // 声明mLocationOption对象
    private var mLocationOption: AMapLocationClientOption? = null
    /**
     * Created once by initPosition and reused across view recreations; destroyLocation stops it
     * and sets it back to null.
     */
    private var mlocationClient: AMapLocationClient? = null
    /**
     * Makes sure the permission dialog appears once per run of failures; a successful fix clears
     * it so that a later loss of permission prompts again.
     */
    private var locationPromptShown = false
    /**
     * Scoped to the host activity, so the waybill, address and remark it holds outlive this
     * fragment's view.
     */
    private val indexViewModel by activityViewModels<IndexViewModel>()
    /**
     * Built lazily once with a transparent background and reused, so repeated failures never stack
     * several dialogs.
     */
    val dialog: AlertDialog by lazy {
        val dialogBuilder = MaterialAlertDialogBuilder(requireContext())
        dialogBuilder.setBackground(
            ContextCompat.getDrawable(
                requireContext(), android.R.color.transparent
            )
        )
        dialogBuilder.create()
    }
    /**
     * Registered when the fragment is constructed, as the Activity Result API requires. A key
     * missing from the result map gives null, and null != false, so only an explicit denial of
     * either permission shows the toast.
     */
    private val locationPermissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions[Manifest.permission.ACCESS_FINE_LOCATION] != false && permissions[Manifest.permission.ACCESS_COARSE_LOCATION] != false) initPosition() else Toast.makeText(
            requireContext(), "请授予精准定位权限", Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Asks for permission only when fine or coarse location is missing. Otherwise it goes straight
     * to initPosition, as the permission callback does after a grant.
     */
    private fun startLocation() {
        // 检查位置权限是否已经被授予
        when {
            ActivityCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED -> {
                // 如果有权限，进行操作
                initPosition()
            }

            else -> {
                // Both permissions are requested together, so the callback receives one map with
                // both keys.
                locationPermissionRequest.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            }
        }
    }

    /**
     * 初始化定位
     */
    private fun initPosition() {
        // Options are built only on the first call or after destroyLocation has cleared them.
        // Continuous mode with a 10000 ms interval means the listener fires about every ten
        // seconds.
        if (mLocationOption == null) {
            //初始化定位参数
            mLocationOption = AMapLocationClientOption()
            //设置是否返回地址信息
            mLocationOption?.setNeedAddress(true)
            mLocationOption?.isLocationCacheEnable = true
            //设置是否允许模拟位置
            mLocationOption?.isMockEnable = false
            //设置是否只定位一次
            mLocationOption?.isOnceLocation = false
            //设置定位间隔,单位毫秒
            mLocationOption?.interval = 10000L
            //设置定位模式为高精度模式
            mLocationOption?.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        }
        // The client and its listener are set up once; a second onCreateView only reaches
        // startLocation below.
        if (mlocationClient == null) {
            // The AMap SDK needs privacy display and consent recorded before a client is
            // constructed, so these calls must stay ahead of the constructor.
            AMapLocationClient.updatePrivacyShow(requireContext(), true, true)
            AMapLocationClient.updatePrivacyAgree(requireContext(), true)
            //初始化定位
            mlocationClient = AMapLocationClient(requireContext().applicationContext)
            //设置定位参数
            mlocationClient!!.setLocationOption(mLocationOption)

            // 设置定位监听
            mlocationClient?.setLocationListener { location ->
                if (location != null) {
                    // A null location is ignored entirely.
                    if (location.errorCode == AMapLocation.LOCATION_SUCCESS) {
                        // This is the value the photo stamp reads later, so photos taken before
                        // the first fix fall back to the stamp's own placeholder.
                        indexViewModel.address.value = location.address
                        // Re-arms the dialog so that a later permission failure prompts the driver
                        // again.
                        locationPromptShown = false
                        Log.i("address", location.address)

                    } else {
                        // Only error code 12 sets the placeholder address and opens the dialog,
                        // once until a fix succeeds. Every other error is just logged, and the
                        // address keeps its last value.
                        if (location.errorCode == AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION) {
                            // This text is non-null, so it is stamped onto photos in place of the
                            // fallback used when no address has been set yet.
                            indexViewModel.address.value = "(未开启定位权限)"
                            if (!locationPromptShown) {
                                locationPromptShown = true
                                // A fresh binding is inflated for each prompt, and the reused
                                // dialog gets its content replaced.
                                val dialogBinding =
                                    DialogSampleMessageWithTitleBinding.inflate(layoutInflater)
                                dialogBinding.tvMessage.text = "请开启定位功能"
                                dialogBinding.tvConfirm.setOnClickListener {
                                    dialog.dismiss()
                                }
                                dialog.setCancelable(true)
                                dialog.show()
                                // The content is set after show(), once the dialog has installed
                                // its own layout, so the binding's root is what stays on screen.
                                dialog.setContentView(dialogBinding.root)
                            }
                        }
                        // Every failure is logged here, including the permission case handled
                        // above.
                        Log.e(
                            "AmapError",
                            "location Error, ErrCode:" + location.errorCode + ", errInfo:" + location.errorInfo
                        )
                    }
                }
            }
        }
        // Runs on every call, so a recreated view restarts updates on the existing client.
        mlocationClient?.startLocation()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val binding = FragmentExceptionReportBinding.inflate(inflater, container, false)
        // Needed so the data-bound layout observes LiveData against the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        // Location starts as soon as the view is built, so an address is usually ready before the
        // first photo is taken.
        startLocation()
        indexViewModel.selectedWayBill.observe(viewLifecycleOwner) {
            binding.taskData = it
        }
        binding.tieExceptionInformation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 100, for example 12 characters gives "12/100";
                // this only displays a count and does not cap input.
                binding.mtvTextCount.text = "${s?.length}/100"

            }

        })
        val onAddPicClick: GridImageAdapter.onAddPicClickListener =
            object : GridImageAdapter.onAddPicClickListener {
                override fun onAddPicClick() {
                    // Opens the camera for images only, so each result is one fresh capture that
                    // passes through the compress engine before onResult.
                    PictureSelector.create(this@ExceptionReportFragment)
                        .openCamera(SelectMimeType.ofImage())
                        .setCompressEngine(CompressEngine { context, source, call ->
                            //压缩
                            val mCompressUris: MutableList<Uri> = ArrayList()
                            // Content and http paths are parsed as they are, and plain file paths
                            // are wrapped with Uri.fromFile.
                            for (i in source.indices) {
                                val path = source[i].availablePath
                                val uri =
                                    if (PictureMimeType.isContent(path) || PictureMimeType.isHasHttp(
                                            path
                                        )
                                    ) {
                                        Uri.parse(path)
                                    } else {
                                        Uri.fromFile(File(path))
                                    }
                                mCompressUris.add(uri)
                            }
                            // With nothing to compress, the source list is handed back unchanged
                            // so the picker can still finish.
                            if (mCompressUris.isEmpty()) {
                                call.onCall(source)
                                return@CompressEngine
                            }
                            // The filter leaves remote paths and non-image paths uncompressed.
                            Luban.with(context).load(mCompressUris).ignoreBy(100).filter { path ->
                                PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(
                                    path
                                )
                            }.setRenameListener { filePath ->
                                val indexOf = filePath.lastIndexOf(".")
                                // A path ending in ".png" keeps that extension on a new "CMP_"
                                // name; a path with no dot gets ".jpg".
                                val postfix = if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
                                DateUtils.getCreateFileName("CMP_") + postfix
                            }.setCompressListener(object : OnCompressListener {
                                override fun onStart() {

                                }

                                // index points back into source, so the compressed file is
                                // recorded on the matching LocalMedia.
                                override fun onSuccess(index: Int, compressFile: File) {
                                    val media = source[index]
                                    if (compressFile.exists() && !TextUtils.isEmpty(compressFile.absolutePath)) {
                                        media.isCompressed = true
                                        media.compressPath = compressFile.absolutePath
                                        // A sandbox path is set only on Android Q and above.
                                        media.sandboxPath = if (SdkVersionUtils.isQ()) media.compressPath  else null
                                    }
                                    // Results go back to the picker only once the last index
                                    // reports, whether by success here or by failure below.
                                    if (index == source.size - 1) {
                                        call.onCall(source)
                                    }
                                }

                                override fun onError(index: Int, e: Throwable) {
                                    // An index of -1 cannot be mapped to a source item, so nothing
                                    // is reset and no result is delivered from here.
                                    if (index != -1) {
                                        //压缩失败
                                        val media =   source[index]
                                        // The failed item is reset to uncompressed, so onResult
                                        // falls back to its real path.
                                        media.isCompressed = false
                                        media.compressPath = null
                                        media.sandboxPath = null
                                        if (index == source.size - 1) {
                                            call.onCall(source)
                                        }
                                    }
                                }
                            }).launch()

                        }).forResultActivity(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>) {
                                for (i in result) {
                                    // Prefers the compressed file when there is one, so the stamp
                                    // is drawn on the file that ends up in the grid.
                                    val filePath = i.compressPath ?: i.realPath
                                    val textList: Array<String> = arrayOf(
                                        "时间：${indexViewModel.getNowDate()}",
                                        "位置：${indexViewModel.address.value ?: "(未获取到位置信息)"}",
                                    )
                                    // Each photo is given two lines: the view model's current time
                                    // and the latest address, or a placeholder when none has been
                                    // set yet.
                                    ImageUtil.drawTextOnImage(filePath, *textList)
                                }
                                // New photos are appended after existing ones, and the whole
                                // grid is rebound, as the add tile moves or goes at the limit.
                                gridImageAdapter.list.addAll(result)
                                gridImageAdapter.notifyDataSetChanged()

                            }

                            override fun onCancel() {

                            }
                        })
                }

            }
        //添加图片点击
        gridImageAdapter = GridImageAdapter(requireContext(), onAddPicClick)
        // Tapping a photo opens the picker's external preview over the whole grid list, starting
        // at the tapped position, with deletion enabled.
        gridImageAdapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                PictureSelector.create(this@ExceptionReportFragment).openPreview().setImageEngine(
                    GlideEngine.createGlideEngine()
                ).setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                    override fun onPreviewDelete(position: Int) {
                        // The preview's position indexes the same list it was given, so the photo
                        // is removed from the data that will be uploaded.
                        gridImageAdapter.list.removeAt(position)
                        gridImageAdapter.notifyDataSetChanged()
                    }

                    // Returning false leaves long-press behaviour to the preview's default
                    // handling.
                    override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                        return false
                    }
                }).startActivityPreview(
                    position, true, gridImageAdapter.list as ArrayList<LocalMedia>
                )
            }
        })

        // Submits only when the remark is non-empty and at least one photo exists; otherwise a
        // toast asks for both.
        binding.btnOption.setOnClickListener { view ->
            if (binding.tieExceptionInformation.text.toString().isNotEmpty() && gridImageAdapter.list.size >= 1) {
                // Disabled to block repeat submissions; only a false emission from
                // changeStatusFlow enables it again.
                view.isEnabled = false
                // The remark goes into the view model before uploadFile is called, so it is
                // already set when the upload starts.
                indexViewModel.remark.value = binding.tieExceptionInformation.text.toString()
                indexViewModel.uploadFile(gridImageAdapter.list, 2)
            } else {
                Toast.makeText(requireContext(), "请完善异常说明和取证", Toast.LENGTH_SHORT).show();
            }
        }
        // Collection is bound to the view's lifecycle, so it stops when the view is destroyed and
        // starts again with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            indexViewModel.changeStatusFlow.collect {
                if (it) {
                    Toast.makeText(context, "操作成功", Toast.LENGTH_SHORT).show();
                    // A true result closes the screen after the success toast.
                    findNavController().navigateUp()
                } else {
                    binding.btnOption.isEnabled = true
                }
            }
        }
        // Lays the photo grid out in three vertical columns.
        val manager = FullyGridLayoutManager(
            requireContext(), 3, GridLayoutManager.VERTICAL, false
        )
        binding.rvImages.layoutManager = manager
        binding.rvImages.adapter = gridImageAdapter

        return binding.root
    }

    // 销毁地理位置定位
    private fun destroyLocation() {
        // This does nothing if location was never started. Clearing both fields makes the next
        // initPosition build fresh options and a fresh client.
        if (null != mlocationClient) {
            // 停止定位
            mlocationClient?.stopLocation()
            // 销毁定位客户端
            mlocationClient?.onDestroy()
            mlocationClient = null
            mLocationOption = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tied to the fragment's onDestroy rather than onDestroyView, so location updates keep
        // running while only the view is torn down.
        destroyLocation()
    }

}
