package jp.co.valvilio.ichiba.feature.video.player

import android.os.Looper
import android.view.View
import android.widget.TextView
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.framework.navigation.navigator.VideoPlayerNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J24: the video page that the video navigator opens asks the video catalog for the movie; the
 * catalog (a server, not reached here) answers with an error, and the page shows its error text.
 */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {

    @Test
    fun aMovieTheCatalogCannotGiveShowsTheError() {
        val param = VideoPlayerNavigator.MovieNavigatorParam(
            accountId = "account",
            policyId = "policy",
            totalTime = null,
            lastPlayedTime = 0,
            movieOrRefId = "movie1",
            isAutoPlay = true,
            videoIdType = VideoPlayerNavigator.VideoIdType.MovieId,
            pageName = null,
            isMuted = true,
            pageAppearTrackingParam = null,
            videoPlayTrackingParam = null,
        )
        val intent = VideoPlayerNavigatorImpl().createIntent(RuntimeEnvironment.getApplication(), param)
        val activity = Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, activity.findViewById<TextView>(R.id.tv_error).visibility)
    }
}
