package unnamed

import android.graphics.Color
import com.valvilio.ecma.openapi.ichiba.models.DiscoveryInfoDataBadge
import jp.co.valvilio.ichiba.feature.discovery.item.widget.DiscoveryBadgeWidget

/**
 * Shows a discovery item's badge in its badge widget: the badge's title as text, and its text and
 * border colours where they parse. No badge clears the text, which hides the widget.
 */
object BadgeBinder {
    fun bind(view: DiscoveryBadgeWidget, badge: DiscoveryInfoDataBadge?) {
        view.text = badge?.title
        badge ?: return
        runCatching { Color.parseColor(badge.textColor) }.getOrNull()?.let { view.textColor = it }
        runCatching { Color.parseColor(badge.borderColor) }.getOrNull()?.let { view.borderColor = it }
    }
}
