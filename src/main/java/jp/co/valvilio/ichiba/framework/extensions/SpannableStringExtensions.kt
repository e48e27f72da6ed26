package jp.co.valvilio.ichiba.framework.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes

/**
 * Appends an image span for the given image resource id to this [SpannableStringBuilder].
 *
 * @param imageResourceId The resource id of the image to use to create a drawable
 *
 * For more information see [ImageSpan.ImageSpan].
 */
fun SpannableStringBuilder.image(
    context: Context,
    @DrawableRes imageResourceId: Int,
    descriptiveText: String,
    verticalAlignmentType: Int = DynamicDrawableSpan.ALIGN_BOTTOM
): SpannableStringBuilder {
    val imageSpan = ImageSpan(context, imageResourceId, verticalAlignmentType)
    // The start is taken before appending, so the span covers exactly descriptiveText, e.g. from 5
    // to 9 after appending four characters to "Price".
    val notationStartPosition = length
    this.append(descriptiveText)
    // With INCLUSIVE_EXCLUSIVE, text inserted at the start joins the span and text appended later
    // does not. An empty descriptiveText leaves a span covering no characters.
    setSpan(imageSpan, notationStartPosition, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * Appends an image span for the given drawable to this [SpannableStringBuilder].
 *
 * @param drawable Image to be shown
 * @param descriptiveText Text appended and covered by the image span
 *
 * For more information see [ImageSpan.ImageSpan].
 */
fun SpannableStringBuilder.image(
    drawable: Drawable,
    descriptiveText: String,
    verticalAlignmentType: Int = DynamicDrawableSpan.ALIGN_BOTTOM
): SpannableStringBuilder {
    // A Drawable's bounds start empty, and ImageSpan draws within them. Without this call the
    // image could render with no size.
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    val imageSpan = ImageSpan(drawable, verticalAlignmentType)
    val notationStartPosition = length
    this.append(descriptiveText)
    setSpan(imageSpan, notationStartPosition, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}
