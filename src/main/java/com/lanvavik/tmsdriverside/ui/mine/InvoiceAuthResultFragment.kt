/*
 * Submits the invoice authorisation using the PDF path, verify token and id passed in the
 * arguments, then shows the outcome. The screen enters a loading state and asks MineViewModel to
 * complete the authorisation. It then collects invoiceAuthResult and switches the shared status
 * views to either the success state or the error state. One action button serves both outcomes,
 * and its current label decides whether a tap retries or leaves the screen.
 */
package com.lanvavik.tmsdriverside.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.databinding.FragmentInvoiceAuthResultBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 发票认证结果页
 * 
 * 接收授权协议 PDF 路径和 Token，提交认证并展示结果（成功/失败）
 */
@AndroidEntryPoint
class InvoiceAuthResultFragment : Hilt_InvoiceAuthResultFragment() {

    private var _binding: FragmentInvoiceAuthResultBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private val viewModel: MineViewModel by viewModels()
    /**
     * Lives on the fragment instance, not in the saved state. When the view is rebuilt on the same
     * instance (for example, after returning from the back stack), this flag stops a second
     * submission.
     */
    private var authStarted = false

    /**
     * A missing argument becomes an empty string, which startAuth rejects with an error instead of
     * submitting.
     */
    private val pdfPath: String by lazy { arguments?.getString("pdfPath") ?: "" }
    private val verifyToken: String by lazy { arguments?.getString("verifyToken") ?: "" }
    private val invoiceId: Long? by lazy { 
        // Bundle.getLong returns 0 for an absent key, so this is null only when the arguments
        // bundle itself is null.
        arguments?.getLong("id")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentInvoiceAuthResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        setupUI()
        observeViewModel()
        
        if (savedInstanceState == null && !authStarted) {
            authStarted = true
            startAuth()
        }
    }

    private fun setupUI() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // The tap action is chosen by comparing the label text, so these strings must stay
        // identical to those set in showSuccess and showError. The loading label matches neither
        // branch, and the button is disabled while loading.
        binding.btnAction.setOnClickListener {
            val text = binding.btnAction.text.toString()
            if (text == "重试") {
                startAuth()
            } else if (text == "完成认证") {
                // Pops back to the main fragment without removing the main fragment itself.
                findNavController().popBackStack(R.id.fragment_main, false)
            }
        }
    }

    private fun startAuth() {
        if (pdfPath.isEmpty() || verifyToken.isEmpty()) {
            showError("参数缺失，请重新开始认证流程")
            return
        }
        showLoading()
        viewModel.completeInvoiceAuth(pdfPath, verifyToken, invoiceId)
    }

    private fun observeViewModel() {
        // Scoped to the view lifecycle, so collection stops in onDestroyView before the binding is
        // cleared.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.invoiceAuthResult.collect { success ->
                if (success) {
                    showSuccess()
                } else {
                    showError("认证资料提交失败，请重试")
                }
            }
        }
    }

    private fun showLoading() {
        binding.ivStatus.visibility = View.GONE
        binding.tvStatus.text = "认证资料提交中..."
        binding.tvHint.text = "正在为您上传授权协议并完成最终认证，请稍后"
        binding.progressBar.visibility = View.VISIBLE
        binding.btnAction.isEnabled = false
        binding.btnAction.text = "请稍后"
    }

    fun showSuccess() {
        binding.ivStatus.setImageResource(R.drawable.checked)
        binding.ivStatus.imageTintList = null
        binding.tvStatus.text = "认证资料提交成功"
        binding.tvHint.text = "您的授权协议已上传，认证流程已完成"
        binding.progressBar.visibility = View.GONE
        binding.ivStatus.visibility = View.VISIBLE
        binding.btnAction.isEnabled = true
        binding.btnAction.text = "完成认证"
    }

    fun showError(message: String) {
        binding.ivStatus.setImageResource(R.drawable.ic_close)
        binding.ivStatus.imageTintList = ContextCompat.getColorStateList(requireContext(), R.color.alarmColor)
        binding.tvStatus.text = "提交失败"
        binding.tvHint.text = message
        binding.progressBar.visibility = View.GONE
        binding.ivStatus.visibility = View.VISIBLE
        binding.btnAction.isEnabled = true
        binding.btnAction.text = "重试"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
