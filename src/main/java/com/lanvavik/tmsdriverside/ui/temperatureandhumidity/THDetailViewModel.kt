/*
 * Holds the state of a temperature and humidity detail screen and loads its chart data.
 * showTmpAndHumDetail builds a JSON request from the device number and time range, calls the
 * repository, then rebuilds the per-probe marker arrays and the PPM flag before publishing the
 * data through chartData. getPrintProdeItem reads those marker arrays, picked by showType, so it
 * reflects only the most recent load. sendSelectedDeviceInfo passes device selections to
 * collectors through a shared flow.
 */
package com.lanvavik.tmsdriverside.ui.temperatureandhumidity

import android.bluetooth.BluetoothDevice
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lanvavik.tmsdriverside.base.BaseViewModel
import com.lanvavik.tmsdriverside.model.BluetoothDeviceInfo
import com.lanvavik.tmsdriverside.model.NetResult
import com.lanvavik.tmsdriverside.model.OptionBean
import com.lanvavik.tmsdriverside.model.TemparetureAndHumidityChartData
import com.lanvavik.tmsdriverside.repository.TemperatureAndHumidityDetailRepository
import com.printer.sdk.PrinterInstance

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class THDetailViewModel @Inject constructor(private val temperatureRepository: TemperatureAndHumidityDetailRepository) :
    BaseViewModel() {
    var mDevice: BluetoothDevice? = null
    var myPrinter: PrinterInstance? = null
    val deviceNoLiveData = MutableLiveData<String>()
    val vnosLiveData = MutableLiveData<String>()
    /**
     * Slot i holds i + 1 when probe i + 1 returned an average in the last successful load,
     * otherwise 0; for example, [1, 0, 3, 0] marks probes 1 and 3. humPosition follows the same
     * rule.
     */
    val temPosition = MutableLiveData<IntArray>(IntArray(4))
    val humPosition = MutableLiveData<IntArray>(IntArray(4))
    val isPPM = MutableLiveData<Boolean>(false)
    val showType = MutableLiveData<Int>(0)//0温度 1湿度
    val startTimeLiveData = MutableLiveData<String?>()
    val endTimeLiveData = MutableLiveData<String?>()

    private val _chartData = MutableStateFlow<TemparetureAndHumidityChartData?>(null)
    val chartData: StateFlow<TemparetureAndHumidityChartData?> = _chartData.asStateFlow()
    val isLoading = MutableLiveData<Boolean>()


    // SharedFlow 用于传递选择的设备信息
    private val _selectedDeviceInfo = MutableSharedFlow<BluetoothDeviceInfo>()
    val selectedDeviceInfoFlow: SharedFlow<BluetoothDeviceInfo> = _selectedDeviceInfo.asSharedFlow()

    val devicesAddress = MutableLiveData<String?>()
    val isConnected = MutableLiveData(false)

    val selectedProbe = MutableLiveData(IntArray(4))

    // 是否显示SIM卡号
    val isShowPhoneNum = MutableLiveData<Boolean>(true)

    // 是否显示统计数据
    val isShowStatisticsData = MutableLiveData<Boolean>(true)

    /**
     * The previous load is cancelled first, so a slower earlier response cannot overwrite the
     * result of a newer request.
     */
    private var job: Job? = null
    fun showTmpAndHumDetail() {
        job?.cancel()
        job = viewModelScope.launch {
            isLoading.value = true
            // JSONObject.put with a null value removes the key, so a missing device number or time
            // bound is left out of the body instead of being sent as null. timeInterval is always
            // 0.
            val body = JSONObject()
                .put("deviceNo", deviceNoLiveData.value)
                .put("timeInterval", 0)
                .put("startTime", startTimeLiveData.value)
                .put("endTime", endTimeLiveData.value).toString()
                .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())

            val response = temperatureRepository.temperatureAndHumidityChart(body)
            // These resets run after every response, failed or not, so a failure leaves no probe
            // marked and isPPM false. The set calls below change these arrays in place, so
            // observers are notified only by these assignments.
            temPosition.value = IntArray(4)
            humPosition.value = IntArray(4)
            isPPM.value = false

            when (response) {
                is NetResult.Success -> {
                    response.data?.tmpAvg1?.let { temPosition.value?.set(0, 1) }
                    response.data?.tmpAvg2?.let { temPosition.value?.set(1, 2) }
                    response.data?.tmpAvg3?.let { temPosition.value?.set(2, 3) }
                    response.data?.tmpAvg4?.let { temPosition.value?.set(3, 4) }
                    response.data?.humAvg1?.let { humPosition.value?.set(0, 1) }
                    response.data?.humAvg2?.let { humPosition.value?.set(1, 2) }
                    response.data?.humAvg3?.let { humPosition.value?.set(2, 3) }
                    response.data?.humAvg4?.let { humPosition.value?.set(3, 4) }
                    // An empty ppm list leaves isPPM false; only a non-empty one sets it.
                    response.data?.ppm?.let { if (it.isNotEmpty()) isPPM.value = true }
                    // The sum is 0 only when no humidity probe is marked, and then the view
                    // switches back to temperature.
                    humPosition.value?.sum()?.let { if (it == 0) showType.value = 0 }

                    Log.i("isPPM", isPPM.value.toString())
                    Log.i("temPosition", (temPosition.value?.contentToString() ?: "null"))
                    Log.i("humPosition", (humPosition.value?.contentToString() ?: "null"))
                    // chartData changes only on success, so a failed load keeps the previous chart
                    // while the marker arrays are already cleared.
                    _chartData.value = response.data
                    isLoading.value = false
                }

                else -> {
                    isLoading.value = false
                }
            }
        }
    }

    /**
     * Builds one option per slot for the current showType, labelled from 1, selected with value 1
     * when the probe is marked. For example, [1, 0, 3, 0] gives four options with the first and
     * third selected. The list is empty for any other showType.
     */
    fun getPrintProdeItem(): List<OptionBean> {
        val items = arrayListOf<OptionBean>()
        if (showType.value == 0) {
            temPosition.value?.forEachIndexed { index, probe ->
                items.add(OptionBean("温度${index + 1}", if (probe > 0) 1 else 0, probe > 0))
            }
        } else if (showType.value == 1) {
            humPosition.value?.forEachIndexed { index, probe ->
                items.add(OptionBean("湿度${index + 1}", if (probe > 0) 1 else 0, probe > 0))
            }
        }
        return items
    }

    // 发送选择的设备信息
    fun sendSelectedDeviceInfo(deviceInfo: BluetoothDeviceInfo) {
        // The shared flow has no replay or buffer, so an emission made while nothing is collecting
        // is dropped.
        viewModelScope.launch {
            _selectedDeviceInfo.emit(deviceInfo)
        }
    }
}
