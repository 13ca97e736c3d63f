/*
 * Drives the settings screen: the toolbar goes back, rows open the change-phone screen, web pages
 * for the user agreement and privacy policy, and a logout confirmation. Views are reached through
 * a binding that exists only between onCreateView and onDestroyView. Logout goes from a click, to
 * a reused dialog, to performLogout, which works on view models shared with the host activity. It
 * then clears the stored login flag and navigates to the login screen.
 */
package com.lanvavik.tmsdriverside.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.jpush.android.api.JPushInterface
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.network.Urls
import com.lanvavik.tmsdriverside.databinding.DialogCommonBinding
import com.lanvavik.tmsdriverside.databinding.FragmentSettingsBinding
import com.lanvavik.tmsdriverside.ui.index.IndexViewModel
import com.tencent.mmkv.MMKV
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    private var _binding: FragmentSettingsBinding? = null
    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView, so click
     * handlers must only run while the view exists.
     */
    private val binding get() = _binding!!

    private val viewModel: SettingsViewModel by viewModels()
    /**
     * Scoped to the host activity, so other fragments of that activity get the same instance and
     * see the logout calls made here.
     */
    private val mineViewModel: MineViewModel by activityViewModels()
    private val indexViewModel: IndexViewModel by activityViewModels()

    /**
     * Built on first use and then reused for every logout prompt; the transparent background lets
     * the custom view supply its own look.
     */
    private val dialog: androidx.appcompat.app.AlertDialog by lazy {
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setBackground(ContextCompat.getDrawable(requireContext(), android.R.color.transparent))
        builder.create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        // Lets data-binding expressions that observe LiveData follow the view's lifecycle rather
        // than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupClickListeners()
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun setupClickListeners() {
        // 修改绑定手机
        binding.rlChangePhone.setOnClickListener {
            findNavController().navigate(R.id.action_settings_to_change_phone)
        }

        // 用户协议
        binding.rlUserAgreement.setOnClickListener {
            val name = getString(R.string.user_agreement)
            navigateToWebView(name, Urls.USER_AGREEMENT_URL)
        }

        // 隐私政策
        binding.rlPrivacyPolicy.setOnClickListener {
            val name = getString(R.string.privacy_policy)
            navigateToWebView(name, Urls.PRIVACY_POLICY_URL)
        }

        // 退出登录
        binding.rlLogout.setOnClickListener {
            showLogoutDialog()
        }
    }

    private fun navigateToWebView(title: String, url: String) {
        // The web view destination receives the page title and address under these keys.
        val bundle = Bundle().apply {
            putInt("type", 1)
            putString("title", title)
            putString("url", url)
        }
        findNavController().navigate(R.id.to_webview, bundle)
    }

    private fun showLogoutDialog() {
        // A fresh view is inflated on each call and replaces the previous one on the shared
        // dialog.
        val dialogBinding = DialogCommonBinding.inflate(layoutInflater)
        dialogBinding.tvMessage.text = getString(R.string.logout_confirm_desc)

        dialogBinding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialogBinding.tvConfirm.setOnClickListener {
            // Logout runs before dismissal; performLogout navigates away while the dialog is still
            // showing.
            performLogout()
            dialog.dismiss()
        }

        dialog.setView(dialogBinding.root)
        dialog.show()
    }

    private fun performLogout() {
        //退出登录提交极光regId
        val regId = JPushInterface.getRegistrationID(requireContext().applicationContext)
        mineViewModel.removeJpush(regId)

        indexViewModel.init()

        //登出清除登录标记
        MMKV.mmkvWithID("mmkv_user_data")?.encode("isLogin",false)

        //外调司机与普通司机分别登出
        if (mineViewModel.isExternalDriver()){
            mineViewModel.externalLogout()
        }else {
            mineViewModel.logout()
        }

        // 跳转到登录页
        findNavController().navigate(R.id.action_to_login)

        Toast.makeText(requireContext(), "退出登录成功", Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // instance survives.
        _binding = null
    }
}
