package unnamed

import android.util.TypedValue
import android.widget.TextView
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class NotifierViewHolder : BaseNotificationBinder() {

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bind(binding: NotificationTemplateBinding, item: NotificationItem?) {
        // A null item or notification returns before the common views are bound, so nothing is
        // touched.
        if (item == null) {
            return
        }
        val notification = item.notification
        if (notification == null) return
        val bg = binding.root
        val logo = binding.image
        val title = binding.title
        val body = binding.subtitle
        val time: TextView = binding.unread
        super.bindCommonViews(bg, logo, title, body, time, item)
        val notifierTag1 = notification.field1
        // Each field shows only when it holds non-blank text; null or blank collapses it to GONE.
        binding.field1Text.visibleElseGone((notifierTag1 != null) && !notifierTag1.isBlank())
        binding.field1Text.setText(toDisplayText(notifierTag1))
        val notifierTag2 = notification.field2
        // Reset any size the auto-resize view shrank to for previous content
        binding.field2Text.setTextSize(TypedValue.COMPLEX_UNIT_PX, binding.field2Text.originalTextSize)
        binding.field2Text.visibleElseGone((notifierTag2 != null) && !notifierTag2.isBlank())
        binding.field2Text.setText(toDisplayText(notifierTag2))
        val notifierTag3 = notification.field3
        // The shop image follows field3, so it appears only alongside the field3 text.
        binding.shopImage.visibleElseGone((notifierTag3 != null) && !notifierTag3.isBlank())
        binding.field3Text.visibleElseGone((notifierTag3 != null) && !notifierTag3.isBlank())
        binding.field3Text.setText(toDisplayText(notifierTag3))
    }
}
