/*
 * Parses any input stream into an SVG document for Glide, ignoring the requested width and height.
 * Parse errors are rethrown as IOException, so Glide reports them as a failed load.
 */
package jp.co.valvilio.ichiba.views.imageloader.glide.svg

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import java.io.IOException
import java.io.InputStream

internal class SvgDecoder : ResourceDecoder<InputStream, SVG> {
    @Throws(IOException::class)
    override fun decode(source: InputStream, width: Int, height: Int, options: Options): Resource<SVG>? {
        return try {
            val svg = SVG.getFromInputStream(source)
            SimpleResource(svg)
        } catch (ex: SVGParseException) {
            throw IOException("Cannot load SVG from stream", ex)
        }
    }

    /**
     * Accepts every stream; Glide consults it only when an SVG result is needed.
     */
    override fun handles(source: InputStream, options: Options): Boolean {
        return true
    }
}
