/*
 * Builds count badges and shows or hides them on views. createBadgeDrawable makes a styled
 * drawable, and callers keep it and pass it to bindBadge. bindBadge posts the work to applyBadge
 * through the view's message queue. applyBadge attaches the drawable to the view's parent
 * FrameLayout when the count is positive, and detaches it otherwise.
 */
package jp.co.valvilio.ichiba.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import jp.co.valvilio.ichiba.common.R

object BadgeHelper {

    @JvmStatic
    fun createBadgeDrawable(context: Context): BadgeDrawable {
        val newBadgeDrawable = BadgeDrawable.create(context)
        newBadgeDrawable.backgroundColor = ResourcesCompat.getColor(context.resources, R.color.rakuten_red, null)
        newBadgeDrawable.badgeTextColor = Color.WHITE
        // The library caps the shown text at three characters, so for example a count of 150 shows
        // as "99+".
        newBadgeDrawable.maxCharacterCount = 3
        newBadgeDrawable.badgeGravity = BadgeDrawable.TOP_END
        return newBadgeDrawable
    }

    @JvmStatic
    @SuppressLint("RestrictedApi", "UnsafeExperimentalUsageError")
    fun bindBadge(view: View?, badgeDrawable: BadgeDrawable?, count: Int) {
        // The badge is applied later on the view's UI queue, not at once, and a null view means
        // nothing is posted.
        view?.post {
            applyBadge(
                badgeDrawable,
                count,
                view
            )
        }
    }

    private fun applyBadge(
        badgeDrawable: BadgeDrawable?,
        count: Int,
        cart: View
    ) {
        badgeDrawable?.let {
            // A zero or negative count removes the badge instead of showing 0.
            if (count <= 0) {
                BadgeUtils.detachBadgeDrawable(badgeDrawable, cart)
            } else {
                it.number = count
                it.isVisible = count > 0

                // The view's parent must be a FrameLayout, or this cast throws a
                // ClassCastException.
                val frameLayout = cart.parent as FrameLayout
                BadgeUtils.attachBadgeDrawable(badgeDrawable, cart, frameLayout)
            }
        }
    }

}
