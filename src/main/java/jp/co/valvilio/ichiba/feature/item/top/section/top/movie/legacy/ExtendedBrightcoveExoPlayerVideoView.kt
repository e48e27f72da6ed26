/*
 * Subclasses the Brightcove ExoPlayer video view only to substitute
 * ExtendedExoPlayerVideoDisplayComponent as its display component. @JvmOverloads generates the
 * three View constructors so it can be inflated from XML.
 */
package jp.co.valvilio.ichiba.feature.item.top.section.top.movie.legacy

import android.content.Context
import android.util.AttributeSet
import com.brightcove.player.display.VideoDisplayComponent
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated
class ExtendedBrightcoveExoPlayerVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BrightcoveExoPlayerVideoView(context, attrs, defStyle) {

    /**
     * The new component draws to this view's renderView and receives the emitter passed in by the
     * base class.
     */
    override fun createVideoDisplayComponent(eventEmitter: EventEmitter?): VideoDisplayComponent {
        return ExtendedExoPlayerVideoDisplayComponent(renderView, eventEmitter)
    }
}
