/*
 * Wraps the platform's embedded player as an app video widget and passes its player events on to a
 * navigator callback. setVideoEventCallback stores the callback. attachTo adds the view to a
 * parent, reports videoDisplayed at once, and then registers this view as the player event
 * listener. From then on, PLAY and EXPAND map to videoPlayed and videoExpanded.
 */
package jp.co.valvilio.ichiba.feature.video.player.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import jp.co.valvilio.ichiba.framework.navigation.navigator.VideoPlayerNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.VideoPlayerWidget
import jp.co.valvilio.rvideoplatform.view.EmbeddedPlayerView
import jp.co.valvilio.rvideoplatform.listener.PlayerViewEventListener
import unnamed.PlayerViewEvent

class VideoPlayerEmbeddedView(
    context: Context,
    attrs: AttributeSet? = null
) : EmbeddedPlayerView(context, attrs), VideoPlayerWidget, PlayerViewEventListener {

    private var videoEventListener: VideoPlayerNavigator.VideoEventListener? = null

    override fun onPlayerViewEvent(playerViewEvent: PlayerViewEvent) {
        when (playerViewEvent) {
            PlayerViewEvent.PLAY -> videoEventListener?.videoPlayed()
            PlayerViewEvent.EXPAND -> videoEventListener?.videoExpanded()
            else -> {}
        }
    }

    override fun attachTo(viewGroup: ViewGroup) {
        viewGroup.addView(this)
        // If no callback has been set yet, this notice is dropped and is not sent again later.
        videoEventListener?.videoDisplayed()
        playerViewEventListener = this
    }

    fun setVideoEventCallback(callback: VideoPlayerNavigator.VideoEventListener) {
        videoEventListener = callback
    }
}
