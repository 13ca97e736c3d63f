/*
 * Prints temperature or humidity reports on a PrinterInstance as text blocks followed by a
 * semicolon-delimited Table. Both public functions follow the same order: initialise the printer,
 * print a header, optionally print per-channel maximum, minimum and average lines, size the
 * columns from the number of selected channels, add a heading row and one row per GPS time, then
 * print the table and the signature lines. A four-slot position array selects channels: slot k is
 * selected when it holds k+1, and zero marks it unselected. Every value cell goes through a
 * private helper that normalises the text and adds the separator. The object holds no state, and
 * each call builds its own StringBuilder and Table.
 */
package com.lanvavik.tmsdriverside.ui.bluetoothprint

import android.text.TextUtils
import com.lanvavik.tmsdriverside.model.TemparetureAndHumidityChartData
import com.printer.sdk.PrinterInstance
import com.printer.sdk.Table

object ImageAndTextPrint {

    /**
     * Prints the temperature report in one pass. A null temPosition prints nothing, not even the
     * header. Otherwise the array needs at least four slots, because slots 0 to 3 are read
     * directly when statistics or rows are printed.
     */
    fun printTemperatureFeature(
        mPrinter: PrinterInstance,
        data: TemparetureAndHumidityChartData?,
        vehicleNo: String,
        startTime: String,
        endTime: String,
        temPosition: IntArray?,
        companyName: String?,
        isShowPhoneNumber: Boolean?,
        isShowStatisticsData: Boolean?
    ) {
        if (temPosition == null) return
        mPrinter.initPrinter()
        mPrinter.setPrinter(13, 1)
        mPrinter.printText(companyName + '\n')
        // Only an explicit true prints the extra line; null and false both skip it.
        if (true == isShowPhoneNumber) {
            mPrinter.printText("400-000-0000" + '\n')
        }
        mPrinter.setPrinter(13, 0)
        mPrinter.printText("车牌号:" + vehicleNo + '\n')
        mPrinter.printText("开始时间:" + startTime + '\n')
        mPrinter.printText("结束时间:" + endTime + '\n')
        mPrinter.printText("单位:摄氏度\n")
        // Each selected slot adds its value and a comma, in slot order, and the trailing comma is
        // trimmed before printing. A line is printed only when at least one slot was selected. For
        // example, slots [1,0,3,0] give a maximum line made of tmpMax1 and tmpMax3 joined by a
        // comma.
        if (true == isShowStatisticsData) {
            var arrMax: String
            arrMax = ""
            arrMax += if (temPosition[0] == 1) data?.tmpMax1 + "," else ""
            arrMax += if (temPosition[1] == 2) data?.tmpMax2 + "," else ""
            arrMax += if (temPosition[2] == 3) data?.tmpMax3 + "," else ""
            arrMax += if (temPosition[3] == 4) data?.tmpMax4 + "," else ""
            var arrMin = ""
            arrMin += if (temPosition[0] == 1) data?.tmpMin1 + "," else ""
            arrMin += if (temPosition[1] == 2) data?.tmpMin2 + "," else ""
            arrMin += if (temPosition[2] == 3) data?.tmpMin3 + "," else ""
            arrMin += if (temPosition[3] == 4) data?.tmpMin4 + "," else ""
            var arrAvg = ""
            arrAvg += if (temPosition[0] == 1) data?.tmpAvg1 + "," else ""
            arrAvg += if (temPosition[1] == 2) data?.tmpAvg2 + "," else ""
            arrAvg += if (temPosition[2] == 3) data?.tmpAvg3 + "," else ""
            arrAvg += if (temPosition[3] == 4) data?.tmpAvg4 + "," else ""

            if (!TextUtils.isEmpty(arrMax)) {
                mPrinter.printText("最高温度:" + arrMax.trimEnd(',') + '\n')
            }
            if (!TextUtils.isEmpty(arrMin)) {
                mPrinter.printText("最低温度:" + arrMin.trimEnd(',') + '\n')
            }
            if (!TextUtils.isEmpty(arrAvg)) {
                mPrinter.printText("平均温度:" + arrAvg.trimEnd(',') + '\n')
            }
        }

        // Any positive entry counts as a selected channel, and the count sets how many table
        // columns follow the time column.
        var count = 0
        for (i in temPosition) {
            if (i > 0) count++
        }
        // Column 0 holds the time and columns 1..count hold the channels. Count 1 gives widths 26
        // and 6. Count 2 gives 21 and 13/2=6. Count 3 gives 11 and 21/3=7. Count 4 gives 9 and
        // 25/4=6. With count 0 no branch matches, so the single entry stays 0.
        val columnWidth = IntArray(count + 1)

        when (count) {
            1 -> columnWidth[0] = 26
            2 -> columnWidth[0] = 21
            3 -> columnWidth[0] = 11
            4 -> columnWidth[0] = 9
        }

        for (index in 1..count) {
            when (count) {
                1 -> columnWidth[index] = (6.0f / count).toInt()
                2 -> columnWidth[index] = (13.0f / count).toInt()
                3 -> columnWidth[index] = (21.0f / count).toInt()
                4 -> columnWidth[index] =  (25.0f / count).toInt()
            }
        }

        val sb = StringBuilder()
        // Row strings are split into cells on the semicolon, which matches the separators that the
        // heading loop and the value helper append.
        val table = Table("", ";", columnWidth)
        // The heading names each selected channel by its slot value, so slots [1,0,3,0] give the
        // time heading followed by channel headings numbered 1 and 3.
        sb.append("区间时间;")
        for (i in temPosition){
            if(i!=0)
                sb.append("温度$i;")
        }
        table.addRow(sb.toString())
        sb.setLength(0)

        // Both data and its gpsTime list must be non-null here, or the double-bang throws
        // NullPointerException. Each selected channel list must be at least as long as gpsTime,
        // because it is read at the same index.
        val gpsTimeList: List<String?> = data!!.gpsTime!!
        for ((i: Int, time: String?) in gpsTimeList.withIndex()) {
            // The first and last rows are only printed if a selected channel has a value there
            if (i <= 0 || i >= gpsTimeList.size - 1) {
                val last = gpsTimeList.size - 1
                // The first row is kept only when a selected channel has a value at index 0. The
                // last row is kept only when one has a value at the last index. With a single
                // time, index 0 is both.
                if (!(i == 0 && (temPosition[0] == 1 && data.tmp1?.get(0) != null
                            || temPosition[1] == 2 && data.tmp2?.get(0) != null
                            || temPosition[2] == 3 && data.tmp3?.get(0) != null
                            || temPosition[3] == 4 && data.tmp4?.get(0) != null)
                            || i == last && (temPosition[0] == 1 && data.tmp1?.get(last) != null
                            || temPosition[1] == 2 && data.tmp2?.get(last) != null
                            || temPosition[2] == 3 && data.tmp3?.get(last) != null
                            || temPosition[3] == 4 && data.tmp4?.get(last) != null))
                ) continue
            }
            // Every slot is visited, including unselected zeros, which match no branch, so cells
            // follow slot order. The slot index is passed so the helper can decide whether to
            // append a separator.
            for ((index:Int,position:Int) in temPosition.withIndex())
                when (position) {
                    1 -> appendTemperatureValue(
                        sb,
                        index,
                        temPosition,
                        if (data.tmp1?.get(i) == null) "" else data.tmp1?.get(i)!!.toString()
                    )
                    2 -> appendTemperatureValue(
                        sb,
                        index,
                        temPosition,
                        if (data.tmp2?.get(i) == null) "" else data.tmp2?.get(i)!!.toString()
                    )
                    3 -> appendTemperatureValue(
                        sb,
                        index,
                        temPosition,
                        if (data.tmp3?.get(i) == null) "" else data.tmp3?.get(i)!!.toString()
                    )
                    4 -> appendTemperatureValue(
                        sb,
                        index,
                        temPosition,
                        if (data.tmp4?.get(i) == null) "" else data.tmp4?.get(i)!!.toString()
                    )
                }
            // With three or more channels, only the second space-separated part of the time is
            // kept, so a value "a b" prints as "b". This matches the narrower time column used in
            // that case. Every time string then needs a space, or get(1) throws.
            val gpsTime=if(count>2) time?.split(" ")?.get(1) else time
            table.addRow(gpsTime+";"+sb)
            sb.setLength(0)
        }
        mPrinter.printTable(table)
        // Blank feeds and two signature lines follow the table and end the report.
        mPrinter.printText("\n\n\n\n签收人:\n")
        mPrinter.printText("\n签收时间:\n\n\n\n")
    }

    /**
     * Normalises one cell. Empty or single-space input becomes a dash, and a value without a
     * decimal point gains .0, so "5" becomes "5.0" while "5.25" stays as it is. Every cell is
     * prefixed with a tab. The semicolon is skipped only for the array's last slot, not for the
     * last selected one.
     */
    private fun appendTemperatureValue(sb: StringBuilder, index: Int, temPosition: IntArray, string:String) {
        val temp=if (TextUtils.isEmpty(string)||TextUtils.equals(string, " ")) "" else
            if (!string.contains(".")) "$string.0" else string
        sb.append("\t"+if (TextUtils.isEmpty(temp)||TextUtils.equals(temp, " ")) "-" else temp)
        if(index!=temPosition.lastIndex)
            sb.append(";")
    }

    /**
     * 打印湿度
     */
    fun printHumidityFeature(
        mPrinter: PrinterInstance,
        data: TemparetureAndHumidityChartData?,
        vehicleNo: String,
        startTime: String,
        endTime: String,
        humPosition: IntArray?,
        companyName: String?,
        isShowPhoneNumber: Boolean?,
        isShowStatisticsData: Boolean?
    ) {
        // Follows the same flow as the temperature report but reads the hum fields. A null
        // humPosition prints nothing.
        if (humPosition == null) return
        mPrinter.initPrinter()

        mPrinter.setPrinter(13, 1)
        mPrinter.printText(companyName + '\n')
        if (true == isShowPhoneNumber) {
            mPrinter.printText("400-000-0000" + '\n')
        }

        mPrinter.setPrinter(13, 0)
        mPrinter.printText("车牌号:" + vehicleNo + '\n')
        mPrinter.printText("开始时间:" + startTime + '\n')
        mPrinter.printText("结束时间:" + endTime + '\n')
        mPrinter.printText("单位:相对湿度\n")
        if (true == isShowStatisticsData) {
            var arrMax = ""
            arrMax += if (humPosition[0] == 1) data?.humMax1 + "," else ""
            arrMax += if (humPosition[1] == 2) data?.humMax2 + "," else ""
            arrMax += if (humPosition[2] == 3) data?.humMax3 + "," else ""
            arrMax += if (humPosition[3] == 4) data?.humMax4 + "," else ""
            var arrMin = ""
            arrMin += if (humPosition[0] == 1) data?.humMin1 + "," else ""
            arrMin += if (humPosition[1] == 2) data?.humMin2 + "," else ""
            arrMin += if (humPosition[2] == 3) data?.humMin3 + "," else ""
            arrMin += if (humPosition[3] == 4) data?.humMin4 + "," else ""
            var arrAvg = ""
            arrAvg += if (humPosition[0] == 1) data?.humAvg1 + "," else ""
            arrAvg += if (humPosition[1] == 2) data?.humAvg2 + "," else ""
            arrAvg += if (humPosition[2] == 3) data?.humAvg3 + "," else ""
            arrAvg += if (humPosition[3] == 4) data?.humAvg4 + "," else ""
            if (!TextUtils.isEmpty(arrMax)) {
                mPrinter.printText("最高湿度:" + arrMax.trimEnd(',') + '\n')
            }
            if (!TextUtils.isEmpty(arrMin)) {
                mPrinter.printText("最低湿度:" + arrMin.trimEnd(',') + '\n')
            }
            if (!TextUtils.isEmpty(arrAvg)) {
                mPrinter.printText("平均湿度:" + arrAvg.trimEnd(',') + '\n')
            }
        }
        var count = 0
        for (i in humPosition) {
            if (i > 0) count++
        }
        val columnWidth = IntArray(count + 1)
        // Unlike the temperature version, the else branch sets 9 for a count of 0 or above 3, so a
        // count-0 table still gets a non-zero time column.
        when (count) {
            1 -> columnWidth[0] = 26
            2 -> columnWidth[0] = 21
            3 -> columnWidth[0] = 11
            else -> columnWidth[0] = 9
        }
        for (index in 1..count) {
            when (count) {
                1 -> columnWidth[index] = (6.0f / count).toInt()
                2 -> columnWidth[index] = (13.0f / count).toInt()
                3 -> columnWidth[index] = (21.0f / count).toInt()
                4 -> columnWidth[index] =  (25.0f / count).toInt()
            }
        }
        val sb = StringBuilder()
        val table = Table("", ";", columnWidth)
        sb.append("区间时间;")
        for (i in humPosition){
            if(i!=0)
                sb.append("湿度$i;")
        }
        table.addRow(sb.toString())
        sb.setLength(0)
        // Needs non-null data and gpsTime, as in the temperature report, and each selected hum
        // list must cover every index of gpsTime.
        val gpsTimeList: List<String?> = data!!.gpsTime!!

        for ((i: Int, time: String?) in gpsTimeList.withIndex()) {
            // The first and last rows are only printed if a selected channel has a value there
            if (i <= 0 || i >= gpsTimeList.size - 1) {
                val last = gpsTimeList.size - 1
                // Same grouping as the temperature check: each edge row is kept only when a
                // selected channel has a value at that index.
                if (!(i == 0 && (humPosition[0] == 1 && data.hum1?.get(0) != null
                            || humPosition[1] == 2 && data.hum2?.get(0) != null
                            || humPosition[2] == 3 && data.hum3?.get(0) != null
                            || humPosition[3] == 4 && data.hum4?.get(0) != null)
                            || i == last && (humPosition[0] == 1 && data.hum1?.get(last) != null
                            || humPosition[1] == 2 && data.hum2?.get(last) != null
                            || humPosition[2] == 3 && data.hum3?.get(last) != null
                            || humPosition[3] == 4 && data.hum4?.get(last) != null))
                ) continue
            }
            for ((index:Int,position:Int) in humPosition.withIndex())
                when (position) {
                    1 -> appendHumidityValue(
                        sb,
                        index,
                        humPosition,
                        if (data.hum1?.get(i) == null) "" else data.hum1?.get(i)!!.toString()
                    )
                    2 -> appendHumidityValue(
                        sb,
                        index,
                        humPosition,
                        if (data.hum2?.get(i) == null) "" else data.hum2?.get(i)!!.toString()
                    )
                    3 -> appendHumidityValue(
                        sb,
                        index,
                        humPosition,
                        if (data.hum3?.get(i) == null) "" else data.hum3?.get(i)!!.toString()
                    )
                    4 -> appendHumidityValue(
                        sb,
                        index,
                        humPosition,
                        if (data.hum4?.get(i) == null) "" else data.hum4?.get(i)!!.toString()
                    )
                }
            // Keeps only the second space-separated token of the time when more than two channels
            // are shown.
            val gpsTime=if(count>2) time?.split(" ")?.get(1) else time
            table.addRow(gpsTime+";"+sb)
            sb.setLength(0)
        }
        mPrinter.printTable(table)
        mPrinter.printText("\n\n\n\n签收人:\n")
        mPrinter.printText("\n签收时间:\n\n\n\n")
    }
    /**
     * Normalises cells the same way as the temperature helper: a dash for blank input, .0 appended
     * to values without a decimal point, a tab prefix, and a semicolon unless this is the position
     * array's final slot.
     */
    private fun appendHumidityValue(sb: StringBuilder, index: Int, temPosition: IntArray, string:String) {
        val temp=if (TextUtils.isEmpty(string)||TextUtils.equals(string, " ")) "" else
            if (!string.contains(".")) "$string.0" else string
        sb.append("\t"+if (TextUtils.isEmpty(temp)||TextUtils.equals(temp, " ")) "-" else temp)
        if(index!=temPosition.lastIndex)
            sb.append(";")
    }
}
