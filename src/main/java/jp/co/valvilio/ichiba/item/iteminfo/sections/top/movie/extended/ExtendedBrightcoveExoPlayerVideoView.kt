/*
 * Subclasses the Brightcove ExoPlayer view so that its video display component is an
 * ExtendedExoPlayerVideoDisplayComponent.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.extended

import android.content.Context
import android.util.AttributeSet
import com.brightcove.player.display.VideoDisplayComponent
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.view.BrightcoveExoPlayerVideoView

internal class ExtendedBrightcoveExoPlayerVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BrightcoveExoPlayerVideoView(context, attrs, defStyle) {

    /**
     * Builds the display component on the view's renderView and passes on the event emitter it is
     * given, which may be null.
     */
    override fun createVideoDisplayComponent(eventEmitter: EventEmitter?): VideoDisplayComponent {
        return ExtendedExoPlayerVideoDisplayComponent(renderView, eventEmitter)
    }
}
