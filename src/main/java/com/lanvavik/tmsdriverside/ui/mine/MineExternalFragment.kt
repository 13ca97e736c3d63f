/*
 * Drives the external driver's profile screen: it shows status chips and badges, and routes each
 * row tap to the right verification, authorization, settings, support or update action. Most taps
 * only ask the activity-scoped MineViewModel to fetch data. Separate coroutines on the view
 * lifecycle collect the resulting flows and navigate with a Bundle once a non-null value arrives.
 * externalDriverInfo is the shared state: tap handlers read its current value to pick a branch,
 * and its collector repaints the status widgets. onResume requests a fresh copy, so statuses are
 * reloaded each time the screen resumes.
 */
package com.lanvavik.tmsdriverside.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.databinding.FragmentMineExternalBinding
import com.lanvavik.tmsdriverside.extension.navigateSafe
import com.lanvavik.tmsdriverside.ui.appupdate.util.ApkUtil
import com.lanvavik.tmsdriverside.ui.index.IndexViewModel
import com.lanvavik.tmsdriverside.untilities.toastFlow
import com.lanvavik.tmsdriverside.widgets.NestedScrollViewOverScrollDecorAdapter
import com.m7.imkfsdk.KfStartHelper
import com.moor.imkf.requesturl.RequestUrl
import com.tencent.mmkv.MMKV
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator
import me.everything.android.ui.overscroll.adapters.IOverScrollDecoratorAdapter

@AndroidEntryPoint
class MineExternalFragment : Hilt_MineExternalFragment() {
    
    /**
     * Backing field for the view binding. It is non-null only between onCreateView and
     * onDestroyView, which sets it back to null so the destroyed view hierarchy is not held.
     */
    private var _binding: FragmentMineExternalBinding? = null
    /**
     * Throws if read outside that window, for example from a callback that runs after
     * onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the hosting activity, so its flows and values outlive this fragment's view and are
     * shared with other fragments that use the same activity scope.
     */
    val mineViewModel: MineViewModel by activityViewModels()
    /**
     * Fetched on first use, which only happens inside initSdk.
     */
    private val helper: KfStartHelper by lazy {
        KfStartHelper.getInstance()
    }
    val indexViewModel: IndexViewModel by activityViewModels()
    /**
     * Nullable store opened under the id "mmkv_user_data". initSdk reads it with safe calls, so a
     * null store passes null credentials to the support SDK.
     */
    private val mmkv: MMKV? by lazy {
        MMKV.mmkvWithID("mmkv_user_data")
    }
    /**
     * Built on first access with a transparent background. Because it calls requireContext, it
     * must first be read while the fragment is attached.
     */
    val dialog: AlertDialog by lazy {
        val builder = MaterialAlertDialogBuilder(requireContext())
        val dw = ContextCompat.getDrawable(requireContext(), android.R.color.transparent)
        builder.background = dw
        builder.create()
    }
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentMineExternalBinding.inflate(inflater, container, false)
        // Lets data-binding expressions observe LiveData on viewModel and stop observing when the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = mineViewModel
        
        // A null phone is shown as empty text rather than leaving the old value in place.
        mineViewModel.savedPhoneLiveData.observe(viewLifecycleOwner) { phone ->
            binding.tvPhone.text = phone ?: ""
        }
        // Reloads user info each time the view is created, not only on the first visit.
        mineViewModel.getUserInfo()
        // Posted so it runs after the root is queued on the UI thread. The bounce over-scroll
        // effect is attached to the NestedScrollView through its adapter.
        binding.root.post {
            val adapter: IOverScrollDecoratorAdapter = NestedScrollViewOverScrollDecorAdapter(binding.svMineExternal)
            VerticalOverScrollBounceEffectDecorator(adapter)
            // Sets the support SDK's request base on this posted pass. initSdk may later depend on
            // that setting.
            RequestUrl.setRequestBasic(RequestUrl.TENCENT_REQUEST)
        }
        // Shows the new-version hint only when the reported code is strictly greater than the
        // installed one. For example, 12 against an installed 12 hides it and 13 shows it; null
        // also hides it.
        mineViewModel.newVersionCodeLiveData.observe(viewLifecycleOwner) { code ->
            
            if (code == null) {
                binding.tvFindNewVersion.visibility = View.GONE
                return@observe
            }
            binding.tvFindNewVersion.visibility = if (code > ApkUtil.getVersionCode(requireContext())) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        
        // 实名认证
        binding.llVerification.setOnClickListener {
            // Status 1 fetches identity data for read-only viewing, and the realNameInfoForView
            // collector below then navigates. Any other value, including missing driver info,
            // opens the verification form with no arguments.
            if (mineViewModel.externalDriverInfo.value?.identityAuthStatus == 1) {
                mineViewModel.getIdentityAuthForView()
            } else {
                findNavController().navigate(R.id.action_mine_to_real_name_verification)
            }
        }
        
        // Collectors launched here are cancelled when the view is destroyed and relaunched on the
        // next onCreateView, so binding and the nav controller are only touched while a view
        // exists.
        viewLifecycleOwner.lifecycleScope.launch {
            mineViewModel.realNameInfoForView.collect {
                if (it != null) {
                    // True for invoiceAuthStatus 0, 1, 2 or 9. Missing driver info yields null,
                    // which is not in the list, so the flag is false.
                    val isAuthorized = mineViewModel.externalDriverInfo.value?.invoiceAuthStatus in listOf(0, 1, 2, 9)
                    val bundle = Bundle().apply {
                        putParcelable("realNameInfo", it)
                        putBoolean("isAuthorized", isAuthorized)
                    }
                    // Navigation happens only for a non-null emission; a null value is ignored.
                    findNavController().navigateSafe(R.id.action_mine_to_real_name_verification, bundle)
                }
            }
        }
        
        // 授权
        binding.llAuthorization.setOnClickListener {
            // Takes a snapshot of the current driver info; the branches below judge only this
            // value.
            val driverInfo = mineViewModel.externalDriverInfo.value
            // Prerequisites are checked in order: identity, license, qualification, vehicle. The
            // first unmet one shows a toast and opens its screen. For example, identity 1 with
            // license 0 goes to the license screen even if qualification is also missing. With all
            // four met, statuses 0, 1, 2 or 9 open the authorization PDF; any other, such as 3,
            // starts a new authorization.
            when {
                // Null driver info fails this check, so reaching a later branch implies driverInfo
                // is non-null and can be read without a safe call.
                driverInfo?.identityAuthStatus != 1 -> {
                    Toast.makeText(requireContext(), "请先完成实名认证", Toast.LENGTH_SHORT).show()
                    findNavController().navigate(R.id.action_mine_to_real_name_verification)
                }
                
                driverInfo.driverLicenseStatus != 1 -> {
                    Toast.makeText(requireContext(), "请先完成驾驶证认证", Toast.LENGTH_SHORT).show()
                    findNavController().navigate(R.id.action_mine_to_driver_license)
                }
                
                driverInfo.driverQualificationStatus != 1 -> {
                    Toast.makeText(requireContext(), "请先完成从业资格证认证", Toast.LENGTH_SHORT).show()
                    findNavController().navigate(R.id.action_mine_to_qualification_certificate)
                }
                
                driverInfo.vehicleRegisterStatus != 1 -> {
                    Toast.makeText(requireContext(), "请先完成车辆注册", Toast.LENGTH_SHORT).show()
                    findNavController().navigate(R.id.action_mine_to_vehicle_management)
                }
                
                driverInfo.invoiceAuthStatus in listOf(0, 1, 2, 9) -> {
                    // The invoiceAuthPdfUrl collector below opens the viewer once the URL arrives.
                    mineViewModel.getInvoiceAuthPdfUrl()
                }
                
                else -> {
                    // The realNameInfo collector below checks the ID numbers and then opens the
                    // authorization screen.
                    mineViewModel.getIdentityAuth()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            mineViewModel.realNameInfo.collect {
                if (it != null) {
                    // Compares the identity ID code with the driver license number. On a mismatch
                    // it emits a toast through the shared toastFlow and skips navigation.
                    if (it.idCode != it.driverLicenseNo) {
                        toastFlow.emit("驾驶证信息与实名认证信息不一致,请确认后再试")
                        return@collect
                    }
                    val bundle = Bundle().apply {
                        // The "id" key is added only when driver info carries an invoiceAuthId;
                        // otherwise the destination receives no id.
                        mineViewModel.externalDriverInfo.value?.invoiceAuthId?.let {
                            putLong("id", it)
                        }
                        putParcelable("realNameInfo", it)
                    }
                    findNavController().navigateSafe(
                        R.id.action_mine_to_driver_authorization,
                        bundle
                    )
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            mineViewModel.invoiceAuthPdfUrl.collect {
                // A null URL is ignored, so nothing opens until the view model supplies one.
                if (it == null) return@collect
                val bundle = Bundle().apply {
                    putString("pdfUrl", it)
                    putString("title", "授权委托书")
                }
                // Opens the PDF viewer with a fixed title string alongside the URL.
                findNavController().navigateSafe(R.id.to_pdf_viewer, bundle)
            }
        }
        
        // 驾驶证
        binding.cardDriverLicense.setOnClickListener {
            val driverInfo = mineViewModel.externalDriverInfo.value
            // License entry requires identity verification first; missing driver info is also
            // treated as unverified.
            if (driverInfo?.identityAuthStatus != 1) {
                Toast.makeText(requireContext(), "请先完成实名认证", Toast.LENGTH_SHORT).show()
                findNavController().navigate(R.id.action_mine_to_real_name_verification)
                return@setOnClickListener
            }
            // The driverLicenseInfo collector below does the navigation once data arrives.
            mineViewModel.getIdentityAuthForDriverLicense()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            mineViewModel.driverLicenseInfo.collect {
                if (it != null) {
                    val isAuthorized =
                        mineViewModel.externalDriverInfo.value?.invoiceAuthStatus in listOf(
                            0,
                            1,
                            2,
                            9
                        )
                    val bundle = Bundle().apply {
                        // realNameInfo is passed only when the license is already uploaded (status
                        // 1). On a first upload the destination gets just registeredIdNumber and
                        // isAuthorized.
                        if (mineViewModel.externalDriverInfo.value?.driverLicenseStatus == 1) {
                            putParcelable("realNameInfo", it)
                        }
                        putString("registeredIdNumber", it.idCode)
                        putBoolean("isAuthorized", isAuthorized)
                    }
                    findNavController().navigateSafe(
                        R.id.action_mine_to_driver_license,
                        bundle
                    )
                }
            }
        }
        
        // 从业资格证
        binding.cardQualification.setOnClickListener {
            // An uploaded qualification (status 1) is fetched and shown through the
            // qualificationInfo collector; otherwise the blank form opens directly.
            if (mineViewModel.externalDriverInfo.value?.driverQualificationStatus == 1) {
                mineViewModel.getIdentityAuthForQualification()
            } else {
                findNavController().navigate(R.id.action_mine_to_qualification_certificate)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            mineViewModel.qualificationInfo.collect {
                if (it != null) {
                    val isAuthorized = mineViewModel.externalDriverInfo.value?.invoiceAuthStatus in listOf(0, 1, 2, 9)
                    val bundle = Bundle().apply {
                        putParcelable("realNameInfo", it)
                        putBoolean("isAuthorized", isAuthorized)
                    }
                    findNavController().navigateSafe(R.id.action_mine_to_qualification_certificate, bundle)
                }
            }
        }
        
        // 车辆注册
        binding.cardVehicle.setOnClickListener {
            // Vehicle registration opens directly, with no prerequisite checks, unlike the
            // authorization row.
            findNavController().navigate(R.id.action_mine_to_vehicle_management)
        }
        
        // 设置
        binding.rlSettings.setOnClickListener {
            findNavController().navigate(R.id.action_mine_to_settings)
        }
        
        // 客服（1秒内重复点击忽略）
        binding.rlCustomerService.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // Ignores taps within 1000 ms of the last accepted one. For example, with a last tap
            // at 10000, a tap at 10600 gives 600, so it is ignored; a tap at 11200 proceeds. The
            // timestamp lives in the view model, so it survives view recreation.
            if (currentTime - mineViewModel.mLastTime.value!! < 1000L) return@setOnClickListener
            // Only accepted taps move the timestamp, so a burst of ignored taps does not extend
            // the wait.
            mineViewModel.mLastTime.value = currentTime
            initSdk()
        }
        
        // 版本更新
        binding.rlVersionUpdate.setOnClickListener {
            mineViewModel.queryVersion()
        }
        
        // ========== 监听数据变化并更新所有UI状态 ==========
        viewLifecycleOwner.lifecycleScope.launch {
            // Repaints the status widgets on every non-null emission; a null leaves the last
            // rendered state on screen.
            mineViewModel.externalDriverInfo.collect { driverInfo ->
                if (driverInfo != null) {
                    // 1. 更新实名认证状态
                    val isIdentityAuthenticated = driverInfo.identityAuthStatus == 1
                    // Only status 1 counts as verified; every other value shows the unverified
                    // text and styling.
                    binding.chipVerificationStatus.text = if (isIdentityAuthenticated) "已实名" else "未实名"
                    
                    if (isIdentityAuthenticated) {
                        binding.chipVerificationStatus.setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.chip_verified_text)
                        )
                        binding.chipVerificationStatus.setChipIconTintResource(R.color.chip_verified_text)
                        binding.chipVerificationStatus.setChipBackgroundColorResource(R.color.color_verified_chip_background)
                    } else {
                        binding.chipVerificationStatus.setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.color_chip_undone)
                        )
                        binding.chipVerificationStatus.setChipIconTintResource(R.color.color_chip_undone)
                        binding.chipVerificationStatus.setChipBackgroundColorResource(R.color.backgroundColor)
                    }
                    binding.tvGoVerify.text = if (isIdentityAuthenticated) "去查看>" else "去实名>"
                    binding.tvGoVerify.setTextColor(
                        ContextCompat.getColor(requireContext(), if (isIdentityAuthenticated) R.color.textColorLight else R.color.themeColor)
                    )
                    
                    // 2. 更新平台授权状态
                    val invoiceStatus = driverInfo.invoiceAuthStatus
                    // Two flags are derived from one status. isAuthorizedForView (0, 1, 2, 9)
                    // picks the "view" link, while isAuthorized (2 only) picks the checked style.
                    // For example, status 1 shows the under-review text, the unchecked icon and
                    // the view link.
                    val isAuthorizedForView = invoiceStatus in listOf(0, 1, 2, 9)
                    val isAuthorized = invoiceStatus == 2
                    
                    // 更新授权状态文本
                    binding.chipAuthorizationStatus.text = when (invoiceStatus) {
                        0, 1, 9 -> "审核中"
                        2 -> "已授权"
                        else -> "未授权"
                    }
                    // Only status 3 rewrites the notice text; for other statuses the notice keeps
                    // whatever text it already has.
                    if (invoiceStatus == 3) {
                        binding.chipNotice.text = "授权失败，请检查证件信息重新授权"
                    }
                    
                    // 更新授权状态样式
                    if (isAuthorized) {
                        binding.chipAuthorizationStatus.setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.chip_verified_text)
                        )
                        binding.chipAuthorizationStatus.setChipIconResource(R.drawable.checked)
                        binding.chipAuthorizationStatus.setChipBackgroundColorResource(R.color.color_verified_chip_background)
                    } else {
                        binding.chipAuthorizationStatus.setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.color_chip_undone)
                        )
                        binding.chipAuthorizationStatus.setChipIconResource(R.drawable.unchecked)
                        binding.chipAuthorizationStatus.setChipBackgroundColorResource(R.color.backgroundColor)
                    }
                    binding.tvGoAuthorize.text = if (isAuthorizedForView) "去查看>" else "去授权>"
                    binding.tvGoAuthorize.setTextColor(
                        ContextCompat.getColor(requireContext(), if (isAuthorizedForView) R.color.textColorLight else R.color.themeColor)
                    )
                    
                    // 3. 更新驾驶证状态
                    val isDriverLicenseUploaded = driverInfo.driverLicenseStatus == 1
                    // Uploaded means status 1. The text, background badge and leading icon switch
                    // together.
                    binding.tvLicenseStatus.text = if (isDriverLicenseUploaded) getString(R.string.uploaded) else getString(R.string.not_uploaded)
                    binding.tvLicenseStatus.background = ContextCompat.getDrawable(
                        requireContext(),
                        if (isDriverLicenseUploaded) R.drawable.bg_badge_uploaded else R.drawable.bg_badge_not_uploaded
                    )
                    // A zero resource id leaves that side empty, so only the leading icon is set.
                    binding.tvLicenseStatus.setCompoundDrawablesWithIntrinsicBounds(
                        if (isDriverLicenseUploaded) R.drawable.ic_uploaded else R.drawable.ic_not_uploaded,
                        0,
                        0,
                        0
                    )
                    
                    // 4. 更新从业资格证状态
                    val isQualificationUploaded = driverInfo.driverQualificationStatus == 1
                    binding.tvQualificationStatus.text = if (isQualificationUploaded) getString(R.string.uploaded) else getString(R.string.not_uploaded)
                    binding.tvQualificationStatus.background = ContextCompat.getDrawable(
                        requireContext(),
                        if (isQualificationUploaded) R.drawable.bg_badge_uploaded else R.drawable.bg_badge_not_uploaded
                    )
                    binding.tvQualificationStatus.setCompoundDrawablesWithIntrinsicBounds(
                        if (isQualificationUploaded) R.drawable.ic_uploaded else R.drawable.ic_not_uploaded,
                        0,
                        0,
                        0
                    )
                    
                    // 5. 更新车辆注册状态
                    val isVehicleRegistered = driverInfo.vehicleRegisterStatus == 1
                    // Uses the registered/not-registered strings but the same badge drawables as
                    // the document rows.
                    binding.tvVehicleStatus.text = getString(if (isVehicleRegistered) R.string.registered else R.string.not_registered)
                    binding.tvVehicleStatus.background = ContextCompat.getDrawable(
                        requireContext(),
                        if (isVehicleRegistered) R.drawable.bg_badge_uploaded else R.drawable.bg_badge_not_uploaded
                    )
                    binding.tvVehicleStatus.setCompoundDrawablesWithIntrinsicBounds(
                        if (isVehicleRegistered) R.drawable.ic_uploaded else R.drawable.ic_not_uploaded,
                        0,
                        0,
                        0
                    )
                    val showNotice = invoiceStatus == 3
                    // 6. 控制提示横幅的显示/隐藏
                    if (isIdentityAuthenticated && isDriverLicenseUploaded && isQualificationUploaded && isVehicleRegistered && !showNotice) {
                        // Hidden only when all four prerequisites are met and status is not 3. For
                        // example, all met with status 0 hides it, while all met with status 3
                        // shows it with the failure text.
                        binding.chipNotice.visibility = View.GONE
                    } else {
                        binding.chipNotice.visibility = View.VISIBLE
                    }
                    
                }
            }
        }
        
        return binding.root
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the view hierarchy can be collected while the fragment instance
        // lives on.
        _binding = null
    }
    
    override fun onResume() {
        super.onResume()
        // 延迟刷新
        view?.post {
            mineViewModel.getExternalDriverInfo()
        }
    }
    
    /**
     * 初始化客服SDK
     */
    private fun initSdk() {
        // Passes the stored username and user id from MMKV. Either is null if its key is absent or
        // the store is null.
        helper.initSdkChat(
            "YOUR_KF_ACCESS_ID",
            mmkv?.decodeString("ext_username"),
            mmkv?.decodeString("ext_userId")
        )
    }
}
