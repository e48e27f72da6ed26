// Stand-in for the video SDK (not served): the names of the player's events that the app uses.
package com.brightcove.player.event

object EventType {
    const val ACTIVITY_RESUMED = "activityResumed"
    const val COMPLETED = "completed"
    const val CONFIGURATION_CHANGED = "configurationChanged"
    const val DID_PAUSE = "didPause"
    const val DID_SEEK_TO = "didSeekTo"
    const val DID_SET_VIDEO = "didSetVideo"
    const val DID_SHOW_MEDIA_CONTROLS = "didShowMediaControls"
    const val ENTER_FULL_SCREEN = "enterFullScreen"
    const val ERROR = "error"
    const val EXIT_FULL_SCREEN = "exitFullScreen"
    const val HIDE_PLAYER_OPTIONS = "hidePlayerOptions"
    const val HIDE_SEEK_CONTROLS = "hideSeekControls"
    const val PLAY = "play"
    const val SEEKBAR_DRAGGING_START = "seekbarDraggingStart"
    const val SEEKBAR_DRAGGING_STOP = "seekbarDraggingStop"
    const val SET_VOLUME = "setVolume"
    const val VIDEO_DURATION_CHANGED = "videoDurationChanged"
    const val VIDEO_SIZE_KNOWN = "videoSizeKnown"
}
