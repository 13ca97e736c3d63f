/*
 * Shows the offer of DownloadManager.instance and drives its transfer through the manager's
 * onProgress and onFinish callbacks. These update the button, bar and size text, and are cleared
 * when the view goes. The button starts a download until a file has arrived, then installs it.
 */
package com.lanvavik.tmsdriverside.ui.appupdate.view

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.lanvavik.tmsdriverside.databinding.DialogfragmentUpdateBinding
import com.lanvavik.tmsdriverside.ui.appupdate.manager.DownloadManager
import com.lanvavik.tmsdriverside.ui.appupdate.util.ApkUtil
import java.io.File

/**
 * Shows the offer of the last built DownloadManager; the button downloads, then installs. A forced
 * upgrade has no close button.
 */
class UpdateDialogFragment : DialogFragment() {

    private var _binding: DialogfragmentUpdateBinding? = null
    private val binding get() = _binding!!
    /**
     * Set by onFinish on success. A failed transfer leaves it null, so the button retries the
     * download.
     */
    private var apk: File? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogfragmentUpdateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            // Given its width once the window exists, so the texts do not wrap to nothing.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog restored after its manager was released has nothing to offer.
        val manager = DownloadManager.instance ?: return dismissAllowingStateLoss()
        binding.tvDescription.text = manager.apkDescription
        binding.tvDescription.movementMethod = ScrollingMovementMethod()
        binding.ibClose.visibility = if (manager.forcedUpgrade) View.GONE else View.VISIBLE
        if (manager.dialogButtonTextColor != 0) {
            binding.btnUpdate.setTextColor(manager.dialogButtonTextColor)
        }
        // Both callbacks arrive on the main thread through the manager's handler, so they may
        // touch the views directly.
        manager.onProgress = { done, total -> showProgress(done, total) }
        manager.onFinish = { file ->
            apk = file
            binding.btnUpdate.isEnabled = true
            binding.btnUpdate.text = if (file != null) "立即安装" else "重新下载"
        }
        // A transfer that kept running while the view was rebuilt shows an indeterminate bar until
        // the next whole-percent update arrives.
        if (manager.isDownloading) showProgress(0, -1)
        binding.btnUpdate.setOnClickListener {
            val file = apk
            if (file != null) {
                ApkUtil.installApk(requireContext(), file)
            } else {
                // Disables the button before start(). A rejected URL makes start() call onFinish
                // synchronously, which re-enables the button with the retry text.
                showProgress(0, -1)
                manager.start()
            }
        }
        binding.ibClose.setOnClickListener {
            // Closing only hides the dialog. The transfer keeps going and still opens the
            // installer when it ends, if the manager's install-page setting is on.
            if (manager.isDownloading && manager.showBgdToast) {
                Toast.makeText(requireContext(), "正在后台下载新版本…", Toast.LENGTH_SHORT).show()
            }
            dismiss()
        }
    }

    private fun showProgress(done: Long, total: Long) {
        binding.btnUpdate.isEnabled = false
        binding.progressBar.visibility = View.VISIBLE
        binding.progressBar.isIndeterminate = total <= 0
        // Example: 5,242,880 of 10,485,760 bytes sets progress 50 and the text to 5.0M / 10.0M,
        // with 1048576 bytes to each M.
        if (total > 0) binding.progressBar.progress = (done * 100 / total).toInt()
        binding.tvSize.text = if (total > 0) {
            String.format("已下载 %.1fM / %.1fM", done / 1048576f, total / 1048576f)
        } else {
            String.format("已下载 %.1fM", done / 1048576f)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the callbacks so that a later progress or finish post does not reach the null
        // binding of this destroyed view.
        DownloadManager.instance?.let {
            it.onProgress = null
            it.onFinish = null
        }
        _binding = null
    }
}
