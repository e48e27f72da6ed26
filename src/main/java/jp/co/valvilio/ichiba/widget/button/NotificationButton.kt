/*
 * A FrameLayout that inflates the notification button layout into itself and shows a count badge
 * on its notification icon. setCount widens the icon for large counts, then hands the icon, the
 * single badge made at construction and a non-negative count to BadgeHelper; clicks are routed to
 * the binding's root view.
 */
package jp.co.valvilio.ichiba.widget.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.badge.BadgeDrawable
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ButtonNotificationBinding
import jp.co.valvilio.ichiba.common.utils.BadgeHelper

class NotificationButton : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)

    private val binding: ButtonNotificationBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.button_notification, this, true)

    /**
     * One badge, anchored top-end, is created per button and reused by every setCount call.
     */
    private val badge: BadgeDrawable = BadgeHelper.createBadgeDrawable(context).apply {
        badgeGravity = BadgeDrawable.TOP_END
    }

    /**
     * sets alert count for notification badge
     */
    fun setCount(count: Int) {
        binding.notificationIcon.let {
            val layoutParams = it.layoutParams
            // Counts above 99 use the spacing_medium width, others mini_icon_20; e.g. 150 picks
            // spacing_medium, 99 picks mini_icon_20.
            layoutParams.width = it.context.resources.getDimensionPixelSize(
                if (count > 99) R.dimen.spacing_medium else R.dimen.mini_icon_20
            )
            it.layoutParams = layoutParams
        }
        // Negative counts are clamped, so -3 is bound as 0.
        BadgeHelper.bindBadge(binding.notificationIcon, badge, count.coerceAtLeast(0))
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        binding.root.setOnClickListener(listener)
    }
}
