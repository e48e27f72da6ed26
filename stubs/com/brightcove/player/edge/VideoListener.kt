// Stand-in for the video SDK (not served): the answer of a catalog lookup.
package com.brightcove.player.edge

import com.brightcove.player.model.Video

abstract class VideoListener {
    abstract fun onVideo(video: Video?)

    open fun onError(errors: MutableList<CatalogError>) {
    }
}
