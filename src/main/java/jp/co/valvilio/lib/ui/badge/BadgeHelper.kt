package jp.co.valvilio.lib.ui.badge

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.widget.FrameLayout
import android.view.View
import androidx.annotation.ColorInt
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import jp.co.valvilio.lib.util.ViewUtil
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated
object BadgeHelper {

  /**
   *   Badge can be attached a view only if rotation=0, rotationX=0, rotationY=0 and scaleX=1, scaleY=1.
   *   Badge also doesn't support rotating the view
   *   To automatically expand width of view when number in BadgeDrawable exceed the current view width,
   *   update android:clipChildren="false" and android:clipToPadding="false" in parent view
   */
  fun createBadgeDrawable(
    context: Context,
    @ColorInt
    backgroundColor: Int = Color.RED,
    @ColorInt
    textColor: Int = Color.WHITE,
    maxChar: Int = 3,
    gravity: Int = BadgeDrawable.TOP_END,
  ): BadgeDrawable {
    // create a new BadgeDrawable manually
    return BadgeDrawable.create(context).apply {
      setBackgroundColor(backgroundColor)
      badgeTextColor = textColor
      // Offsets are given in dp and converted to pixels for the current screen.
      verticalOffset = ViewUtil.dpToPx(6)
      horizontalOffset = ViewUtil.dpToPx(6)
      // With the default of 3, counts above 99 show as "99+".
      maxCharacterCount = maxChar
      badgeGravity = gravity
    }
  }

  /**
   * Work is posted so it runs after the anchor's pending layout; a null anchor or drawable does
   * nothing. The anchor's parent must be a FrameLayout or the cast throws.
   */
  @SuppressLint("UnsafeOptInUsageError")
  fun updateBadge(anchor: View?, badgeDrawable: BadgeDrawable?, count: Int) {
    // run once the anchor view has been laid out
    anchor?.post {
      badgeDrawable?.let {
        // Zero or negative counts detach the badge rather than showing 0.
        if (count <= 0) {
          // if badge number is not greater than 0, remove badge
          BadgeUtils.detachBadgeDrawable(badgeDrawable, anchor)
        } else {
          // put the number of badges
          badgeDrawable.number = count
          // set badge visible
          badgeDrawable.isVisible = count > 0
          // the anchor's parent layout
          val parent = anchor.parent as FrameLayout
          // Attaching the BadgeDrawable to the anchor view.
          BadgeUtils.attachBadgeDrawable(badgeDrawable, anchor, parent)
        }
      }
    }
  }
}
