// Stand-in for the video SDK (not served): the display that plays through the served ExoPlayer.
package com.brightcove.player.display

import com.google.android.exoplayer2.ExoPlayer

class ExoPlayerVideoDisplayComponent(val exoPlayer: ExoPlayer?) : VideoDisplayComponent()
