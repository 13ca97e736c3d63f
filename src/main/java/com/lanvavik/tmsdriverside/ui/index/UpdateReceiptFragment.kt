/*
 * Lets a driver photograph a receipt, stamp each photo with the current time and address, add a
 * remark and submit it for the waybill selected in the shared view model. onCreateView wires
 * everything: it starts location tracking, binds the waybill, and builds the photo grid. The
 * grid's add button runs camera capture, then Luban compression, then text stamping, and finally
 * appends the photos to the adapter's list. The location client writes each successful fix into
 * the view model's address, which the stamping step reads, so photos taken before the first fix
 * carry fallback text instead. Submitting hands the grid's list to the view model, and the result
 * arrives on changeStatusFlow, which either leaves the screen or re-enables the button.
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
import com.lanvavik.tmsdriverside.databinding.FragmentUpdateReceiptBinding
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
class UpdateReceiptFragment : Hilt_UpdateReceiptFragment() {

    /**
     * Scoped to the activity, so the selected waybill, the address and the remark are the same
     * objects other fragments of that activity see.
     */
    val indexViewModel: IndexViewModel by activityViewModels()
    /**
     * Built on first access and kept for the fragment's lifetime, so every later onCreateView call
     * returns the same root view and binding.
     */
    val fragmentUpdateReceiptBinding by lazy { FragmentUpdateReceiptBinding.inflate(layoutInflater) }

    /**
     * Null until initPosition creates it, and set back to null by destroyLocation.
     */
    private var mlocationClient: AMapLocationClient? = null
    /**
     * Set when the permission dialog is shown and cleared on a successful fix, so the prompt
     * appears at most once between fixes.
     */
    private var locationPromptShown = false
    private var mLocationOption: AMapLocationClientOption? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        fragmentUpdateReceiptBinding.apply {
            lifecycleOwner = viewLifecycleOwner
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }

        // Location starts before any photo can be taken, so an address is more likely to be ready
        // by the time the first photo is stamped.
        startLocation()

        indexViewModel.selectedWayBill.observe(viewLifecycleOwner) {
            fragmentUpdateReceiptBinding.taskData = it
        }

        // Assigned here, before the RecyclerView at the end of this method reads it; the lateinit
        // property would throw if it were read earlier.
        gridImageAdapter = GridImageAdapter(requireContext(), object : GridImageAdapter.onAddPicClickListener {
            override fun onAddPicClick() {

                PictureSelector.create(this@UpdateReceiptFragment)
                        .openCamera(SelectMimeType.ofImage())
                        .setCompressEngine(CompressEngine { context, source, call ->
                            val result = ArrayList<Uri?>()
                            // Each media path becomes a Uri: content or http paths are parsed as
                            // they are, and plain file paths are wrapped as file Uris.
                            for (i in source.indices) {
                                val media: LocalMedia = source[i]
                                val availablePath: String = media.availablePath
                                val uri: Uri = if (PictureMimeType.isContent(availablePath)
                                        || PictureMimeType.isHasHttp(availablePath)) {
                                    Uri.parse(availablePath)
                                } else {
                                    Uri.fromFile(File(availablePath))
                                }
                                result.add(uri)
                            }
                            // With nothing to compress, the selector gets the source list back
                            // unchanged and Luban is not started.
                            if (result.size == 0) {
                                call.onCall(source)
                                return@CompressEngine
                            }
                            // Files under Luban's ignoreBy threshold of 100 stay uncompressed, and
                            // the filter admits only local image paths, so remote files are never
                            // compressed.
                            Luban.with(context)
                                    .load(result)
                                    .ignoreBy(100)
                                    .filter { path ->
                                        return@filter (PictureMimeType.isUrlHasImage(path)
                                                && !PictureMimeType.isHasHttp(path))
                                    }
                                    // Keep the original extension, falling back to .jpg
                                    .setRenameListener { filePath ->
                                        val indexOf = filePath.lastIndexOf(".");
                                        // For example, "/x/IMG_1.png" keeps ".png" and becomes
                                        // "CMP_" plus a generated name plus ".png"; a path with no
                                        // dot gets ".jpg".
                                        val postfix = if (indexOf != -1) filePath.substring(indexOf) else ".jpg";
                                        return@setRenameListener DateUtils.getCreateFileName("CMP_") + postfix;
                                    }
                                    .setCompressListener(object : OnCompressListener {
                                        override fun onStart() {}

                                        // The index points back into source. On Android Q and
                                        // above, the compressed path is also recorded as the
                                        // sandbox path. The selector is called back only when the
                                        // callback for the last index arrives.
                                        override fun onSuccess(index: Int, compressFile: File) {
                                            val item: LocalMedia = source[index]
                                            if (compressFile.exists() && !TextUtils.isEmpty(compressFile.absolutePath)) {
                                                item.isCompressed = true
                                                item.compressPath = compressFile.absolutePath
                                                item.sandboxPath = if (SdkVersionUtils.isQ()) item.compressPath else null
                                            }
                                            if (index == source.size - 1) {
                                                call.onCall(source)
                                            }
                                        }

                                        // Index -1 names no item, so nothing is reset for it;
                                        // otherwise the item is marked uncompressed, and its
                                        // compressed and sandbox paths are cleared.
                                        override fun onError(index: Int, e: Throwable) {
                                            if (index != -1) {
                                                val item: LocalMedia = source[index]
                                                item.isCompressed = false
                                                item.compressPath = null
                                                item.sandboxPath = null
                                                if (index == source.size - 1) {
                                                    call.onCall(source)
                                                }
                                            }
                                        }
                                    }).launch()
                        })
                        .forResultActivity(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>) {

                                // Stamp time and location onto each captured photo
                                for (localMedia: LocalMedia in result) {
                                    // The compressed file is preferred, and the real path is the
                                    // fallback when compression did not produce one. A view model
                                    // that has no address yet yields the fixed fallback text.
                                    val compressPath = localMedia.compressPath ?: localMedia.realPath
                                    val address = indexViewModel.address.value ?: "(未获取到位置信息)"
                                    // Two stamp lines, the current time first and then the
                                    // address, are passed to ImageUtil as separate arguments.
                                    val addressList = arrayOf("时间：" + indexViewModel.getNowDate(), "位置：" + address)
                                    ImageUtil.drawTextOnImage(compressPath, *addressList)
                                }

                                // New photos are appended after any already in the grid, and the
                                // whole grid is redrawn.
                                gridImageAdapter.apply {
                                    list.addAll(result)
                                    notifyDataSetChanged()
                                }
                            }

                            override fun onCancel() {}
                        })
            }
        }).apply {

            setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {

                    // The preview shows the adapter's own list, so a delete position from the
                    // preview matches the same index in gridImageAdapter.list.
                    PictureSelector.create(this@UpdateReceiptFragment)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                                override fun onPreviewDelete(position: Int) {
                                    gridImageAdapter.list.removeAt(position)
                                    gridImageAdapter.notifyDataSetChanged()
                                }

                                override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                                    // Returning false leaves long-press handling to the selector's
                                    // default behaviour.
                                    return false
                                }
                            })
                            .startActivityPreview(position, true, gridImageAdapter.list as ArrayList<LocalMedia>)
                }
            })
        }

        fragmentUpdateReceiptBinding.tieRemarkInformation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {

                // Shows the current length against 100, e.g. 37 characters gives "37/100"; this
                // only displays the count and limits nothing.
                fragmentUpdateReceiptBinding.mtvTextCount.apply { text = "${s?.length}/100" }
            }
        })

        fragmentUpdateReceiptBinding.btnOption.setOnClickListener {

            // Submitting without at least one photo only shows a toast and changes nothing.
            if (gridImageAdapter.list.size == 0) {
                Toast.makeText(requireContext(), "请上传回单照片", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // The button stays disabled until changeStatusFlow emits, which blocks duplicate
            // submissions while the upload runs.
            it.isEnabled = false
            // The remark is stored in the view model before uploadFile is called, so it is already
            // set when the upload starts.
            indexViewModel.remark.value = fragmentUpdateReceiptBinding.tieRemarkInformation.text.toString()

            indexViewModel.uploadFile(gridImageAdapter.list, 3)
        }

        // Collection runs in the view's lifecycle scope and stops when the view is destroyed. True
        // leaves the screen, and false re-enables the submit button.
        viewLifecycleOwner.lifecycleScope.launch {

            indexViewModel.changeStatusFlow.collect { value ->
                if (value) {
                    Toast.makeText(context, "操作成功", Toast.LENGTH_SHORT).show()
                    findNavController().navigateUp()
                } else
                    fragmentUpdateReceiptBinding.btnOption.isEnabled = true
            }
        }

        fragmentUpdateReceiptBinding.rvImages.apply {
            // A vertical grid with three columns.
            layoutManager = FullyGridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
            adapter = gridImageAdapter
        }

        return fragmentUpdateReceiptBinding.root
    }


    lateinit var gridImageAdapter: GridImageAdapter


    /**
     * Registered as a property initializer, so the launcher exists before the fragment starts, as
     * registerForActivityResult requires. Only an explicit false for either permission shows the
     * toast; any other result, including a missing key, starts positioning.
     */
    private val locationPermissionRequest =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
                when {
                    permissions[Manifest.permission.ACCESS_FINE_LOCATION] == false
                            || permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == false
                    -> {
                        Toast.makeText(requireContext(), "请授予精准定位权限", Toast.LENGTH_SHORT).show()
                    }
                    else -> {
                        initPosition()
                    }
                }
            }


    /**
     * With both permissions already granted, positioning starts at once; otherwise the request
     * goes out, and its callback decides.
     */
    private fun startLocation() {
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            initPosition()
        } else {
            locationPermissionRequest.launch(arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            ))
        }
    }


    /**
     * The option and the client are each built only once, until destroyLocation clears them. Fixes
     * are continuous, every 10000 ms, in high-accuracy mode, with address lookup and caching on
     * and mock locations off.
     */
    private fun initPosition() {
        if (mLocationOption == null) {
            mLocationOption = AMapLocationClientOption().apply {
                setNeedAddress(true)
            }
            mLocationOption?.isLocationCacheEnable = true
            mLocationOption?.isMockEnable = false
            mLocationOption?.isOnceLocation = false
            mLocationOption?.interval = 10000
            mLocationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        }

        if (mlocationClient == null) {
            // The SDK's privacy consent calls are made before the client is constructed. The
            // client itself holds the application context, not the fragment's.
            AMapLocationClient.updatePrivacyShow(requireContext(), true, true)
            AMapLocationClient.updatePrivacyAgree(requireContext(), true)

            mlocationClient = AMapLocationClient(requireContext().applicationContext).apply {
                setLocationOption(mLocationOption)
                setLocationListener { location ->
                    if (location != null) {
                        if (location.errorCode == AMapLocation.LOCATION_SUCCESS) {
                            // A successful fix publishes the address that the photo stamping
                            // reads, and re-arms the permission prompt.
                            indexViewModel.address.value = location.address
                            locationPromptShown = false
                            Log.i("address", location.address)
                        } else {
                            // 12: location permission missing or location service disabled
                            if (location.errorCode == AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION) {
                                // The address is replaced with a fixed notice, so photos taken now
                                // are stamped with that text instead of a stale location.
                                indexViewModel.address.value = "(未开启定位权限)"
                                if (!locationPromptShown) DialogSampleMessageWithTitleBinding.inflate(layoutInflater).apply {
                                    locationPromptShown = true
                                    tvMessage.text = "请开启定位功能"
                                    tvConfirm.setOnClickListener {
                                        dialog.dismiss()
                                    }

                                    // The same lazily built dialog is reused, and it shows once
                                    // until a fix succeeds.
                                    dialog.apply {
                                        setCancelable(true)
                                        show()
                                        // Calling setContentView after show() replaces the layout
                                        // the dialog installs when it is first shown, so the
                                        // custom message view is what appears.
                                        setContentView(root)
                                    }
                                }
                            }

                            // Every failed fix is logged, whatever its error code, including the
                            // permission case handled above.
                            Log.e("AmapError", "location Error, ErrCode:${location.errorCode}, errInfo:${location.errorInfo}")
                        }
                    }
                }
            }
        }

        // Runs on every initPosition call, whether the client was just created or already existed.
        mlocationClient?.startLocation()
    }


    /**
     * Does nothing when there is no client. Clearing both fields makes the next initPosition build
     * a fresh option and client.
     */
    private fun destroyLocation() {
        if (mlocationClient != null) {
            mlocationClient?.stopLocation()
            mlocationClient?.onDestroy()
            mlocationClient = null
            mLocationOption = null
        }
    }

    /**
     * Created on the first permission failure, then reused with a new content view each time it is
     * shown; the transparent background lets the custom layout supply the visuals.
     */
    val dialog: AlertDialog by lazy {
        MaterialAlertDialogBuilder(requireContext()).apply {
            background = ContextCompat.getDrawable(requireContext(), android.R.color.transparent)
        }.create()
    }


    /**
     * Location is stopped only when the fragment itself is destroyed, so updates continue while
     * the fragment sits on the back stack without a view.
     */
    override fun onDestroy() {
        super.onDestroy()

        destroyLocation()
    }
}
