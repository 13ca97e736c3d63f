/*
 * Runs the add and edit vehicle form: it binds a layout to AddVehicleViewModel, collects four
 * document images, fills text fields from OCR results, validates the form and asks the view model
 * to submit. Licence pages are shot with an OCR camera activity whose result returns through
 * cameraLauncher, which routes by currentCaptureType; the other two images come from a gallery
 * picker with a crop step. Each image LiveData drives its thumbnail and delete icon, preferring a
 * new local file, then an existing server URL, then a placeholder. In edit mode,
 * fetchVehicleDetail loads the record and triggerImageRefresh makes loadExistingImages fetch
 * server URLs.
 */
package com.lanvavik.tmsdriverside.ui.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.baidu.ocr.ui.camera.CameraActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.databinding.FragmentAddVehicleBinding
import com.lanvavik.tmsdriverside.ocr.OcrService
import com.lanvavik.tmsdriverside.untilities.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * 新增/编辑车辆页面：全字段表单 + 图片预览 + 可删除
 */
@AndroidEntryPoint
class AddVehicleFragment : Hilt_AddVehicleFragment() {

    /**
     * Backing view binding, non-null only between onCreateView and onDestroyView; the binding
     * getter throws outside that window, which is why the OCR callbacks check _binding first.
     */
    private var _binding: FragmentAddVehicleBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment, so form values and chosen images outlive view recreation on
     * configuration changes.
     */
    private val viewModel: AddVehicleViewModel by viewModels()

    /**
     * Marks which document a camera shot belongs to; it picks both the output file name in
     * getSaveFile and the branch taken when the camera returns.
     */
    private enum class CaptureType {
        LICENSE_MAIN, LICENSE_SUB, TRANSPORT, VEHICLE_FRONT
    }

    /**
     * Must be set before startCamera, because getSaveFile reads it both when launching and when
     * handling the result; it is saved in the instance state so both reads agree even if the
     * fragment is recreated while the camera is open.
     */
    private var currentCaptureType = CaptureType.LICENSE_MAIN

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is started. On RESULT_OK it rebuilds the output path from currentCaptureType
     * instead of reading the returned intent, so the photo is expected at the fixed path given in
     * startCamera; a cancelled shot does nothing.
     */
    private val cameraLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val path = getSaveFile().absolutePath
            when (currentCaptureType) {
                // Licence pages go through OCR first, and their image is stored in the view model
                // only after recognition succeeds.
                CaptureType.LICENSE_MAIN -> recognizeVehicleLicenseMain(path)
                CaptureType.LICENSE_SUB -> recognizeVehicleLicenseSub(path)
                CaptureType.TRANSPORT -> viewModel.setTransportLicenseImage(path)
                CaptureType.VEHICLE_FRONT -> viewModel.setVehicleFrontImage(path)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the capture target by enum name; with no saved key the default LICENSE_MAIN
        // stays.
        savedInstanceState?.getString("currentCaptureType")?.let { currentCaptureType = CaptureType.valueOf(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("currentCaptureType", currentCaptureType.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddVehicleBinding.inflate(inflater, container, false)
        // Lets the layout's data-binding expressions on viewModel observe LiveData with the view's
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupClickListeners()
        setupInputFilters()
        // Observers are attached before the detail fetch below so loaded values reach the fields.
        observeViewModel()

        // A missing argument or a missing arguments bundle both give -1 and keep add mode; any id
        // of 0 or more switches to edit mode, e.g. 42 retitles the toolbar and loads vehicle 42.
        val vehicleId = arguments?.getLong("vehicleId", -1L) ?: -1L
        if (vehicleId > -1L) {
            binding.toolbar.title = "编辑车辆"
            viewModel.fetchVehicleDetail(vehicleId)
        }
    }

    private fun setupInputFilters() {
        // Checks the text that would result from the edit, not only the typed characters: it
        // rebuilds the full string with the change applied and rejects it by returning an empty
        // replacement. Up to six integer digits and at most one decimal digit pass, e.g. 123456.7
        // or 12. are accepted while 1234567 or 1.25 are refused; an empty result is always
        // allowed, and returning null keeps the edit as typed.
        binding.etGrossMass.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
            val stringBuilder = StringBuilder(dest)
            stringBuilder.replace(dstart, dend, source.subSequence(start, end).toString())
            val newStr = stringBuilder.toString()
            if (newStr.isNotEmpty() && !newStr.matches(Regex("^\\d{0,6}(\\.\\d{0,1})?\$"))) {
                return@InputFilter ""
            }
            null
        })
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun setupClickListeners() {
        // Every card follows the same order: preview a newly chosen local image, else preview the
        // server image of an existing vehicle, else start capturing. Once an image is present a
        // tap only previews it, so the delete icon must be used before a new one can be taken.
        binding.cardLicenseMain.setOnClickListener {
            if (viewModel.licenseMainPath.value != null) {
                showImagePreviewDialog(viewModel.licenseMainPath.value!!)
            } else if (viewModel.existingLicenseMainUrl != null) {
                showImagePreviewDialog(viewModel.existingLicenseMainUrl!!)
            } else {
                // Set before startCamera so getSaveFile and the result handler both use the
                // main-page file and OCR branch.
                currentCaptureType = CaptureType.LICENSE_MAIN
                startCamera()
            }
        }

        binding.cardLicenseSub.setOnClickListener {
            if (viewModel.licenseSubPath.value != null) {
                showImagePreviewDialog(viewModel.licenseSubPath.value!!)
            } else if (viewModel.existingLicenseSubUrl != null) {
                showImagePreviewDialog(viewModel.existingLicenseSubUrl!!)
            } else {
                currentCaptureType = CaptureType.LICENSE_SUB
                startCamera()
            }
        }

        binding.cardTransportLicense.setOnClickListener {
            if (viewModel.transportLicensePath.value != null) {
                showImagePreviewDialog(viewModel.transportLicensePath.value!!)
            } else if (viewModel.existingTransportLicenseUrl != null) {
                showImagePreviewDialog(viewModel.existingTransportLicenseUrl!!)
            } else {
                // Transport licence and vehicle front images come from the gallery with cropping
                // instead of the OCR camera.
                openPictureSelectorForTransport()
            }
        }

        binding.cardVehicleFront.setOnClickListener {
            if (viewModel.vehicleFrontPath.value != null) {
                showImagePreviewDialog(viewModel.vehicleFrontPath.value!!)
            } else if (viewModel.existingVehicleFrontUrl != null) {
                showImagePreviewDialog(viewModel.existingVehicleFrontUrl!!)
            } else {
                openPictureSelectorForVehicleFront()
            }
        }

        binding.ivDeleteLicenseMain.setOnClickListener {
            // Besides clearing the image, the archive number and vehicle type fields are blanked
            // on screen; the plate number field is left as it is.
            viewModel.clearLicenseMainImage()
            binding.etLicenseNo.setText("")
            binding.etVehicleType.setText("")
            binding.ivLicenseMain.setImageResource(R.mipmap.ic_vehicle_license)
            binding.ivDeleteLicenseMain.visibility = View.GONE
        }

        // Only the image is reset here; the gross mass and archive number that sub-page OCR wrote
        // stay in place.
        binding.ivDeleteLicenseSub.setOnClickListener {
            viewModel.clearLicenseSubImage()
            binding.ivLicenseSub.setImageResource(R.mipmap.ic_deputy_page_of_driving_license)
            binding.ivDeleteLicenseSub.visibility = View.GONE
        }

        binding.ivDeleteTransport.setOnClickListener {
            viewModel.clearTransportLicenseImage()
            binding.ivTransportLicense.setImageResource(R.mipmap.ic_road_transport_business_license)
            binding.ivDeleteTransport.visibility = View.GONE
        }

        binding.ivDeleteVehicleFront.setOnClickListener {
            viewModel.clearVehicleFrontImage()
            binding.ivVehicleFront.setImageResource(R.mipmap.ic_car_front)
            binding.ivDeleteVehicleFront.visibility = View.GONE
        }

        // Validation reads the EditTexts directly; afterwards their text is copied into the view
        // model so submit() sees what is on screen, including manual edits, and submit() runs only
        // after these assignments.
        binding.btnSubmit.setOnClickListener {
            if (validateForm()) {
                viewModel.plateNumber.value = binding.etPlateNumber.text.toString()
                viewModel.grossMass.value = binding.etGrossMass.text.toString()
                viewModel.vehicleType.value = binding.etVehicleType.text.toString()
                viewModel.licenseNo.value = binding.etLicenseNo.text.toString()
                viewModel.transportLicenseNo.value = binding.etTransportLicenseNo.text.toString()
                viewModel.transportType.value = binding.etTransportType.text.toString()
                viewModel.submit()
            }
        }
    }

    /**
     * Tells the camera activity where to write the photo; cameraLauncher recomputes the same path,
     * so currentCaptureType must not change in between.
     */
    private fun startCamera() {
        val intent = Intent(requireContext(), CameraActivity::class.java).apply {
            putExtra("outputFilePath", getSaveFile().absolutePath)
            putExtra("contentType", "general")
        }
        cameraLauncher.launch(intent)
    }

    /**
     * File names are fixed per capture type inside app-private storage, so each new shot of a type
     * overwrites the previous file; this is why the thumbnail loaders key their Glide requests on
     * lastModified.
     */
    private fun getSaveFile(): File {
        val filename = when (currentCaptureType) {
            CaptureType.LICENSE_MAIN -> "ocr_license_main.jpg"
            CaptureType.LICENSE_SUB -> "ocr_license_sub.jpg"
            CaptureType.TRANSPORT -> "ocr_transport.jpg"
            CaptureType.VEHICLE_FRONT -> "ocr_vehicle_front.jpg"
        }
        return File(requireContext().filesDir, filename)
    }

    private fun recognizeVehicleLicenseMain(filePath: String) {
        Toast.makeText(requireContext(), "正在识别...", Toast.LENGTH_SHORT).show()

        // The callback is moved onto the UI thread; if the fragment is no longer attached,
        // activity is null and the result is dropped.
        OcrService.recognizeVehicleLicense(
            requireContext(),
            filePath
        ) { result ->
            activity?.runOnUiThread {
                // The view may have been destroyed while recognition ran, and touching binding
                // then would throw.
                if (_binding == null) return@runOnUiThread
                // Any error message aborts the whole result, so no field or image is updated on
                // failure.
                result.errorMsg?.let {
                    Toast.makeText(requireContext(), "行驶证识别失败", Toast.LENGTH_SHORT).show()
                    return@runOnUiThread
                }
                
                // Only fields the OCR returned are written, and null ones keep what the form
                // already held; plate and type go both to the view model and to the EditText.
                result.plateNumber?.let {
                    viewModel.plateNumber.value = it
                    binding.etPlateNumber.setText(it)
                }
                result.vehicleType?.let {
                    viewModel.vehicleType.value = it
                    binding.etVehicleType.setText(it)
                }
                // Owner, VIN and engine number are only stored in the view model here.
                result.owner?.let { viewModel.owner.value = it }
                result.vin?.let { viewModel.vin.value = it }
                result.engineNumber?.let { viewModel.engineNumber.value = it }

                // The image is recorded last, so a failed recognition leaves no main-page image
                // and validation still demands one.
                viewModel.setLicenseMainImage(filePath)
                Toast.makeText(requireContext(), "行驶证识别成功", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun recognizeVehicleLicenseSub(filePath: String) {
        // Read before the OCR call, so the comparison below uses the plate held when the shot
        // returned; an empty or blank plate stops here with a prompt to upload the main page
        // first, and the photo is not recognized.
        val currentPlate = viewModel.plateNumber.value
        if (currentPlate.isNullOrBlank()) {
            Toast.makeText(requireContext(), "请先上传行驶证主页", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(requireContext(), "正在识别副页...", Toast.LENGTH_SHORT).show()
            
            OcrService.recognizeVehicleLicense(
                requireContext(),
                filePath,
                true
            ) { result ->
                activity?.runOnUiThread {
                    if (_binding == null) return@runOnUiThread
                    result.errorMsg?.let {
                        Toast.makeText(requireContext(), "行驶证副页识别失败", Toast.LENGTH_SHORT).show()
                        return@runOnUiThread
                    }
                    
                    // Exact, case-sensitive string match: a sub page is accepted only when its
                    // plate equals the plate currently held by the view model.
                    val isPlateCorrect = result.plateNumber == currentPlate
                    
                    if (result.plateNumber.isNullOrBlank()) {
                        Toast.makeText(requireContext(), "行驶证副页识别信息有误请重新拍照", Toast.LENGTH_SHORT).show()
                    } else if (isPlateCorrect) {
                        result.totalMass?.let {
                            // Strips a kg unit regardless of case, e.g. 4500kg or 4500KG becomes
                            // 4500; setText on the gross mass field still passes through the input
                            // filter above.
                            val clean = it.replace("kg", "", true)
                            viewModel.grossMass.value = clean
                            binding.etGrossMass.setText(clean)
                        }
                        result.archiveNo?.let {
                            viewModel.licenseNo.value = it
                            binding.etLicenseNo.setText(it)
                        }

                        // The sub-page image is stored only after the plate check passes.
                        viewModel.setLicenseSubImage(filePath)
                        Toast.makeText(requireContext(), "行驶证副页识别成功", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(requireContext(), "请上传正确的行驶证副页", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, each with its own toast. An image
     * counts as present when either a new local path or the file id of an existing vehicle is set.
     */
    private fun validateForm(): Boolean {
        // 行驶证主页和副页为必传
        if (viewModel.licenseMainPath.value == null && viewModel.existingLicenseMainId == null) {
            Toast.makeText(requireContext(), "请上传行驶证主页", Toast.LENGTH_SHORT).show()
            return false
        }
        if (viewModel.licenseSubPath.value == null && viewModel.existingLicenseSubId == null) {
            Toast.makeText(requireContext(), "请上传行驶证副页", Toast.LENGTH_SHORT).show()
            return false
        }

        if (viewModel.transportLicensePath.value == null && viewModel.existingTransportLicenseId == null) {
            Toast.makeText(requireContext(), "请上传道路运输证", Toast.LENGTH_SHORT).show()
            return false
        }
        if (viewModel.vehicleFrontPath.value == null && viewModel.existingVehicleFrontId == null) {
            Toast.makeText(requireContext(), "请上传车头正面照片", Toast.LENGTH_SHORT).show()
            return false
        }

        // Text fields are read from the EditTexts rather than the view model, since the view model
        // is only updated after validation passes.
        val plateNumber = binding.etPlateNumber.text?.toString() ?: ""
        if (plateNumber.isBlank()) {
            Toast.makeText(requireContext(), "请输入车牌号码", Toast.LENGTH_SHORT).show()
            return false
        }
        // One CJK character, one uppercase letter, then five or six uppercase letters or digits,
        // so 7 or 8 characters in total; e.g. 京A12345 passes while 京a12345 or 京A1234 fail.
        if (!plateNumber.matches(Regex("^[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}$"))) {
            Toast.makeText(requireContext(), "车牌号码格式不正确", Toast.LENGTH_SHORT).show()
            return false
        }
        if (binding.etLicenseNo.text.isNullOrBlank()) {
            Toast.makeText(requireContext(), "请输入行驶证档案编号", Toast.LENGTH_SHORT).show()
            return false
        }
        if (binding.etGrossMass.text.isNullOrBlank()) {
            Toast.makeText(requireContext(), "请输入车辆总质量", Toast.LENGTH_SHORT).show()
            return false
        }
        if (binding.etVehicleType.text.isNullOrBlank()) {
            Toast.makeText(requireContext(), "请输入车辆类型", Toast.LENGTH_SHORT).show()
            return false
        }
        if (binding.etTransportLicenseNo.text.isNullOrBlank()) {
            Toast.makeText(requireContext(), "请输入道路运输证编号", Toast.LENGTH_SHORT).show()
            return false
        }
        if (binding.etTransportType.text.isNullOrBlank()) {
            Toast.makeText(requireContext(), "请输入运输工具种类", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    private fun observeViewModel() {
        // Disabling the button while a submission runs blocks repeated taps.
        viewModel.isSubmitting.observe(viewLifecycleOwner) { submitting ->
            binding.btnSubmit.isEnabled = !submitting
            binding.btnSubmit.text = if (submitting) "提交中..." else "提交"
        }

        // Only a true value navigates back; false leaves the form open for another attempt.
        viewModel.submitSuccess.observe(viewLifecycleOwner) { success ->
            if (success) {
                findNavController().navigateUp()
            }
        }

        // These push view-model values into the EditTexts, e.g. after fetchVehicleDetail, OCR or
        // the copy in the submit handler, where each field is rewritten with its own current text.
        viewModel.plateNumber.observe(viewLifecycleOwner) { binding.etPlateNumber.setText(it) }
        viewModel.licenseNo.observe(viewLifecycleOwner) { binding.etLicenseNo.setText(it) }
        viewModel.grossMass.observe(viewLifecycleOwner) { binding.etGrossMass.setText(it) }
        viewModel.vehicleType.observe(viewLifecycleOwner) { binding.etVehicleType.setText(it) }
        viewModel.transportLicenseNo.observe(viewLifecycleOwner) { binding.etTransportLicenseNo.setText(it) }
        viewModel.transportType.observe(viewLifecycleOwner) { binding.etTransportType.setText(it) }

        // The delete icon shows when a local image or an existing server image id is set. The
        // thumbnail prefers the local file, then the existing URL, then the placeholder; the URL
        // branch also needs the URL, which loadExistingImages sets later.
        viewModel.licenseMainPath.observe(viewLifecycleOwner) { path ->
            binding.ivDeleteLicenseMain.visibility = if (path != null || viewModel.existingLicenseMainId != null) View.VISIBLE else View.GONE
            if (path != null) {
                val uriFile = File(path)
                // Caches are skipped and the signature uses the file's modification time because
                // each new shot overwrites the same fixed file name; without this Glide could show
                // the previous photo.
                Glide.with(this)
                    .load(uriFile)
                    .signature(ObjectKey(uriFile.lastModified()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .centerCrop()
                    .into(binding.ivLicenseMain)
            } else if (viewModel.existingLicenseMainId != null && viewModel.existingLicenseMainUrl != null) {
                Glide.with(this)
                    .load(viewModel.existingLicenseMainUrl)
                    .centerCrop()
                    .into(binding.ivLicenseMain)
            } else {
                binding.ivLicenseMain.setImageResource(R.mipmap.ic_vehicle_license)
            }
        }

        // Same three-way choice as the main page, applied to the sub-page thumbnail and its delete
        // icon.
        viewModel.licenseSubPath.observe(viewLifecycleOwner) { path ->
            binding.ivDeleteLicenseSub.visibility = if (path != null || viewModel.existingLicenseSubId != null) View.VISIBLE else View.GONE
            if (path != null) {
                val uriFile = File(path)
                Glide.with(this)
                    .load(uriFile)
                    .signature(ObjectKey(uriFile.lastModified()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .centerCrop()
                    .into(binding.ivLicenseSub)
            } else if (viewModel.existingLicenseSubId != null && viewModel.existingLicenseSubUrl != null) {
                Glide.with(this)
                    .load(viewModel.existingLicenseSubUrl)
                    .centerCrop()
                    .into(binding.ivLicenseSub)
            } else {
                binding.ivLicenseSub.setImageResource(R.mipmap.ic_deputy_page_of_driving_license)
            }
        }

        // Same three-way choice, applied to the transport licence thumbnail and its delete icon.
        viewModel.transportLicensePath.observe(viewLifecycleOwner) { path ->
            binding.ivDeleteTransport.visibility = if (path != null || viewModel.existingTransportLicenseId != null) View.VISIBLE else View.GONE
            if (path != null) {
                val uriFile = File(path)
                Glide.with(this)
                    .load(uriFile)
                    .signature(ObjectKey(uriFile.lastModified()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .centerCrop()
                    .into(binding.ivTransportLicense)
            } else if (viewModel.existingTransportLicenseId != null && viewModel.existingTransportLicenseUrl != null) {
                Glide.with(this)
                    .load(viewModel.existingTransportLicenseUrl)
                    .centerCrop()
                    .into(binding.ivTransportLicense)
            } else {
                binding.ivTransportLicense.setImageResource(R.mipmap.ic_road_transport_business_license)
            }
        }

        // Same three-way choice, applied to the vehicle front thumbnail and its delete icon.
        viewModel.vehicleFrontPath.observe(viewLifecycleOwner) { path ->
            binding.ivDeleteVehicleFront.visibility = if (path != null || viewModel.existingVehicleFrontId != null) View.VISIBLE else View.GONE
            if (path != null) {
                val uriFile = File(path)
                Glide.with(this)
                    .load(uriFile)
                    .signature(ObjectKey(uriFile.lastModified()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .centerCrop()
                    .into(binding.ivVehicleFront)
            } else if (viewModel.existingVehicleFrontId != null && viewModel.existingVehicleFrontUrl != null) {
                Glide.with(this)
                    .load(viewModel.existingVehicleFrontUrl)
                    .centerCrop()
                    .into(binding.ivVehicleFront)
            } else {
                binding.ivVehicleFront.setImageResource(R.mipmap.ic_car_front)
            }
        }

        // A true value means existing file ids are known; their URLs are then loaded so thumbnails
        // can move from placeholders to server images.
        viewModel.triggerImageRefresh.observe(viewLifecycleOwner) { triggered ->
            if (triggered) {
                loadExistingImages()
            }
        }
    }

    /**
     * For each existing file id, asks the view model for its URL through a callback. A URL is kept
     * only if it is non-null and no local image was chosen meanwhile; the path LiveData is then
     * set to its own current value, which LiveData still dispatches, so the matching observer
     * reruns and takes the URL branch.
     */
    private fun loadExistingImages() {
        viewModel.existingLicenseMainId?.let { fileId ->
            viewModel.getFileUrl(fileId) { fileUrl ->
                if (fileUrl != null && viewModel.licenseMainPath.value == null) {
                    viewModel.existingLicenseMainUrl = fileUrl
                    viewModel.licenseMainPath.value = viewModel.licenseMainPath.value
                }
            }
        }
        viewModel.existingLicenseSubId?.let { fileId ->
            viewModel.getFileUrl(fileId) { fileUrl ->
                if (fileUrl != null && viewModel.licenseSubPath.value == null) {
                    viewModel.existingLicenseSubUrl = fileUrl
                    viewModel.licenseSubPath.value = viewModel.licenseSubPath.value
                }
            }
        }
        viewModel.existingTransportLicenseId?.let { fileId ->
            viewModel.getFileUrl(fileId) { fileUrl ->
                if (fileUrl != null && viewModel.transportLicensePath.value == null) {
                    viewModel.existingTransportLicenseUrl = fileUrl
                    viewModel.transportLicensePath.value = viewModel.transportLicensePath.value
                }
            }
        }
        viewModel.existingVehicleFrontId?.let { fileId ->
            viewModel.getFileUrl(fileId) { fileUrl ->
                if (fileUrl != null && viewModel.vehicleFrontPath.value == null) {
                    viewModel.existingVehicleFrontUrl = fileUrl
                    viewModel.vehicleFrontPath.value = viewModel.vehicleFrontPath.value
                }
            }
        }
    }

    private fun showImagePreviewDialog(imagePath: String) {
        // Only an http or https prefix counts as remote; anything else is treated as a local file
        // path.
        val isRemote = imagePath.startsWith("http://") || imagePath.startsWith("https://")
        val selectorList = ArrayList<LocalMedia>()
        val media = LocalMedia()
        media.path = imagePath
        if (!isRemote) {
            // The modification time is read only for local files, since File cannot inspect a URL;
            // a path that does not exist yields 0.
            media.dateAddedTime = File(imagePath).lastModified()
        }
        selectorList.add(media)

        // Opens the full-screen preview at index 0 of the one-item list, with Glide loading the
        // image.
        PictureSelector.create(this)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                override fun onPreviewDelete(position: Int) {}
                override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                    return false
                }
            })
            .startActivityPreview(0, false, selectorList)
    }

    private fun openPictureSelectorForTransport() {
        // Single selection, returned as soon as it is chosen, with ImageFileCropEngine cropping
        // the image first.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .setCropEngine(ImageFileCropEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.firstOrNull()?.let {
                        // Prefers the cropped file and falls back to the original path; with no
                        // path nothing is stored, and a cancel leaves the current image state
                        // unchanged.
                        val path = it.cutPath ?: it.realPath
                        if (path != null) {
                            viewModel.setTransportLicenseImage(path)
                        }
                    }
                }

                override fun onCancel() {}
            })
    }

    private fun openPictureSelectorForVehicleFront() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .setCropEngine(ImageFileCropEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.firstOrNull()?.let {
                        // Same path choice as the transport picker, stored as the vehicle front
                        // image.
                        val path = it.cutPath ?: it.realPath
                        if (path != null) {
                            viewModel.setVehicleFrontImage(path)
                        }
                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * Inner so it can call the fragment's buildOptions. It hands the picker's source and
     * destination URIs to UCrop with those options and Glide-based image loading, then starts the
     * crop for the given fragment and the request code supplied by the picker.
     */
    inner class ImageFileCropEngine : CropFileEngine {
        override fun onStartCrop(
            fragment: Fragment,
            srcUri: Uri,
            destinationUri: Uri,
            dataSource: ArrayList<String>,
            requestCode: Int
        ) {
            val options = buildOptions()
            val cropOptions = UCrop.of(srcUri, destinationUri, dataSource)
            cropOptions.withOptions(options)
            // Loads images shown inside the crop screen via Glide
            cropOptions.setImageEngine(object : UCropImageEngine {
                override fun loadImage(context: Context, url: String, imageView: ImageView) {
                    Glide.with(context).load(url).into(imageView)
                }

                override fun loadImage(
                    context: Context,
                    url: Uri,
                    maxWidth: Int,
                    maxHeight: Int,
                    call: UCropImageEngine.OnCallbackListener<Bitmap>
                ) {
                    // Decodes at most maxWidth by maxHeight and passes the bitmap on; when the
                    // load is cleared the callback receives null.
                    Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                call.onCall(resource)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                                call.onCall(null)
                            }
                        })
                }
            })
            cropOptions.start(fragment.requireActivity(), fragment, requestCode)
        }
    }

    /**
     * Free-style crop with frame and grid shown and the bottom controls hidden; GIF and WebP
     * cropping is forbidden and zoom may reach 100 times.
     */
    private fun buildOptions(): UCrop.Options {
        val options = UCrop.Options()
        options.setHideBottomControls(true)
        options.setFreeStyleCropEnabled(true)
        options.setShowCropFrame(true)
        options.setShowCropGrid(true)
        options.setCircleDimmedLayer(false)
        options.isDarkStatusBarBlack(true)
        options.isCropDragSmoothToCenter(false)
        options.isForbidCropGifWebp(true)
        options.isForbidSkipMultipleCrop(true)
        options.setMaxScaleMultiplier(100f)
        return options
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed views are released; later callbacks must check
        // _binding before using it.
        _binding = null
    }
}
