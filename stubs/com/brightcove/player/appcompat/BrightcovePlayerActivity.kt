// Stand-in for the video SDK (not served): the activity base of a player screen. It tells the
// video view in its content of the activity's resume and configuration changes.
package com.brightcove.player.appcompat

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.brightcove.player.event.EventLogger
import com.brightcove.player.event.EventType
import com.brightcove.player.view.BaseVideoView

abstract class BrightcovePlayerActivity : AppCompatActivity() {

    @JvmField
    val eventLogger = EventLogger()

    /** The first video view of the content, found when the activity needs it. */
    val brightcoveVideoView: BaseVideoView?
        get() = find(window.decorView)

    override fun onResume() {
        super.onResume()
        brightcoveVideoView?.eventEmitter?.emit(EventType.ACTIVITY_RESUMED)
    }

    override fun onPause() {
        super.onPause()
        brightcoveVideoView?.pause()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        brightcoveVideoView?.eventEmitter?.emit(EventType.CONFIGURATION_CHANGED)
    }

    private fun find(view: View): BaseVideoView? {
        if (view is BaseVideoView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                find(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
