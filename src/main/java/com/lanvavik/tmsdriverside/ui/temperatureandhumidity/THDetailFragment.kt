/*
 * Shows a vehicle's temperature, humidity or CO2 readings for a time range as a line chart and a
 * list, and prints the selected probes to a Bluetooth receipt printer. The fragment copies its
 * navigation arguments into an activity-scoped THDetailViewModel and starts the load. It then
 * redraws the chart and list whenever chartData emits or the user picks another showType. Printing
 * runs from the toolbar: a popup picks probes and options, then doPrintRange either prints at once
 * or goes through enabling Bluetooth, choosing a device and connecting on a worker thread. The
 * printer SDK reports connection results through mHandler, which prints on success.
 */
package com.lanvavik.tmsdriverside.ui.temperatureandhumidity

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.DashPathEffect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.base.BaseRepository
import com.lanvavik.tmsdriverside.databinding.DialogPrintOptionBinding
import com.lanvavik.tmsdriverside.databinding.DialogProgressbarBinding
import com.lanvavik.tmsdriverside.databinding.DialogProgressbarFeatureBinding
import com.lanvavik.tmsdriverside.databinding.FragmentTemperatureAndHumidityDetailBinding
import com.lanvavik.tmsdriverside.extension.dp
import com.lanvavik.tmsdriverside.model.MarkerBean
import com.lanvavik.tmsdriverside.ui.bluetoothprint.BluetoothDeviceListDialogFragment
import com.lanvavik.tmsdriverside.ui.bluetoothprint.ImageAndTextPrint
import com.lanvavik.tmsdriverside.untilities.CustomLineChartRenderer
import com.lanvavik.tmsdriverside.widgets.TemperatureOrHumidityMarkView
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.printer.sdk.PrinterInstance
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.InvocationTargetException
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import razerdp.basepopup.QuickPopupBuilder
import razerdp.basepopup.QuickPopupConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import razerdp.widget.QuickPopup

/**
 * Hilt-injected screen whose chart code sits in a companion object, so drawChart and changeData
 * receive the fragment and binding as parameters instead of using this.
 */
@AndroidEntryPoint
class THDetailFragment : Hilt_THDetailFragment() {
    /**
     * One dialog is shared by the loading, bonding and connecting states, so a single dismiss()
     * clears whichever progress view is showing at the time.
     */
    private val materialAlertDialog: AlertDialog by lazy {
        MaterialAlertDialogBuilder(requireContext()).apply {
            setBackground(ContextCompat.getDrawable(requireContext(), R.color.transparent))
        }.create()
    }
    /**
     * Set in onCreateView and never cleared, so it holds the view built by the most recent
     * onCreateView call.
     */
    private var fragmentTemperatureAndHumidityDetailBinding: FragmentTemperatureAndHumidityDetailBinding?=null
    private var mBluetoothManager: BluetoothManager?=null
    /**
     * Stays null when BluetoothManager reports no adapter; selectedPrinter treats null the same as
     * a disabled adapter.
     */
    private var mBtAdapter: BluetoothAdapter?=null
    /**
     * Scoped to the activity, so its LiveData outlives this fragment; onDestroy resets the range
     * and vehicle fields for that reason.
     */
    internal val tHDetailViewModel: THDetailViewModel by activityViewModels()

    /**
     * One adapter instance is reused by every print popup; each time a popup opens, setList
     * replaces its items with a fresh probe list.
     */
    private val probeAdapter: OptionAdapter by lazy { OptionAdapter(R.layout.item_option, mutableListOf()) }

    /**
     * Opens the device list once the user has turned Bluetooth on.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Any other result, such as the user declining the enable request, leaves the screen as it
        // was and opens no device list.
        if (it.resultCode == Activity.RESULT_OK) {
            BluetoothDeviceListDialogFragment().show(childFragmentManager, "bluetooth")
        }
    }

    /**
     * Registered on every resume and unregistered in onPause, so at most one registration of
     * stateChangeReceiver is live at a time.
     */
    override fun onResume() {
        super.onResume()
        registerBroadcastReceiver()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentTemperatureAndHumidityDetailBinding = FragmentTemperatureAndHumidityDetailBinding.inflate(inflater, container, false)
        // The adapter is fetched once per view creation; selectedPrinter checks isEnabled again
        // each time because the user can switch Bluetooth off in between.
        mBluetoothManager = requireContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        mBtAdapter = mBluetoothManager?.adapter
        fragmentTemperatureAndHumidityDetailBinding?.apply {
            lifecycleOwner = viewLifecycleOwner
            // An empty no-data text leaves the chart area blank instead of showing the library's
            // default message before the first data arrives.
            linechart.setNoDataText("")
            // The list adapter is local and is passed to the collector and to changeData, which
            // change its show type and refresh it.
            val tempRvAdapter = THDetailDataAdapter(R.layout.item_temp_and_hum_detail, mutableListOf())
            tempRvLayout.adapter = tempRvAdapter
            tHDetailViewModel.run {
                // true shows the shared progress dialog and blocks dismissal; false dismisses it
                // and refreshes the list, which picks up rows loaded in the meantime.
                isLoading.observe(viewLifecycleOwner) { loading ->
                    if (loading == true) {
                        val progressBinding = DialogProgressbarBinding.inflate(LayoutInflater.from(requireContext()))
                        with(materialAlertDialog) {
                            show()
                            // The content view is set after show(), because an AlertDialog
                            // installs its own layout when it is first shown and would replace a
                            // view set earlier.
                            setContentView(progressBinding.root)
                            setCancelable(false)
                        }
                    } else {
                        materialAlertDialog.dismiss()
                        tempRvAdapter.notifyDataSetChanged()
                    }
                }
                // Mirrors the type into the binding so the layout's bindings for the selected tab
                // follow the ViewModel.
                showType.observe(viewLifecycleOwner) {
                    this@apply.showType = it
                }
                // Launched in the view lifecycle scope, so the collection is cancelled when the
                // view is destroyed and a new one starts with each new view.
                viewLifecycleOwner.lifecycleScope.launch {
                    chartData.collect(ChartDataCollector(this@apply, this@THDetailFragment, tempRvAdapter))
                }
                // showType is written before changeData runs, because drawChart and the list
                // adapter read the new value straight from the ViewModel; 0 is temperature, 1
                // humidity, 2 CO2.
                btnShowHumidity.setOnClickListener {
                    showType.value = 1
                    changeData(this@THDetailFragment, tempRvAdapter, this@apply)
                }
                btnShowPpm.setOnClickListener {
                    showType.value = 2
                    changeData(this@THDetailFragment, tempRvAdapter, this@apply)
                }
                btnShowTemperature.setOnClickListener {
                    showType.value = 0
                    changeData(this@THDetailFragment, tempRvAdapter, this@apply)
                }
                // Device selections emitted by the ViewModel are handed to
                // BluetoothDeviceCollector for as long as the view exists.
                viewLifecycleOwner.lifecycleScope.launch {
                    selectedDeviceInfoFlow.collect(BluetoothDeviceCollector(this@THDetailFragment))
                }
                toolbar.setNavigationOnClickListener {
                    findNavController().navigateUp()
                }
                toolbar.setOnMenuItemClickListener {
                    if (it.itemId == R.id.action_print) {
                        // Local copies shadow the ViewModel's LiveData names, so the check below
                        // works on plain values read once.
                        val showType = showType.value
                        val temPosition = temPosition.value
                        val humPosition = humPosition.value
                        // A zero sum means no probe has data for the current type; for example
                        // temPosition [0,0,0,0] with type 0 gives the toast. Type 2 is never
                        // blocked here, and toPrint reports it instead.
                        if ((showType==0 && temPosition?.sum()==0) || (showType==1 && humPosition?.sum()==0)) {
                            Toast.makeText(requireContext(), "无可打印数据", Toast.LENGTH_SHORT).show()
                        } else {
                            // A bottom popup with scale-in and scale-out animations that closes on
                            // an outside tap; show() returns the popup, whose content view is
                            // bound below.
                            val popup: QuickPopup? = QuickPopupBuilder.with(this@THDetailFragment)
                                .contentView(R.layout.dialog_print_option)
                                .config(
                                    QuickPopupConfig()
                                        .withShowAnimation(AnimationHelper.asAnimation().withScale(ScaleConfig.BOTTOM_TO_TOP).toShow())
                                        .withDismissAnimation(AnimationHelper.asAnimation().withScale(ScaleConfig.TOP_TO_BOTTOM).toDismiss())
                                        .outSideDismiss(true)
                                        .gravity(Gravity.BOTTOM)
                                )
                                .show()
                            // The popup inflates plain layout views, so DataBindingUtil.bind
                            // attaches the generated binding to them after the fact.
                            val dialogPrintStatisticsBinding: DialogPrintOptionBinding? = popup?.contentView?.let {
                                DataBindingUtil.bind<DialogPrintOptionBinding>(it)
                            }
                            dialogPrintStatisticsBinding?.rvSelectProbe?.adapter = probeAdapter
                            // Four columns with 20dp spacing and no outer edge spacing; each popup
                            // has a new RecyclerView, so the decoration is added once per view.
                            dialogPrintStatisticsBinding?.rvSelectProbe?.addItemDecoration(
                                GridSpacingItemDecoration(
                                    4,
                                    20f.dp.toInt(),
                                    false
                                )
                            )
                            dialogPrintStatisticsBinding?.type = tHDetailViewModel.showType.value
                            dialogPrintStatisticsBinding?.btnPrintStatistics?.setOnClickListener{
                                it.isSelected = !it.isSelected
                            }
                            dialogPrintStatisticsBinding?.btnCustomerServiceTelephoneNumbers?.setOnClickListener {
                                it.isSelected = !it.isSelected
                            }
                            // Both options start selected every time the popup opens, and each tap
                            // on either button flips its selected state.
                            dialogPrintStatisticsBinding?.btnPrintStatistics?.isSelected = true
                            dialogPrintStatisticsBinding?.btnCustomerServiceTelephoneNumbers?.isSelected = true
                            probeAdapter.setList(tHDetailViewModel.getPrintProdeItem())
                            probeAdapter.setOnItemClickListener { adapter, view, position ->
                                val bean = probeAdapter.getItem(position)
                                // Flips a probe between 0 and 1; any type other than 0 becomes 0,
                                // and a null item is left alone.
                                bean?.type = if (bean?.type==0) 1 else 0
                                probeAdapter.notifyItemChanged(position)
                            }
                            dialogPrintStatisticsBinding?.btnPrint?.setOnClickListener {
                                // Rebuilds the selection from scratch: with four items of types
                                // [1,0,1,0] the array becomes [1,0,3,0], so each selected probe
                                // stores its 1-based number and others store 0.
                                tHDetailViewModel.selectedProbe.value?.fill(0)
                                probeAdapter.data.forEachIndexed {index, s ->
                                    tHDetailViewModel.selectedProbe.value?.set(index,if (s?.type==1) index + 1 else 0)
                                }
                                // The two toggles are read at print time and kept in the
                                // ViewModel, where toPrint passes them to the print calls.
                                tHDetailViewModel.isShowStatisticsData.value = dialogPrintStatisticsBinding.btnPrintStatistics.isSelected
                                tHDetailViewModel.isShowPhoneNum.value = dialogPrintStatisticsBinding.btnCustomerServiceTelephoneNumbers.isSelected
                                // A sum of 0 means no probe is selected, and the popup stays open
                                // so the user can choose one.
                                if (tHDetailViewModel.selectedProbe.value?.sum()==0) {
                                    Toast.makeText(requireContext(), "请选择要打印的数据", Toast.LENGTH_SHORT).show()
                                } else {
                                    popup?.dismiss()
                                    doPrintRange()
                                }
                            }
                        }
                    }
                    // Returning false reports the menu click as not consumed.
                    false
                }
                // Arguments are copied into the ViewModel first, and only then is the detail load
                // started.
                startTimeLiveData.value = arguments?.getString("startTime")
                endTimeLiveData.value = arguments?.getString("endTime")
                deviceNoLiveData.value = arguments?.getString("deviceNo")
                vnosLiveData.value = arguments?.getString("vehicleCode")
                tHDetailViewModel.showTmpAndHumDetail()
            }
        }

        // Null only if the binding was not created; the platform then shows no view for this
        // fragment.
        return fragmentTemperatureAndHumidityDetailBinding?.root
    }
    companion object {
        /**
         * Rebuilds the whole chart from the current chartData and showType; nothing happens when
         * chartData has no value yet.
         */
        internal fun drawChart(
            temperatureAndHumidityDetailFragment: THDetailFragment,
            fragmentTemperatureAndHumidityDetailBinding: FragmentTemperatureAndHumidityDetailBinding
        ) {
            temperatureAndHumidityDetailFragment.tHDetailViewModel.chartData.value?.let {data->
                if (data.gpsTime.isNullOrEmpty()) {
                    fragmentTemperatureAndHumidityDetailBinding.llChart.visibility = View.GONE
                } else {
                    fragmentTemperatureAndHumidityDetailBinding.llChart.visibility = View.VISIBLE
                    val mv = TemperatureOrHumidityMarkView(
                        temperatureAndHumidityDetailFragment.requireContext(),
                        R.layout.custom_marker_view
                    )
                    fragmentTemperatureAndHumidityDetailBinding.linechart.marker = mv
                    // Marker and renderer are replaced on every redraw, so each tab switch
                    // attaches new instances.
                    fragmentTemperatureAndHumidityDetailBinding.linechart.renderer = CustomLineChartRenderer(
                        fragmentTemperatureAndHumidityDetailBinding.linechart,
                        fragmentTemperatureAndHumidityDetailBinding.linechart.animator,
                        fragmentTemperatureAndHumidityDetailBinding.linechart.viewPortHandler,
                    )
                    fragmentTemperatureAndHumidityDetailBinding.linechart.apply {
                        description.isEnabled = false
                        legend.isEnabled = false
                        // Both axes animate over 1000 ms, so each redraw, including a tab switch,
                        // replays the animation.
                        animateX(1000)
                        animateY(1000)

                        val xAxis: XAxis = xAxis
                        xAxis.enableGridDashedLine(
                            10f, 10f, 0f
                        )
                        // At most four labels, placed evenly because of the force flag; for 10
                        // timestamps that is 4 labels across the range 0 to 9, and for 3
                        // timestamps, 3 labels.
                        xAxis.setLabelCount(if(data.gpsTime.size>4) 4 else data.gpsTime.size, true)
                        xAxis.granularity = 1f
                        xAxis.textSize = 5F
                        xAxis.setAvoidFirstLastClipping(true)
                        // X values are sample indexes, so the axis spans 0 to lastIndex; the
                        // formatter below maps each index back to its timestamp.
                        xAxis.axisMaximum = data.gpsTime.lastIndex.toFloat()
                        xAxis.axisMinimum = 0f
                        xAxis.position = XAxis.XAxisPosition.BOTTOM
                        xAxis.valueFormatter = object: ValueFormatter() {
                            override fun getFormattedValue(value: Float): String {
                                return if (value < 0) {
                                    ""
                                } else {
                                    // Label positions can fall between samples, so the value is
                                    // rounded to the nearest index; 4.6 reads gpsTime[5], and an
                                    // index past the end gives an empty label.
                                    data.gpsTime.getOrNull(value.roundToInt()) ?: ""
                                }
                            }
                        }
                        // Only the left axis shows a scale, drawn outside the plot with five
                        // labels and dashed grid lines.
                        getAxisLeft().apply {
                            position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
                            enableGridDashedLine(10f, 10f, 0f)
                            labelCount = 5
                        }
                        getAxisRight().apply {
                            isEnabled = false
                        }

                        // Four series are always built and added, even when some are empty, such
                        // as series 2 to 4 in CO2 mode.
                        val dataSets = arrayListOf<ILineDataSet>()
                        val data1 = arrayListOf<Entry>()
                        val data2 = arrayListOf<Entry>()
                        val data3 = arrayListOf<Entry>()
                        val data4 = arrayListOf<Entry>()
                        // The branch picks which lists feed the series: tmp1 to tmp4 for 0, hum1
                        // to hum4 for 1, ppm for 2; any other value leaves all series empty.
                        when(temperatureAndHumidityDetailFragment.tHDetailViewModel.showType.value) {
                            0 -> {
                                (0 until data.gpsTime.size).forEach { index->
                                    val array = floatArrayOf(Float.NaN, Float.NaN, Float.NaN, Float.NaN)
                                    // A probe list shorter than gpsTime only adds points for
                                    // indexes it covers; with 5 timestamps and a tmp1 of size 3,
                                    // series 1 gets x values 0 to 2. A null element becomes NaN.
                                    if(data.tmp1 != null && data.tmp1.size > index) {
                                        (data.tmp1.getOrNull(index) ?: Float.NaN).also {
                                            array[0] = it
                                            val markerBean = MarkerBean(temperatureAndHumidityDetailFragment.tHDetailViewModel.showType.value, array, data.gpsTime[index])
                                            data1.add(Entry(index.toFloat(), it, markerBean))
                                        }
                                    }
                                    if(data.tmp2 != null && data.tmp2.size > index) {
                                        (data.tmp2.getOrNull(index) ?: Float.NaN).also {
                                            array[1] = it
                                            val markerBean = MarkerBean(temperatureAndHumidityDetailFragment.tHDetailViewModel.showType.value, array, data.gpsTime[index])
                                            data2.add(Entry(index.toFloat(), it, markerBean))
                                        }
                                    }
                                    if(data.tmp3 != null && data.tmp3.size > index) {
                                        (data.tmp3.getOrNull(index) ?: Float.NaN).also {
                                            array[2] = it
                                            val markerBean = MarkerBean(temperatureAndHumidityDetailFragment.tHDetailViewModel.showType.value, array, data.gpsTime[index])
                                            data3.add(Entry(index.toFloat(), it, markerBean))
                                        }
                                    }
                                    if(data.tmp4 != null && data.tmp4.size > index) {
                                        (data.tmp4.getOrNull(index) ?: Float.NaN).also {
                                            array[3] = it
                                            val markerBean = MarkerBean(temperatureAndHumidityDetailFragment.tHDetailViewModel.showType.value, array, data.gpsTime[index])
                                            data4.add(Entry(index.toFloat(), it, markerBean))
                                        }
                                    }
                                }
                            }
                            // Same per-index build as the temperature branch, fed by the four
                            // humidity lists.
                            1 -> {
                                (0 until data.gpsTime.size).forEach { index->
                                    val array = floatArrayOf(Float.NaN, Float.NaN, Float.NaN, Float.NaN)
                                    if(data.hum1 != null && data.hum1.size > index) {
                                        (data.hum1.getOrNull(index) ?: Float.NaN).also {
                                            array[0] = it
                                            val markerBean = MarkerBean(temperatureAndHumidityDetailFragment.tHDetailViewModel.showType.value, array, data.gpsTime[index])
                                            data1.add(Entry(index.toFloat(), it, markerBean))
                                        }
                                    }
                                    if(data.hum2 != null && data.hum2.size > index) {
                                        (data.hum2.getOrNull(index) ?: Float.NaN).also {
                                            array[1] = it
                                            val markerBean = MarkerBean(temperatureAndHumidityDetailFragment.tHDetailViewModel.showType.value, array, data.gpsTime[index])
                                            data2.add(Entry(index.toFloat(), it, markerBean))
                                        }
                                    }
                                    if(data.hum3 != null && data.hum3.size > index) {
                                        (data.hum3.getOrNull(index) ?: Float.NaN).also {
                                            array[2] = it
                                            val markerBean = MarkerBean(temperatureAndHumidityDetailFragment.tHDetailViewModel.showType.value, array, data.gpsTime[index])
                                            data3.add(Entry(index.toFloat(), it, markerBean))
                                        }
                                    }
                                    if(data.hum4 != null && data.hum4.size > index) {
                                        (data.hum4.getOrNull(index) ?: Float.NaN).also {
                                            array[3] = it
                                            val markerBean = MarkerBean(temperatureAndHumidityDetailFragment.tHDetailViewModel.showType.value, array, data.gpsTime[index])
                                            data4.add(Entry(index.toFloat(), it, markerBean))
                                        }
                                    }
                                }
                            }
                            // CO2 has a single list, so only series 1 and slot 0 of each array are
                            // filled.
                            2 -> {
                                (0 until data.gpsTime.size).forEach { index->
                                    val array = floatArrayOf(Float.NaN, Float.NaN, Float.NaN, Float.NaN)
                                    if (data.ppm != null && data.ppm.size > index) {
                                        (data.ppm.getOrNull(index) ?: Float.NaN).also {
                                            array[0] = it
                                            val markerBean = MarkerBean(temperatureAndHumidityDetailFragment.tHDetailViewModel.showType.value, array, data.gpsTime[index])
                                            data1.add(Entry(index.toFloat(), it, markerBean))
                                        }
                                    }

                                }
                            }
                        }

                        // Labels and colours are fixed by position, so probe 1 is always drawn in
                        // tempOneColor whatever the show type.
                        val set1 = LineDataSet(data1, "数据1")
                        initSet(temperatureAndHumidityDetailFragment, set1, R.color.tempOneColor)
                        dataSets.add(set1)
                        val set2 = LineDataSet(data2, "数据2")
                        initSet(temperatureAndHumidityDetailFragment, set2, R.color.tempTwoColor)
                        dataSets.add(set2)
                        val set3 = LineDataSet(data3, "数据3")
                        initSet(temperatureAndHumidityDetailFragment, set3, R.color.tempThreeColor)
                        dataSets.add(set3)
                        val set4 = LineDataSet(data4, "数据4")
                        initSet(temperatureAndHumidityDetailFragment, set4, R.color.tempFourColor)
                        dataSets.add(set4)
                        // Assigning data replaces whatever the chart showed before.
                        val lineData = LineData(dataSets)
                        this.data = lineData
                    }
                }
            }
        }

        /**
         * Applies the shared style to one series in the given colour resource, resolved against
         * the fragment's context.
         */
        private fun initSet( temperatureAndHumidityDetailFragment: THDetailFragment, set1: LineDataSet, color: Int) {
            // A dash of 10 with a gap of 0 leaves no visible break, so the line and its highlight
            // draw as solid strokes.
            set1.enableDashedLine(10f, 0f, 0f)
            set1.enableDashedHighlightLine(10f, 0f, 0f)
            set1.color = ContextCompat.getColor(temperatureAndHumidityDetailFragment.requireContext(), color)
            set1.setCircleColor(ContextCompat.getColor(temperatureAndHumidityDetailFragment.requireContext(), color))
            set1.lineWidth = 1f
            set1.circleRadius = 3f
            //設定是否上的圖標為空心
            set1.setDrawCircleHole(false)
            set1.valueTextSize = 9f
            // Circles and value labels are off, so only the line is drawn; the circle settings
            // above have no visible effect while this stays false.
            set1.setDrawCircles(false)
            set1.setDrawValues(false)
            set1.setDrawFilled(false)
            // Horizontal Bezier smooths the line between samples, so points that are NaN or
            // missing make breaks or jumps.
            set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            set1.formLineWidth = 1f
            set1.formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
            set1.formSize = 15f
        }
        /**
         * Applies a new showType: redraw the chart, update the binding, then switch and refresh
         * the list.
         */
        private fun changeData(
            temperatureAndHumidityDetailFragment: THDetailFragment,
            tempRvAdapter: THDetailDataAdapter,
            fragmentTemperatureAndHumidityDetailBinding: FragmentTemperatureAndHumidityDetailBinding
        ) {
            drawChart(temperatureAndHumidityDetailFragment, fragmentTemperatureAndHumidityDetailBinding)
            temperatureAndHumidityDetailFragment.tHDetailViewModel.showType.value?.also {
                fragmentTemperatureAndHumidityDetailBinding.showType = it
            }
            // Non-null here because every caller writes showType just before calling this.
            tempRvAdapter.setShowType(temperatureAndHumidityDetailFragment.tHDetailViewModel.showType.value!!)
            tempRvAdapter.notifyDataSetChanged()
        }
    }
    /**
     * Listens for adapter on or off, bond changes and link drops; the receiver is registered on
     * the activity, so it must be removed in onPause.
     */
    private fun registerBroadcastReceiver() {
        val stateChangeFilter = IntentFilter()
        stateChangeFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        stateChangeFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
        stateChangeFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        requireActivity().registerReceiver(stateChangeReceiver, stateChangeFilter)
    }

    /**
     * Reacts to Bluetooth events while the fragment is resumed, keeping the shared dialog and
     * isConnected in line with bonding and disconnects.
     */
    private val stateChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                // A missing bond-state extra reads as BluetoothDevice.ERROR and matches no branch.
                BluetoothDevice.ACTION_BOND_STATE_CHANGED -> when (intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR)) {
                    BluetoothDevice.BOND_BONDED -> {
                        materialAlertDialog.dismiss()
                        Log.i("BTStatus", "bound success")
                    }
                    // Bonding reuses the shared dialog with a connecting message, and it stays up
                    // until a bonded or closed event dismisses it.
                    BluetoothDevice.BOND_BONDING -> {
                        val binding = DialogProgressbarBinding.inflate(LayoutInflater.from(requireContext()))
                        binding.mtvDes.text = "连接中..."
                        with(materialAlertDialog) {
                            show()
                            setContentView(binding.root)
                            setCancelable(false)
                        }
                        Log.i("BTStatus", "bounding......")
                    }
                    // A cancelled or failed bond closes the printer link and reuses message 103,
                    // so the handler's closed-connection path runs.
                    BluetoothDevice.BOND_NONE -> {
                        tHDetailViewModel.myPrinter?.closeConnection()
                        mHandler.obtainMessage(103).sendToTarget()
                        Log.i("BTStatus", "bound cancel")
                    }
                }
                BluetoothDevice.ACTION_ACL_CONNECTED -> {
                    Toast.makeText(context, "蓝牙已连接", Toast.LENGTH_SHORT).show()
                }
                BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                    // API 33 added the typed getParcelableExtra, and older levels use the untyped
                    // form.
                    val device = if(Build.VERSION.SDK_INT >= 33) {
                        intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice::class.java)
                    } else {
                        intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                    }
                    // The connection is closed, and the toast shown, only when the disconnected
                    // device is the connected printer.
                    if (device!=null) {
                        if (tHDetailViewModel.myPrinter!=null && tHDetailViewModel.isConnected.value== true && device == tHDetailViewModel.mDevice) {
                            tHDetailViewModel.myPrinter?.closeConnection()
                            mHandler.obtainMessage(103).sendToTarget()
                            Toast.makeText(requireContext(), "蓝牙打印机被断开", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * BLUETOOTH_CONNECT became a runtime permission at API 31, so only those versions ask for it
     * before enabling Bluetooth.
     */
    private fun isAndroid12() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    private fun hasPermission(permission: String) =
        ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Prints only when the printer reports status 0; a null status, meaning no printer instance,
     * does nothing, and other codes show a toast.
     */
    private fun toPrint() {
        val status: Int? = tHDetailViewModel.myPrinter?.getCurrentStatus()
        if (status != null) {
            if(status == 0) {
                // Temperature and humidity have their own print routines, which get the same chart
                // data, range, probe selection and option flags.
                when(tHDetailViewModel.showType.value) {
                    0-> {
                        // The casts fail if the vehicle code or range values are null, which they
                        // are after onDestroy until new arguments are set.
                        ImageAndTextPrint.printTemperatureFeature(
                            tHDetailViewModel.myPrinter!!,
                            tHDetailViewModel.chartData.value,
                            tHDetailViewModel.vnosLiveData.value as String,
                            tHDetailViewModel.startTimeLiveData.value as String,
                            tHDetailViewModel.endTimeLiveData.value as String,
                            tHDetailViewModel.selectedProbe.value,
                            "示例企业",
                            tHDetailViewModel.isShowPhoneNum.value,
                            tHDetailViewModel.isShowStatisticsData.value,
                        )
                    }
                    1-> {
                        ImageAndTextPrint.printHumidityFeature(
                            tHDetailViewModel.myPrinter!!,
                            tHDetailViewModel.chartData.value,
                            tHDetailViewModel.vnosLiveData.value as String,
                            tHDetailViewModel.startTimeLiveData.value as String,
                            tHDetailViewModel.endTimeLiveData.value as String,
                            tHDetailViewModel.selectedProbe.value,
                            "示例企业",
                            tHDetailViewModel.isShowPhoneNum.value,
                            tHDetailViewModel.isShowStatisticsData.value,
                        )
                    }
                    // CO2 data gets a message through BaseRepository instead of being printed.
                    2 -> {
                        BaseRepository.emitToast("二氧化碳数据暂不支持打印")
                    }
                }
            } else {
                // Printer status codes reported by the printer SDK
                when (status) {
                    -1 -> Toast.makeText(requireContext(), "接收数据失败", Toast.LENGTH_SHORT).show()
                    -2 -> Toast.makeText(requireContext(), "打印机缺纸", Toast.LENGTH_SHORT).show()
                    -3 -> Toast.makeText(requireContext(), "打印机纸将尽", Toast.LENGTH_SHORT).show()
                    -4 -> Toast.makeText(requireContext(), "打印机开盖", Toast.LENGTH_SHORT).show()
                    -5 -> Toast.makeText(requireContext(), "发送数据失败", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Prints at once when connected and the printer reports status 0; for example, connected but
     * out of paper goes to device selection instead.
     */
    private fun doPrintRange() {
        val it= tHDetailViewModel.isConnected.value
        if (it==true) {
            if (tHDetailViewModel.myPrinter!=null && tHDetailViewModel.myPrinter?.getCurrentStatus() == 0) {
                toPrint()
            } else selectedPrinter()
        } else {
            selectedPrinter()
        }
    }
    /**
     * Turns Bluetooth on first if needed, then the device list; picking a device leads on to
     * connect2BluetoothDevice.
     */
    private fun selectedPrinter() {
        if (mBtAdapter == null || !mBtAdapter!!.isEnabled) {
            // On API 31 and up, enabling needs BLUETOOTH_CONNECT, so without it the permission
            // request runs first and its callback starts the enable request.
            if (isAndroid12()) {
                if (hasPermission(Manifest.permission.BLUETOOTH_CONNECT)) {
                    launcher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                } else {
                    requestBluetoothConnect.launch(Manifest.permission.BLUETOOTH_CONNECT)
                }
            } else {
                launcher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
            }
        } else {
            // Adapter already on, so the device list opens straight away.
            BluetoothDeviceListDialogFragment().show(childFragmentManager, "bluetooth")
        }
    }
    /**
     * Connects to the printer whose address is in devicesAddress, with the blocking work on a new
     * thread and the progress dialog shown meanwhile.
     */
    internal fun connect2BluetoothDevice() {
        val binding = DialogProgressbarFeatureBinding.inflate(LayoutInflater.from(requireContext()))
        binding.mtvDes.text = "连接中..."
        with(materialAlertDialog) {
            show()
            setContentView(binding.root)
            setCancelable(false)
        }
        // The thread is needed because openConnection blocks; results reach the UI through
        // postValue and mHandler.
        val thread = Thread {
            // Turns the stored address into a device, then posts the device's address back into
            // the same LiveData.
            tHDetailViewModel.mDevice = mBtAdapter?.getRemoteDevice(tHDetailViewModel.devicesAddress.value)
            tHDetailViewModel.devicesAddress.postValue(tHDetailViewModel.mDevice?.address.toString())
            // Passing mHandler lets the SDK send its connection messages, 101 to 104, to the
            // fragment's looper.
            tHDetailViewModel.myPrinter = PrinterInstance.getPrinterInstance(tHDetailViewModel.mDevice, mHandler)
            val connected = tHDetailViewModel.myPrinter?.openConnection()
            // postValue is used because this runs off the main thread; a null result is posted as
            // null.
            tHDetailViewModel.isConnected.postValue(connected)
            if (connected == true) {
                // needsBond is true when the device is not yet bonded, and only then does
                // pairOrConnect call createBond.
                val needsBond = tHDetailViewModel.mDevice!=null && tHDetailViewModel.mDevice?.bondState == BluetoothDevice.BOND_NONE
                pairOrConnect(needsBond)
            } else {
                materialAlertDialog.dismiss()
            }
        }
        thread.start()
    }

    /**
     * Dismisses the connecting dialog; when needsBond is true it also asks the device to bond,
     * which later shows up in stateChangeReceiver as bond events.
     */
    private fun pairOrConnect(needsBond: Boolean) {
        materialAlertDialog.dismiss()
        if (needsBond) {
            try {
                // createBond is called through reflection, and any of the four caught errors is
                // only logged, so no bond is requested.
                BluetoothDevice::class.java.getMethod("createBond").invoke(tHDetailViewModel.mDevice)
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            }
        }
    }
    // Connection messages sent by the printer SDK
    private val mHandler: Handler = object : Handler(Looper.myLooper()!!) {
        // Runs on the looper of the thread that built the fragment, so messages posted from the
        // connection thread are handled there.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // A successful connection prints at once, finishing the print the user asked for
                // before connecting.
                101 -> {
                    tHDetailViewModel.isConnected.value= true
                    toPrint()
                }
                // 102, 103 and 104 all clear the dialog and mark the printer disconnected, and
                // differ only in the string shown; context is checked so no toast is made once
                // detached.
                102 -> {
                    materialAlertDialog.dismiss()
                    tHDetailViewModel.isConnected.value= false
                    context?.let { Toast.makeText(it, it.getString(R.string.conn_failed), Toast.LENGTH_SHORT).show() }
                }
                103 -> {
                    materialAlertDialog.dismiss()
                    tHDetailViewModel.isConnected.value= false
                    context?.let { Toast.makeText(it, it.getString(R.string.conn_closed), Toast.LENGTH_SHORT).show() }
                }
                104 -> {
                    materialAlertDialog.dismiss()
                    tHDetailViewModel.isConnected.value= false
                    context?.let { Toast.makeText(it, it.getString(R.string.conn_no), Toast.LENGTH_SHORT).show() }
                }
            }
        }
    }

    /**
     * Pairs with the registration in onResume.
     */
    override fun onPause() {
        super.onPause()
        requireActivity().unregisterReceiver(stateChangeReceiver)
    }

    /**
     * The shared dialog is dismissed so it is not left showing once the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        materialAlertDialog.dismiss()
        // The ViewModel lives on with the activity, so these fields are cleared and the next visit
        // starts from its own arguments.
        tHDetailViewModel.deviceNoLiveData.value = null
        tHDetailViewModel.vnosLiveData.value = null
        tHDetailViewModel.startTimeLiveData.value = null
        tHDetailViewModel.endTimeLiveData.value = null
    }


    /**
     * Like launcher, this is registered in a property initializer, so it exists before the
     * fragment starts; a refusal shows a toast and nothing else.
     */
    private val requestBluetoothConnect: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
        if (isGranted)  launcher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
        else
            Toast.makeText(requireContext(), "请授予蓝牙连接权限以使用蓝牙打印机", Toast.LENGTH_SHORT).show()
    }
}
