package jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader.glide.svg

import android.graphics.drawable.PictureDrawable

import com.caverock.androidsvg.SVG

import unnamed.EncodeOptions
import unnamed.Resource
import unnamed.SimpleResource
import unnamed.Transcoder

/**
 * Support to display PictureDrawable by Glide
 */

internal class SvgDrawableTranscoder : Transcoder<SVG, PictureDrawable> {
    /**
     * options is not consulted; the SVG is recorded once into a Picture at its own document size,
     * and the PictureDrawable replays that recording.
     */
    override fun transcode(toTranscode: Resource<SVG>, options: EncodeOptions): Resource<PictureDrawable> {
        val picture = toTranscode.get().renderToPicture()
        val drawable = PictureDrawable(picture)
        return SimpleResource(drawable)
    }
}
