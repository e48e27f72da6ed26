/*
 * Holds an optional user agent string for image loading.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader

data class ImageLoaderOptions(
    val userAgent: String? = null
)
