/*
 * Emits code -1 with no message, resetting the shared upload progress.
 */
package com.lanvavik.tmsdriverside.ui.index

import com.lanvavik.tmsdriverside.untilities.progressInfo

// 上传图片进度设置为空
internal suspend fun uploadFileResetProgress() {
    progressInfo.emit(Pair(-1, ""))
}
