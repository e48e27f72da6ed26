/*
 * Display settings; ImageViewDecorator reads the crop flag, alignment codes and scale bounds from
 * it.
 */
package jp.co.valvilio.ichiba.views.imageloader.view

data class ImageViewProperties(
    val fadeIn: Int = 0,
    val crop: Boolean = false,
    val hAlign: Int = 0,
    val vAlign: Int = 0,
    val maxScale: Float = 0f,
    val minScale: Float = 0f
)
