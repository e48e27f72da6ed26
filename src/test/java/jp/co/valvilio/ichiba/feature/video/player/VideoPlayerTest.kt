package jp.co.valvilio.ichiba.feature.video.player

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent
import com.brightcove.player.view.BaseVideoView
import java.time.Duration
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.ShopServerHost
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.metadata.Account
import jp.co.valvilio.ichiba.framework.navigation.navigator.VideoPlayerNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.VideoPlayerNavigator.EntryPoint
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The video page that the video navigator opens for a movie looks the movie up in the video
 * host's catalogue (on the shop server) and plays the video it gives: the sencha's movie
 * (data/movies.json) plays its video file; a movie the catalogue does not have shows the error text.
 */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {

    @Test
    fun theItemsMoviePlaysItsVideo() {
        val activity = open("mv-sencha")
        val player = (activity.findViewById<BaseVideoView>(R.id.video_view).videoDisplay as? ExoPlayerVideoDisplayComponent)
            ?.exoPlayer
        assertEquals(
            ShopServerHost.server().address() + "/video/sencha.mp4",
            player?.currentMediaItem?.playbackProperties?.uri.toString()
        )
        assertEquals(View.GONE, activity.findViewById<TextView>(R.id.tv_error).visibility)
    }

    @Test
    fun aMovieTheCatalogDoesNotHaveShowsTheError() {
        val activity = open("mv-unknown")
        assertEquals(View.VISIBLE, activity.findViewById<TextView>(R.id.tv_error).visibility)
    }

    @Test
    fun aReviewGalleryMovieOpenedPausedLoadsItsVideo() {
        // Opened paused, the page shows its controls at once; the review gallery's controller
        // has no full-screen button.
        val activity = open("mv-sencha", EntryPoint.ReviewGalleryViewEntry, isAutoPlay = false)
        val player = (activity.findViewById<BaseVideoView>(R.id.video_view).videoDisplay as? ExoPlayerVideoDisplayComponent)
            ?.exoPlayer
        assertEquals(
            ShopServerHost.server().address() + "/video/sencha.mp4",
            player?.currentMediaItem?.playbackProperties?.uri.toString()
        )
    }

    private fun open(
        movieId: String,
        entryPoint: EntryPoint = EntryPoint.DirectEntry,
        isAutoPlay: Boolean = true
    ): VideoPlayerActivity {
        val param = VideoPlayerNavigator.MovieNavigatorParam(
            entryPoint = entryPoint,
            accountId = Account.ACCOUNT1.accountId,
            policyId = Account.ACCOUNT1.policyId,
            totalTime = null,
            lastPlayedTime = 0,
            movieOrRefId = movieId,
            isAutoPlay = isAutoPlay,
            videoIdType = VideoPlayerNavigator.VideoIdType.MovieId,
            pageName = null,
            isMuted = true,
            pageAppearTrackingParam = null,
            videoPlayTrackingParam = null,
        )
        val intent = VideoPlayerNavigatorImpl().createIntent(RuntimeEnvironment.getApplication(), param)
        val activity = Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).setup().get()
        // the lookup answers off the main thread
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return activity
    }
}
