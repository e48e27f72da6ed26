// Stand-in for the video SDK (not served): the answer of a catalog lookup. The errors of a failed
// lookup come to onError(errors), which by default hands them on to onError(message) as one text.
package com.brightcove.player.edge

import com.brightcove.player.model.Video

abstract class VideoListener {
    abstract fun onVideo(video: Video?)

    open fun onError(errors: MutableList<CatalogError>) {
        onError(errors.joinToString { it.message })
    }

    open fun onError(error: String?) {
    }
}
