/*
 * Turns speech recognizer results into one running text and drives a small screen state machine
 * from them, with tracking events sent on the side. Starting to listen arms a 5000 ms reset timer
 * that moves to Timeout and then NotListening if no speech is heard. Each non-empty partial result
 * cancels that timer and re-arms a 1000 ms listen timeout, which publishes Finished with the
 * collected text. A final result, or a mic tap while text exists, fires that timeout at once. Both
 * timers run in viewModelScope, and each restart cancels the previous job, so at most one of each
 * is pending.
 */
package jp.co.valvilio.ichiba.feature.voicesearch

import android.app.Application
import android.os.Bundle
import android.speech.SpeechRecognizer
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.coSet
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class VoiceSearchFragmentViewModel(app: Application, private val repository: TrackingRepository) : CoreViewModel(app) {

    private val recognizedText = MutableLiveData("")
    val text: LiveData<String> = recognizedText

    @VisibleForTesting
    private var lastResult = ""

    private val stateLiveData = MutableLiveData<ViewState>()
    val state: LiveData<ViewState> = stateLiveData

    private var timeoutJob: Job? = null
    private var resetJob: Job? = null

    fun onPartialResults(results: Bundle?) {
        // Partial results repeat earlier words, so only the part after the previous partial is
        // appended: lastResult "red", newText "red shoes" gives "shoes".
        results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()?.let { newText ->
            if (newText.isNotEmpty()) {
                val result = removeOverlap(lastResult, newText)
                lastResult = newText
                if (result.isNotEmpty()) {
                    appendText(result)
                }
                // Speech was heard, so the no-speech timer must not fire; the restarted timeout
                // finishes the session after 1000 ms without newer results.
                cancelReset()
                startListenTimeout()
            }
        }
    }

    fun onMicTapped() {
        // Before any state is set the value is null, which falls into the else branch, so a tap
        // then does nothing.
        when (state.value) {
            is ViewState.NotListening -> {
                setListening()
                trackMicTap()
            }
            is ViewState.Listening -> {
                // Only finish before timeout if there is actually recognized speech.
                if (hasText()) {
                    startListenTimeout(DELAY_MICRO_SECONDS_ZERO)
                }
            }
            else -> {
                // do nothing
            }
        }
    }

    fun onFinalResults(results: Bundle?) {
        results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()?.let { newText ->
            if (newText.isNotEmpty()) {
                // A final result equal to the last partial is already in the text; otherwise the
                // final result replaces the whole text instead of being appended.
                if (lastResult != newText) {
                    appendText(newText, reset = true)
                }
                cancelReset()
                startListenTimeout(DELAY_MICRO_SECONDS_ZERO)
            }
        }
    }

    @VisibleForTesting
    fun removeOverlap(original: String, new: String): String {
        // An empty original matches every string, so the first partial of a session is returned
        // trimmed; text that does not extend the previous result is returned whole.
        return if (new.startsWith(original)) {
            val newString = new.removePrefix(original)
            newString.trim()
        } else {
            new
        }
    }

    @VisibleForTesting
    fun startListenTimeout(waitTime: Long = DELAY_MICRO_SECONDS) {
        // Cancelling first keeps only the latest deadline, so each new result pushes the finish
        // back.
        timeoutJob?.cancel()
        timeoutJob = viewModelScope.launch {
            delay(waitTime)
            // Publishes whatever has been collected, or an empty string if the text holds null.
            stateLiveData.coSet(ViewState.Finished(recognizedText.value ?: ""))
        }
    }

    /**
     * Starts a timer that ends listening with a timeout when no speech is recognized at all.
     */
    @VisibleForTesting
    fun startResetTimer() {
        resetJob?.cancel()
        resetJob = viewModelScope.launch {
            delay(RESET_MICRO_SECONDS)
            // This happens when no one speaks at all.
            stateLiveData.coSet(ViewState.Timeout)
            // When finished, we could tap mic again
            setNotListening()
            trackNoVoiceAppear()
        }
    }

    fun setListening() {
        // The guard stops a repeated call from restarting the reset timer mid-session.
        if (state.value !is ViewState.Listening) {
            stateLiveData.value = ViewState.Listening
            startResetTimer()
        }
    }

    @VisibleForTesting
    fun setNotListening() {
        stateLiveData.value = ViewState.NotListening
    }

    fun cancelTimeout() {
        timeoutJob?.cancel()
    }

    fun cancelReset() {
        resetJob?.cancel()
    }

    fun clearLastResult() {
        lastResult = ""
    }

    @VisibleForTesting
    fun appendText(newText: String, reset: Boolean = false) {
        if (reset) {
            recognizedText.value = ""
        }

        // Adds a separating space only when text already exists: "red" plus "shoes" becomes "red
        // shoes", while an empty text plus "shoes" becomes "shoes".
        if (!recognizedText.value.isNullOrEmpty()) {
            recognizedText.value = "${recognizedText.value} "
        }

        recognizedText.value = "${recognizedText.value}$newText"
    }

    @VisibleForTesting
    fun hasText(): Boolean {
        return recognizedText.value.isNullOrEmpty().not()
    }

    companion object {
        /**
         * The delay values are used as milliseconds by delay.
         */
        private const val DELAY_MICRO_SECONDS = 1000L
        private const val DELAY_MICRO_SECONDS_ZERO = 0L
        private const val RESET_MICRO_SECONDS = 5000L
    }

    @VisibleForTesting
    fun trackMicTap() {
        // Sent in a coroutine so the tap handler does not wait for the tracking call.
        viewModelScope.launch {
            repository.sendTrackingCatching(
                createMicTapParam()
            )
        }
    }

    @VisibleForTesting
    fun trackNoVoiceAppear() {
        viewModelScope.launch {
            repository.sendTrackingCatching(
                createNoVoiceAppearParam()
            )
        }
    }

    // no suspend fun here, caller should deal with coroutine issue
    @VisibleForTesting
    internal fun createMicTapParam(): TrackingParam =
        trackingParam {
            aid = 4
            acc = 101
            eventType = EventType.Click
            section = "search"
            page = "voice_search"
            targetElement = "voice_mic.Tap"
        }

    @VisibleForTesting
    fun createNoVoiceAppearParam(): TrackingParam =
        trackingParam {
            aid = 4
            acc = 101
            eventType = EventType.Appear
            section = "search"
            page = "voice_search"
            targetElement = "no_voice_input.Appear"
        }

    @VisibleForTesting
    fun createPageViewParam(): TrackingParam =
        trackingParam {
            aid = 4
            acc = 101
            eventType = EventType.PageView
            section = "search"
            page = "voice_search"
        }

    fun trackPageViewAndReferrer() {
        viewModelScope.launch {
            repository.sendTrackingCatching(
                createPageViewParam()
            )
            // Set after the send call returns, so the page view is sent before the referrer for
            // the next page is recorded.
            TrackingState.latestReferrer = TrackingUtil.createReferrer(
                ssc = "search",
                pgn = "voice_search"
            )
        }
    }

    // View State for public usage.
    sealed class ViewState {
        /**
         * Finished carries the text that the listen timeout collected; Timeout means no speech
         * came before the reset timer ran out.
         */
        data object Listening : ViewState()
        data object NotListening : ViewState()
        data class Finished(val result: String) : ViewState()
        data object Timeout : ViewState()
    }
}
