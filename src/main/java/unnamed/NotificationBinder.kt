/*
 * Binds one notification item into its template views. The image, title, subtitle and unread
 * marker are bound by the base class first. Each remaining field is shown or hidden depending on
 * whether its text is blank. field2 and field3 share one text view, and field4 and field5 share a
 * group with a colon between them. A null item or notification returns before any view is touched.
 */
package unnamed

import unnamed.NotificationSectionItem.NotificationItem
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import jp.co.valvilio.lib.extensions.setFontColor
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class NotificationBinder : BaseNotificationBinder() {

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindNotification(binding: NotificationTemplateBinding, data: NotificationItem?) {
        // On an early return, the views keep whatever they showed before.
        val notification = data?.notification ?: return
        bindNotification(binding.root, binding.image, binding.title, binding.subtitle, binding.unread, data)

        val itemRoot = binding.root
        val context = itemRoot.context

        val field1 = notification.field1
        binding.field1.apply {
            visibleElseGone(!field1.isNullOrBlank())
            text = field1
        }

        val field2 = styleSymbols(notification.field2)?.trim()
        // field3 passes through styleSymbols, and setFontColor is given the raw field3 text and
        // the red color resource.
        val field3 = styleSymbols(notification.field3)?.setFontColor(
            notification.field3,
            context.getColor(R.color.rakuten_red)
        )?.trim()
        binding.field2And3.apply {
            // The text size is reset to originalTextSize on every bind.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize)
            // The joined form needs field2 non-blank but field3 only non-null. For example, "A"
            // and "B" become "A  B" with two spaces, and a blank field3 is still appended.
            if (!field2.isNullOrBlank() && field3 != null) {
                visibility = View.VISIBLE
                text = TextUtils.concat(field2, "  ", field3)
            } else if (!field2.isNullOrBlank() || !field3.isNullOrBlank()) {
                visibility = View.VISIBLE
                // If field2 is blank, field3 is shown alone.
                text = field2?.takeIf { it.isNotBlank() } ?: field3
            } else {
                visibility = View.GONE
            }
        }

        val field4 = notification.field4

        // The group stays visible if either field4 or field5 has text. The colon appears only when
        // both do.
        binding.group1.visibleElseGone(!field4.isNullOrBlank() || !notification.field5.isNullOrBlank())
        binding.field4.visibleElseGone(!field4.isNullOrBlank())
        binding.colon.visibleElseGone(!field4.isNullOrBlank() && !notification.field5.isNullOrBlank())
        binding.field5.visibleElseGone(!notification.field5.isNullOrBlank())

        binding.field4.text = notification.field4
        binding.field5.text = notification.field5

        val field6 = notification.field6
        // The shop image follows the same rule as the field6 text.
        binding.shopImage.visibleElseGone(!field6.isNullOrBlank())
        binding.field6.apply {
            visibleElseGone(!field6.isNullOrBlank())
            text = field6
        }
    }

}
