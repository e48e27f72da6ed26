// Stand-in for the video SDK (not served): the video view that plays through ExoPlayer; a subclass
// may give its own display (createVideoDisplayComponent).
package com.brightcove.player.view

import android.content.Context
import android.util.AttributeSet

open class BrightcoveExoPlayerVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseVideoView(context, attrs, defStyle)
