package com.lanvavik.tmsdriverside.ui.message

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.lanvavik.tmsdriverside.base.BaseViewModel
import com.lanvavik.tmsdriverside.model.MessageData
import com.lanvavik.tmsdriverside.model.NetResult
import com.lanvavik.tmsdriverside.repository.MessageRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * @Desc MessageViewModel
 */
@HiltViewModel
class MessageViewModel @Inject constructor(
    private val messageRepository: MessageRepository,
    private val savedStateHandle: SavedStateHandle  // 状态保存
) : BaseViewModel() {

    companion object {
        private const val NO_WORLD = ""
        private const val FILTER_TYPE = "FILTER_TYPE"
    }

    // ==================== 合并状态 LiveData ====================
    data class MessageListResult(val fullList: List<MessageData>, val hasMore: Boolean)

    private val _messageListResult = MutableLiveData<MessageListResult>()
    val messageListResult: MutableLiveData<MessageListResult> = _messageListResult

    val messageLiveData = MutableLiveData<List<MessageData>>()

    val messagePageNum = MutableLiveData<Int>(1)
    val newMessageCount = MutableLiveData<Int>()

    private val isLoading = MutableLiveData<Int>()
    fun isLoading(): MutableLiveData<Int> = isLoading

    // 完整消息列表缓存
    private val fullMessageList = mutableListOf<MessageData>()

    // 已读所有结果 - 用于通知Fragment
    private val _readAllResult = MutableSharedFlow<Boolean>()
    /**
     * There is no replay or buffer, so a result emitted while nothing collects is dropped; the
     * Fragment has to be collecting when readAll finishes.
     */
    val readAllResult = _readAllResult.asSharedFlow()

    fun getMessageList() {
        // isLoading codes: 0 means the request started, 1 success, 2 error.
        isLoading.postValue(0)
        viewModelScope.launch {
            // This method only reads messagePageNum; the page to load is set before calling, and
            // null falls back to page 1.
            val pageNum = messagePageNum.value ?: 1

            val body = JSONObject()
                .put("pageIndex", pageNum)
                .put("pageSize", 10)
                .put("messageKey", savedFilterWorld.value)
                .put("messageBeginTime", "2000-1-1")
                .put("messageEndTime", "2050-12-31")
                .toString()
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

            when (val result = messageRepository.showMessageList(body)) {
                is NetResult.Success -> {
                    isLoading().postValue(1)
                    // Page 1 means a refresh, so the cache is reset; later pages are appended to
                    // it.
                    if (pageNum == 1) {
                        fullMessageList.clear()
                    }
                    val newData = result.data ?: emptyList()
                    val hasNewData = newData.isNotEmpty()
                    fullMessageList.addAll(newData)

                    // Observers get a copy, so later appends to fullMessageList don't alter a list
                    // already delivered.
                    val listResult = MessageListResult(
                        fullList = fullMessageList.toList(),
                        hasMore = hasNewData && newData.size >= 10
                    )
                    _messageListResult.postValue(listResult)
                    messageLiveData.postValue(listResult.fullList)
                }
                is NetResult.Error -> {
                    isLoading().postValue(2)
                }
            }
        }
    }

    fun getCachedMessages(): List<MessageData> = fullMessageList.toList()

    /**
     * 获取新消息数量
     */
    fun getMessageCount() {
        viewModelScope.launch {
            val body = JSONObject()
                .put("messageBeginTime", "2000-1-1")
                .put("messageEndTime", "2050-12-31")
                .put("readFlag", 0)
                .toString()
                .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())

            // On error, newMessageCount keeps its previous value.
            when (val result = messageRepository.getMessageCount(body)) {
                is NetResult.Success -> {
                    newMessageCount.postValue(result.data)
                }
                is NetResult.Error -> {
                }
            }
        }
    }

    /**
     * 删除指定ID消息
     */
    fun delMessage(id: Int) {
        viewModelScope.launch {
            val body = JSONObject()
                .put("ids", JSONArray().put(id))
                .toString()
                .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())

            messageRepository.delMessage(body)
        }
    }

    /**
     * 将消息设为已读
     */
    fun updateReadFlag(id: String) {
        viewModelScope.launch {
            val body = JSONObject()
                .put("messageKey", id)
                .put("readFlag", 1)
                .put("messageBeginTime", "2000-1-1")
                .put("messageEndTime", "2050-12-31")
                .toString()
                .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())

            // Same request as readAll, but narrowed by messageKey to the given id.
            when (messageRepository.updateReadFlag(body)) {
                is NetResult.Success -> {
                    // Marking one message read changes the unread total, so the count is fetched
                    // again.
                    getMessageCount()
                }
                is NetResult.Error -> {
                }
            }
        }
    }

    /**
     * 一键已读
     */
    fun readAll() {
        viewModelScope.launch {
            val body = JSONObject()
                .put("readFlag", 1)
                .put("messageBeginTime", "2000-1-1")
                .put("messageEndTime", "2050-12-31")
                .toString()
                .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())

            when (messageRepository.updateReadFlag(body)) {
                is NetResult.Success -> {
                    // 通知Fragment一键已读成功
                    _readAllResult.emit(true)
                    // The unread count is reloaded only after success has been emitted.
                    getMessageCount()
                }
                is NetResult.Error -> {
                    // 通知Fragment一键已读失败
                    _readAllResult.emit(false)
                }
            }
        }
    }

    fun setFilterWorld(filterWorld: String) {
        savedStateHandle[FILTER_TYPE] = filterWorld
    }

    fun clearFilterWorld() {
        savedStateHandle[FILTER_TYPE] = NO_WORLD
    }

    fun isFiltered(): Boolean = savedFilterWorld.value != NO_WORLD

    /**
     * Backed by SavedStateHandle, so the filter survives process recreation; setFilterWorld and
     * clearFilterWorld update this LiveData.
     */
    val savedFilterWorld: MutableLiveData<String>
        get() = savedStateHandle.getLiveData(FILTER_TYPE, NO_WORLD)
}
