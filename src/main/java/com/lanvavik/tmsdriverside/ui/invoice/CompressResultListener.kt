/*
 * Takes per-image Luban compression results and writes each onto the LocalMedia at the same index
 * in list. Once the last index reports, it hands the whole list to call.
 */
package com.lanvavik.tmsdriverside.ui.invoice

import android.text.TextUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnCallbackListener
import com.luck.picture.lib.utils.SdkVersionUtils
import java.io.File
import top.zibin.luban.OnCompressListener

class CompressResultListener(
    private val list: ArrayList<LocalMedia>,
    private val call: OnCallbackListener<ArrayList<LocalMedia>>
) : OnCompressListener {

    override fun onStart() {
        // 压缩 开始前调用
    }

    override fun onSuccess(index: Int, compressFile: File) {
        val item = list[index]
        if (compressFile.exists() && !TextUtils.isEmpty(compressFile.absolutePath)) {
            item.isCompressed = true
            item.compressPath = compressFile.absolutePath
            // sandboxPath points at the compressed file only on Android Q and later, and is
            // cleared below that.
            item.sandboxPath = if (SdkVersionUtils.isQ()) item.compressPath else null
        }
        // Completion depends on the last index, not a count, so call fires when that index
        // reports, even if earlier ones have not.
        if (index == list.size - 1) {
            call.onCall(list)
        }
    }

    override fun onError(index: Int, e: Throwable) {
        // Index -1 has no matching item, so nothing is reset and call is not fired.
        if (index != -1) {
            val item = list[index]
            item.isCompressed = false
            item.compressPath = null
            item.sandboxPath = null
            if (index == list.size - 1) {
                call.onCall(list)
            }
        }
    }
}
