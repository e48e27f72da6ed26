/*
 * Backends that ImageLoader can select; @Keep protects the enum from code shrinking.
 */
package jp.co.valvilio.ichiba.views.imageloader.loader

import androidx.annotation.Keep

@Keep
enum class ImageLoaderType {
    GLIDE
}
