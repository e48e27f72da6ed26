package jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.extended

import com.brightcove.player.display.ExoPlayerVideoDisplayComponent
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.view.RenderView

/** The display of ExtendedBrightcoveExoPlayerVideoView: plays through ExoPlayer on the view's render view. */
internal class ExtendedExoPlayerVideoDisplayComponent(renderView: RenderView, eventEmitter: EventEmitter?) :
    ExoPlayerVideoDisplayComponent(renderView, eventEmitter)
