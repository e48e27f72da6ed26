/*
 * Data-binding adapters that set an ImageView's image or a TextView's text and make the view's
 * visibility follow that same value. Each binding attribute has two overloads, chosen by the bound
 * expression's type: a resource id or a Drawable, and a SpannableString or a String. The two
 * functions without @BindingAdapter are plain helpers that must be called directly.
 */
package jp.co.valvilio.ichiba.views.utils

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

@BindingAdapter("drawableAndVisible")
fun setDrawableResourceAndVisible(imageView: ImageView, @DrawableRes resId: Int) {
    imageView.setImageResource(resId)
    // An id of 0 counts as no image, so 0 gives GONE and any other id gives VISIBLE.
    imageView.visibility = if (resId == 0) View.GONE else View.VISIBLE
}

@BindingAdapter("drawableAndVisible")
fun setDrawableAndVisible(imageView: ImageView, drawable: Drawable?) {
    imageView.setImageDrawable(drawable)
    imageView.visibility = if (drawable == null) View.GONE else View.VISIBLE
}

fun setTextVisibilityIfEmpty(textView: TextView, text: String?) {
    textView.text = text
    if (text.isNullOrBlank()) {
        textView.visibility = View.GONE
    } else {
        textView.visibility = View.INVISIBLE
    }
}

@BindingAdapter("textAndVisible")
fun setSpannableTextAndVisible(textView: TextView, text: SpannableString?) {
    textView.text = text
    // isNullOrBlank also treats a span made only of whitespace as blank, so such text collapses
    // the view.
    textView.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
}

@BindingAdapter("textAndVisible")
fun setTextAndVisible(textView: TextView, text: String?) {
    textView.text = text
    textView.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
}

fun setTextAndInvertVisible(textView: TextView, text: String?) {
    textView.text = text
    // Unlike textAndVisible, blank text here hides the view but keeps its layout space.
    textView.visibility = if (text.isNullOrBlank()) View.INVISIBLE else View.VISIBLE
}
