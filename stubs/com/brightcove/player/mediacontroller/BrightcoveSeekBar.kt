// Stand-in for the video SDK (not served): the seek bar of the media controller (position in ms).
package com.brightcove.player.mediacontroller

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar

class BrightcoveSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SeekBar(context, attrs)
