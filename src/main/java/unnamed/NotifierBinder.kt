/*
 * Binds a notification item into a grid cell. The base binder fills the image, title, subtitle and
 * unread marker; this class then sets the attribute label, a description built from a
 * struck-through field and a red field, and the shop image and green label from one more field.
 * Views with null or blank text are hidden.
 */
package unnamed

import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import jp.co.valvilio.lib.extensions.setFontColor
import jp.co.valvilio.lib.extensions.setStrikeThrough
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class NotifierBinder : BaseNotificationBinder() {

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bind(
        binding: GridBinding,
        data: NotificationSectionItem.NotificationItem?,
    ) {
        // A null item or notification returns early, leaving every view with whatever it showed
        // before.
        data ?: return
        val notification = data.notification ?: return
        val root = binding.root
        val mThumbnail = binding.image
        val mTitleView = binding.title
        val mSubTitleView = binding.subtitle
        val mUnreadView = binding.unread
        super.bindNotification(root, mThumbnail, mTitleView, mSubTitleView, mUnreadView, data)

        val context = root.context

        binding.attribute.apply {
            val title = notification.field1
            visibleElseGone(title.isNullOrBlank().not())
            text = title
        }

        // description
        val appendField = styleSymbols(notification.field2)?.setStrikeThrough(trimYenSuffix(notification.field2))?.trim()
        val redText = styleSymbols(notification.field3)?.setFontColor(
            notification.field3,
            context.getColor(R.color.rakuten_red),
        )?.trim()

        binding.description.apply {
            // Size and visibility are reset on every bind so a reused cell starts from
            // originalTextSize and visible.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize)
            visibility = View.VISIBLE

            // Both parts present: struck text first, then red text; a red text that is blank but
            // not null still takes this branch.
            when {
                appendField.isNullOrBlank().not() && redText != null -> {
                    text = TextUtils.concat(appendField, redText)
                }

                // Exactly one usable part is shown alone; the takeIf falls back to redText when
                // appendField is blank.
                appendField.isNullOrBlank().not() || redText.isNullOrBlank().not() -> {
                    val display = appendField?.takeIf { !it.isNullOrBlank() } ?: redText
                    text = display
                }

                else -> {
                    visibility = View.GONE
                }
            }
        }

        // field4 drives both views: when it is null or blank the shop image and green label are
        // hidden together, otherwise the label shows field4.
        with(notification.field4) {
            binding.shopImage.apply {
                visibleElseGone(isNullOrBlank().not())
            }
            binding.green.apply {
                visibleElseGone(isNullOrBlank().not())
                text = this@with
            }
        }
    }
}
