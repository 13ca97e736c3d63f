/*
 * Builds the account screen by inflating its view binding and wiring each row to one action: a
 * navigation step, a web page, a version query, a customer-service chat or a logout dialog. It
 * also asks MineViewModel to load the user info. MineViewModel and IndexViewModel are scoped to
 * the host activity, so state such as the last-tap time and the newest version code outlives this
 * view. The binding exists only between onCreateView and onDestroyView, while the dialog and chat
 * helper are created on first use and then reused.
 */
package com.lanvavik.tmsdriverside.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import cn.jpush.android.api.JPushInterface
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.network.Urls
import com.lanvavik.tmsdriverside.databinding.DialogCommonBinding
import com.lanvavik.tmsdriverside.databinding.FragmentMineBinding
import com.lanvavik.tmsdriverside.ui.appupdate.util.ApkUtil
import com.lanvavik.tmsdriverside.ui.index.IndexViewModel
import com.lanvavik.tmsdriverside.widgets.NestedScrollViewOverScrollDecorAdapter
import com.m7.imkfsdk.KfStartHelper
import com.moor.imkf.requesturl.RequestUrl
import com.tencent.mmkv.MMKV
import dagger.hilt.android.AndroidEntryPoint
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator

@AndroidEntryPoint
class MineFragment : Hilt_MineFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws if read outside
     * that span.
     */
    private var _binding: FragmentMineBinding? = null
    val mineViewModel by activityViewModels<MineViewModel>()
    val indexViewModel by activityViewModels<IndexViewModel>()
    private val helper: KfStartHelper by lazy { KfStartHelper.getInstance() }
    private val binding get() = _binding!!
    /**
     * Opened on first read; initSdk reads userName and userId from this store, and logout writes
     * isLogin false under the same ID.
     */
    private val mmkv by lazy {
        MMKV.mmkvWithID("mmkv_user_data")
    }

    /**
     * Built once with a transparent background so the content view from showLogoutDialog draws its
     * own shape; each showLogoutDialog call swaps in a fresh content view.
     */
    val dialog: AlertDialog by lazy {
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setBackground(
            ContextCompat.getDrawable(
                requireContext(),
                android.R.color.transparent
            )
        )
        builder.create()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMineBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = mineViewModel
        // Deferred until the root has been posted to the view's queue, then attaches the bounce
        // effect to svMine and sets the chat SDK's request base.
        binding.root.post {
            VerticalOverScrollBounceEffectDecorator(NestedScrollViewOverScrollDecorAdapter(binding.svMine))
            RequestUrl.setRequestBasic(RequestUrl.TENCENT_REQUEST)
        }
        binding.rlOnlineService.setOnClickListener {
            // Ignore repeated taps within one second
            val currentTime = System.currentTimeMillis()
            // mLastTime lives in the activity-scoped view model. Example: last accepted tap at
            // 10000 ms, new tap at 10600 gives 600 < 1000, so it is ignored; a tap at 11200 passes
            // and becomes the new mark.
            if (currentTime - mineViewModel.mLastTime.value!! < 1000) {
                return@setOnClickListener
            }
            mineViewModel.mLastTime.value = currentTime
            initSdk()
        }
        // Always shows the installed version name, and shows the new-version marker only when the
        // reported code is strictly greater than the installed one. For example, reported 12
        // against installed 11 shows it, while null or 11 hides it.
        mineViewModel.newVersionCodeLiveData.observe(viewLifecycleOwner) {
            binding.mtvVersion.text = "V${ApkUtil.getVersionName(requireContext())}"
            if (it==null) {
                binding.mtvFindNewVersion.visibility = View.GONE
            } else {
                if (it>ApkUtil.getVersionCode(requireContext())) {
                    binding.mtvFindNewVersion.visibility = View.VISIBLE
                } else {
                    binding.mtvFindNewVersion.visibility = View.GONE
                }
            }
        }
        binding.rlLogout.setOnClickListener {
            showLogoutDialog(inflater)
        }
        binding.rlPolicy.setOnClickListener {
            navigateToWebView(getString(R.string.privacy_policy), Urls.PRIVACY_POLICY_URL)
        }
        binding.rlAgreement.setOnClickListener {
            navigateToWebView(getString(R.string.user_agreement), Urls.USER_AGREEMENT_URL)
        }
        binding.rlCheckForUpdate.setOnClickListener {
            mineViewModel.queryVersion()
        }
        binding.rlAccountSetting.setOnClickListener {
            findNavController().navigate(R.id.action_mine_to_change_password)
        }
        binding.rlAccount.setOnClickListener {
            findNavController().navigate(R.id.fragment_account_setting)
        }
        binding.rlFeedback.setOnClickListener {
            findNavController().navigate(R.id.fragment_feedback)
        }
        binding.rlPolicyAndAgreement.setOnClickListener {
            findNavController().navigate(R.id.fragment_policy_and_agreement)
        }
        // Requested on every view creation, including when the view is rebuilt.
        mineViewModel.getUserInfo()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun showLogoutDialog(inflater: LayoutInflater) {
        // This local binding shadows the fragment's binding and belongs only to the dialog
        // content.
        val binding = DialogCommonBinding.inflate(inflater)
        binding.tvMessage.text = "确定退出登录？"
        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        // Removes the push registration ID, resets IndexViewModel, stores isLogin false and logs
        // out, all before navigating to login and dismissing.
        binding.tvConfirm.setOnClickListener {
            val registrationID =
                JPushInterface.getRegistrationID(requireContext().applicationContext)
            mineViewModel.removeJpush(registrationID)
            indexViewModel.init()
            MMKV.mmkvWithID("mmkv_user_data")?.encode("isLogin", false)
            mineViewModel.logout()
            findNavController().navigate(R.id.action_to_login)
            Toast.makeText(requireContext(), "退出登录成功", Toast.LENGTH_SHORT).show()
            dialog.dismiss()
        }
        dialog.setView(binding.root)
        dialog.show()
    }

    /**
     * Passes type 1 with the title and url as arguments to the to_webview destination.
     */
    private fun navigateToWebView(title: String, url: String) {
        findNavController().navigate(R.id.to_webview, Bundle().apply {
            putInt("type", 1)
            putString("title", title)
            putString("url", url)
        })
    }

    /**
     * Opens the chat with the name and ID stored in MMKV; a missing key decodes to null, which is
     * passed on as is.
     */
    private fun initSdk() {
        helper.initSdkChat(
            "YOUR_KF_ACCESS_ID",
            mmkv?.decodeString("userName"),
            mmkv?.decodeString("userId")
        )
    }

}
