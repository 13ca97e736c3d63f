/*
 * Runs the real-name identity screen: the driver photographs both sides of an ID card with an OCR
 * camera, the recognized fields fill the form, and a validated form is submitted through the view
 * model. Tapping a card either previews the image it already has or launches the camera, and the
 * camera result is sent to front or back recognition according to isCapturingFront, which must be
 * set before each launch. Recognition writes the view model's LiveData and the text views, and
 * observers redraw the images and delete buttons. isSubmitting drives a progress dialog and
 * submitSuccess closes the screen. When the arguments mark the user as authorized, the screen
 * becomes read-only.
 */
package com.lanvavik.tmsdriverside.ui.mine

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.ui.camera.CameraActivity
import com.baidu.ocr.ui.camera.CameraNativeHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.databinding.DialogProgressbarBinding
import com.lanvavik.tmsdriverside.databinding.FragmentRealNameVerificationBinding
import com.lanvavik.tmsdriverside.model.RealNameInfo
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
 * Hilt injects this fragment through the generated base class, so viewModels() can supply an
 * injected view model.
 */
@AndroidEntryPoint
class RealNameVerificationFragment : Hilt_RealNameVerificationFragment() {
    /**
     * Scoped to this fragment, so the form values survive a configuration change while the views
     * are rebuilt.
     */
    private val viewModel: RealNameVerificationViewModel by viewModels()
    private var _binding: FragmentRealNameVerificationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, where it throws if read. Async callbacks
     * check _binding directly instead.
     */
    private val binding get() = _binding!!

    /** 是否处于已认证只读状态 */
    private var isAuthorized = false

    /**
     * Records which side the camera is capturing. It is set before each launch and read by
     * saveFile and the result callback. It is saved in the instance state because the fragment can
     * be recreated while the camera activity is open.
     */
    private var isCapturingFront = true
    /**
     * Recomputed on every read, so it always follows the current flag. For the front side it is
     * filesDir/ocr_idcard_front.jpg. Each side reuses one file name, so a new capture overwrites
     * the previous one.
     */
    private val saveFile: File
        get() = File(
            requireContext().filesDir,
            if (isCapturingFront) "ocr_idcard_front.jpg" else "ocr_idcard_back.jpg"
        )


    /**
     * Lazy so that it is built on first use, when a context exists. The same dialog instance is
     * reused for every submission and only its content view is replaced.
     */
    @delegate:SuppressLint("UseRequireInsteadOfGet")
    private val materialAlertDialog: AlertDialog by lazy {
        val builder = MaterialAlertDialogBuilder(requireContext()).apply {
            background = ContextCompat.getDrawable(requireContext(), android.R.color.transparent)
            // Not cancelable, so the user cannot dismiss the progress dialog while a submission is
            // running.
            setCancelable(false)
        }
        builder.create()
    }

    /**
     * Registered at field initialization because result launchers must be registered before the
     * fragment starts. Only RESULT_OK continues; a cancelled capture does nothing. The path is
     * rebuilt from the flag, so it matches the outputFilePath given in startOcrCamera only if the
     * flag is unchanged.
     */
    private val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val filePath = saveFile.absolutePath
            if (isCapturingFront) {
                recognizeIdCardFront(filePath)
            } else {
                recognizeIdCardBack(filePath)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the side that was being captured, defaulting to the front.
        savedInstanceState?.let { isCapturingFront = it.getBoolean("isCapturingFront", true) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isCapturingFront", isCapturingFront)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRealNameVerificationBinding.inflate(inflater, container, false)
        // Needed so that the layout's binding expressions observe the view model's LiveData.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel // 绑定ViewModel到布局
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are attached before the arguments fill the form. They only dispatch once the
        // view lifecycle starts, and by then isAuthorized has been read below.
        initOcrNative()
        setupToolbar()
        setupClickListeners()
        setupDateListeners()
        observeViewModel()

        // 从 arguments 获取实名认证信息并填充表单
        arguments?.let { args ->
            val realNameInfo = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                // The typed getParcelable overload exists only on API 33 and above; older releases
                // use the deprecated untyped call.
                args.getParcelable("realNameInfo", RealNameInfo::class.java)
            } else {
                @Suppress("DEPRECATION") args.getParcelable<RealNameInfo>("realNameInfo")
            }
            realNameInfo?.let { fillRealNameInfo(it) }
        }

        // 从 arguments 获取是否已认证标志
        isAuthorized = arguments?.getBoolean("isAuthorized", false) ?: false
        // Read-only mode applies only when the arguments carry isAuthorized = true. Missing
        // arguments leave it false.
        if (isAuthorized) {
            applyAuthorizedMode()
        }
    }

    /**
     * Each present field is written to both the view model and the text view. Null fields leave
     * the current values untouched.
     */
    private fun fillRealNameInfo(info: RealNameInfo) {
        // 填充姓名
        info.idcardName?.let {
            viewModel.name.value = it
            binding.tvName.text = it
        }

        // 填充身份证号
        info.idCode?.let {
            viewModel.idNumber.value = it
            binding.tvIdNumber.text = it
        }

        // 填充签发日期（时间戳 -> yyyy-MM-dd）
        info.idcardIssueDate?.let {
            // The timestamp is milliseconds since the epoch, formatted in the device's default
            // time zone.
            val dateStr = formatTimestampToDate(it)
            viewModel.issueDate.value = dateStr
            binding.tvIssueDate.text = dateStr
        }

        // 填充到期日期（时间戳 -> yyyy-MM-dd）
        info.idcardExpireDate?.let {
            val dateStr = formatTimestampToDate(it)
            viewModel.expiryDate.value = dateStr
            binding.tvExpiryDate.text = dateStr
        }

        // 保存已有图片的文件ID，并通过API加载图片
        info.idcardFrontId?.let { fileId ->
            viewModel.existingFrontId = fileId
            // 通过API获取文件URL并加载图片
            viewModel.getFileUrl(fileId) { url ->
                if (url != null) {
                    // The URL is stored before the path LiveData is re-assigned to its own value.
                    // Re-assigning still notifies the observer, whose fallback branch then finds
                    // existingFrontUrl and loads the server image.
                    viewModel.existingFrontUrl = url
                    // 触发LiveData更新以刷新UI
                    viewModel.portraitImagePath.value = viewModel.portraitImagePath.value
                }
            }
        }
        // Same steps for the back side: the ID is stored at once, and the URL arrives later and
        // refreshes the emblem observer.
        info.idcardBackId?.let { fileId ->
            viewModel.existingBackId = fileId
            // 通过API获取文件URL并加载图片
            viewModel.getFileUrl(fileId) { url ->
                if (url != null) {
                    viewModel.existingBackUrl = url
                    // 触发LiveData更新以刷新UI
                    viewModel.emblemImagePath.value = viewModel.emblemImagePath.value
                }
            }
        }
    }

    /**
     * 已认证只读状态：隐藏可操作的控件（上传图片区域保留用于预览，
     * 提交按钮隐藏，图片上的删除按钮隐藏）
     */
    private fun applyAuthorizedMode() {
        // 隐藏图片上的删除按钮（已认证不允许替换/删除）
        binding.ivDeletePortrait.visibility = View.GONE
        // The image observers also compute GONE when isAuthorized is true, so later LiveData
        // updates do not show these buttons again.
        binding.ivDeleteEmblem.visibility = View.GONE
        // 隐藏提交按钮
        binding.btnSubmit.visibility = View.GONE
    }

    /**
     * 根据文件ID加载图片
     */
    private fun loadImageByFileId(fileId: Long, imageView: ImageView) {
        viewModel.getFileUrl(fileId) { url ->
            if (url != null) {
                Glide.with(this)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .into(imageView)
            }
        }
    }

    /**
     * 格式化时间戳为日期字符串
     */
    private fun formatTimestampToDate(timestamp: Long): String {
        // A new formatter is created on each call, with output such as 2024-03-05.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return sdf.format(Date(timestamp))
    }

    private fun initOcrNative() {
        // Initializes the camera's native module with the license from the OCR singleton. Failures
        // are only logged: codes 10, 11 and 12 get fixed messages, other codes are logged as their
        // number, and the camera can still be opened.
        CameraNativeHelper.init(
            requireActivity(),
            OCR.getInstance(requireActivity()).license
        ) { errorCode, msg ->
            val errorMsg = when (errorCode) {
                10 -> "加载so失败"
                11 -> "授权失败"
                12 -> "初始化失败"
                else -> errorCode.toString()
            }
            requireActivity().runOnUiThread {
                Log.w("OCR", "本地质量控制初始化: $errorMsg")
            }
        }

    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }


    private fun setupClickListeners() {
        // Precedence order: a newly captured local image is previewed first, then the server
        // image, then read-only mode does nothing, and otherwise the front-side camera opens.
        binding.cardPortrait.setOnClickListener {
            val localPath = viewModel.portraitImagePath.value
            val remoteUrl = viewModel.existingFrontUrl
            when {
                // 优先预览本地新拍的图片
                localPath != null -> showImagePreviewDialog(localPath)
                // 其次预览远程已有图片
                remoteUrl != null -> showImagePreviewDialog(remoteUrl)
                // 已认证达只读态：无图时不可操作
                isAuthorized -> { /* 不做操作 */ }
                // 否则用相机上传
                else -> {
                    // Set before launching so that saveFile and the result callback both resolve
                    // to the front file.
                    isCapturingFront = true
                    startOcrCamera("IDCardFront")
                }
            }
        }

        // Same precedence as the portrait card, but for the back image and the back-side camera.
        binding.cardEmblem.setOnClickListener {
            val localPath = viewModel.emblemImagePath.value
            val remoteUrl = viewModel.existingBackUrl
            when {
                localPath != null -> showImagePreviewDialog(localPath)
                remoteUrl != null -> showImagePreviewDialog(remoteUrl)
                isAuthorized -> { /* 不做操作 */ }
                else -> {
                    // False routes the result to recognizeIdCardBack and the file to
                    // ocr_idcard_back.jpg.
                    isCapturingFront = false
                    startOcrCamera("IDCardBack")
                }
            }
        }

        binding.ivDeletePortrait.setOnClickListener {
            // Clears the view model's image state, then resets the placeholder and hides the
            // button directly without waiting for the observer.
            viewModel.clearPortraitImage()
            binding.ivPortrait.setImageResource(R.mipmap.id_card_portrait_placeholder)
            binding.ivDeletePortrait.visibility = View.GONE
        }

        binding.ivDeleteEmblem.setOnClickListener {
            viewModel.clearEmblemImage()
            binding.ivEmblem.setImageResource(R.mipmap.id_card_emblem_placeholder)
            binding.ivDeleteEmblem.visibility = View.GONE
        }

        binding.btnSubmit.setOnClickListener {
            // Nothing is submitted unless validation passes. Validation also writes the trimmed
            // name and ID number back to the view model first.
            if (validateForm()) {
                viewModel.submit() // 调用ViewModel提交数据
            }
        }
    }

    private fun startOcrCamera(contentType: String) {
        val intent = Intent(requireContext(), CameraActivity::class.java).apply {
            // The camera writes its photo to this path, the same saveFile that the result callback
            // reads back.
            putExtra("outputFilePath", saveFile.absolutePath)
            putExtra("nativeEnable", true)
            putExtra("nativeEnableManual", true)
            // The content type tells the camera which side of the card it is capturing.
            putExtra(
                "contentType",
                contentType
            )
        }
        cameraLauncher.launch(intent)
    }

    private fun recognizeIdCardFront(filePath: String) {
        // Shown before the asynchronous recognition call starts.
        Toast.makeText(requireContext(), "正在识别...", Toast.LENGTH_SHORT).show()

        // The third argument selects front-side recognition. The result is posted to the UI thread
        // through activity?, so nothing runs if the fragment has detached.
        OcrService.recognizeIdCard(requireContext(), filePath, true) { result ->
            activity?.runOnUiThread {
                // The view may have been destroyed while recognition was running; skipping here
                // avoids touching a null binding.
                if (_binding == null) return@runOnUiThread
                // On error it returns before setPortraitImage, so a failed capture never becomes
                // the form's image.
                if (result.errorMsg != null) {
                    Toast.makeText(
                        requireContext(),
                        "识别失败: ${result.errorMsg}",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@runOnUiThread
                }

                // Only recognized fields overwrite the form. A field the OCR could not read keeps
                // its previous value.
                result.name?.let {
                    viewModel.name.value = it
                    binding.tvName.text = it
                }
                result.idNumber?.let {
                    viewModel.idNumber.value = it
                    binding.tvIdNumber.text = it
                }

                // Setting the path triggers the portrait observer, which reloads the file and
                // shows the delete button.
                viewModel.setPortraitImage(filePath)
                Toast.makeText(requireContext(), "身份证正面识别成功", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun recognizeIdCardBack(filePath: String) {
        Toast.makeText(requireContext(), "正在识别...", Toast.LENGTH_SHORT).show()

        OcrService.recognizeIdCard(requireContext(), filePath, false) { result ->
            activity?.runOnUiThread {
                if (_binding == null) return@runOnUiThread
                if (result.errorMsg != null) {
                    Toast.makeText(
                        requireContext(),
                        "识别失败: ${result.errorMsg}",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@runOnUiThread
                }

                // OCR dates are normalized to yyyy-MM-dd before they are stored and shown.
                result.issueDate?.let { issueDate ->
                    val formattedIssue = formatDate(issueDate)
                    viewModel.issueDate.value = formattedIssue
                    binding.tvIssueDate.text = formattedIssue
                }
                result.expiryDate?.let { expiryDate ->
                    val formattedExpiry = formatDate(expiryDate)
                    viewModel.expiryDate.value = formattedExpiry
                    binding.tvExpiryDate.text = formattedExpiry
                }

                viewModel.setEmblemImage(filePath)
                Toast.makeText(requireContext(), "身份证反面识别成功", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * An 8-character string is split as year, month and day, for example 20301231 becomes
     * 2030-12-31. Any other length is returned unchanged, so already formatted dates pass through.
     * The characters are not checked to be digits.
     */
    private fun formatDate(dateStr: String): String {
        if (dateStr.length == 8) {
            val year = dateStr.substring(0, 4)
            val month = dateStr.substring(4, 6)
            val day = dateStr.substring(6, 8)
            return "$year-$month-$day"
        }
        return dateStr
    }

    /**
     * 判断日期是否已过期（到期日早于今天）
     */
    private fun isDateExpired(dateStr: String): Boolean {
        // Today is truncated to midnight and compared with a strict before(), so a card expiring
        // today is not treated as expired. For example, 2020-01-01 is expired, while today's date
        // is not.
        return try {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // A string that cannot be parsed throws and is caught below, so it counts as not
            // expired.
            val expiryDate = sdf.parse(dateStr) ?: return false
            val today = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }.time
            expiryDate.before(today)
        } catch (e: Exception) {
            false
        }
    }


    @SuppressLint("UseRequireInsteadOfGet")
    private fun observeViewModel() {
        // Only a true value shows the toast and leaves the screen.
        viewModel.submitSuccess.observe(viewLifecycleOwner) { success ->
            if (success) {
                Toast.makeText(requireContext(), "身份信息保存成功", Toast.LENGTH_SHORT).show()
                findNavController().navigateUp()
            }
        }

        viewModel.name.observe(viewLifecycleOwner) {
            binding.tvName.text = it
        }

        viewModel.idNumber.observe(viewLifecycleOwner) {
            binding.tvIdNumber.text = it
        }

        viewModel.issueDate.observe(viewLifecycleOwner) {
            // formatDate is re-applied here. It leaves yyyy-MM-dd values unchanged, and blank or
            // null values clear the text.
            binding.tvIssueDate.text = if (it.isNullOrBlank()) "" else formatDate(it)
        }

        viewModel.expiryDate.observe(viewLifecycleOwner) {
            binding.tvExpiryDate.text = if (it.isNullOrBlank()) "" else formatDate(it)
        }

        // Every error emission is shown as a long toast.
        viewModel.errorLiveData.observe(viewLifecycleOwner) { errorMsg ->
            Toast.makeText(requireContext(), errorMsg, Toast.LENGTH_LONG).show()
        }

        // True inflates and shows the progress content, and false dismisses the shared dialog.
        viewModel.isSubmitting.observe(viewLifecycleOwner) { isSubmitting ->
            if (isSubmitting) {
                showSubmitProgress()
            } else {
                materialAlertDialog.dismiss()
            }
        }

        // The delete button appears only outside read-only mode, and only when there is a local
        // image or a server file ID.
        viewModel.portraitImagePath.observe(viewLifecycleOwner) { path ->
            binding.ivDeletePortrait.visibility =
                if (!isAuthorized && (path != null || viewModel.existingFrontId != null)) View.VISIBLE else View.GONE
            if (path != null) {
                // The file's modification time is used as the Glide signature, and caching is
                // turned off. A recapture writes to the same file name, so this stops Glide from
                // showing the old photo.
                val file = File(path)
                Glide.with(this)
                    .load(file)
                    .signature(ObjectKey(file.lastModified()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .centerCrop()
                    .into(binding.ivPortrait)
            } else {
                // 如果有已存在的图片URL，加载显示
                if (viewModel.existingFrontId != null && viewModel.existingFrontUrl != null) {
                    // The server image is used only when both its ID and its resolved URL are
                    // known; otherwise the placeholder is shown.
                    Glide.with(this)
                        .load(viewModel.existingFrontUrl)
                        .centerCrop()
                        .into(binding.ivPortrait)
                } else {
                    binding.ivPortrait.setImageResource(R.mipmap.id_card_portrait_placeholder)
                }
            }
        }

        // Same rules for the back image, using existingBackId and existingBackUrl.
        viewModel.emblemImagePath.observe(viewLifecycleOwner) { path ->
            binding.ivDeleteEmblem.visibility =
                if (!isAuthorized && (path != null || viewModel.existingBackId != null)) View.VISIBLE else View.GONE
            if (path != null) {
                val file = File(path)
                Glide.with(this)
                    .load(file)
                    .signature(ObjectKey(file.lastModified()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .centerCrop()
                    .into(binding.ivEmblem)
            } else {
                // 同样处理ivEmblem的加载逻辑
                if (viewModel.existingBackId != null && viewModel.existingBackUrl != null) {
                    Glide.with(this)
                        .load(viewModel.existingBackUrl)
                        .centerCrop()
                        .into(binding.ivEmblem)
                } else {
                    binding.ivEmblem.setImageResource(R.mipmap.id_card_emblem_placeholder)
                }
            }
        }
    }


    private fun setupDateListeners() {
    }

    @SuppressLint("SetTextI18n")
    private fun showDatePicker(onDateSelected: (String) -> Unit) {
        val calendar = Calendar.getInstance()
        android.app.DatePickerDialog(
            requireContext(),
            { _: DatePicker, year, month, day ->
                val date = String.format("%04d-%02d-%02d", year, month + 1, day)
                onDateSelected(date)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }


    private fun validateForm(): Boolean {
        // Each side needs either a newly captured local file or an existing server file ID.
        if (viewModel.portraitImagePath.value == null && viewModel.existingFrontId == null) {
            Toast.makeText(requireContext(), "请上传身份证人像面", Toast.LENGTH_SHORT).show()
            return false
        }

        if (viewModel.emblemImagePath.value == null && viewModel.existingBackId == null) {
            Toast.makeText(requireContext(), "请上传身份证国徽面", Toast.LENGTH_SHORT).show()
            return false
        }

        // 从UI获取输入
        val name = binding.tvName.text?.toString()?.trim()
        val idNumber = binding.tvIdNumber.text?.toString()?.trim()
        val issueDate = binding.tvIssueDate.text?.toString()?.trim()
        val expiryDate = binding.tvExpiryDate.text?.toString()?.trim()

        // The values are read from the text views and trimmed, not taken from the view model.
        if (name.isNullOrBlank()) {
            Toast.makeText(requireContext(), "请输入姓名", Toast.LENGTH_SHORT).show()
            return false
        }

        if (idNumber.isNullOrBlank()) {
            Toast.makeText(requireContext(), "请输入身份证号", Toast.LENGTH_SHORT).show()
            return false
        }

        // A date equal to the please_enter string is treated as missing, just like a blank one.
        if (issueDate.isNullOrBlank() || issueDate == getString(R.string.please_enter)) {
            Toast.makeText(requireContext(), "请选择签发日期", Toast.LENGTH_SHORT).show()
            return false
        }

        if (expiryDate.isNullOrBlank() || expiryDate == getString(R.string.please_enter)) {
            Toast.makeText(requireContext(), "请选择到期日期", Toast.LENGTH_SHORT).show()
            return false
        }

        // The expiry check runs only after both dates are present. An unparseable expiry date
        // passes this check.
        if (isDateExpired(expiryDate)) {
            Toast.makeText(requireContext(), "身份证已过期，请更新证件后再提交", Toast.LENGTH_SHORT).show()
            return false
        }

        // 同步更新 ViewModel 的输入数据
        viewModel.name.value = name
        // Only the trimmed name and ID number are copied back; the dates stay as the view model
        // already holds them.
        viewModel.idNumber.value = idNumber

        return true
    }

    override fun onDestroyView() {
        // Releases the native module set up in onViewCreated, and dismisses the dialog before the
        // view goes away.
        CameraNativeHelper.release()
        materialAlertDialog.dismiss()
        super.onDestroyView()
        // Cleared last, so that OCR callbacks arriving later see null and return early.
        _binding = null
    }


    /**
     * 显示图片预览Dialog
     */
    private fun showImagePreviewDialog(imagePath: String) {
        // Local and remote images are told apart only by the http or https prefix.
        val isRemote = imagePath.startsWith("http://") || imagePath.startsWith("https://")
        val localMedia = LocalMedia().apply {
            path = imagePath
            if (!isRemote) {
                // Only local files get a time value, taken from the file's modification time.
                dateAddedTime = File(imagePath).lastModified()
            }
        }
        // Opens a single-item preview at position 0. The listener ignores delete events and
        // returns false for long-press download.
        PictureSelector.create(this)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                override fun onPreviewDelete(position: Int) {}
                override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean = false
            })
            .startActivityPreview(0, false, arrayListOf(localMedia))
    }


    /**
     * 显示提交进度弹窗
     */
    @SuppressLint("SetTextI18n")
    private fun showSubmitProgress() {
        // A new progress view is inflated each time and replaces the reused dialog's content.
        val dialogBinding = DialogProgressbarBinding.inflate(layoutInflater)
        dialogBinding.mtvDes.text = "正在上传并提交..."
        materialAlertDialog.setView(dialogBinding.root)
        materialAlertDialog.show()
    }

}
