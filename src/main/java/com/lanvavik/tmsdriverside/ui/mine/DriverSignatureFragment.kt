/*
 * Shows an authorization document filled with the driver's name and ID number, lets the driver
 * sign in a full-screen dialog, and writes the text, date and signature into a PDF in app-specific
 * storage. It then asks the view model for a verification token and opens a web view for face
 * authentication. Name and ID come from the "realNameInfo" argument first, falling back to values
 * stored in MMKV. The signature arrives as the "signature_result" fragment result. The PDF path
 * waits in currentPdfPath until the token emission triggers navigation, so the token is requested
 * only after the PDF has been written.
 */
package com.lanvavik.tmsdriverside.ui.mine

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.databinding.FragmentDriverSignatureBinding
import com.lanvavik.tmsdriverside.model.RealNameInfo
import com.lanvavik.tmsdriverside.untilities.PdfUtils
import com.lanvavik.tmsdriverside.widgets.FullScreenSignatureDialog
import com.tencent.mmkv.MMKV
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DriverSignatureFragment : Hilt_DriverSignatureFragment() {

    private val viewModel: MineViewModel by viewModels()
    private var _binding: FragmentDriverSignatureBinding? = null
    /**
     * Non-null accessor, valid only between onCreateView and onDestroyView; using it after
     * _binding is cleared throws.
     */
    private val binding get() = _binding!!
    
    private val mmkv by lazy { MMKV.mmkvWithID("mmkv_user_data") }
    
    /**
     * Set only by the signature result listener; the confirm button refuses to proceed while this
     * is null.
     */
    private var signatureBitmap: Bitmap? = null
    /**
     * Stored just before the token request so the token collector can forward it; if a token
     * arrives without it, an empty string is passed instead.
     */
    private var currentPdfPath: String? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDriverSignatureBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        setupUI()
        setupClickListeners()
        setupObservers()
    }

    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is bound to the view lifecycle and stops when the view is destroyed; null
            // or empty tokens are ignored.
            viewModel.verifyToken.collect { token ->
                if (!token.isNullOrEmpty()) {
                    // 获取到token，跳转到人脸识别页面
                    navigateToFaceAuth(token, currentPdfPath ?: "")
                }
            }
        }
    }

    private fun setupUI() {
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        
        // 设置日期
        val sdf = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)
        binding.tvDate.text = sdf.format(Date())

        // 设置合同内容（根据用户信息动态填充，如果有的话）
        val realNameInfo = arguments?.let {
            // API 33 added the typed getParcelable overload; older versions fall back to the
            // deprecated untyped call, and the same pattern is used for the signature bitmap
            // below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("realNameInfo", RealNameInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("realNameInfo")
            }
        }
        
        // Either value can still be null when neither source has it, and the string template then
        // puts the literal text "null" into the document.
        val userName = realNameInfo?.idcardName ?: mmkv?.decodeString("userName")
        val idCard = realNameInfo?.idCode ?: mmkv?.decodeString("idCard")
        
        val docPart1 = "本人："
        val docPart2 = "    身份证号码："
        val docPart3 = "    委托示例代理服务集团（社会信用代码：91000000MA00000000）到税务局办理\"临时税务登记\"等涉税事项，包括但不限于登记、注销、变更，代为进行增值税运输发票开具等有关事宜，办理结果及相关法律责任由委托人负责。\n\n特此授权"
        
        // Concatenated as label, name, label, ID number, then the fixed authorization text.
        val contentStr = "$docPart1$userName$docPart2$idCard$docPart3"
        binding.tvDocumentContent.text = contentStr
    }

    private fun setupClickListeners() {
        binding.flSignatureContainer.setOnClickListener {
            FullScreenSignatureDialog.newInstance().show(parentFragmentManager, "FullScreenSignatureDialog")
        }
        
        // Registered with viewLifecycleOwner, so results are delivered only while the view exists;
        // a result without a bitmap leaves any earlier signature in place.
        parentFragmentManager.setFragmentResultListener("signature_result", viewLifecycleOwner) { _, bundle ->
            val bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("bitmap", Bitmap::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("bitmap")
            }
            if (bitmap != null) {
                signatureBitmap = bitmap
                binding.ivSignaturePreview.setImageBitmap(bitmap)
                binding.tvSignaturePlaceholder.visibility = View.GONE
            }
        }

        binding.btnConfirm.setOnClickListener {
            if (signatureBitmap == null) {
                Toast.makeText(requireContext(), "请先完成签名", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            val realNameInfo = arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("realNameInfo", RealNameInfo::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable("realNameInfo")
                }
            }
            // Unlike the displayed text, this adds a placeholder name, so the file name always has
            // a name segment.
            val userName = realNameInfo?.idcardName ?: mmkv?.decodeString("userName") ?: "未命名"
            val docContent = binding.tvDocumentContent.text.toString()
            val dateStr = binding.tvDate.text.toString()
            
            // The millisecond timestamp gives repeated confirmations distinct file names, so an
            // earlier PDF is not overwritten.
            val fileName = "Signature_Agreement_${userName}_${System.currentTimeMillis()}.pdf"
            val pdfFile = File(requireContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), fileName)
            
            // Returns a boolean; only on success is the path stored and the token requested,
            // otherwise the user is asked to retry.
            val success = PdfUtils.generateSignedPdf(
                "授权委托书",
                docContent,
                signatureBitmap,
                dateStr,
                pdfFile
            )
            
            if (success) {
                currentPdfPath = pdfFile.absolutePath
                // 请求百度人脸识别token
                viewModel.getVerifyToken()
            } else {
                Toast.makeText(requireContext(), "生成协议失败，请重试", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun navigateToFaceAuth(verifyToken: String, pdfPath: String) {
        // The token and this flag travel as query parameters of the face authentication page that
        // the web view loads.
        val useNative = "1"
        val faceAuthUrl = "https://brain.baidu.com/face/print/?token=$verifyToken&useNative=$useNative"
        val bundle = Bundle().apply {
            putInt("type", 2) // 2-实名认证
            putString("title", "实名认证")
            putString("url", faceAuthUrl)
            putString("pdfPath", pdfPath)
            putString("verifyToken", verifyToken)
            arguments?.let {
                // Forwards the caller's "id" argument, defaulting to 0 when absent; no "id" is put
                // at all when the fragment has no arguments.
                putLong("id", it.getLong("id", 0L))
            }
        }
        findNavController().navigate(R.id.to_webview, bundle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }
}
