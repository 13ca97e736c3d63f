/*
 * Runs a filter dialog where the driver picks a date range and a set of companies before three
 * task lists are reloaded. Every choice edits only the temporary fields of the activity-scoped
 * IndexViewModel: date chips and the range picker write the temp calendars and
 * tempDaySelectedType, and company rows go through itemClick. The filter button commits with
 * changeData, sets the page number of lists 0, 1 and 2 to 1, requests each list again and
 * dismisses. onCreateView calls resetTempDate before anything else, and onDismiss calls
 * resetTempCompany.
 */
package com.lanvavik.tmsdriverside.ui.index

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.util.Pair
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.chip.Chip
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.databinding.DialogfragmentIndexFilterBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Hilt generates the Hilt_IndexFilterDialogFragment base class from this annotation. The fragment
 * is also the single click listener for all six date chips.
 */
@AndroidEntryPoint
class IndexFilterDialogFragment : Hilt_IndexFilterDialogFragment(), View.OnClickListener{

    //初始化项目中公用viewModel
    private val indexViewModel by activityViewModels<IndexViewModel>()
    /**
     * Created with an empty list; the companys observer in onCreateView fills it.
     */
    private val companyAdapter = CompanyAdapter(R.layout.item_company, arrayListOf())
    /**
     * Assigned in onCreateView. customData, resetCheckStatus and the picker callbacks read it, so
     * calling them before the view exists throws UninitializedPropertyAccessException.
     */
    private lateinit var dialogfragmentIndexFilterBinding: DialogfragmentIndexFilterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is built, for STYLE_NO_TITLE and DialogTheme
        // to apply.
        setStyle( DialogFragment.STYLE_NO_TITLE,R.style.DialogTheme)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogfragmentIndexFilterBinding.inflate(inflater, container, false)
        dialogfragmentIndexFilterBinding = binding
        binding.lifecycleOwner = viewLifecycleOwner
        //返回键
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        //重置临时数据为实际值
        indexViewModel.resetTempDate()
        //重置
        binding.toolbar.setOnMenuItemClickListener {
            // Only action_reset is acted on, but the listener returns true for every menu item.
            if (it.itemId == R.id.action_reset) {
                //重置所有
                indexViewModel.resetDate()
                binding.chipToday.isChecked = false
                binding.chipTomorrow.isChecked = false
                binding.chipTheNextThreeDays.isChecked = false
                binding.chipTheNextSevenDays.isChecked = false
                // After resetDate the chips show a custom range, and its text is read from the
                // temp dates.
                binding.chipCustom.isChecked = true
                binding.chipCustom.text =
                    "${indexViewModel.getTempStartStringDate()} ~ ${indexViewModel.getTempEndStringDate()}"

                binding.chipAll.isChecked = false
                indexViewModel.selectNothing()
            }
            true
        }

        //返显选中的日期按钮
        //根据类型判断，选中的是哪一个
        when (indexViewModel.daySelectedType.value) {
            // Type codes are 0 today, 1 tomorrow, 2 next three days, 3 next seven days, 4 custom
            // and 5 all. A null or unknown value leaves every chip unchecked. This reads the
            // committed daySelectedType, not the temp one.
            0 -> binding.chipToday.isChecked = true
            1 -> binding.chipTomorrow.isChecked = true
            2 -> binding.chipTheNextThreeDays.isChecked = true
            3 -> binding.chipTheNextSevenDays.isChecked = true
            // The custom chip shows the committed range, not the temp range that the reset menu
            // and the picker display.
            4 -> {
                binding.chipCustom.isChecked = true
                dialogfragmentIndexFilterBinding.chipCustom.text =
                    "${indexViewModel.getStartStringDate()} ~ ${indexViewModel.getEndStringDate()}"
            }
            5 -> binding.chipAll.isChecked = true
        }

        //时间点击事件
        binding.chipToday.setOnClickListener(this)
        binding.chipTomorrow.setOnClickListener(this)
        binding.chipTheNextThreeDays.setOnClickListener(this)
        binding.chipTheNextSevenDays.setOnClickListener(this)
        binding.chipAll.setOnClickListener(this)
        binding.chipCustom.setOnClickListener(this)

        // 筛选按钮
        binding.mbtnFilter.setOnClickListener {
            //提交时根据临时数据赋值
            indexViewModel.changeData()
            //各列表页码设置为1后重新请求
            indexViewModel.setPageNumber(0,1)
            // Each list's page number is set to 1 just before its own request, so every list
            // reloads from its first page under the new filter.
            indexViewModel.getTaskList(0)
            indexViewModel.setPageNumber(1,1)
            indexViewModel.getTaskList(1)
            indexViewModel.setPageNumber(2,1)
            indexViewModel.getTaskList(2)
            dismiss()
        }
        //点击全选按钮
        binding.cbSelectAll.setOnClickListener {
            // By the time this runs the click has already toggled the box, so isChecked is the new
            // state.
            if (binding.cbSelectAll.isChecked){
                //全选
                indexViewModel.selectAll()
            }else{
                indexViewModel.selectNothing()
            }
        }
        //公司列表
        binding.rvCompanys.adapter = companyAdapter
        // setList replaces the adapter contents on each emission.
        indexViewModel.companys.observe(viewLifecycleOwner, {
            //列表数据赋值给adapter
            companyAdapter.setList(it)
        })
        indexViewModel.tempSelectedCompanys.observe(viewLifecycleOwner,{
            if (it!=null) {
                // The box is checked only for a non-empty selection whose size equals the company
                // list size. For example 3 of 3 checks it, while 2 of 3 or 0 of 0 unchecks it. A
                // null emission leaves it as it is.
                if (it.size>0&&indexViewModel.companys.value!=null&&it.size == indexViewModel.companys.value?.size){
                    binding.cbSelectAll.isChecked = true
                }else{
                    binding.cbSelectAll.isChecked = false
                }
            }

        })
        companyAdapter.setOnItemClickListener(object : OnItemClickListener {
            // itemClick changes the row state inside the view model, and notifyItemChanged redraws
            // only that row.
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                //在viewModel内设置item的状态
                indexViewModel.itemClick(position)
                //刷新adapter中的item
                companyAdapter.notifyItemChanged(position)
            }
        })
        indexViewModel.findClientInfo()
        return dialogfragmentIndexFilterBinding.root
    }
    /**
     * 选择自定义日期段
     */
    fun customData() {
        // The range picker is built with default calendar constraints, so any dates can be chosen.
        // The 30-day limit is checked only after confirmation.
        val builder = MaterialDatePicker.Builder.dateRangePicker()
        val constraintsBuilder =
            CalendarConstraints.Builder()
        builder.setCalendarConstraints(constraintsBuilder.build())
        builder.setTheme(R.style.ThemeOverlay_MaterialComponents_MaterialCalendar)

        //设置默认选中临时日期段
        if (indexViewModel.tempDaySelectedType.value == 4) {
            //临时表示有可能，点击日期控件取消或没有选中，则需要反显临时值
            //获得时区偏移
            val timeZone = TimeZone.getDefault().getOffset(System.currentTimeMillis())
            // MaterialDatePicker treats selections as UTC midnights. Adding the local offset moves
            // a local midnight onto the UTC midnight of the same calendar day. At UTC+8, local
            // midnight is 16:00 UTC of the day before, and plus 8 h it becomes 00:00 UTC of the
            // right day.
            val startTimeMillisTemp = indexViewModel.tempStartCalendar.timeInMillis.plus(timeZone)
            val endTimeMillisTemp = indexViewModel.tempEndCalendar.timeInMillis.plus(timeZone)
            builder.setSelection(Pair(startTimeMillisTemp, endTimeMillisTemp))
        }

        val picker: MaterialDatePicker<Pair<Long, Long>> = builder.build()
        picker.addOnPositiveButtonClickListener {
            //点击确定
            if (it.first != null && it.second != null) {
                //日期间隔天数
                val intervalTimeMillis = it.second.minus(it.first)
                // toDays truncates the interval. A range from the 1st to the 31st is 30 days and
                // passes, but a range one day longer is rejected.
                val intervalTimeDays = TimeUnit.MILLISECONDS.toDays(intervalTimeMillis)
                if (intervalTimeDays > 30) {
                    // When the range is rejected, the temp dates stay untouched. The chip is
                    // unchecked only if no custom range was already pending.
                    if (indexViewModel.tempDaySelectedType.value != 4) {
                        dialogfragmentIndexFilterBinding.chipCustom.isChecked = false
                    }
                    Toast.makeText(context, "选中的时间间隔不能超过30天", Toast.LENGTH_SHORT).show()
                    return@addOnPositiveButtonClickListener
                }
                //赋值开始日期
                val startCalendar = indexViewModel.tempStartCalendar
                // Subtracting the offset at that instant reverses the shift from UTC midnight to
                // local time, and the fields below then force 00:00:00.000.
                startCalendar.timeInMillis = it.first - TimeZone.getDefault().getOffset(it.first)
                //保存时分秒
                startCalendar.set(Calendar.HOUR_OF_DAY, 0)
                startCalendar.set(Calendar.MINUTE, 0)
                startCalendar.set(Calendar.SECOND, 0)
                startCalendar.set(Calendar.MILLISECOND, 0)

                //赋值结束日期
                val endCalendar = indexViewModel.tempEndCalendar
                endCalendar.timeInMillis = it.second - TimeZone.getDefault().getOffset(it.second)

                // The end becomes 23:59:59 of the chosen day, so that last day is included in the
                // range.
                endCalendar.set(Calendar.HOUR_OF_DAY, 23)
                endCalendar.set(Calendar.MINUTE, 59)
                endCalendar.set(Calendar.SECOND, 59)
                endCalendar.set(Calendar.MILLISECOND, 0)

                //复位选择框
                resetCheckStatus(false)
                //保存日期段状态
                indexViewModel.tempDaySelectedType.postValue(4)
                //更新选择框显示
                dialogfragmentIndexFilterBinding.chipCustom.text =
                    "${indexViewModel.getTempStartStringDate()} ~ ${indexViewModel.getTempEndStringDate()}"

            }
        }
        //点击取消
        picker.addOnNegativeButtonClickListener {
            // Cancelling keeps the custom chip checked only while a custom range is already
            // pending.
            if (indexViewModel.tempDaySelectedType.value != 4) {
                dialogfragmentIndexFilterBinding.chipCustom.isChecked = false
            }
        }
        //任意位置取消
        picker.addOnCancelListener {
            if (indexViewModel.tempDaySelectedType.value != 4) {
                dialogfragmentIndexFilterBinding.chipCustom.isChecked = false
            }
        }
        // The picker is shown through the parent fragment manager, so it is not a child of this
        // dialog.
        picker.show(parentFragmentManager, "dateRangePicker")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismissal, including right after the filter button has committed with
        // changeData.
        indexViewModel.resetTempCompany()
    }

    /**
     * A non-custom chip clears every chip and restores the custom placeholder text. Clicking the
     * custom chip keeps the previous chip checked until the picker confirms a range.
     */
    override fun onClick(view: View?) {
        //复位日期按钮状态，真真切切点击了日期按钮才复位
        if (view?.id != R.id.chip_custom) {
            //true表示重置chip_custom状态
            resetCheckStatus(true)
        }
        // The cast holds because only the six chips register this listener.
        val chip = view as Chip
        chip.isChecked = true
        when (chip.id) {
            R.id.chip_all -> {
                // This branch calls only getAllDate and posts no tempDaySelectedType itself.
                indexViewModel.getAllDate()
            }
            R.id.chip_custom -> {
                customData()
            }
            R.id.chip_the_next_seven_days -> {
                indexViewModel.changeAfterData(7)
                // postValue applies on the main thread later, so the new type is not readable
                // until that runs.
                indexViewModel.tempDaySelectedType.postValue(3)
            }
            R.id.chip_the_next_three_days -> {
                indexViewModel.changeAfterData(3)
                indexViewModel.tempDaySelectedType.postValue(2)
            }
            R.id.chip_today -> {
                indexViewModel.today()
                indexViewModel.tempDaySelectedType.postValue(0)
            }
            R.id.chip_tomorrow -> {
                indexViewModel.changeAfterData(1)
                indexViewModel.tempDaySelectedType.postValue(1)
            }
        }
    }

    /**
     * With false, the custom chip's check state and text are kept, which is how a confirmed custom
     * range is shown. With true, it is unchecked and gets its placeholder text back.
     */
    fun resetCheckStatus(resetDate: Boolean) {
        dialogfragmentIndexFilterBinding.chipToday.isChecked = false
        dialogfragmentIndexFilterBinding.chipTomorrow.isChecked = false
        dialogfragmentIndexFilterBinding.chipTheNextThreeDays.isChecked = false
        dialogfragmentIndexFilterBinding.chipTheNextSevenDays.isChecked = false
        dialogfragmentIndexFilterBinding.chipAll.isChecked = false
        if (resetDate) {
            dialogfragmentIndexFilterBinding.chipCustom.setText(R.string.start_date_to_end_date)
            dialogfragmentIndexFilterBinding.chipCustom.isChecked = false
        }
    }
}
