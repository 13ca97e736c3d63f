/*
 * Shows one waybill taken from the activity-scoped InvoiceWaybillViewModel and moves it through
 * its states: accept or reject the order, confirm loading with photos and a departure time, then
 * confirm arrival with unloading photos and an arrival time. Each selectedItem emission rebinds
 * the text, reshapes the layout for the status, seeds both time calendars and, while photos can
 * still be added, starts AMap location so new photos get a time and address stamp. Camera shots
 * are compressed with Luban, stamped, and appended to the adapter chosen by currentPhotoType.
 * Every action button asks for confirmation in one shared dialog before calling the ViewModel, and
 * the ViewModel's replies arrive through uiEventFlow.
 */
package com.lanvavik.tmsdriverside.ui.invoice

import android.Manifest
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.databinding.DialogCommonBinding
import com.lanvavik.tmsdriverside.databinding.DialogSampleMessageBinding
import com.lanvavik.tmsdriverside.databinding.FragmentInvoiceWaybillDetailBinding
import com.lanvavik.tmsdriverside.ui.invoice.model.InvoiceWaybillItem
import com.lanvavik.tmsdriverside.ui.invoice.model.InvoiceWaybillStatus
import com.lanvavik.tmsdriverside.untilities.GlideEngine
import com.lanvavik.tmsdriverside.untilities.ImageUtil
import com.lanvavik.tmsdriverside.widgets.FullyGridLayoutManager
import com.lanvavik.tmsdriverside.widgets.GridImageAdapter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import top.zibin.luban.Luban

@AndroidEntryPoint
class InvoiceWaybillDetailFragment : Hilt_InvoiceWaybillDetailFragment() {

    private var _binding: FragmentInvoiceWaybillDetailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException because _binding is null.
     */
    internal val binding get() = _binding!!

    /**
     * Scoped to the host activity, so the item selected before navigating here is the one this
     * screen observes.
     */
    internal val viewModel: InvoiceWaybillViewModel by activityViewModels()

    internal lateinit var loadingPhotoAdapter: GridImageAdapter
    internal lateinit var unloadingPhotoAdapter: GridImageAdapter
    /**
     * Set by the add-picture listener just before openCamera, so the camera result knows which
     * grid to append to.
     */
    private var currentPhotoType = 0 // 0: 装货照, 1: 卸货照
    /**
     * Copy of the last non-null selectedItem; the buttons read it, and while it is null confirm
     * does nothing and cancel only navigates up.
     */
    private var currentItem: InvoiceWaybillItem? = null
    /**
     * Starts as a placeholder and is overwritten by the location listener; the camera result
     * compares it against the two placeholder texts to decide whether to stamp an address.
     */
    private var currentAddress: String = "(未获取到位置信息)"
    /**
     * Both calendars are seeded by initDefaultTime, replaced by the picker, and each new value is
     * pushed to the ViewModel.
     */
    var loadingTimeCalendar: Calendar = Calendar.getInstance()
    var unloadingTimeCalendar: Calendar = Calendar.getInstance()
    /**
     * Used both to display times and to parse item.deliveryTime and item.unloadTime, so stored
     * times must match this pattern or initDefaultTime falls back to the current time.
     */
    val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    /**
     * A single dialog reused by every showConfirmDialog call, which swaps in a new content view
     * each time; the transparent background leaves only the inflated layout visible.
     */
    private val confirmDialog: AlertDialog by lazy {
        MaterialAlertDialogBuilder(requireContext()).apply {
            setBackground(ContextCompat.getDrawable(requireContext(), android.R.color.transparent))
        }.create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = FragmentInvoiceWaybillDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * setupPhotoAdapters must run before observeData, because the observers and updateUIForStatus
     * touch the lateinit adapters and would throw if they were unset.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupPhotoAdapters()
        setupClickListeners()
        observeData()
    }

    private fun observeData() {
        // Tied to viewLifecycleOwner, so updates stop at onDestroyView; null emissions are ignored
        // and the previous content stays.
        viewModel.selectedItem.observe(viewLifecycleOwner) { item ->
            if (item != null) {
                currentItem = item
                // Feeds any data-binding expressions in the layout; the fields set below are
                // assigned by hand as well.
                binding.item = item
                binding.tvStartAddress.text = item.startAddress
                binding.tvStartContact.text = item.startContact.ifEmpty { "" }
                binding.tvEndAddress.text = item.endAddress
                binding.tvEndContact.text =
                    item.endContact.ifEmpty { "" }

                // The status decides which views appear; initDefaultTime then reads the same
                // status to choose between stored times and the current time.
                updateUIForStatus(item.status)
                // 根据装货或卸货时间初始化默认时间
                initDefaultTime()
                if (item.status == InvoiceWaybillStatus.PENDING_LOADING || item.status == InvoiceWaybillStatus.IN_TRANSIT) {
                    // Location runs only in the two states whose grids still accept new photos,
                    // because the address is used only for stamping those photos.
                    startLocation()
                }
                // 进行中（已装货）状态下，加载之前保存的装货照片
                if (item.status == InvoiceWaybillStatus.IN_TRANSIT || item.status == InvoiceWaybillStatus.COMPLETED) {
                    // These loaders feed savedLoadingPhotoUrls and savedUnloadingPhotoUrls, which
                    // the observers below turn into grid items.
                    viewModel.loadSavedLoadingPhotos()
                }
                // 已完成状态下，加载之前保存的卸货照片
                if (item.status == InvoiceWaybillStatus.COMPLETED) {
                    viewModel.loadSavedUnloadingPhotos()
                }
            }
        }

        // 观察保存的装货照片URL列表
        viewModel.savedLoadingPhotoUrls.observe(viewLifecycleOwner) { photoUrls ->
            loadingPhotoAdapter.list.clear()
            // Each URL becomes a LocalMedia with only its path set; a null list leaves the grid
            // empty after the clear above.
            photoUrls?.forEach { url ->
                val localMedia = LocalMedia().apply {
                    path = url
                }
                loadingPhotoAdapter.list.add(localMedia)
            }
            // A full rebind is needed because the whole list was replaced, not just appended to.
            loadingPhotoAdapter.notifyDataSetChanged()
        }

        // 观察保存的卸货照片URL列表
        viewModel.savedUnloadingPhotoUrls.observe(viewLifecycleOwner) { photoUrls ->
            unloadingPhotoAdapter.list.clear()
            photoUrls?.forEach { url ->
                val localMedia = LocalMedia().apply {
                    path = url
                }
                unloadingPhotoAdapter.list.add(localMedia)
            }
            unloadingPhotoAdapter.notifyDataSetChanged()
        }

        // 监听 UI 事件
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected in the view lifecycle scope, so collection is cancelled when the view is
            // destroyed; UiEventCollector receives this fragment to act on each event.
            viewModel.uiEventFlow.collect(UiEventCollector(this@InvoiceWaybillDetailFragment))
        }
    }

    /**
     * Each branch sets only the views it changes and nothing is reset first, so settings from an
     * earlier status, such as a grid limit of 0, carry over if the same view later shows another
     * status; statuses outside these four leave the layout as inflated.
     */
    private fun updateUIForStatus(status: InvoiceWaybillStatus) {
        when (status) {
            // Before acceptance there is nothing to record, so the loading card is hidden and the
            // cancel button turns into reject.
            InvoiceWaybillStatus.PENDING_ORDER -> {
                binding.tvTitle.text = getString(R.string.title_accept_order)
                binding.cardLoading.visibility = View.GONE // 整个卡片都隐藏
                binding.btnCancel.visibility = View.VISIBLE
                binding.btnCancel.text = getString(R.string.cancel_order)
                binding.btnConfirm.text = getString(R.string.accept_order_now)
            }

            // Only the loading half is shown and it stays editable: time picker active and the
            // photo grid open up to its limit.
            InvoiceWaybillStatus.PENDING_LOADING -> {
                binding.tvTitle.text = getString(R.string.title_loading)
                binding.cardLoading.visibility = View.VISIBLE
                binding.llUnloadingTime.visibility = View.GONE
                binding.llUnloadingPhoto.visibility = View.GONE
                binding.rvUnloadingPhotos.visibility = View.GONE
                binding.btnCancel.visibility = View.GONE
                binding.btnConfirm.text = getString(R.string.loading_now)
                binding.dividerLoading.visibility = View.VISIBLE
                binding.tvLoadingTimeLabel.text = getText(R.string.loading_time_label)
                binding.tvLoadingPhotoLabel.text = getText(R.string.loading_photo_label)
                binding.tvLoadingPhotoHint.visibility = View.VISIBLE
            }

            // The loading details are frozen as a record, and the unloading half is shown for
            // input.
            InvoiceWaybillStatus.IN_TRANSIT -> {
                binding.tvTitle.text = getString(R.string.delivery)
                binding.cardLoading.visibility = View.VISIBLE
                binding.llUnloadingTime.visibility = View.VISIBLE
                binding.llUnloadingPhoto.visibility = View.VISIBLE
                binding.rvUnloadingPhotos.visibility = View.VISIBLE
                binding.btnCancel.visibility = View.GONE
                binding.btnConfirm.text = getString(R.string.confirm_arrival)
                binding.dividerUnloading.visibility = View.VISIBLE
                binding.tvLoadingTimeLabel.text = getString(R.string.departure_time_label)
                binding.tvLoadingPhotoLabel.text = getString(R.string.loading_photo)
                binding.tvLoadingPhotoHint.visibility = View.GONE // 隐藏装货照片提示
                // This runs after setupClickListeners, whose setOnClickListener made the row
                // clickable, so this later false is the value that sticks.
                binding.llLoadingTime.isClickable = false // 禁用时间选择
                binding.tvDepartureTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0) // 隐藏日历图标
                loadingPhotoAdapter.setMax(0) // 隐藏装车后新增照片按钮
                loadingPhotoAdapter.isReadOnly = true // 装货照片只读
                binding.tvUnloadingTimeLabel.text = getText(R.string.unloading_time_label)
                binding.tvUnloadingPhotoLabel.text = getText(R.string.unloading_photo_label)
                binding.tvUnloadingPhotoHint.visibility = View.VISIBLE
            }

            // Nothing is editable any more and the confirm button is hidden, so no further action
            // can start from this screen.
            InvoiceWaybillStatus.COMPLETED -> {
                binding.tvTitle.text = getString(R.string.title_completed)
                binding.cardLoading.visibility = View.VISIBLE
                binding.llUnloadingTime.visibility = View.VISIBLE
                binding.llUnloadingPhoto.visibility = View.VISIBLE
                binding.rvUnloadingPhotos.visibility = View.VISIBLE
                binding.btnCancel.visibility = View.GONE
                binding.btnConfirm.visibility = View.GONE
                binding.tvLoadingTimeLabel.text = getString(R.string.departure_time_label)
                binding.tvLoadingPhotoLabel.text = getString(R.string.loading_photo)
                binding.tvLoadingPhotoHint.visibility = View.GONE
                binding.llLoadingTime.isClickable = false // 禁用时间选择
                binding.tvDepartureTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0) // 隐藏日历图标
                binding.tvUnloadingTimeLabel.text = getString(R.string.unloading_time_plain)
                binding.tvUnloadingPhotoLabel.text = getString(R.string.unloading_photo_plain)
                binding.tvUnloadingPhotoHint.visibility = View.GONE
                binding.llUnloadingTime.isClickable = false // 禁用时间选择
                binding.tvUnloadingTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0) // 隐藏日历图标
                loadingPhotoAdapter.setMax(0) // 隐藏装车后新增照片按钮
                loadingPhotoAdapter.isReadOnly = true // 装货照片只读
                // 已完成运单的卸货照片不可新增和删除
                unloadingPhotoAdapter.setMax(0)
                unloadingPhotoAdapter.isReadOnly = true
            }

            else -> {
            }
        }
    }

    private fun setupToolbar() {
        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    /**
     * Both grids use 3 columns and start with a limit of 3 photos, which updateUIForStatus may
     * lower to 0; tapping a thumbnail opens the PictureSelector preview over the adapter's list.
     */
    private fun setupPhotoAdapters() {
        // 装货照片适配器
        loadingPhotoAdapter = GridImageAdapter(requireContext(), object :
            GridImageAdapter.onAddPicClickListener {
            // Marks the loading grid as the destination before the camera opens.
            override fun onAddPicClick() {
                currentPhotoType = 0
                openCamera()
            }
        })
        // 绑定 ViewModel 中的照片列表
        loadingPhotoAdapter.list = viewModel.loadingPhotoList
        // The preview listener receives this fragment so it can react to preview events for the
        // loading list.
        loadingPhotoAdapter.setOnItemClickListener(object :
            GridImageAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Read at tap time, so a read-only flag set later by updateUIForStatus is
                // respected.
                val enablePreviewDel = !loadingPhotoAdapter.isReadOnly // 是否启用删除
                PictureSelector.create(this@InvoiceWaybillDetailFragment)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setExternalPreviewEventListener(LoadingPhotoPreviewListener(this@InvoiceWaybillDetailFragment))
                    .startActivityPreview(position, enablePreviewDel, loadingPhotoAdapter.list as ArrayList<LocalMedia>)
            }
        })
        loadingPhotoAdapter.setMax(3)
        val layoutManager = FullyGridLayoutManager(requireContext(), 3,
            GridLayoutManager.VERTICAL, false)
        binding.rvLoadingPhotos.layoutManager = layoutManager
        binding.rvLoadingPhotos.adapter = loadingPhotoAdapter

        // 卸货照片适配器
        unloadingPhotoAdapter = GridImageAdapter(requireContext(), object :
            GridImageAdapter.onAddPicClickListener {
            // Marks the unloading grid as the destination before the camera opens.
            override fun onAddPicClick() {
                currentPhotoType = 1
                openCamera()
            }
        })
        // 绑定 ViewModel 中的照片列表
        unloadingPhotoAdapter.list = viewModel.unloadingPhotoList
        unloadingPhotoAdapter.setOnItemClickListener(object :
            GridImageAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                val enablePreviewDel = !unloadingPhotoAdapter.isReadOnly // 是否启用删除
                PictureSelector.create(this@InvoiceWaybillDetailFragment)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setExternalPreviewEventListener(UnloadingPhotoPreviewListener(this@InvoiceWaybillDetailFragment))
                    .startActivityPreview(position, enablePreviewDel, unloadingPhotoAdapter.list as ArrayList<LocalMedia>)
            }
        })
        unloadingPhotoAdapter.setMax(3)
        val unloadingLayoutManager = FullyGridLayoutManager(requireContext(), 3,
            GridLayoutManager.VERTICAL, false)
        binding.rvUnloadingPhotos.layoutManager = unloadingLayoutManager
        binding.rvUnloadingPhotos.adapter = unloadingPhotoAdapter
    }

    private fun setupClickListeners() {
        // A confirmed rejection happens only for PENDING_ORDER; in every other case, including
        // before any item arrives, the button just navigates up.
        binding.btnCancel.setOnClickListener {
            val item = currentItem
            if (item != null) {
                when (item.status) {
                    InvoiceWaybillStatus.PENDING_ORDER -> {
                        // 取消接单：显示驳单确认弹窗
                        showConfirmDialog(
                            getString(R.string.confirm_reject_order),
                            "拒单后将运输任务驳回给货主",
                            { rejectOrder() }
                        )
                    }
                    else -> {
                        // 其他状态的取消按钮处理
                        findNavController().navigateUp()
                    }
                }
            } else {
                findNavController().navigateUp()
            }
        }

        binding.tvStartContact.setOnClickListener {
            // Reads the live selectedItem rather than currentItem; a null item or phone shows no
            // dialog.
            val item = viewModel.selectedItem.value
            item?.startPhone?.let { showCalDialog(it) }
        }

        binding.tvEndContact.setOnClickListener {
            val item = viewModel.selectedItem.value
            item?.endPhone?.let { showCalDialog(it) }
        }

        binding.llLoadingTime.setOnClickListener {
            // 以当前装货时间作为选择器初始值
            showDateTimePickerDialog(loadingTimeCalendar) { selectedCalendar ->
                loadingTimeCalendar = selectedCalendar
                // The picker returns a new Calendar, so the field is replaced, the ViewModel gets
                // the new value and the label is reformatted with dateTimeFormat.
                viewModel.setLoadingTime(loadingTimeCalendar)
                binding.tvDepartureTime.text = dateTimeFormat.format(loadingTimeCalendar.time)
            }
        }

        binding.llUnloadingTime.setOnClickListener {
            // 以当前卸货时间作为选择器初始值
            showDateTimePickerDialog(unloadingTimeCalendar) { selectedCalendar ->
                unloadingTimeCalendar = selectedCalendar
                // Same flow as the departure time, applied to the unloading calendar and label.
                viewModel.setUnloadingTime(unloadingTimeCalendar)
                binding.tvUnloadingTime.text = dateTimeFormat.format(unloadingTimeCalendar.time)
            }
        }

        // Each status with a next step asks for confirmation first; the chosen action runs only
        // from the dialog's confirm button.
        binding.btnConfirm.setOnClickListener {
            val item = currentItem
            if (item != null) {
                when (item.status) {
                    InvoiceWaybillStatus.PENDING_ORDER -> {
                        // 接单
                        showConfirmDialog(
                            getString(R.string.confirm_accept_order),
                            getString(R.string.confirm_accept_order_hint),
                            { acceptOrder() }
                        )
                    }
                    InvoiceWaybillStatus.PENDING_LOADING -> {
                        // 装货
                        showConfirmDialog(
                            getString(R.string.confirm_loading),
                            getString(R.string.confirm_loading_hint),
                            { startLoading() }
                        )
                    }
                    InvoiceWaybillStatus.IN_TRANSIT -> {
                        // 送达
                        showConfirmDialog(
                            getString(R.string.confirm_delivery),
                            getString(R.string.confirm_delivery_hint),
                            { confirmDelivery() }
                        )
                    }
                    else -> {
                        // 其他状态不处理
                    }
                }
            }
        }
    }

    /**
     * Chains a date picker into a 24-hour time picker, both preset from initialCalendar; nothing
     * is returned if either dialog is dismissed without choosing.
     */
    private fun showDateTimePickerDialog(
        initialCalendar: Calendar,
        onDateTimeSelected: (Calendar) -> Unit
    ) {
        val year = initialCalendar.get(Calendar.YEAR)
        val month = initialCalendar.get(Calendar.MONTH)
        val day = initialCalendar.get(Calendar.DAY_OF_MONTH)
        val hour = initialCalendar.get(Calendar.HOUR_OF_DAY)
        val minute = initialCalendar.get(Calendar.MINUTE)

        // The time picker opens only after a date is chosen, so the callback always gets both
        // parts.
        DatePickerDialog(
            requireContext(),
            { _, selectedYear, selectedMonth, selectedDayOfMonth ->
                TimePickerDialog(
                    requireContext(),
                    { _, hourOfDay, minuteOfHour ->
                        val finalCalendar = Calendar.getInstance()
                        // The result starts from the current moment and then has its date, hour
                        // and minute overwritten with seconds set to 0, so picking 14:05 shows
                        // 14:05:00. The month goes in as the picker gives it, since both use
                        // zero-based months.
                        finalCalendar.set(Calendar.YEAR, selectedYear)
                        finalCalendar.set(Calendar.MONTH, selectedMonth)
                        finalCalendar.set(Calendar.DAY_OF_MONTH, selectedDayOfMonth)
                        finalCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                        finalCalendar.set(Calendar.MINUTE, minuteOfHour)
                        finalCalendar.set(Calendar.SECOND, 0)
                        onDateTimeSelected(finalCalendar)
                    },
                    hour,
                    minute,
                    true
                ).show()
            },
            year,
            month,
            day
        ).show()
    }

    /**
     * Shows the number in a bottom sheet; the confirm button opens the dialer with the number
     * filled in via ACTION_DIAL, which places no call by itself.
     */
    private fun showCalDialog(tel: String) {
        val calDialog = BottomSheetDialog(requireContext())
        val calDialogBinding = DialogSampleMessageBinding.inflate(layoutInflater)
        calDialogBinding.tvMessage.text = tel
        calDialogBinding.tvCancel.setOnClickListener {
            calDialog.dismiss()
        }
        calDialogBinding.tvConfirm.text = "呼叫"
        calDialogBinding.tvConfirm.setOnClickListener {
            startActivity(Intent(Intent.ACTION_DIAL, "tel:$tel".toUri()))
            calDialog.dismiss()
        }
        calDialog.setContentView(calDialogBinding.root)
        calDialog.show()
    }

    /**
     * Departure time comes from item.deliveryTime in IN_TRANSIT and COMPLETED, and arrival time
     * from item.unloadTime only in COMPLETED; otherwise, or when parsing fails, the current time
     * is used. Both results are always pushed to the ViewModel.
     */
    private fun initDefaultTime() {
        val currentTime = Calendar.getInstance()
        val item = currentItem

        // 初始化装货时间
        if (item != null && (item.status == InvoiceWaybillStatus.IN_TRANSIT || item.status == InvoiceWaybillStatus.COMPLETED) && item.deliveryTime.isNotBlank()) {
            // A string that does not match dateTimeFormat makes parse throw, which lands in the
            // catch below.
            try {
                val date = dateTimeFormat.parse(item.deliveryTime)
                if (date != null) {
                    loadingTimeCalendar = Calendar.getInstance()
                    loadingTimeCalendar.time = date
                    binding.tvDepartureTime.text = item.deliveryTime
                }
            } catch (e: Exception) {
                // Cloned so the loading and unloading calendars never share the currentTime
                // instance, and changing one cannot shift the other.
                loadingTimeCalendar = currentTime.clone() as Calendar
                binding.tvDepartureTime.text = dateTimeFormat.format(currentTime.time)
            }
        } else {
            loadingTimeCalendar = currentTime.clone() as Calendar
            binding.tvDepartureTime.text = dateTimeFormat.format(currentTime.time)
        }
        viewModel.setLoadingTime(loadingTimeCalendar)

        // 初始化卸货时间
        if (item != null && item.status == InvoiceWaybillStatus.COMPLETED && item.unloadTime.isNotBlank()) {
            // Parsed with the same pattern and the same current-time fallback as the departure
            // time above.
            try {
                val date = dateTimeFormat.parse(item.unloadTime)
                if (date != null) {
                    unloadingTimeCalendar = Calendar.getInstance()
                    unloadingTimeCalendar.time = date
                    binding.tvUnloadingTime.text = item.unloadTime
                }
            } catch (e: Exception) {
                unloadingTimeCalendar = currentTime.clone() as Calendar
                binding.tvUnloadingTime.text = dateTimeFormat.format(currentTime.time)
            }
        } else {
            unloadingTimeCalendar = currentTime.clone() as Calendar
            binding.tvUnloadingTime.text = dateTimeFormat.format(currentTime.time)
        }
        viewModel.setUnloadingTime(unloadingTimeCalendar)
    }

    /**
     * A fresh layout is inflated on every call and set into the shared dialog, so each call's
     * listeners replace the previous ones.
     */
    private fun showConfirmDialog(title: String, hint: String, onConfirm: () -> Unit) {
        val confirmDialogBinding = DialogCommonBinding.inflate(LayoutInflater.from(requireContext()))
        confirmDialogBinding.tvTitle.text = title
        confirmDialogBinding.tvMessage.text = hint
        confirmDialogBinding.tvCancel.setOnClickListener {
            confirmDialog.dismiss()
        }
        confirmDialogBinding.tvConfirm.setOnClickListener {
            // Disabled on the first tap so repeated taps before the dismiss cannot run onConfirm
            // twice.
            it.isEnabled = false
            onConfirm() // 执行确认操作
            confirmDialog.dismiss()
        }
        confirmDialog.show()
        confirmDialog.setContentView(confirmDialogBinding.root)
    }

    /**
     * Both buttons stay disabled while the request runs; nothing in this method enables them
     * again.
     */
    internal fun acceptOrder() { // 接单
        binding.btnConfirm.isEnabled = false
        binding.btnCancel.isEnabled = false
        viewModel.acceptOrder()
    }

    internal fun rejectOrder() { // 拒单
        binding.btnConfirm.isEnabled = false
        binding.btnCancel.isEnabled = false
        viewModel.rejectOrder()
    }

    /**
     * When viewModel.startLoading returns false the button is enabled again for another try; on
     * true it stays disabled.
     */
    internal fun startLoading() { // 装货
        binding.btnConfirm.isEnabled = false
        if (!viewModel.startLoading()) {
            binding.btnConfirm.isEnabled = true
        }
    }

    /**
     * Same pattern as startLoading: the button is enabled again only when the ViewModel returns
     * false.
     */
    internal fun confirmDelivery() { // 确认送达
        binding.btnConfirm.isEnabled = false
        if (!viewModel.confirmDelivery()) {
            binding.btnConfirm.isEnabled = true
        }
    }

    private fun openCamera() {
        // Opens the camera for images only, with a custom compress step; the result callback then
        // stamps and stores the photos.
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(CompressEngine { context, source, call ->
                val list: MutableList<Uri> = mutableListOf()
                for (i in source.indices) {
                    val availablePath: String = source[i].availablePath
                    val uri = if (PictureMimeType.isContent(availablePath) || PictureMimeType.isHasHttp(availablePath)) {
                        availablePath.toUri()
                    } else {
                        Uri.fromFile(File(availablePath))
                    }
                    list.add(uri)
                }
                if (list.isEmpty()) {
                    // With nothing to compress, the original media go back unchanged so the
                    // capture still completes.
                    call.onCall(source)
                    return@CompressEngine
                }
                // Luban skips files under 100 KB and, because of the filter, remote or non-image
                // paths; CompressResultListener receives source and call to report the results.
                Luban.with(context)
                    .load(list)
                    .ignoreBy(100)
                    .filter { path ->
                        return@filter PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)
                    }
                    .setRenameListener { filePath ->
                        var index = filePath.lastIndexOf(".")
                        // Keeps the original extension, so photo.png becomes a CMP_ name ending in
                        // .png; a path with no dot gets .jpg.
                        var postfix = if (index != -1) filePath.substring(index) else ".jpg"
                        return@setRenameListener DateUtils.getCreateFileName("CMP_") + postfix
                    }
                    .setCompressListener(CompressResultListener(source, call))
                    .launch()
            })
            .forResultActivity(object : OnResultCallbackListener<LocalMedia> {
                // Each returned photo is stamped with the current time and, when a real address is
                // known, with that address, then the whole batch is appended to the grid chosen by
                // currentPhotoType.
                override fun onResult(result: ArrayList<LocalMedia>) {
                    for (media in result) {
                        val nowDate = "时间："+getNowDate()
                        // Empty when currentAddress is still a placeholder or empty, so no address
                        // line is written.
                        var nowAddress = if (currentAddress != "(未获取到位置信息)" && currentAddress != "(未开启定位权限)" && currentAddress.isNotEmpty()) {
                            "位置："+currentAddress
                        } else {
                            ""
                        }
                        // 在图片上添加文字
                        ImageUtil.drawTextOnImage(media.compressPath ?: media.realPath, nowDate, nowAddress)
                    }
                    // Type 0 targets the loading grid; any other value targets the unloading grid.
                    if (currentPhotoType == 0) {
                        loadingPhotoAdapter.list.addAll(result)
                        // notifyDataSetChanged rebinds the whole grid, covering the new items and
                        // the add-button slot, which moves or disappears as photos are added.
                        loadingPhotoAdapter.notifyDataSetChanged()
                    } else {
                        unloadingPhotoAdapter.list.addAll(result)
                        unloadingPhotoAdapter.notifyDataSetChanged()
                    }
                }

                // Cancelling leaves both grids unchanged.
                override fun onCancel() {
                }
            })
    }

    /**
     * Uses the same pattern as dateTimeFormat, so stamp times and displayed times share one
     * format.
     */
    private fun getNowDate(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return dateFormat.format(Date())
    }

    // ====================================================================================================定位
    private var mlocationClient: AMapLocationClient? = null
    /**
     * Both are built once by initPosition and released by destroyLocation.
     */
    private var mLocationOption: AMapLocationClientOption? = null

    // 使用 Activity Result API 请求权限
    private val locationPermissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val fineLocationGranted = permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true
        // Location starts only when both permissions come back granted; otherwise a toast appears
        // and currentAddress keeps its placeholder.
        val coarseLocationGranted = permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true

        // Same two-permission requirement as the check in startLocation.
        if (fineLocationGranted && coarseLocationGranted) {
            initPosition()
        } else {
            Toast.makeText(requireContext(), "请授予定位权限", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Starts at once when both permissions are already granted, otherwise asks for them; the
     * launcher is registered as a property so it exists before the fragment starts, as the
     * Activity Result API requires.
     */
    private fun startLocation() {
        if (ActivityCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            initPosition()
        } else {
            // 权限没有被授予，请求权限
            locationPermissionRequest.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        }
    }

    /**
     * Option and client are built once and reused, so later selectedItem emissions only call
     * startLocation again on the same client.
     */
    private fun initPosition() {
        // 初始化
        if (mLocationOption == null) {
            // Continuous high-accuracy updates every 10 seconds, with a street address requested
            // on each fix.
            mLocationOption = AMapLocationClientOption().apply {
                setNeedAddress(true)                    // 定位时是否需要返回地址信息
                setLocationCacheEnable(true)            // 是否允许内部缓存机制
                setMockEnable(false)                    // 是否允许模拟位置
                setOnceLocation(false)                  // 是否只获取一次定位结果
                setInterval(10000)                      // 设置定位间隔,单位毫秒
                setLocationMode(
                    AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)   // 设置定位模式：高精度模式
            }
        }
        // 初始化 并设置定位服务
        if (mlocationClient == null) {
            // 隐私合规
            AMapLocationClient.updatePrivacyShow(requireContext(), true, true);
            // AMap requires both privacy calls before a location client is constructed.
            AMapLocationClient.updatePrivacyAgree(requireContext(), true);
            // context 可能会导致内存泄漏 尽量提供 applicationContext
            mlocationClient = AMapLocationClient(requireContext().applicationContext)
            mlocationClient?.setLocationOption(mLocationOption)
            // 设置定位回调监听
            mlocationClient?.setLocationListener { aMapLocation ->
                aMapLocation?.let { location ->
                    if (location.errorCode == AMapLocation.LOCATION_SUCCESS) {
                        // A successful fix updates both currentAddress and the ViewModel's
                        // address; an error keeps the last address, except that a permission error
                        // switches to the second placeholder.
                        currentAddress = location.address
                        viewModel.address.value = currentAddress
                        Log.i("InvoiceDetail", "address: $currentAddress")
                    } else {
                        if (location.errorCode == AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION) {
                            currentAddress = "(未开启定位权限)"
                        }
                        Log.e(
                            "AmapError",
                            "location Error, ErrCode: ${location.errorCode}, errInfo: ${location.errorInfo}"
                        )
                    }
                }
            }
        }
        // 启动定位
        mlocationClient?.startLocation()
    }

    /**
     * Nulling both fields makes the next initPosition build a fresh client.
     */
    private fun destroyLocation() {
        mlocationClient?.stopLocation()
        mlocationClient?.onDestroy()
        mlocationClient = null
        mLocationOption = null
    }

    /**
     * Location stops before the binding is cleared, so the listener does not outlive the view it
     * was started for.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        destroyLocation()
        _binding = null
    }
}
