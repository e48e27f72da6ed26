// Stand-in for the video SDK (not served): the row of the media controller's controls.
package com.brightcove.player.mediacontroller

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

class BrightcoveControlBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Aligned: the controls are centred; else they start at the left. */
    fun setAlign(align: Boolean) {
        gravity = if (align) Gravity.CENTER else Gravity.START or Gravity.CENTER_VERTICAL
    }
}
