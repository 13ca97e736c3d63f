/*
 * Keeps the unloading-photo grid in step when a photo is deleted from the external preview, and
 * turns off long-press download.
 */
package com.lanvavik.tmsdriverside.ui.invoice

import android.content.Context
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener

/**
 * 卸货照片预览删除监听
 */
class UnloadingPhotoPreviewListener(
    private val fragment: InvoiceWaybillDetailFragment
) : OnExternalPreviewEventListener {
    override fun onPreviewDelete(position: Int) {
        val adapter = fragment.unloadingPhotoAdapter
        // Deletes are ignored while the adapter is read-only, so the preview cannot change a
        // locked list.
        if (!adapter.isReadOnly) {
            adapter.list.removeAt(position)
            adapter.notifyDataSetChanged()
        }
    }
    override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean = false
}
