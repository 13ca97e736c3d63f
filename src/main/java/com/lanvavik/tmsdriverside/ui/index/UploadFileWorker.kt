/*
 * Uploads picked images one at a time, then runs a follow-up chosen by type. uploadFileWorker
 * wraps each image as a multipart "file" part. upLoad sends the head part, drops it on success and
 * recurses on the rest, collecting the returned ids. Progress goes to progressInfo before each
 * send.
 */
package com.lanvavik.tmsdriverside.ui.index

import com.lanvavik.tmsdriverside.model.NetResult
import com.lanvavik.tmsdriverside.untilities.progressInfo
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

// 自定义方法
// 上传图片方法
internal suspend fun uploadFileWorker(images: List<LocalMedia>, model: IndexViewModel, type: Int?) {
    //将需要上传的文件添加至MultipartBody容器中
    val builder: MutableList<MultipartBody.Part> = java.util.ArrayList()
    // Starts empty and is filled by upLoad in upload order.
    val imageIds: MutableList<Int> = java.util.ArrayList()
    for (image in images) {
        val file = File(image.availablePath)
        val requestBody: RequestBody =
            file.asRequestBody(image.mimeType.toMediaTypeOrNull())
        builder.add(
            MultipartBody.Part.createFormData(
                "file", file.name, requestBody
            )
        )
    }
    // An empty images list makes builder[0] throw, so at least one image is required.
    upLoad(images, builder, model, type, imageIds, builder[0])
}

private suspend fun upLoad(
    list: List<LocalMedia>,
    builder: MutableList<MultipartBody.Part>,
    model: IndexViewModel,
    type: Int?,
    imageIds: MutableList<Int>,
    part: MultipartBody.Part,
) {
    // The sent count is list.size minus builder.size; with 3 images the first call emits code 1
    // and "image 1", the second emits code 2 and "image 2".
    progressInfo.emit(Pair(if (list.size - builder.size == 0) 1 else 2, "正在上传第" + (list.size - builder.size + 1) + "张图片"))
    // 执行上传照片
    val result =
        model.indexRepository.uploadFile(part, model.getBusinessType(type))
    // A Success carrying a null id skips the run block, so the chain ends with no further emit.
    when (result) {
        is NetResult.Success -> {
            // 返回的图片id为空时停止上传
            result.data?.run {
                imageIds.add(this)
                // Dropping the sent head makes builder[0] the next file and advances the counter
                // above.
                builder.removeAt(0)
                if (builder.size > 0) {
                    upLoad(list, builder, model, type, imageIds, builder[0])
                } else {
                    progressInfo.emit(Pair(2, "图片上传完成，正在执行后续操作"))
                    // Ids are stored before the type-specific call runs.
                    model.imageIds.value = imageIds
                    // Null or any type other than 1, 2 or 3 runs no follow-up.
                    when (type) {
                        1 -> {
                            model.updateStatus()
                        }
                        2 -> {
                            model.exceptionReport()
                        }
                        3 -> {
                            model.updateBack()
                        }
                    }
                }
            }
        }

        else -> {
            // Any non-Success result stops the remaining uploads.
            progressInfo.emit(Pair(0, "失败"))
        }
    }
}
