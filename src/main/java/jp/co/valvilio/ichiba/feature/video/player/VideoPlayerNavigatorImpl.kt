package jp.co.valvilio.ichiba.feature.video.player

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import jp.co.valvilio.ichiba.feature.video.player.widget.VideoPlayerEmbeddedView
import jp.co.valvilio.ichiba.framework.navigation.navigator.VideoPlayerNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.VideoPlayerWidget

class VideoPlayerNavigatorImpl : VideoPlayerNavigator {
    override fun createIntent(
        context: Context,
        param: VideoPlayerNavigator.MovieNavigatorParam
    ): Intent {
        return Intent(context, VideoPlayerActivity::class.java).apply {
            // VideoPlayerActivity reads its movie from this key in onCreate.
            putExtra("EXTRA_PARAM", param)
        }
    }

    // The widget reports display, play and expand through the callback once it is attached.
    override fun createEmbeddedView(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        param: VideoPlayerNavigator.MovieNavigatorParam,
        videoEventCallback: VideoPlayerNavigator.VideoEventListener
    ): VideoPlayerWidget {
        return VideoPlayerEmbeddedView(context).apply {
            setVideoEventCallback(videoEventCallback)
        }
    }
}
