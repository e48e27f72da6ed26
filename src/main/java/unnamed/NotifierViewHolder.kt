/*
 * Binds a notification into the template-1 layout. The shared image, title, body and time views
 * are bound by the base bindNotification. Then three optional fields are each shown only when
 * non-blank, with their text passed through styleSymbols. Nothing is reset when the item or its
 * notification is null, so a recycled view keeps its earlier content.
 */
package unnamed

import unnamed.NotificationSectionItem.NotificationItem
import android.util.TypedValue
import android.widget.TextView
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class NotifierViewHolder : BaseNotificationBinder() {

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bind(binding: ItemNotificationNotifierNotificationTemplate1Binding, item: NotificationItem?) {
        if (item == null) {
            return
        }
        val notification = item.notification
        if (notification == null) return
        val bg = binding.root
        val logo = binding.image
        val title = binding.title
        val body = binding.subtitle
        // The unread view is passed to the base binder in the time slot.
        val time: TextView = binding.unread
        super.bindNotification(bg, logo, title, body, time, item)
        val field1 = notification.field1
        // Visibility and text are set separately. The text is still set, from a possibly null
        // field, when the view is hidden.
        binding.primaryText.visibleElseGone((field1 != null) && !field1.isBlank())
        binding.primaryText.setText(styleSymbols(field1))
        val field2 = notification.field2
        // Reset any size the auto-resize view shrank to for previous content
        binding.autoResizeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.autoResizeText.originalTextSize)
        // This uses the same non-blank rule as the primary text, applied after the size reset
        // above.
        binding.autoResizeText.visibleElseGone((field2 != null) && !field2.isBlank())
        binding.autoResizeText.setText(styleSymbols(field2))
        val field3 = notification.field3
        // shopImage only follows field3's visibility. No image is loaded into it here.
        binding.shopImage.visibleElseGone((field3 != null) && !field3.isBlank())
        binding.tertiaryText.visibleElseGone((field3 != null) && !field3.isBlank())
        binding.tertiaryText.setText(styleSymbols(field3))
    }
}
