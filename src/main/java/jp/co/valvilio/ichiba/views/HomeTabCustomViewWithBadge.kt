/*
 * A tab that adds a text badge in its top-right corner while it is unchecked, badgeCondition
 * returns true and badgeText is non-empty. Checking the tab, or failing any of those tests,
 * removes the badge. The badge is found again by BADGE_TAG. The badge is only re-evaluated in
 * setChecked, so a new badgeText or condition shows only after the next setChecked call.
 */
package jp.co.valvilio.ichiba.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import java8.util.function.Supplier
import jp.co.valvilio.android.common.view.BadgeView
import jp.co.valvilio.ichiba.R

class HomeTabCustomViewWithBadge @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : HomeTabCustomView(context, attrs, defStyle) {
    var badgeText: String? = null
    var badgeCondition: Supplier<Boolean>? = null
    /**
     * Each read builds a fresh BadgeView from the current badgeText; nothing is cached.
     */
    private val badgeView: View
        get() {
            val view = BadgeView(context, null)
            view.setBadgeBackgroundColor(ContextCompat.getColor(context, R.color.rakuten_red))
            TextViewCompat.setTextAppearance(view, R.style.CustomFont_Light_Micro)
            val margin = resources.getDimensionPixelSize(R.dimen.icon_badge_margin)
            view.setBadgeMargin(margin, margin)
            view.setTextColor(ContextCompat.getColor(context, R.color.white))
            view.setText(badgeText)
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the dimension is used as raw pixels.
            view.setTextSize(0, resources
                .getDimension(R.dimen.room_feed_home_tab_badge_text_size))
            view.setTag(BADGE_TAG)
            view.setBackground(null)
            view.show()
            // Pin the badge to the top right corner of the tab
            val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
            view.setLayoutParams(params)
            return view
        }

    fun removeBadgeView() {
        // contentView is this tab itself, since IconTextView inflates into itself as root;
        // findViewWithTag returns only the first tagged view.
        val badgeView: View? = contentView
            .findViewWithTag(BADGE_TAG)
        if (badgeView != null) {
            (contentView as RelativeLayout).removeView(badgeView)
        }
    }

    override fun setChecked(checked: Boolean) {
        // The parent call runs first, so the icon and title color are updated before the badge is
        // decided.
        super.setChecked(checked)
        // Example: unchecked, a condition returning true and text "3" add a new badge; checked
        // always removes it.
        if (!checked && badgeCondition != null
            && badgeCondition!!.get() && !TextUtils.isEmpty(badgeText)
        ) {
            // The old badge is removed before a new one is added, so repeated calls never stack
            // badges.
            removeBadgeView()
            (contentView as RelativeLayout).addView(badgeView)
        } else {
            removeBadgeView()
        }
    }

    companion object {
        const val BADGE_TAG = "badge_view"
    }
}
