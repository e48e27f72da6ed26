/*
 * Converts a decoded SVG resource into a PictureDrawable for Glide by rendering it once to a
 * Picture and wrapping the result in a new resource.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader.glide.svg

import android.graphics.drawable.PictureDrawable

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.caverock.androidsvg.SVG

import unnamed.SimpleResource

/**
 * Support to display PictureDrawable by Glide
 */

internal class SvgDrawableTranscoder : ResourceTranscoder<SVG, PictureDrawable> {
    override fun transcode(toTranscode: Resource<SVG>, options: Options): Resource<PictureDrawable> {
        // Rendering happens here, so the drawable replays a fixed recorded picture rather than the
        // SVG itself.
        val picture = toTranscode.get().renderToPicture()
        val drawable = PictureDrawable(picture)
        return SimpleResource(drawable)
    }
}
