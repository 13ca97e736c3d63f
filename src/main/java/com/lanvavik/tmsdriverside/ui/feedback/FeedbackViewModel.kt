/*
 * Sends the feedback form's three text fields to FeedbackRepository and reports the outcome. The
 * layout's data binding can read and write content, personName and contact. feedback() reads their
 * current values, calls saveFeedback in viewModelScope, and emits true or false on feedbackResult.
 * A success also posts a toast through BaseRepository.
 */
package com.lanvavik.tmsdriverside.ui.feedback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanvavik.tmsdriverside.base.BaseRepository
import com.lanvavik.tmsdriverside.base.BaseViewModel
import com.lanvavik.tmsdriverside.model.NetResult
import com.lanvavik.tmsdriverside.repository.FeedbackRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FeedbackViewModel @Inject constructor(
    private val feedbackRepository: FeedbackRepository
) : BaseViewModel() {

    /**
     * The fragment observes this to update its counter and the submit button's state.
     */
    val content: MutableLiveData<String> = MutableLiveData()
    val personName: MutableLiveData<String> = MutableLiveData()
    val contact: MutableLiveData<String> = MutableLiveData()

    /**
     * Has no replay and no buffer, so emit suspends until every current collector has taken the
     * value, and the value is dropped if nothing is collecting.
     */
    private val _feedbackResult = MutableSharedFlow<Boolean>()
    val feedbackResult: SharedFlow<Boolean> = _feedbackResult.asSharedFlow()

    fun feedback() {
        // Each call launches its own request, and each request emits its own result.
        viewModelScope.launch {
            // A field that was never set has a null value, and an empty value is sent for it.
            when (val result = feedbackRepository.saveFeedback(
                content = content.value.orEmpty(),
                personName = personName.value.orEmpty(),
                contact = contact.value.orEmpty()
            )) {
                is NetResult.Success -> {
                    _feedbackResult.emit(true)
                    // Runs only after emit has returned, so any collecting fragment has already
                    // received true.
                    BaseRepository.emitToast("我们已经收到您的反馈")
                }
                is NetResult.Error -> { _feedbackResult.emit(false) }
            }
        }
    }

}
