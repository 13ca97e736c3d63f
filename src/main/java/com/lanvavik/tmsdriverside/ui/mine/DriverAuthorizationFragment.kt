/*
 * Shows a tax-agency agreement filled in with the driver's real-name details and requires the
 * reader to reach its end before agreeing. Arguments carrying a parcelable "realNameInfo" and a
 * long "id" are read twice: once to build the agreement text, and again when the agree button
 * forwards them to the signature screen. A scroll listener and a posted first check enable that
 * button once the content bottom is within reach. Separately, the view model's face-auth URL opens
 * a web page, its loading flag drives a reused modal dialog, and its error messages appear as
 * toasts.
 */
package com.lanvavik.tmsdriverside.ui.mine

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AlignmentSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.lanvavik.tmsdriverside.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvavik.tmsdriverside.databinding.FragmentDriverAuthorizationBinding
import com.lanvavik.tmsdriverside.model.RealNameInfo

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.launch

@AndroidEntryPoint
class DriverAuthorizationFragment : Hilt_DriverAuthorizationFragment() {
    private val viewModel: DriverAuthorizationViewModel by viewModels()

    private var _binding: FragmentDriverAuthorizationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because the backing field is null.
     */
    private val binding get() = _binding!!

    /**
     * Built lazily on first show and kept for the fragment's life, so repeated loading cycles
     * reuse one dialog.
     */
    private var loadingDialog: AlertDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDriverAuthorizationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: the agreement text is set in setupUI before setupScrollListener posts its
        // height check, so that check measures the filled content.
        setupUI()
        setupScrollListener()
        observeViewModel()
    }

    private fun setupUI() {
        binding.toolbar.apply {
            title = getString(R.string.driver_authorization)
            setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }

        binding.btnAgree.apply {
            // Stays disabled until the agreement has been seen to the end.
            isEnabled = false // 默认禁用
            setOnClickListener {
                val realNameInfo = arguments?.let { args ->
                    if (Build.VERSION.SDK_INT >= 33) {
                        args.getParcelable("realNameInfo", RealNameInfo::class.java)
                    } else {
                        args.getParcelable<RealNameInfo>("realNameInfo")
                    }
                }
                val bundle = Bundle().apply {
                    putParcelable("realNameInfo", realNameInfo)
                    // getLong yields 0 when the key is absent, so "id" is always forwarded
                    // whenever arguments exist at all.
                    arguments?.getLong("id")?.let { id -> putLong("id", id) }
                }
                // The signature screen receives the same arguments this screen was opened with,
                // re-packed into a new bundle.
                findNavController().navigate(
                    R.id.action_driver_authorization_to_signature,
                    bundle
                )
            }
        }

        // 设置 Tips 文本
        setupTipsText()
        
        // 设置协议内容
        arguments?.let { args ->
            val info = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("realNameInfo", RealNameInfo::class.java)
            } else {
                args.getParcelable<RealNameInfo>("realNameInfo")
            }
            // Without real-name info the agreement view keeps whatever the layout defines.
            info?.let { updateAgreementContent(it) }
        }
    }

    private fun setupTipsText() {
        val tipsText = getString(R.string.authorization_tips)
        val protocolText = getString(R.string.taxation_proxy_agreement)
        // The two ideographic spaces indent the first line by two full-width characters.
        val fullText = "\u3000\u3000$tipsText$protocolText"
        val spannableString = SpannableStringBuilder(fullText)

        // Only the first occurrence of the agreement name is coloured and bolded; if it is not
        // found, the tips appear unstyled.
        val start = fullText.indexOf(protocolText)
        if (start != -1) {
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#2979FF")),
                start,
                start + protocolText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                start + protocolText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.tvAuthTips.text = spannableString
    }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each non-null emission navigates to the web view, and the collection stops when the
            // view lifecycle ends.
            viewModel.faceAuthUrl.collect { url ->
                url?.let {
                    // 拿到 URL 后跳转到网页页面
                    val bundle = Bundle().apply {
                        // The web view screen receives type 2 together with a fixed title and the
                        // URL.
                        putInt("type", 2)
                        putString("title", "实名认证")
                        putString("url", it)
                    }
                    findNavController().navigate(R.id.to_webview, bundle)
                }
            }
        }

        // The same dialog instance is shown and dismissed as the flag toggles.
        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            if (loading) showLoading() else hideLoading()
        }

        viewModel.errorLiveData.observe(viewLifecycleOwner) { error ->
            error?.let {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun updateAgreementContent(realNameInfo: RealNameInfo) {
        // Produces a numeric year-month-day string from the device clock at the moment the text is
        // built, used as the signing date.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE)
        val currentDate = dateFormat.format(Date())
        
        // 获取个人信息用于填充合同
        val name = realNameInfo.idcardName ?: ""
        // Missing fields become empty text so the template never prints "null".
        val idNumber = realNameInfo.idCode ?: ""
        val phone = realNameInfo.mobile ?: ""

        val sb = StringBuilder()
        sb.append("\n\n甲方：$name\n")
        sb.append("身份证号码：$idNumber\n")
        sb.append("联系方式：$phone\n\n")

        sb.append("乙方：示例代办服务商\n")
        sb.append("统一社会信用代码：91000000EXAMPLE00X\n")
        sb.append("联系地址：示例市示例区示例路1号\n\n")

        sb.append("第一条：代理事项\n")
        sb.append("     甲方作为具备完整、有效运输资质的个体承运商，为解决其在完成运输业务后为托运方提供增值税运输发票的问题，特此委托乙方代为办理下列涉税事项：\n")
        sb.append("1.临时税务登记、变更、注销等。\n")
        sb.append("2.定期定额申请。\n")
        sb.append("3.增值税运输发票开具(含增值税普通发票、增值税专用发票)。\n")
        sb.append("4.纳税申报(包括但不限于增值税、附加税、个人经营所得税等)。\n")
        sb.append("5.其他双方协商一致的涉税事项。\n\n")

        sb.append("第二条：因涉税事项衍生的其他服务\n")
        sb.append("     乙方代甲方向其托运方开具增值税运输发票前，需校验对应运输业务的真实性。为简化校验流程，乙方可为甲方提供线上支付运费服务。甲方若同意使用乙方此服务，需按照乙方要求，自行提供相应证件及资料，主动申请开通专用收款账户，用于收取运输费用等。\n\n")

        sb.append("第三条：甲方义务\n")
        sb.append("1.甲方应向乙方提供真实、完整、有效的证件及资料(包括但不限于身份证、驾驶证、从业资格证等，若有需要时应提供其运输工具有效证件包括但不限于营运证、行驶证等)，并对其合法性、真实性负责。\n")
        sb.append("2.甲方应在乙方要求时限内配合提供所需材料,因材料缺失或错误导致的后果由甲方承担。\n")
        sb.append("3.在乙方有需要时，甲方应配合乙方完成税务机关要求的抽查、申报等事宜。\n")
        sb.append("4.若甲方有需要，可在乙方平台开通专用收款账户。账户资金提现手续费由甲方自行承担，标准按照合作银行或金融机构实时公示费率执行。\n\n")

        sb.append("第四条：乙方义务\n")
        sb.append("1.乙方应依法办理委托事项，确保操作符合税务法律法规要求。\n")
        sb.append("2.乙方应在收到完整材料后及时办理相关手续。\n")
        sb.append("3.乙方对知悉的甲方涉税信息负有保密义务。\n")
        sb.append("4.乙方应对甲方证件信息、账户流水数据进行加密存储，非经司法机关要求不得向第三方披露。\n\n")

        sb.append("第五条：代理期限\n")
        sb.append("自本协议签订之日起三年内有效。\n\n")

        sb.append("第六条：违约责任\n")
        sb.append("1.若因甲方提供虚假材料或未及时配合导致委托事项无法完成，甲方自行承担法律后果。\n")
        sb.append("2.若因乙方过错导致甲方遭受税务处罚或损失，乙方应负责自行处理。\n\n")

        sb.append("甲方：$name\n")
        sb.append("乙方：示例代办服务商\n")
        sb.append("签订日期：$currentDate")

        // The heading is appended first so its spans cover only its own range; exclusive bounds
        // stop the body appended next from inheriting bold, size or centring.
        val spannableContent = SpannableStringBuilder()
        
        // 添加标题
        val titleStart = spannableContent.length
        spannableContent.append("涉税事项代理协议")
        spannableContent.setSpan(StyleSpan(Typeface.BOLD), titleStart, spannableContent.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableContent.setSpan(RelativeSizeSpan(1.5f), titleStart, spannableContent.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Alignment spans act on whole paragraphs, and the body's leading blank lines end the
        // heading's paragraph, so only the heading is centred.
        spannableContent.setSpan(AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), titleStart, spannableContent.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        
        spannableContent.append(sb.toString())

        binding.tvAgreementContent.text = spannableContent
    }

    private fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = MaterialAlertDialogBuilder(requireContext())
                .setView(R.layout.loading_layout)
                .setCancelable(false)
                .create()
        }
        // The dialog is not cancelable, so only hideLoading dismisses it.
        loadingDialog?.show()
    }

    private fun hideLoading() {
        loadingDialog?.dismiss()
    }

    private fun setupScrollListener() {
        // Every scroll event rechecks the bottom; the button is never disabled again once enabled.
        binding.scrollView.setOnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            enableAgreeAtEnd(v, scrollY)
        }
        // 内容无需滚动即可完整显示时，直接启用同意按钮
        binding.scrollView.post { _binding?.scrollView?.let { enableAgreeAtEnd(it, it.scrollY) } }
    }

    /**
     * Compares the viewport bottom with the child's height, allowing 10 px of slack: with content
     * 2000, viewport 800 and scrollY 1190, 1990 >= 1990 enables the button. If the content is
     * shorter than the viewport, the check passes at scrollY 0.
     */
    private fun enableAgreeAtEnd(v: NestedScrollView, scrollY: Int) {
        // NestedScrollView holds a single child, whose height is the full content height.
        val view = v.getChildAt(0)
        if (view != null) {
            val scrollViewContentHeight = view.height
            val scrollViewHeight = v.height
            
            // 如果滚动到底部或接近底部
            if (scrollY + scrollViewHeight >= scrollViewContentHeight - 10) {
                binding.btnAgree.isEnabled = true
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; the posted check in setupScrollListener reads _binding for
        // the same reason.
        _binding = null
    }
}
