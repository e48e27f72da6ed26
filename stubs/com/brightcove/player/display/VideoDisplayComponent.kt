// Stand-in for the video SDK (not served): what renders the video of a video view.
package com.brightcove.player.display

open class VideoDisplayComponent
