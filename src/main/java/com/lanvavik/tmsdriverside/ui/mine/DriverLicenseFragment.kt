/*
 * Lets a driver photograph both pages of a driving licence, reads each photo with OCR, fills the
 * recognised name, number, class and dates into the view model and the text fields, and submits
 * through the view model. The camera writes to a fixed file in filesDir chosen by isCapturingMain,
 * and the result callback reads that same path to pick the main or sub recognizer, so the flag
 * must keep its value from launch to result, including across recreation. Main-page results are
 * checked for format and against the registered id number from the arguments; the sub page is
 * accepted only when its number matches the main one. Data passed in the arguments prefills the
 * form and loads server images by file id. LiveData observers keep the text fields, images and
 * delete buttons in sync, and authorized mode hides delete and submit.
 */
package com.lanvavik.tmsdriverside.ui.mine

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.baidu.ocr.ui.camera.CameraActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.databinding.FragmentDriverLicenseBinding
import com.lanvavik.tmsdriverside.model.RealNameInfo
import com.lanvavik.tmsdriverside.ocr.DrivingLicenseResult
import com.lanvavik.tmsdriverside.ocr.OcrService
import com.lanvavik.tmsdriverside.untilities.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 驾驶证认证页面 Fragment
 */
@AndroidEntryPoint
class DriverLicenseFragment : Hilt_DriverLicenseFragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView; the OCR callbacks check it
     * for null because they can finish after the view is gone.
     */
    private var _binding: FragmentDriverLicenseBinding? = null
    /**
     * Throws if read outside that window, so every binding access must run while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Read once from the arguments in onViewCreated; when true, tapping an empty card does nothing
     * and the delete and submit buttons stay hidden, and the image observers also read it each
     * time they fire.
     */
    private var isAuthorized = false

    // 实名认证返回的身份证号（用于校验驾驶证真伪）
    private var registeredIdNumber: String? = null

    /**
     * Scoped to this fragment, so form values and image paths survive view recreation but not
     * removal of the fragment.
     */
    private val viewModel: DriverLicenseViewModel by viewModels()

    // 记录当前拍摄的是主页还是副页：true=主页（人像面），false=副页（国徽面）
    private var isCapturingMain = true

    // 使用 ActivityResult API 处理相机返回
    private val cameraLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == android.app.Activity.RESULT_OK) {
            // startCamera handed the camera this same path, and getSaveFile derives it from
            // isCapturingMain, so the flag must still name the page that was launched.
            val filePath = getSaveFile().absolutePath
            if (isCapturingMain) {
                recognizeDrivingLicenseMain(filePath)
            } else {
                recognizeDrivingLicenseSub(filePath)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the page being captured, so a fragment recreated while the camera was open
        // still sends the photo to the right file and recognizer.
        savedInstanceState?.let { isCapturingMain = it.getBoolean("isCapturingMain", true) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Paired with the restore in onCreate; without it a recreated fragment would fall back to
        // the main page.
        outState.putBoolean("isCapturingMain", isCapturingMain)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDriverLicenseBinding.inflate(inflater, container, false)
        // Tying layout LiveData to the view lifecycle stops binding updates once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // Exposes the view model to data-binding expressions in the layout.
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered before the argument prefill below, so values written by
        // fillDriverLicenseInfo also reach the fields through them.
        setupToolbar()
        setupClickListeners()
        observeViewModel()

        // 接收实名认证数据（检测实名认证真伪用）
        registeredIdNumber = arguments?.getString("registeredIdNumber")

        // 接收并填充基本信息（已存在的驾驶证信息）
        arguments?.let { args ->
            val realNameInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and above need the typed getParcelable; older versions use the deprecated
                // untyped form.
                args.getParcelable("realNameInfo", RealNameInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<RealNameInfo>("realNameInfo")
            }
            // Prefill runs only when a RealNameInfo was passed; otherwise the form keeps the view
            // model's current values.
            realNameInfo?.let { fillDriverLicenseInfo(it) }
        }

        // 接收是否已认证
        isAuthorized = arguments?.getBoolean("isAuthorized", false) ?: false
        // isAuthorized is set before any observer callback that reads it, since LiveData delivers
        // only once the view lifecycle has started.
        if (isAuthorized) {
            applyAuthorizedMode()
        }
    }

    /**
     * 从 RealNameInfo 填充驾驶证信息
     */
    private fun fillDriverLicenseInfo(info: RealNameInfo) {
        // Each field is copied only when non-null, so a missing value leaves whatever the view
        // model already holds.
        info.driverName?.let { value ->
            viewModel.name.value = value
            binding.tvName.setText(value)
        }
        info.driverLicenseNo?.let { value ->
            viewModel.licenseNo.value = value
            binding.tvLicenseNo.setText(value)
        }
        info.drivingType?.let { value ->
            viewModel.vehicleType.value = value
            binding.tvVehicleType.setText(value)
        }
        // Dates are normalised with formatDateIfNeeded because they may arrive already dashed, as
        // a number, or in another form.
        info.driverLicenseBeginTime?.let { value ->
            val formatted = formatDateIfNeeded(value)
            viewModel.validFrom.value = formatted
            binding.tvValidFrom.setText(formatted)
        }
        info.driverLicenseEndTime?.let { value ->
            val formatted = formatDateIfNeeded(value)
            viewModel.validUntil.value = formatted
            binding.tvValidUntil.setText(formatted)
        }
        // 主页和副页 fileId：从驾驶证信息中获取（driverLicenseFileId / driverLicenseSubId）
        info.driverLicenseFileId?.let { id ->
            viewModel.existingMainId = id
            // 获取文件URL
            viewModel.getFileUrl(id) { url ->
                if (url != null) {
                    // The URL arrives asynchronously; after storing it, the path LiveData is set
                    // to its own value, which re-notifies the observer so it can load the server
                    // image now that existingMainUrl is known. A null URL leaves the placeholder.
                    viewModel.existingMainUrl = url
                    // 触发UI刷新
                    viewModel.mainSideImagePath.value = viewModel.mainSideImagePath.value
                }
            }
        }
        // Same flow as the main page, using the sub file id and existingSubUrl.
        info.driverLicenseSubId?.let { id ->
            viewModel.existingSubId = id
            // 获取文件URL
            viewModel.getFileUrl(id) { url ->
                if (url != null) {
                    viewModel.existingSubUrl = url
                    // 触发UI刷新
                    viewModel.subSideImagePath.value = viewModel.subSideImagePath.value
                }
            }
        }
    }

    /**
     * 已认证模式：隐藏删除按钮，不可修改图片，隐藏提交按钮
     */
    private fun applyAuthorizedMode() {
        // Hides the controls once; the image observers keep the delete icons hidden too, since
        // they check isAuthorized on every change.
        binding.ivDeleteMain.visibility = View.GONE
        binding.ivDeleteSub.visibility = View.GONE
        binding.btnSubmit.visibility = View.GONE
    }
    
    /**
     * 设置Toolbar
     */
    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }
    
    /**
     * 设置点击监听
     */
    private fun setupClickListeners() {
        // 主页点击：有图片预览大图，无图片且未认证时拍照
        binding.cardMainSide.setOnClickListener {
            // A newly captured local path takes priority over a server URL for preview; the camera
            // opens only when neither exists and the page is not authorized.
            val mainPath = viewModel.mainSideImagePath.value
            val mainUrl = viewModel.existingMainUrl
            when {
                mainPath != null -> showImagePreviewDialog(mainPath)
                mainUrl != null -> showImagePreviewDialog(mainUrl)
                !isAuthorized -> {
                    // Set before startCamera because getSaveFile reads it to choose the output
                    // file name.
                    isCapturingMain = true
                    startCamera()
                }
            }
        }
        
        // 副页点击：有图片预览大图，无图片且未认证时拍照
        binding.cardSubSide.setOnClickListener {
            val subPath = viewModel.subSideImagePath.value
            val subUrl = viewModel.existingSubUrl
            when {
                subPath != null -> showImagePreviewDialog(subPath)
                subUrl != null -> showImagePreviewDialog(subUrl)
                !isAuthorized -> {
                    isCapturingMain = false
                    startCamera()
                }
            }
        }

        // 删除主页图片
        binding.ivDeleteMain.setOnClickListener {
            // Clearing the path also fires the image observer; the placeholder and hidden icon are
            // also set here directly.
            viewModel.clearMainSideImage()
            binding.ivMainSide.setImageResource(R.mipmap.id_drivers_licence_portrait_placeholder)
            binding.ivDeleteMain.visibility = View.GONE
        }

        // 删除副页图片
        binding.ivDeleteSub.setOnClickListener {
            viewModel.clearSubSideImage()
            binding.ivSubSide.setImageResource(R.mipmap.id_drivers_licence_emblem_placeholder)
            binding.ivDeleteSub.visibility = View.GONE
        }

        // 提交按钮
        binding.btnSubmit.setOnClickListener {
            // validateForm shows a toast and stops on the first missing value; when it passes it
            // has already copied the trimmed field text into the view model, so submit sends what
            // the user sees.
            if (validateForm()) {
                viewModel.submit()
            }
        }
    }
    
    /**
     * 启动相机拍摄
     */
    private fun startCamera() {
        // The camera receives an absolute output path and content type; its result returns to
        // cameraLauncher, which rebuilds the same path.
        val intent = Intent(requireContext(), CameraActivity::class.java).apply {
            putExtra("outputFilePath", getSaveFile().absolutePath)
            putExtra("contentType", "general")
        }
        cameraLauncher.launch(intent)
    }
    
    /**
     * 获取保存文件
     */
    private fun getSaveFile(): File {
        // One fixed name per page, so each capture overwrites the previous photo of that page;
        // this is why the image observers bypass Glide caches.
        val fileName = if (isCapturingMain) "ocr_driving_license_main.jpg" else "ocr_driving_license_sub.jpg"
        return File(requireContext().filesDir, fileName)
    }
    
    /**
     * 识别主页（正面）：返回姓名、证号、初领日期、准驾车型
     */
    private fun recognizeDrivingLicenseMain(filePath: String) {
        Toast.makeText(requireContext(), "正在识别...", Toast.LENGTH_SHORT).show()

        // The callback is moved to the UI thread; activity?. drops the result when the fragment is
        // detached.
        OcrService.recognizeDrivingLicense(requireContext(), filePath) { result ->
            activity?.runOnUiThread {
                // The view may have been destroyed while OCR was running, so binding access is
                // skipped.
                if (_binding == null) return@runOnUiThread
                if (result.errorMsg != null) {
                    // 主页识别失败
                    Toast.makeText(requireContext(), "驾驶证识别信息有误请重新拍照", Toast.LENGTH_SHORT).show()
                    return@runOnUiThread
                }

                // Requires name, an 18-character number, a vehicle class and a well-formed start
                // date; any miss rejects the whole capture and fills nothing.
                if (!validateOcrResult(result)) {
                    // 驾驶证主页信息异常
                    Toast.makeText(requireContext(), "驾驶证识别信息有误请重新拍照", Toast.LENGTH_SHORT).show()
                    return@runOnUiThread
                }

                // 检测实名认证真伪（校验证号）
                val licenseNumber = result.licenseNumber
                if (licenseNumber != null) {
                    // The comparison runs only when a registered id number was passed in; with
                    // none or a blank one, any well-formed licence number is accepted.
                    if (!registeredIdNumber.isNullOrBlank() && licenseNumber != registeredIdNumber) {
                        // 实名认证信息和驾驶证信息不一致
                        Toast.makeText(requireContext(), "实名认证信息不一致请确认", Toast.LENGTH_SHORT).show()
                        return@runOnUiThread
                    }

                    // 识别成功 - 填充信息到UI
                    viewModel.licenseNo.value = licenseNumber
                    binding.tvLicenseNo.setText(licenseNumber)
                }
                result.name?.let {
                    viewModel.name.value = it
                    binding.tvName.setText(it)
                }
                result.vehicleClass?.let {
                    viewModel.vehicleType.value = it
                    binding.tvVehicleType.setText(it)
                }
                result.validFrom?.let {
                    val formatted = formatOcrDate(it)
                    viewModel.validFrom.value = formatted
                    binding.tvValidFrom.setText(formatted)
                }
                val validTo = result.validTo
                val validPeriod = result.validPeriod
                // validTo wins when present; otherwise the end date is derived from validFrom plus
                // validPeriod; with neither the field is left unchanged.
                val resolvedValidUntil = when {
                    !validTo.isNullOrBlank() -> formatOcrDate(validTo)
                    !result.validFrom.isNullOrBlank() && !validPeriod.isNullOrBlank() -> {
                        calculateValidUntil(result.validFrom!!, validPeriod)
                    }
                    else -> null
                }
                // The main image path is stored right after this, and that store is what makes the
                // observer load the new photo.
                resolvedValidUntil?.let {
                    viewModel.validUntil.value = it
                    binding.tvValidUntil.setText(it)
                }

                // 保存人像面图片本地路径并显示
                viewModel.setMainSideImage(filePath)
                // Reached only when every check passed, so a rejected capture never replaces the
                // stored main image.
                Toast.makeText(requireContext(), "驾驶证识别成功", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * 识别副页（国徽面）：校验证号一致性后保存本地路径
     */
    private fun recognizeDrivingLicenseSub(filePath: String) {
        // 先检查主页是否已识别
        val mainLicenseNo = viewModel.licenseNo.value
        // The main number comes from an earlier main-page recognition or from prefill; it is read
        // before OCR starts and used for the comparison below.
        if (mainLicenseNo.isNullOrBlank()) {
            // 请先上传驾驶证主页
            Toast.makeText(requireContext(), "请先上传驾驶证主页", Toast.LENGTH_SHORT).show()
            // The sub photo is already saved on disk at this point, but no path is recorded, so it
            // is not shown or submitted.
            return
        }

        Toast.makeText(requireContext(), "正在识别副页...", Toast.LENGTH_SHORT).show()

        // Same OCR entry point as the main page with an extra true argument; the result is handled
        // on the UI thread the same way.
        OcrService.recognizeDrivingLicense(requireContext(), filePath, true) { result ->
            activity?.runOnUiThread {
                if (_binding == null) return@runOnUiThread
                if (result.errorMsg != null) {
                    // 副页识别失败
                    Toast.makeText(requireContext(), "驾驶证副页识别失败", Toast.LENGTH_SHORT).show()
                    return@runOnUiThread
                }

                val subLicenseNumber = result.licenseNumber
                // Only the licence number is used from the sub page; other recognised fields are
                // ignored.
                if (subLicenseNumber.isNullOrBlank()) {
                    // 副页识别异常
                    Toast.makeText(requireContext(), "驾驶证副页识别信息有误请重新拍照", Toast.LENGTH_SHORT).show()
                    return@runOnUiThread
                }

                // Exact string comparison with the main number; a mismatch keeps the previous sub
                // image.
                if (subLicenseNumber != mainLicenseNo) {
                    // 上传的副页和主页信息不一致
                    Toast.makeText(requireContext(), "请上传正确的驾驶证副页", Toast.LENGTH_SHORT).show()
                    return@runOnUiThread
                }

                // 识别成功 - 保存图片本地路径
                viewModel.setSubSideImage(filePath)
                Toast.makeText(requireContext(), "驾驶证副页识别成功", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * 校验主页OCR结果正确性
     */
    private fun validateOcrResult(result: DrivingLicenseResult): Boolean {
        // Checks run in order and the first failure returns false.
        if (result.name.isNullOrBlank()) return false
        val licenseNumber = result.licenseNumber
        if (licenseNumber.isNullOrBlank() || !isValidLicenseNumber(licenseNumber)) return false
        if (result.vehicleClass.isNullOrBlank()) return false
        if (result.validFrom.isNullOrBlank() || !isValidDateFormat(result.validFrom)) return false
        return true
    }

    private fun isValidLicenseNumber(licenseNumber: String?): Boolean {
        if (licenseNumber.isNullOrBlank()) return false
        // Accepts exactly 18 characters: 17 digits followed by a digit, X or x, so a 17-character
        // number fails.
        return licenseNumber.matches(Regex("^\\d{17}[\\dXx]$"))
    }

    private fun isValidDateFormat(dateStr: String?): Boolean {
        if (dateStr.isNullOrBlank()) return false
        // The long-term marker counts as a valid date.
        if (dateStr == "长期") return true
        // Eight digits are read as yyyyMMdd and checked against ranges only, e.g. month 13 or day
        // 00 is rejected.
        if (dateStr.length == 8 && dateStr.all { it.isDigit() }) {
            return try {
                val year = dateStr.substring(0, 4).toInt()
                val month = dateStr.substring(4, 6).toInt()
                val day = dateStr.substring(6, 8).toInt()
                year in 1900..2100 && month in 1..12 && day in 1..31
            } catch (e: Exception) { false }
        }
        // The dashed yyyy-MM-dd form gets the same range checks; any other form returns false.
        return dateStr.matches(Regex("^\\d{4}-\\d{2}-\\d{2}$")) &&
            try {
                val parts = dateStr.split("-")
                val year = parts[0].toInt()
                val month = parts[1].toInt()
                val day = parts[2].toInt()
                year in 1900..2100 && month in 1..12 && day in 1..31
            } catch (e: Exception) { false }
    }

    /**
     * 计算有效期至（初领日期 + 有效期）
     */
    private fun calculateValidUntil(validFrom: String, period: String): String {
        // A long-term period yields the marker itself instead of a date.
        if (period == "长期") return "长期"
        return try {
            // Expects validFrom as yyyyMMdd; the period is stripped of 年 and added to the year, so
            // year Y with period 6年 gives year Y+6 with the same month and day. A non-numeric
            // period adds 0, and a too-short start string is returned unchanged from the catch.
            val year = validFrom.substring(0, 4).toInt()
            val month = validFrom.substring(4, 6)
            val day = validFrom.substring(6, 8)
            val periodYears = period.replace("年", "").toIntOrNull() ?: 0
            "${year + periodYears}-$month-$day"
        } catch (e: Exception) {
            validFrom
        }
    }
    
    /**
     * 格式化OCR日期为显示格式
     */
    private fun formatOcrDate(dateStr: String): String {
        return try {
            // Only 8-character strings are split into yyyy-MM-dd; a value already dashed has 10
            // characters and passes through unchanged, so the observers can apply this to either
            // form.
            if (dateStr.length == 8) {
                val year = dateStr.substring(0, 4)
                val month = dateStr.substring(4, 6)
                val day = dateStr.substring(6, 8)
                "$year-$month-$day"
            } else {
                dateStr
            }
        } catch (e: Exception) {
            dateStr
        }
    }

    /**
     * 格式化日期（如果需要）
     */
    private fun formatDateIfNeeded(dateStr: String): String {
        // 如果已经是 yyyy-MM-dd 格式，直接返回
        if (dateStr.matches(Regex("^\\d{4}-\\d{2}-\\d{2}$"))) {
            // Already in display form, returned as is.
            return dateStr
        }

        // 如果是时间戳（毫秒），转换为 yyyy-MM-dd
        val timestamp = dateStr.toLongOrNull()
        if (timestamp != null) {
            return try {
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                sdf.format(Date(timestamp))
            } catch (e: Exception) {
                dateStr
            }
        }

        // 如果是 yyyyMMdd 格式，转换为 yyyy-MM-dd
        if (dateStr.length == 8 && dateStr.all { it.isDigit() }) {
            return formatOcrDate(dateStr)
        }

        // Anything else, such as the long-term marker, is shown unchanged.
        return dateStr
    }

    /**
     * 判断日期是否已过期
     * @param dateStr 日期字符串，格式为 yyyy-MM-dd
     * @return true 表示已过期，false 表示未过期
     */
    private fun isDateExpired(dateStr: String): Boolean {
        // 处理特殊值：长期有效
        if (dateStr == "长期") {
            // The long-term marker never expires.
            return false
        }

        return try {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // A string that does not parse counts as not expired.
            val date = sdf.parse(dateStr) ?: return false
            
            // 获取今天的日期（去掉时分秒）
            val today = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }.time
            
            // 如果有效期日期早于今天，则认为已过期
            date.before(today)
        } catch (e: Exception) {
            // 日期解析失败，保守处理：认为未过期
            false
        }
    }

    /**
     * 观察ViewModel状态
     */
    private fun observeViewModel() {
        // The button cannot be pressed again until isSubmitting turns false, and its label shows
        // progress meanwhile.
        viewModel.isSubmitting.observe(viewLifecycleOwner) { isSubmitting ->
            binding.btnSubmit.isEnabled = !isSubmitting
            binding.btnSubmit.text = if (isSubmitting) "提交中..." else getString(R.string.submit)
        }

        // Only a true value acts; it confirms and returns to the previous screen.
        viewModel.submitSuccess.observe(viewLifecycleOwner) { success ->
            if (success) {
                Toast.makeText(requireContext(), "提交成功", Toast.LENGTH_SHORT).show()
                findNavController().navigateUp()
            }
        }

        // Null or blank errors are ignored.
        viewModel.errorLiveData.observe(viewLifecycleOwner) { error ->
            if (!error.isNullOrBlank()) {
                Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
            }
        }

        // 观察 ViewModel 数据变化，同步到输入框
        viewModel.name.observe(viewLifecycleOwner) { name ->
            binding.tvName.setText(name)
        }
        // These observers rewrite the text fields whenever the view model changes, including after
        // OCR or prefill.
        viewModel.licenseNo.observe(viewLifecycleOwner) { licenseNo ->
            binding.tvLicenseNo.setText(licenseNo)
        }
        viewModel.vehicleType.observe(viewLifecycleOwner) { vehicleType ->
            binding.tvVehicleType.setText(vehicleType)
        }
        // Passing through formatOcrDate shows 8-digit values with dashes, while dashed values stay
        // as they are.
        viewModel.validFrom.observe(viewLifecycleOwner) { validFrom ->
            val displayText = if (validFrom.isNullOrBlank()) "" else formatOcrDate(validFrom)
            binding.tvValidFrom.setText(displayText)
        }
        viewModel.validUntil.observe(viewLifecycleOwner) { validUntil ->
            val displayText = if (validUntil.isNullOrBlank()) "" else formatOcrDate(validUntil)
            binding.tvValidUntil.setText(displayText)
        }

        // 观察人像面图片变化，更新显示
        viewModel.mainSideImagePath.observe(viewLifecycleOwner) { path ->
            // 更新删除按钮显示状态（已认证模式下始终隐藏）
            binding.ivDeleteMain.visibility = if (!isAuthorized && (path != null || viewModel.existingMainId != null)) View.VISIBLE else View.GONE

            // The delete icon shows only when not authorized and either a local path or a server
            // file id exists; a local path is loaded first.
            if (path != null) {
                // 加载本地文件（拍摄的新图片）
                val file = File(path)
                // The lastModified signature and disabled caches are needed because every capture
                // reuses the same file name, so a cached bitmap would show the old photo.
                Glide.with(this)
                    .load(file)
                    .signature(ObjectKey(file.lastModified()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .centerCrop()
                    .into(binding.ivMainSide)
            } else if (viewModel.existingMainId != null && viewModel.existingMainUrl != null) {
                // 使用服务器URL加载已存在的图片
                Glide.with(this)
                    .load(viewModel.existingMainUrl)
                    .centerCrop()
                    .into(binding.ivMainSide)
            } else {
                // Neither a local photo nor a loaded server URL exists, so the portrait
                // placeholder is shown.
                binding.ivMainSide.setImageResource(R.mipmap.id_drivers_licence_portrait_placeholder)
            }
        }
        // Mirrors the main-page observer, using the sub id, URL and emblem placeholder.
        viewModel.subSideImagePath.observe(viewLifecycleOwner) { path ->
            // 更新删除按钮显示状态（已认证模式下始终隐藏）
            binding.ivDeleteSub.visibility = if (!isAuthorized && (path != null || viewModel.existingSubId != null)) View.VISIBLE else View.GONE

            if (path != null) {
                // 加载本地文件（拍摄的新图片）
                val file = File(path)
                // Same cache bypass as the main page, since the sub file name is reused too.
                Glide.with(this)
                    .load(file)
                    .signature(ObjectKey(file.lastModified()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .centerCrop()
                    .into(binding.ivSubSide)
            } else if (viewModel.existingSubId != null && viewModel.existingSubUrl != null) {
                // 使用服务器URL加载已存在的图片
                Glide.with(this)
                    .load(viewModel.existingSubUrl)
                    .centerCrop()
                    .into(binding.ivSubSide)
            } else {
                binding.ivSubSide.setImageResource(R.mipmap.id_drivers_licence_emblem_placeholder)
            }
        }
    }

    /**
     * 显示日期选择器
     */
    private fun showDatePicker(onDateSelected: (String) -> Unit) {
        // The picker opens on today's date.
        val calendar = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            { _, year, month, dayOfMonth ->
                val date = String.format("%04d-%02d-%02d", year, month + 1, dayOfMonth)
                // The picker's month is zero-based, so it is incremented; month index 2 is written
                // as 03.
                onDateSelected(date)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        datePickerDialog.show()
    }

    /**
     * 校验表单
     */
    private fun validateForm(): Boolean {
        // 1. 必须获取人像面和国徽面图片
        if (viewModel.mainSideImagePath.value == null && viewModel.existingMainId == null) {
            // A page counts as uploaded when it has either a new local path or an existing server
            // file id.
            Toast.makeText(requireContext(), "请上传驾驶证主页", Toast.LENGTH_SHORT).show()
            return false
        }
        if (viewModel.subSideImagePath.value == null && viewModel.existingSubId == null) {
            Toast.makeText(requireContext(), "请上传驾驶证副页", Toast.LENGTH_SHORT).show()
            return false
        }

        // 从UI读取输入框当前值（而不是ViewModel）
        val name = binding.tvName.text?.toString()?.trim()
        val licenseNo = binding.tvLicenseNo.text?.toString()?.trim()
        val vehicleType = binding.tvVehicleType.text?.toString()?.trim()
        val validFrom = binding.tvValidFrom.text?.toString()?.trim()
        val validUntil = binding.tvValidUntil.text?.toString()?.trim()

        // 2. 必须填写姓名
        if (name.isNullOrBlank()) {
            Toast.makeText(requireContext(), "请输入姓名", Toast.LENGTH_SHORT).show()
            return false
        }

        // 3. 必须填写驾驶证号码
        if (licenseNo.isNullOrBlank()) {
            Toast.makeText(requireContext(), "请输入驾驶证号码", Toast.LENGTH_SHORT).show()
            return false
        }

        // 4. 必须填写准驾车型
        if (vehicleType.isNullOrBlank()) {
            Toast.makeText(requireContext(), "请输入准驾车型", Toast.LENGTH_SHORT).show()
            return false
        }

        // 5. 必须填写有效期至
        if (validUntil.isNullOrBlank() || validUntil == getString(R.string.please_enter)) {
            Toast.makeText(requireContext(), "请输入有效期至", Toast.LENGTH_SHORT).show()
            return false
        }

        // 6. 有效期至日期不能为过去时（不能早于今天）
        if (isDateExpired(validUntil)) {
            Toast.makeText(requireContext(), "驾驶证已过期，请更新证件后再提交", Toast.LENGTH_SHORT).show()
            return false
        }

        // 更新ViewModel中的值
        viewModel.name.value = name
        viewModel.licenseNo.value = licenseNo
        viewModel.vehicleType.value = vehicleType
        viewModel.validFrom.value = validFrom
        viewModel.validUntil.value = validUntil

        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not retained; later callbacks see null and
        // return early.
        _binding = null
    }

    /**
     * 显示图片预览大图
     * @param imagePath 图片路径（本地路径或网络URL）
     */
    private fun showImagePreviewDialog(imagePath: String) {
        val media = LocalMedia()
        // The path may be a local file or an http or https URL.
        media.path = imagePath
        // 对于本地文件路径，设置 dateAddedTime 为文件修改时间
        if (!imagePath.startsWith("http://") && !imagePath.startsWith("https://")) {
            val file = File(imagePath)
            // Only local files get their modification time; URLs keep the default.
            media.dateAddedTime = file.lastModified()
        }

        PictureSelector.create(this)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                // Delete does nothing and long press returns false.
                override fun onPreviewDelete(position: Int) {}
                override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                    return false
                }
            })
            .startActivityPreview(0, false, arrayListOf(media))
    }
}
