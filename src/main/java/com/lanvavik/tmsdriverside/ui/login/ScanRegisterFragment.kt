/*
 * Runs a registration screen where a user enters a phone number and verification code, accepts an
 * agreement and registers against the enterprise passed in the fragment arguments. onCreateView
 * hands those arguments to ScanRegisterViewModel, binds the layout, wires the click listeners and
 * starts two collectors. One collector follows the countdown and UI state to enable or disable the
 * code and register buttons, and the other handles one-off events that navigate, show a toast or
 * open the privacy dialog. Button taps forward trimmed field text to the view model, and the
 * screen reacts through the flows it exposes. Two agreement texts, one inline and one in the
 * dialog, carry clickable spans that open a web view destination or toggle the checkbox.
 */
package com.lanvavik.tmsdriverside.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.databinding.FragmentScanRegisterBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Extends the generated Hilt_ScanRegisterFragment so that the by viewModels() delegate below gets
 * a Hilt-injected ScanRegisterViewModel.
 */
@AndroidEntryPoint
class ScanRegisterFragment : Hilt_ScanRegisterFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws, so listeners and collectors must touch it only while the view exists.
     */
    private var _binding: FragmentScanRegisterBinding? = null
    private val binding get() = _binding!!

    private val viewModel: ScanRegisterViewModel by viewModels()

    /**
     * Built on first access and reused for every showing of the privacy dialog; the transparent
     * background lets the custom layout set in showPrivacyPolicyConfirmDialog supply all of the
     * look.
     */
    private val materialAlertDialog: AlertDialog by lazy {
        MaterialAlertDialogBuilder(requireContext())
            .setBackground(ContextCompat.getDrawable(requireContext(), android.R.color.transparent))
            .create()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentScanRegisterBinding.inflate(inflater, container, false)

        // Without arguments setEnterpriseInfo is never called; with arguments, a missing key or a
        // null value yields an empty string.
        arguments?.let {
            val id = it.getString("enterpriseId", "")
            val name = it.getString("enterpriseName", "")
            viewModel.setEnterpriseInfo(id, name)
        }

        // Runs after setEnterpriseInfo so the bound company name reflects the arguments; the
        // lifecycle owner lets data binding follow observable values for the view's lifetime.
        binding.companyName = viewModel.enterpriseName
        binding.lifecycleOwner = viewLifecycleOwner

        setupUI()
        observeState()
        observeEvents()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissed before the binding is cleared, because the dialog's confirm listener reads
        // binding and must not outlive the view.
        materialAlertDialog.dismiss()
        _binding = null
    }

    private fun setupUI() {
        binding.tvGetCode.setOnClickListener {
            // Passes null when the field text is null, otherwise the trimmed text, which may be
            // empty.
            val phone = binding.etPhone.text?.toString()?.trim()
            viewModel.getCaptcha(phone)
        }

        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.btnRegister.setOnClickListener {
            val phone = binding.etPhone.text?.toString()?.trim()
            val code = binding.etVerificationCode.text?.toString()?.trim()
            // The checkbox state goes to the view model alongside the fields; what to do with it
            // is decided there.
            viewModel.attemptRegister(phone, code, binding.cbAgreement.isChecked)
        }

        setupAgreementText()
    }

    private fun observeState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each return
            // to STARTED, so binding is only touched while the view is alive; collectLatest drops
            // work on an old value when a new one arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each flow gets its own child coroutine because a collect never returns, so a
                // second collect in the same coroutine would never start.
                launch {
                    viewModel.countdown.collectLatest { seconds ->
                        updateCaptchaButton(seconds)
                    }
                }

                launch {
                    // Loading disables the register button; Idle, Error and the code countdown
                    // enable it. The other states leave its enabled state as it was.
                    viewModel.uiState.collectLatest { state ->
                        when (state) {
                            is ScanRegisterUiState.Loading -> {
                                binding.btnRegister.isEnabled = false
                            }

                            is ScanRegisterUiState.Idle -> {
                                binding.btnRegister.isEnabled = true
                            }

                            is ScanRegisterUiState.CaptchaCountdown -> {
                                binding.btnRegister.isEnabled = true
                            }

                            is ScanRegisterUiState.CaptchaSent -> {}

                            is ScanRegisterUiState.RegisterSuccess -> {}

                            is ScanRegisterUiState.Error -> {
                                binding.btnRegister.isEnabled = true
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * For example seconds = 30 disables the button and formats 30 into the resend text; 0 or any
     * negative value re-enables it with the default label.
     */
    private fun updateCaptchaButton(seconds: Int) {
        if (seconds > 0) {
            binding.tvGetCode.isEnabled = false
            binding.tvGetCode.text = getString(R.string.resend_code_in_seconds, seconds)
        } else {
            binding.tvGetCode.isEnabled = true
            binding.tvGetCode.text = getString(R.string.get_verification_code)
        }
    }

    private fun observeEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Events are handled only while STARTED; whether one emitted while stopped is kept
                // or lost depends on the flow type the view model uses.
                viewModel.events.collectLatest { event ->
                    when (event) {
                        is ScanRegisterEvent.NavigateToMain -> {
                            binding.root.findNavController()
                                .navigate(R.id.action_scan_register_to_main)
                        }

                        is ScanRegisterEvent.ShowToast -> {
                            Toast.makeText(requireContext(), event.message, Toast.LENGTH_SHORT)
                                .show()
                        }

                        is ScanRegisterEvent.NavigateBack -> {
                            // Pops the back stack directly, whereas the back icon uses navigateUp.
                            binding.root.findNavController().popBackStack()
                        }

                        is ScanRegisterEvent.ShowPrivacyDialog -> {
                            showPrivacyPolicyConfirmDialog()
                        }
                    }
                }
            }
        }
    }

    /**
     * Each call inflates a fresh layout; setContentView runs after show because the AlertDialog
     * installs its default content when first shown, and the later call replaces it with this
     * layout.
     */
    private fun showPrivacyPolicyConfirmDialog() {
        val privacyMsgBinding = com.lanvavik.tmsdriverside.databinding.DialogCommonBinding.inflate(
            layoutInflater
        )
        // A transparent highlight stops a tapped link from leaving a coloured background behind.
        privacyMsgBinding.tvMessage.highlightColor = 0x00000000
        // LinkMovementMethod is what delivers taps to the ClickableSpan objects in the text;
        // without it the links do nothing.
        privacyMsgBinding.tvMessage.movementMethod =
            android.text.method.LinkMovementMethod.getInstance()
        privacyMsgBinding.tvMessage.text = buildAgreementSpannableForDialog()
        privacyMsgBinding.tvTitle.text = getString(R.string.user_agreement_and_privacy_policy_tips)
        privacyMsgBinding.tvCancel.text = getString(R.string.disagree)
        privacyMsgBinding.tvCancel.setOnClickListener {
            materialAlertDialog.dismiss()
        }
        privacyMsgBinding.tvConfirm.text = getString(R.string.read_and_agree)
        // Confirming ticks the checkbox and calls performRegister directly rather than
        // attemptRegister, passing empty strings instead of null for missing text.
        privacyMsgBinding.tvConfirm.setOnClickListener {
            materialAlertDialog.dismiss()
            binding.cbAgreement.isChecked = true
            val phone = binding.etPhone.text?.toString()?.trim() ?: ""
            val code = binding.etVerificationCode.text?.toString()?.trim() ?: ""
            viewModel.performRegister(phone, code)
        }
        materialAlertDialog.setCancelable(true)
        materialAlertDialog.show()
        materialAlertDialog.setContentView(privacyMsgBinding.root)
    }

    /**
     * Offsets 7 to 13 and 14 to 20 are character indices into the two-line string resource with
     * the end excluded, so editing or translating that text requires moving them; an end past the
     * text length makes setSpan throw IndexOutOfBoundsException.
     */
    private fun buildAgreementSpannableForDialog(): android.text.SpannableStringBuilder {
        val spannable =
            android.text.SpannableStringBuilder(getString(R.string.read_user_agreement_and_privacy_policy_describe_two_lines))
        val linkColor = ContextCompat.getColor(requireContext(), R.color.login_link_color)

        spannable.setSpan(
            object : android.text.style.ClickableSpan() {
                override fun onClick(widget: View) {
                    navigateToWebView(getString(R.string.user_agreement), "https://driver-app.example/user-agreement.html")
                }

                // The default drawing underlines and colours links; this override removes the
                // underline and applies the link colour instead.
                override fun updateDrawState(ds: android.text.TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = linkColor
                }
            },
            7,
            13,
            android.text.Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // Each clickable range also gets a bold style over the same offsets, so changing one range
        // means changing both calls.
        spannable.setSpan(
            android.text.style.StyleSpan(android.graphics.Typeface.BOLD),
            7,
            13,
            android.text.Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        spannable.setSpan(
            object : android.text.style.ClickableSpan() {
                override fun onClick(widget: View) {
                    navigateToWebView(getString(R.string.privacy_policy), "https://driver-app.example/privacy-policy.html")
                }

                override fun updateDrawState(ds: android.text.TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = linkColor
                }
            },
            14,
            20,
            android.text.Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spannable.setSpan(
            android.text.style.StyleSpan(android.graphics.Typeface.BOLD),
            14,
            20,
            android.text.Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        return spannable
    }

    private fun setupAgreementText() {
        // Same link setup as the dialog text: no tap highlight, and LinkMovementMethod so the
        // spans receive clicks.
        binding.tvAgreement.highlightColor = 0x00000000
        binding.tvAgreement.movementMethod = android.text.method.LinkMovementMethod.getInstance()
        binding.tvAgreement.text = buildAgreementSpannable()
    }

    /**
     * Offsets 0 to 9, 6 to 12 and 13 to 19 index into the single-line string resource and must
     * track its wording in every language.
     */
    private fun buildAgreementSpannable(): android.text.SpannableStringBuilder {
        val spannable =
            android.text.SpannableStringBuilder(getString(R.string.read_user_agreement_and_privacy_policy_describe))
        val linkColor = ContextCompat.getColor(requireContext(), R.color.login_link_color)
        // Used for the toggle span so that part of the text draws like ordinary text rather than a
        // link.
        val textColor = ContextCompat.getColor(requireContext(), R.color.textColor)

        // Tapping the leading text toggles the agreement checkbox
        spannable.setSpan(
            object : android.text.style.ClickableSpan() {
                override fun onClick(widget: View) {
                    // Toggling flips the checkbox's current state, so repeated taps alternate it.
                    binding.cbAgreement.toggle()
                }

                override fun updateDrawState(ds: android.text.TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = textColor
                }
            },
            0,
            9,
            android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannable.setSpan(
            object : android.text.style.ClickableSpan() {
                override fun onClick(widget: View) {
                    navigateToWebView(getString(R.string.user_agreement), "https://driver-app.example/user-agreement.html")
                }

                override fun updateDrawState(ds: android.text.TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = linkColor
                }
            },
            6,
            12,
            android.text.Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spannable.setSpan(
            android.text.style.StyleSpan(android.graphics.Typeface.BOLD),
            6,
            12,
            android.text.Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        spannable.setSpan(
            object : android.text.style.ClickableSpan() {
                override fun onClick(widget: View) {
                    navigateToWebView(getString(R.string.privacy_policy), "https://driver-app.example/privacy-policy.html")
                }

                override fun updateDrawState(ds: android.text.TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = linkColor
                }
            },
            13,
            19,
            android.text.Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spannable.setSpan(
            android.text.style.StyleSpan(android.graphics.Typeface.BOLD),
            13,
            19,
            android.text.Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        return spannable
    }

    /**
     * The keys type, title and url are plain strings, so renaming one here must be matched
     * wherever the destination reads them.
     */
    private fun navigateToWebView(title: String, url: String) {
        val args = Bundle().apply {
            putInt("type", 1)
            putString("title", title)
            putString("url", url)
        }
        binding.root.findNavController().navigate(R.id.to_webview, args)
    }
}
