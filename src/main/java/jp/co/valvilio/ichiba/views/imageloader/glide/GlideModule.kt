/*
 * Sets Glide up for the whole app; the annotation lets Glide's processor generate GlideApp and
 * GlideRequest from this module. Manifest modules are not scanned, logging is cut to errors, and
 * memory and disk caches are sized the same. SVG support is wired as InputStream to SVG to
 * PictureDrawable, which LoadableVector requests rely on.
 */
package jp.co.valvilio.ichiba.views.imageloader.glide

import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.module.AppGlideModule
import com.caverock.androidsvg.SVG
import jp.co.valvilio.ichiba.views.imageloader.glide.svg.SvgDecoder
import jp.co.valvilio.ichiba.views.imageloader.glide.svg.SvgDrawableTranscoder
import java.io.InputStream

@com.bumptech.glide.annotation.GlideModule
class GlideModule : AppGlideModule() {
    companion object {}

    override fun isManifestParsingEnabled(): Boolean {
        return false
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        super.applyOptions(context, builder)
        builder.setLogLevel(Log.ERROR)
        // 10 * 1024 * 1024 = 10,485,760 bytes.
        val memoryCacheSize = 10 * 1024 * 1024 // 10MB

        val memoryCache = LruResourceCache(memoryCacheSize.toLong())
        builder.setMemoryCache(memoryCache)
        // The disk cache in the app's internal cache directory reuses the memory size, so it is
        // also capped at 10,485,760 bytes.
        builder.setDiskCache(
            InternalCacheDiskCacheFactory(context, memoryCacheSize.toLong())
        )
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        super.registerComponents(context, glide, registry)
        // append adds the decoder after any existing InputStream decoders, and the transcoder then
        // turns the decoded SVG into a PictureDrawable.
        registry.register(SVG::class.java, PictureDrawable::class.java, SvgDrawableTranscoder())
            .append(InputStream::class.java, SVG::class.java, SvgDecoder())
    }
}
