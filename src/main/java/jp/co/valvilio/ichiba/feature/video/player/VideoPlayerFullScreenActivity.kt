/*
 * Full-screen activity that reads a MovieNavigatorParam from its intent and reports tracking
 * events for it through VideoPlayerActivityViewModel. The video-play event is sent in onCreate.
 * The page-appear event is sent on every onResume, so coming back to the screen reports it again.
 * onCreate fills movieParam before onResume reads it, which is why page-appear tracking depends on
 * onCreate having found the parcel.
 */
package jp.co.valvilio.ichiba.feature.video.player

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.environment.video.VideoServiceEndpoint
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.navigation.navigator.VideoPlayerNavigator

@AndroidEntryPoint
class VideoPlayerFullScreenActivity : Hilt_VideoPlayerFullScreenActivity() {
    companion object {
        /**
         * Packs the endpoint's base URL, path, service id and proxy settings, plus the two
         * playback flags, as intent extras. movieId and refId are added only when non-null, so a
         * reader sees a missing key rather than a null value. isAutoPlay and isMuted default to
         * true.
         */
        fun createIntent(
            context: Context,
            movieId: Int?,
            refId: String?,
            isAutoPlay: Boolean = true,
            isMuted: Boolean = true,
            endpoint: VideoServiceEndpoint
        ): Intent {
            return Intent(context, VideoPlayerFullScreenActivity::class.java).apply {
                putExtra("BUNDLE_PARAM_BASE_URL", endpoint.baseUrl)
                putExtra("BUNDLE_PARAM_PATH", endpoint.path)
                putExtra("BUNDLE_PARAM_SERVICE_ID", endpoint.serviceId)
                putExtra("BUNDLE_PARAM_PROXY_HOST", endpoint.proxyHost)
                putExtra("BUNDLE_PARAM_PROXY_PORT", endpoint.proxyPort)
                if (movieId != null) {
                    putExtra("BUNDLE_PARAM_MOVIE_ID", movieId)
                }
                if (refId != null) {
                    putExtra("BUNDLE_PARAM_REF_ID", refId)
                }
                putExtra("BUNDLE_PARAM_IS_AUTO_PLAY", isAutoPlay)
                putExtra("BUNDLE_PARAM_IS_MUTED", isMuted)
            }
        }
    }

    private val viewModel by viewModels<VideoPlayerActivityViewModel>()

    var movieParam: VideoPlayerNavigator.MovieNavigatorParam? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // movieParam stays null when the intent has no extras or no parcel under EXTRA_PARAM. In
        // that case neither tracking call is ever made.
        movieParam = intent?.extras
            ?.getParcelableCompat(
                "EXTRA_PARAM",
                VideoPlayerNavigator.MovieNavigatorParam::class.java
            )
        movieParam?.let { viewModel.trackVideoPlay(it) }
    }

    override fun onResume() {
        super.onResume()
        movieParam?.let { viewModel.trackPageAppear(it) }
    }

}
