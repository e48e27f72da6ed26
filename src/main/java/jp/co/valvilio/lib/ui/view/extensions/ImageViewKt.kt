/*
 * Sets an image resource on the view and hides the view entirely when the id is 0.
 */
package jp.co.valvilio.lib.ui.view.extensions

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes

fun ImageView.setDrawableAndVisible(@DrawableRes resId: Int) {
    setImageResource(resId)
    visibility = if (resId == 0) View.GONE else View.VISIBLE
}
