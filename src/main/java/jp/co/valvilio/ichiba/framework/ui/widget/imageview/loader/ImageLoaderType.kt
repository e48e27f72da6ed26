/*
 * Lists the backends ImageLoader can dispatch to; only GLIDE exists.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader

enum class ImageLoaderType {
    GLIDE
}
