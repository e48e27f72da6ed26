// Stand-in for the video SDK (not served): the surface of a video view that its display renders on.
package com.brightcove.player.view

import android.content.Context
import android.view.SurfaceView

class RenderView(context: Context) : SurfaceView(context)
