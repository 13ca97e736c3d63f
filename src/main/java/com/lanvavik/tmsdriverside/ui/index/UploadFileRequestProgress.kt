/*
 * Emits code 1 with a "requesting" message into the shared progressInfo.
 */
package com.lanvavik.tmsdriverside.ui.index

import com.lanvavik.tmsdriverside.untilities.progressInfo

// 请求中
internal suspend fun uploadFileRequestProgress() {
    progressInfo.emit(Pair(1, "请求中..."))
}
