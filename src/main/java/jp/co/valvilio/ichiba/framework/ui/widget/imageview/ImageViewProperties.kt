/*
 * Mutable settings for fade-in, cropping, alignment codes and scale bounds; both alignments
 * default to the center code 0.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.imageview

data class ImageViewProperties(
    var fadeIn: Int = 0,
    var crop: Boolean = false,
    var hAlign: Int = 0, // HALIGN_CENTER
    var vAlign: Int = 0, // VALIGN_CENTER
    var maxScale: Float = 0.0f,
    var minScale: Float = 0.0f
)
