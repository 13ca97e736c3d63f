/*
 * Lets the user capture a qualification photo, enter its number and submit both, or only view
 * them. Arguments seed QualificationCertificateViewModel with a stored number and photo id, whose
 * URL is fetched asynchronously. The isAuthorized flag hides deleting and submitting. The camera
 * result, the click handlers and the observers all meet in the view model's photoPath. A new
 * capture sets it, and the arriving stored URL re-posts it. Its observer then chooses between the
 * new file, the stored photo and the placeholder. The layout binds to the view model directly,
 * with the view lifecycle as owner.
 */
package com.lanvavik.tmsdriverside.ui.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.baidu.ocr.ui.camera.CameraActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.databinding.FragmentQualificationCertificateBinding
import com.lanvavik.tmsdriverside.model.RealNameInfo
import com.lanvavik.tmsdriverside.untilities.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * 从业资格证认证页面：拍照上传证件并填写证号。"realNameInfo" brings the stored photo id and number,
 * "isAuthorized" makes the page read-only.
 */
@AndroidEntryPoint
class QualificationCertificateFragment : Hilt_QualificationCertificateFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentQualificationCertificateBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to the fragment, so the photo and typed number survive a rebuild of the view.
     */
    private val viewModel: QualificationCertificateViewModel by viewModels()

    /**
     * Read by the photo click handler and the photoPath observer; set in onViewCreated before
     * either can run.
     */
    private var isAuthorized = false

    /**
     * Registered at construction, as result launchers must be before the fragment is created.
     * CameraActivity writes to the file named in startCamera, so on RESULT_OK that same fixed path
     * becomes the photo; a cancelled capture leaves photoPath unchanged.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) viewModel.setPhoto(getSaveFile().absolutePath)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentQualificationCertificateBinding.inflate(inflater, container, false)
        // Lets LiveData expressions in the layout update with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // Missing arguments or a missing realNameInfo simply skip pre-filling.
        arguments?.let { BundleCompat.getParcelable(it, "realNameInfo", RealNameInfo::class.java) }?.let { fillQualificationInfo(it) }
        // Defaults to an editable page when the flag is absent.
        isAuthorized = arguments?.getBoolean("isAuthorized", false) ?: false
        if (isAuthorized) {
            binding.ivDeletePhoto.visibility = View.GONE
            binding.btnSubmit.visibility = View.GONE
        }
        setupClickListeners()
        observeViewModel()
    }

    private fun fillQualificationInfo(info: RealNameInfo) {
        // Only non-null fields are copied, so absent values keep what the view model already
        // holds.
        info.qualificationCode?.let { viewModel.qualificationCode.value = it }
        info.qualificationId?.let { id ->
            viewModel.existingPhotoId = id
            // The URL comes back through a callback; a null URL leaves existingPhotoUrl unset, so
            // the stored photo never shows and the placeholder stays.
            viewModel.getFileUrl(id) { url ->
                if (url != null) {
                    viewModel.existingPhotoUrl = url
                    // 触发UI刷新
                    viewModel.photoPath.value = viewModel.photoPath.value
                }
            }
        }
    }

    private fun setupClickListeners() {
        // 有图片预览大图，无图片且未认证时拍照
        binding.cardPhoto.setOnClickListener {
            // A newly taken photo is previewed before the stored one; with neither, only an
            // editable page opens the camera and an authorized one ignores the tap.
            val path = viewModel.photoPath.value
            val url = viewModel.existingPhotoUrl
            when {
                path != null -> showImagePreviewDialog(path)
                url != null -> showImagePreviewDialog(url)
                !isAuthorized -> startCamera()
            }
        }
        // The photoPath observer decides afterwards whether this icon stays visible.
        binding.ivDeletePhoto.setOnClickListener { viewModel.clearPhoto() }
        binding.btnSubmit.setOnClickListener { viewModel.submit() }
    }

    private fun startCamera() {
        // The camera is told where to write and cameraLauncher reads the same path back, so both
        // must come from getSaveFile.
        val intent = Intent(requireContext(), CameraActivity::class.java).apply {
            putExtra("outputFilePath", getSaveFile().absolutePath)
            putExtra("contentType", "general")
        }
        cameraLauncher.launch(intent)
    }

    /**
     * One fixed file in private app storage; every retake overwrites it.
     */
    private fun getSaveFile(): File = File(requireContext().filesDir, "qualification_certificate.jpg")

    private fun observeViewModel() {
        // Disables the button while a submission runs, so a second tap cannot send it again.
        viewModel.isSubmitting.observe(viewLifecycleOwner) { isSubmitting ->
            binding.btnSubmit.isEnabled = !isSubmitting
            binding.btnSubmit.text = if (isSubmitting) "提交中..." else getString(R.string.submit)
        }
        // Leaves the page only on true; false is ignored.
        viewModel.submitSuccess.observe(viewLifecycleOwner) { success ->
            if (success) {
                Toast.makeText(requireContext(), "提交成功", Toast.LENGTH_SHORT).show()
                findNavController().navigateUp()
            }
        }
        // Null or blank messages are not shown.
        viewModel.errorLiveData.observe(viewLifecycleOwner) { error ->
            if (!error.isNullOrBlank()) Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
        }
        // Fires on every photoPath post, including the re-post after the stored URL arrives.
        viewModel.photoPath.observe(viewLifecycleOwner) { path ->
            binding.ivDeletePhoto.visibility =
                if (!isAuthorized && (path != null || viewModel.existingPhotoId != null)) View.VISIBLE else View.GONE
            // Same precedence as the click handler: new file, then the stored photo once both its
            // id and URL are known, else the add-image placeholder.
            when {
                path != null -> {
                    // The file name is reused on every retake, so the caches are skipped.
                    val file = File(path)
                    // Keying the load on the file's modification time makes each retake a distinct
                    // image.
                    Glide.with(this).load(file).signature(ObjectKey(file.lastModified()))
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).centerCrop().into(binding.ivPhoto)
                }
                viewModel.existingPhotoId != null && viewModel.existingPhotoUrl != null ->
                    Glide.with(this).load(viewModel.existingPhotoUrl).centerCrop().into(binding.ivPhoto)
                else -> binding.ivPhoto.setImageResource(R.drawable.ic_add_image)
            }
        }
    }

    /**
     * Wraps the path or URL in one LocalMedia and opens the library's preview at index 0; both
     * listener callbacks do nothing here.
     */
    private fun showImagePreviewDialog(imagePath: String) {
        val media = LocalMedia()
        media.path = imagePath
        PictureSelector.create(this)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                override fun onPreviewDelete(position: Int) {}
                override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean = false
            })
            .startActivityPreview(0, false, arrayListOf(media))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model and its LiveData outlive the view; only the binding is dropped.
        _binding = null
    }
}
