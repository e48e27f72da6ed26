package jp.co.valvilio.lib.extensions

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes

/**
 * This function will hide the ImageView if the image is not available(0)
 * @param resId the image resource id
 */
fun ImageView.showImageElseGone(@DrawableRes resId: Int?) {
    // Null and 0 both count as no image, so the !! below never sees null.
    if (resId ?: 0 != 0) {
        setImageResource(resId!!)
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}
