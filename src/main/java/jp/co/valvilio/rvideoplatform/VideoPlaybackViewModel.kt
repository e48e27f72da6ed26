/*
 * Fetches playback data for a movie through ApiRequester and exposes the outcome as a
 * PlaybackState flow, which moves from NONE to LOADING and then to success or error. Each error
 * state carries a retry action that reruns the same load. The Player given to the constructor is
 * released when the view model is cleared.
 */
package jp.co.valvilio.rvideoplatform

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import unnamed.ApiRequester
import unnamed.PlaybackResponse

class VideoPlaybackViewModel(
    private val player: Player,
    private val proxyHost: String,
    private val proxyPort: Int
) : ViewModel() {

    /**
     * It starts at NONE, so collectors get a value before any load is requested.
     */
    private val _stateFlow = MutableStateFlow<PlaybackState>(PlaybackState.NONE)

    val stateFlow: StateFlow<PlaybackState>
        get() = _stateFlow

    /**
     * Loads a video from a url and update the video player state to : [PlaybackState]
     */
    fun loadVideo(
        baseUrl: String,
        path: String,
        serviceId: Int,
        movieId: Int,
        refId: String?
    ) {
        // The request runs on the IO dispatcher, and the states are set from there directly, since
        // MutableStateFlow.value can be written from any thread.
        viewModelScope.launch(Dispatchers.IO) {
            _stateFlow.value = PlaybackState.LOADING

            // runCatching sends exceptions from building the requester or making the call to
            // onFailure instead of letting them escape the coroutine.
            runCatching {
                // A movie id of 0 is passed as null. Any other value is passed as is.
                ApiRequester(baseUrl, proxyHost, proxyPort).fetchMovie(
                    path,
                    serviceId,
                    movieId.takeIf { it != 0 },
                    refId
                )
            }
                .onSuccess { result ->
                    if (result.isSuccessful) {
                        // A successful response with a null body is handled the same way as an
                        // HTTP error status.
                        result.body()?.also {
                            _stateFlow.value = PlaybackState.SuccessState(it)
                        } ?: run {
                            // The retry lambda captures the original arguments, so calling it
                            // emits LOADING again and starts a new coroutine in viewModelScope.
                            _stateFlow.value =
                                PlaybackState.ErrorState(Throwable("Failed to fetch video"), retryAction = {
                                    loadVideo(baseUrl, path, serviceId, movieId, refId)
                                })
                        }
                    } else {
                        _stateFlow.value =
                            PlaybackState.ErrorState(Throwable("Failed to fetch video"), retryAction = {
                                loadVideo(baseUrl, path, serviceId, movieId, refId)
                            })
                    }
                }
                .onFailure {
                    // Here the caught exception itself becomes the throwable, not a generic
                    // message.
                    _stateFlow.value = PlaybackState.ErrorState(it, retryAction = {
                        loadVideo(baseUrl, path, serviceId, movieId, refId)
                    })
                }
        }
    }

    /**
     * It is called when the [ViewModel] is about to be disposed. The flow being collected inside the viewModelScope would be cancelled.
     * Also, player will be released.
     */
    override fun onCleared() {
        super.onCleared()
        // The player is released here, so nothing may use it after the view model is cleared.
        player.release()
    }

    sealed class PlaybackState {
        data object NONE : PlaybackState() {
            override fun toString(): String = "None"
        }

        data object LOADING : PlaybackState() {
            override fun toString(): String = "Loading"
        }

        data class SuccessState(
            val playbackResponse: PlaybackResponse
        ) : PlaybackState() {
            override fun toString(): String = "Success(playbackResponse=$playbackResponse)"
        }

        data class ErrorState(
            val throwable: Throwable,
            val retryAction: () -> Unit
        ) : PlaybackState() {
            override fun toString(): String = "Error(throwable=$throwable, retryAction=$retryAction)"
        }
    }

    class VideoPlaybackViewModelFactory(
        private val player: Player,
        private val proxyHost: String,
        private val proxyPort: Int
    ) :
        ViewModelProvider.Factory {
        /**
         * modelClass is never checked: every call builds a new VideoPlaybackViewModel with the
         * same player, so callers must request that class.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return modelClass.run {
                VideoPlaybackViewModel(player, proxyHost, proxyPort)
            } as T
        }
    }
}
