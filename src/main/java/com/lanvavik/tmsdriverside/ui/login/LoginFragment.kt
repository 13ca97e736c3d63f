/*
 * Runs the driver sign-in screen, which offers two login modes chosen by the view model's
 * isInternalDriver flag: username and password, or phone number with an SMS code. Both modes, and
 * the scan-to-register entry, are gated by the agreement checkbox; when it is unchecked a privacy
 * dialog opens, and confirming it ticks the box and replays the action. Results come back from the
 * shared UserViewModel through observers and coroutine collectors that onCreateView sets up, and
 * they drive navigation, toasts and dialogs. The registration path goes from the permission
 * request to the scanner, then to parsing the QR payload, an enterprise lookup, and finally
 * navigation with the enterprise id and name.
 */
package com.lanvavik.tmsdriverside.ui.login

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.huawei.hms.hmsscankit.ScanKitActivity
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.base.BaseRepository
import com.lanvavik.tmsdriverside.databinding.DialogCommonBinding
import com.lanvavik.tmsdriverside.databinding.DialogProgressbarBinding
import com.lanvavik.tmsdriverside.databinding.DialogSampleMessageWithTitleBinding
import com.lanvavik.tmsdriverside.databinding.FragmentLoginBinding
import com.lanvavik.tmsdriverside.model.NetResult
import com.lanvavik.tmsdriverside.ui.appupdate.util.ApkUtil
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import cn.jpush.android.api.JPushInterface
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Hilt injects this fragment through the generated Hilt_LoginFragment base class. Every view
 * access goes through binding, so it is valid only between onCreateView and onDestroyView.
 */
@AndroidEntryPoint
class LoginFragment: Hilt_LoginFragment() {

    /**
     * Scoped to the host activity, so the view model and its state outlive this fragment's view
     * and are shared with other fragments of the same activity.
     */
    val viewModel: UserViewModel by activityViewModels()

    private var _binding: FragmentLoginBinding? = null
    /**
     * Throws if used outside the view lifecycle, because onDestroyView clears _binding to null.
     */
    private val binding get() = _binding!!
    /**
     * Created lazily on first use, so it needs an attached context. The privacy, device-conflict
     * and login-error dialogs all reuse this one instance, and each of them swaps its content in
     * with setContentView.
     */
    private val materialAlertDialog by lazy {
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setBackground(ContextCompat.getDrawable(requireContext(), android.R.color.transparent))
        builder.create()
    }
    /**
     * Not cancelable, so it closes only when isLoading turns false or when the view is destroyed.
     */
    private val progressDialog by lazy {
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setBackground(ContextCompat.getDrawable(requireContext(), android.R.color.transparent))
        builder.setCancelable(false)
        builder.create()
    }

    // 获取摄像头和存储权限
    val permission: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val cameraOk = permissions[Manifest.permission.CAMERA] != false
            // The camera check just above and this storage check fail only on an explicit false. A
            // permission missing from the result map (null) counts as granted.
            val storageOk = permissions[Manifest.permission.READ_EXTERNAL_STORAGE] != false
            if (cameraOk && storageOk) {
                // The scanner's result is delivered to the launcher callback below. Both launchers
                // are registered as property initializers, because results must be registered
                // before the fragment is created.
                launcher.launch(Intent(requireContext(), ScanKitActivity::class.java)
                    .putExtra("ScanFormatValue", HmsScanAnalyzerOptions.Creator()
                        // bitmask of scan formats
                        .setHmsScanTypes(8191)
                        .create().mode))
            } else {
                Toast.makeText(requireContext(), "请授予相机和存储权限以使用扫码功能", Toast.LENGTH_SHORT).show()
            }
        }

    // 处理二维码扫描结果
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        var obj: HmsScan? = null
        // A cancelled scan returns a non-OK code, which leaves obj null so nothing further
        // happens.
        if (result != null && result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            if (data != null) {
                // On API 33 and above the typed overload is used, and older versions fall back to
                // the untyped call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    obj = data.getParcelableExtra("SCAN_RESULT", HmsScan::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    obj = data.getParcelableExtra("SCAN_RESULT")
                }
            }
        }
        // Only a non-empty decoded value is passed on for JSON parsing.
        if (obj != null && !TextUtils.isEmpty(obj.originalValue)) {
            navigateToScanRegister(obj.originalValue)
        }
    }

    /**
     * Built in onAttach, where the activity is already available, and registered with WX_APP_ID
     * right after it is created.
     */
    private var api: IWXAPI? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(requireActivity(), WX_APP_ID, false)
        // 将应用的appId注册到微信
        api?.registerApp(WX_APP_ID)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoginBinding.inflate(inflater, container, false)

        // The saved info is loaded only when the view model says credentials were remembered, and
        // it is loaded before the binding is attached to the view model.
        if (viewModel.isRemembered()) {
            viewModel.getSavedInfo()
        }

        binding.lifecycleOwner = viewLifecycleOwner
        binding.userViewModel = viewModel

        // Each setup call attaches listeners or collectors scoped to viewLifecycleOwner, so all of
        // them are recreated whenever the view is recreated.
        setupGetCodeButton()
        setupLoginButton()
        setupLoginResultObserver(inflater)
        setupScanRegister()
        setupAgreementText()
        setupEnterpriseInfoObserver()

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                // Falls back to a default message when loadingMessage holds null. Each time
                // loading turns on, a fresh progress layout is inflated.
                showLoginProgress(inflater, viewModel.loadingMessage.value ?: "加载中...")
            } else {
                progressDialog.dismiss()
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both lazy dialogs are dismissed here so neither is left showing after the view is gone.
        // Touching them here creates them if they were never used.
        materialAlertDialog.dismiss()
        progressDialog.dismiss()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reopens the privacy dialog when the view model asks for it, for example after returning
        // from a link tapped inside the dialog. privacyDialogForLogin decides whether confirming
        // then logs in or starts the scan.
        if (viewModel.shouldRestorePrivacyDialog()) {
            showPrivacyPolicyConfirmDialog(viewModel.privacyDialogForLogin)
        }
    }

    private fun setupGetCodeButton() {
        binding.tvGetCode.setOnClickListener {
            // Checks run in order: an empty phone field first, then the format check. The captcha
            // request is sent only when both pass.
            val phone = binding.etPhone.text?.toString()?.trim()
            if (phone.isNullOrBlank()) {
                BaseRepository.emitToast("请输入手机号")
                return@setOnClickListener
            }
            if (!isValidPhoneNumber(phone)) {
                BaseRepository.emitToast("请输入正确的手机号")
                return@setOnClickListener
            }
            viewModel.getLoginCaptcha(phone)
        }

        // A null result produces nothing. A success or error result becomes a toast.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loginCaptchaResult.collect { result ->
                when (result) {
                    is NetResult.Success -> {
                        BaseRepository.emitToast("验证码已发送")
                    }
                    is NetResult.Error -> {
                        BaseRepository.emitToast(result.exception.message ?: "获取验证码失败")
                    }
                    null -> { }
                }
            }
        }

        // A positive count disables the button and shows the seconds left, e.g. 42 shows the
        // resend text with 42. Zero or a negative count re-enables it with the default label.
        viewModel.loginCountdown.observe(viewLifecycleOwner) { seconds ->
            if (seconds > 0) {
                binding.tvGetCode.isEnabled = false
                binding.tvGetCode.text = getString(R.string.resend_code_in_seconds, seconds)
            } else {
                binding.tvGetCode.isEnabled = true
                binding.tvGetCode.text = getString(R.string.get_verification_code)
            }
        }
    }

    private fun setupLoginButton() {
        binding.btnLogin.setOnClickListener {
            performLogin()
        }
    }

    private fun performLogin() {
        // A null isInternalDriver value counts as false, which selects the phone-and-code path.
        val isInternalDriver = viewModel.isInternalDriver.value == true
        if (isInternalDriver) {
            if (viewModel.isUserNameOrPasswordEmpty()) {
                BaseRepository.emitToast("用户名和密码不能为空")
                return
            }
            if (!binding.cbAgreement.isChecked) {
                showPrivacyPolicyConfirmDialog(true)
                return
            }
            // The second argument is false for a normal login. The device-conflict dialog repeats
            // the call with true.
            viewModel.login(ApkUtil.getVersionCode(requireContext()), false)
        } else {
            val phone = binding.etPhone.text?.toString()?.trim()
            val code = binding.etVerificationCode.text?.toString()?.trim()
            if (phone.isNullOrBlank()) {
                BaseRepository.emitToast("请输入手机号")
                return
            }
            if (!isValidPhoneNumber(phone)) {
                BaseRepository.emitToast("请输入正确的手机号")
                return
            }
            if (code.isNullOrBlank()) {
                BaseRepository.emitToast("请输入验证码")
                return
            }
            // Requires exactly six characters after trimming, so "12345" or "1234567" are rejected
            // before any request is sent.
            if (code.length != 6) {
                BaseRepository.emitToast("请输入正确的验证码")
                return
            }
            // The agreement check comes last, so the privacy dialog opens only after the inputs
            // are already valid.
            if (!binding.cbAgreement.isChecked) {
                showPrivacyPolicyConfirmDialog(true)
                return
            }
            viewModel.loginWithCaptcha(phone, code)
        }
    }

    private fun isValidPhoneNumber(phone: String): Boolean {
        // Accepts exactly 11 digits that begin with 1 followed by a digit from 3 to 9.
        // "13800000000" passes, while "12800000000" and "1380000000" fail.
        val phonePattern = "^1[3-9]\\d{9}$"
        return phone.matches(Regex(phonePattern))
    }

    private fun showPrivacyPolicyConfirmDialog(isLogin: Boolean) {
        // Paired with onPrivacyDialogShown, which is called on cancel, on confirm, or on dismiss
        // unless a link was tapped.
        viewModel.requestShowPrivacyDialog(isLogin)
        // Set by either link inside the dialog, so the dismissal caused by leaving for the web
        // view does not call onPrivacyDialogShown. That lets onResume show the dialog again.
        var isNavigatingAway = false
        val mb = DialogCommonBinding.inflate(layoutInflater)
        with(mb.tvMessage) {
            highlightColor = android.graphics.Color.TRANSPARENT
            movementMethod = LinkMovementMethod.getInstance()
            text = buildAgreementSpannableForDialog {
                isNavigatingAway = true
            }
        }
        mb.tvTitle.text = getString(R.string.user_agreement_and_privacy_policy_tips)
        mb.tvCancel.text = getString(R.string.disagree)
        mb.tvCancel.setOnClickListener {
            viewModel.onPrivacyDialogShown()
            materialAlertDialog.dismiss()
        }
        mb.tvConfirm.text = getString(R.string.read_and_agree)
        mb.tvConfirm.setOnClickListener {
            viewModel.onPrivacyDialogShown()
            materialAlertDialog.dismiss()
            // The box is ticked before replaying, so performLogin or the scan click passes the
            // agreement check instead of reopening this dialog.
            binding.cbAgreement.isChecked = true
            if (isLogin) {
                performLogin()
            } else {
                binding.llScanRegister.performClick()
            }
        }
        // Setting the listener here replaces any listener left on the shared dialog from an
        // earlier call.
        materialAlertDialog.setOnDismissListener {
            if (!isNavigatingAway) {
                viewModel.onPrivacyDialogShown()
            }
        }
        materialAlertDialog.setCancelable(true)
        // show() comes before setContentView, so the inflated layout replaces the content the
        // alert dialog installs when it is first shown.
        materialAlertDialog.show()
        materialAlertDialog.setContentView(mb.root)
    }

    private fun buildAgreementSpannableForDialog(onNavigate: () -> Unit): SpannableStringBuilder {
        // Uses the two-line text resource, whose link positions sit one character later than in
        // the single-line text used by buildAgreementSpannable.
        val fullText = getString(R.string.read_user_agreement_and_privacy_policy_describe_two_lines)
        val messageSpannable = SpannableStringBuilder(fullText)
        val blueColor = ContextCompat.getColor(requireContext(), R.color.login_link_color)

        // The offsets assume the link words sit at these positions in the resource text, and they
        // must be updated if that text changes. The range [7, 13) covers six characters.
        val userAgreementStart = 7
        val userAgreementEnd = 13
        val userAgreementSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onNavigate()
                navigateToWebView(getString(R.string.user_agreement), "https://company.example/user-agreement.html")
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = blueColor
            }
        }
        messageSpannable.setSpan(userAgreementSpan, userAgreementStart, userAgreementEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        messageSpannable.setSpan(StyleSpan(Typeface.BOLD), userAgreementStart, userAgreementEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        // Covers [14, 20), six characters. Index 13, between the two links, stays plain.
        val privacyStart = 14
        val privacyEnd = 20
        val privacySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onNavigate()
                navigateToWebView(getString(R.string.privacy_policy), "https://company.example/privacy-policy.html")
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = blueColor
            }
        }
        messageSpannable.setSpan(privacySpan, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        messageSpannable.setSpan(StyleSpan(Typeface.BOLD), privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        return messageSpannable
    }

    /**
     * The caller passes the message, and a new layout replaces the dialog's content on every call.
     */
    private fun showLoginProgress(inflater: LayoutInflater, message: String) {
        val mb = DialogProgressbarBinding.inflate(inflater)
        mb.mtvDes.text = message
        progressDialog.show()
        progressDialog.setContentView(mb.root)
    }

    private fun setupLoginResultObserver(inflater: LayoutInflater) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Codes 0, 1 and 2 are handled, and any other value is ignored.
            viewModel.loginResult.collect { resultCode ->
                when (resultCode) {
                    0 -> {
                        // 登录成功
                        binding.root.findNavController().navigate(R.id.action_login_to_main)
                        // The push registration id is sent to the view model after navigation
                        // starts.
                        val rid = JPushInterface.getRegistrationID(requireContext().applicationContext)
                        viewModel.updateJPush(rid)
                    }
                    1 -> {
                        // 已登录到其他设备
                        val mb = DialogCommonBinding.inflate(inflater)
                        mb.tvMessage.text = "您的账号已在其他设备登录，是否继续登录？"
                        mb.tvCancel.setOnClickListener {
                            materialAlertDialog.dismiss()
                        }
                        mb.tvConfirm.setOnClickListener {
                            // Retries the password login with the second argument true. The shared
                            // dialog stays open until it is dismissed or replaced.
                            viewModel.login(ApkUtil.getVersionCode(requireContext()), true)
                        }
                        materialAlertDialog.setCancelable(true)
                        materialAlertDialog.show()
                        materialAlertDialog.setContentView(mb.root)
                    }
                    2 -> {
                        // 登录失败
                        val mb = DialogSampleMessageWithTitleBinding.inflate(inflater)
                        mb.tvTitle.text = getString(R.string.login_error)
                        // Shows the message held by errorInfo at the time this code runs, and
                        // leaves the text empty if errorInfo is null.
                        mb.tvMessage.text = viewModel.errorInfo.value?.exception?.msg
                        mb.tvConfirm.setOnClickListener {
                            materialAlertDialog.dismiss()
                        }
                        materialAlertDialog.setCancelable(true)
                        materialAlertDialog.show()
                        materialAlertDialog.setContentView(mb.root)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Handles the phone-and-code login. It saves the returned data before navigating, and
            // a success with null data is reported as a failure toast.
            viewModel.captchaLoginResult.collect { result ->
                when (result) {
                    is NetResult.Success -> {
                        val loginData = result.data
                        if (loginData != null) {
                            viewModel.saveExternalLoginInfo(loginData)
                            binding.root.findNavController().navigate(R.id.action_login_to_main)
                        } else {
                            BaseRepository.emitToast("登录失败，请重试")
                        }
                    }
                    is NetResult.Error -> {
                        val mb = DialogSampleMessageWithTitleBinding.inflate(inflater)
                        mb.tvTitle.text = getString(R.string.login_error)
                        mb.tvMessage.text = result.exception.message ?: "登录失败"
                        mb.tvConfirm.setOnClickListener {
                            materialAlertDialog.dismiss()
                        }
                        materialAlertDialog.setCancelable(true)
                        materialAlertDialog.show()
                        materialAlertDialog.setContentView(mb.root)
                    }
                    null -> { }
                }
            }
        }
    }

    private fun setupScanRegister() {
        binding.llScanRegister.setOnClickListener {
            // An unchecked box opens the privacy dialog in scan mode. Its confirm button ticks the
            // box and calls performClick, which re-enters this listener.
            if (!binding.cbAgreement.isChecked) {
                showPrivacyPolicyConfirmDialog(false)
                return@setOnClickListener
            }
            // 请求摄像头和存储权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Both permissions are requested together, and the permission callback launches
                // the scanner only when neither one was refused.
                permission.launch(
                    arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                )
            }
        }
    }

    private fun navigateToScanRegister(scanCode: String) {
        try {
            // The payload must be a JSON object, e.g. {"clientId":"42","code":"abc"} calls
            // getEnterpriseInfo("42", "abc"). optString yields "" for a missing key, so
            // {"clientId":"42"} reaches the toast below.
            val jsonObj = JSONObject(scanCode)
            val enterpriseId = jsonObj.optString("clientId")
            val keyCode = jsonObj.optString("code")

            if (enterpriseId.isNotEmpty() && keyCode.isNotEmpty()) {
                viewModel.getEnterpriseInfo(enterpriseId, keyCode)
            } else {
                BaseRepository.emitToast("未获取到已认证的公司信息")
            }
        } catch (e: JSONException) {
            // Plain text or a URL in the QR code cannot be parsed as JSON and ends here.
            BaseRepository.emitToast("无效的二维码，请扫描正确的注册二维码")
        }
    }

    private fun setupEnterpriseInfoObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // A success with data navigates to registration, passing the id as text, or "" when
            // the id or the name is null.
            viewModel.enterpriseInfoResult.collect { result ->
                when (result) {
                    is NetResult.Success -> {
                        val enterpriseData = result.data
                        if (enterpriseData != null) {
                            val bundle = android.os.Bundle().apply {
                                putString("enterpriseId", enterpriseData.id?.toString() ?: "")
                                putString("enterpriseName", enterpriseData.enterpriseName ?: "")
                            }
                            binding.root.findNavController()
                                .navigate(R.id.action_login_to_scan_register, bundle)
                        } else {
                            BaseRepository.emitToast("获取企业信息失败")
                        }
                    }
                    is NetResult.Error -> {
                        BaseRepository.emitToast(result.exception.message ?: "获取企业信息失败")
                    }
                    null -> { }
                }
            }
        }
    }

    private fun setupAgreementText() {
        binding.tvAgreement.run {
            highlightColor = android.graphics.Color.TRANSPARENT
            movementMethod = LinkMovementMethod.getInstance()
            text = buildAgreementSpannable()
        }
        binding.tvRememberPassword.setOnClickListener {
            binding.cbRememberPassword.toggle()
        }
    }

    private fun buildAgreementSpannable(): SpannableStringBuilder {
        val fullText = getString(R.string.read_user_agreement_and_privacy_policy_describe)
        val messageSpannable = SpannableStringBuilder(fullText)
        val blueColor = ContextCompat.getColor(requireContext(), R.color.login_link_color)
        val blackColor = ContextCompat.getColor(requireContext(), R.color.textColor)

        // Tapping the first six characters toggles the agreement checkbox. They are drawn in the
        // normal text colour without an underline.
        val agreeStart = 0
        // The agree range [0, 6) ends exactly where the user agreement link [6, 12) begins, so the
        // two spans do not overlap.
        val agreeEnd = 6
        val agreeSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                binding.cbAgreement.toggle()
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = blackColor
            }
        }
        messageSpannable.setSpan(agreeSpan, agreeStart, agreeEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // These offsets are tied to the single-line resource text and must match its content.
        val userAgreementStart = 6
        val userAgreementEnd = 12
        val userAgreementSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                navigateToWebView(getString(R.string.user_agreement), "https://company.example/user-agreement.html")
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = blueColor
            }
        }
        messageSpannable.setSpan(userAgreementSpan, userAgreementStart, userAgreementEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        messageSpannable.setSpan(StyleSpan(Typeface.BOLD), userAgreementStart, userAgreementEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        // Covers [13, 19). Index 12, between the two links, is not clickable.
        val privacyStart = 13
        val privacyEnd = 19
        val privacySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                navigateToWebView(getString(R.string.privacy_policy), "https://company.example/privacy-policy.html")
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = blueColor
            }
        }
        messageSpannable.setSpan(privacySpan, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        messageSpannable.setSpan(StyleSpan(Typeface.BOLD), privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        return messageSpannable
    }

    /**
     * Passes type 1 with the title and URL to the to_webview destination, which is expected to
     * read these bundle keys.
     */
    private fun navigateToWebView(title: String, url: String) {
        val bundle = Bundle().apply {
            putInt("type", 1)
            putString("title", title)
            putString("url", url)
        }
        binding.root.findNavController().navigate(R.id.to_webview, bundle)
    }

    companion object {
        /**
         * Used both to create the WeChat API instance in onAttach and to register the app with it.
         */
        private const val WX_APP_ID = "YOUR_WECHAT_APP_ID"
    }
}
