/*
 * Binds a notification item into a strip layout. The base binder fills the shared root, image,
 * title, subtitle and unread views, then this class shows or hides each extra text view depending
 * on whether its field is blank. field2 is styled with the base binder's styleSymbols and its text
 * size is reset to originalTextSize. field6 and field7 are trimmed and merged into one text view,
 * joined by a colon string when both are present.
 */
package unnamed

import android.util.TypedValue
import android.view.View
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone

class StripBinder : BaseNotificationBinder() {
    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindNotification(binding: StripBinding, data: NotificationSectionItem.NotificationItem?) {
        // When the item or its notification is null, nothing is bound and every view keeps its
        // state from the previous bind.
        if (data == null) return
        val notification = data.notification ?: return

        super.bindNotification(
            binding.root,
            binding.image,
            binding.title,
            binding.subtitle,
            binding.unread,
            data
        )

        val context = binding.root.context

        // Handle field1 (shown only when not blank)
        val field1 = notification.field1
        binding.field1Text.apply {
            text = field1
            visibleElseGone(field1 != null && field1.isNotBlank())
        }

        // Handle field2, formatted by the base binder
        val field2 = notification.field2
        binding.field2Text.apply {
            // Reset to the original text size
            setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize)
            visibleElseGone(field2 != null && field2.isNotBlank())
            text = styleSymbols(field2)
        }

        // Handle shop image and field3 visibility
        val field3 = notification.field3
        // shopImage and field3Text use the same condition, so they are always shown or hidden
        // together.
        binding.shopImage.visibleElseGone(field3 != null && field3.isNotBlank())
        binding.field3Text.apply {
            visibleElseGone(field3 != null && field3.isNotBlank())
            text = field3
        }

        // Trimming first makes whitespace-only values count as blank; for example, field6 "Tokyo "
        // with a null field7 shows just "Tokyo".
        val field6 = notification.field6?.trim()
        val field7 = notification.field7?.trim()

        binding.combinedText.apply {
            when {
                // Both fields present: combined with a colon
                !field6.isNullOrBlank() && !field7.isNullOrBlank() -> {
                    visibility = View.VISIBLE
                    // For example, field6 "A" and field7 "B" produce
                    // notification_combine_with_colon formatted with "A" and "B".
                    text = context.getString(R.string.notification_combine_with_colon, field6, field7)
                }
                // Only one field present: show non-empty one without colon
                !field6.isNullOrBlank() -> {
                    visibility = View.VISIBLE
                    text = field6
                }
                !field7.isNullOrBlank() -> {
                    visibility = View.VISIBLE
                    text = field7
                }
                // No fields present
                else -> {
                    // The text is left unchanged here; only the visibility hides it.
                    visibility = View.GONE
                }
            }
        }
    }
}
