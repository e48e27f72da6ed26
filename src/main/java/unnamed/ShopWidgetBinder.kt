/*
 * Binds the title row of a shop top widget, showing either its text or its image according to the
 * display type. Items that are not TopItem.Title are ignored, which leaves the views unchanged,
 * and the event listener is never used here.
 */
package unnamed

import android.widget.ImageView
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.ShopTopAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.TopItem
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.DisplayType
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class ShopWidgetBinder : TrackingBindingItem<ShopWidgetBinding>() {
    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindItem(
        binding: ShopWidgetBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener,
        data: TopItem?
    ) {
        if (data !is TopItem.Title) return
        // Text and Image show their own view and hide the other one; a null type hides
        // both.
        when (data.displayType) {
            DisplayType.Text -> {
                // The text is assigned before the view is made visible, so it never appears with
                // stale content.
                binding.widgetTitleText.text = data.text
                binding.widgetTitleText.visible()
                binding.widgetTitleImage.gone()
            }
            DisplayType.Image -> {
                // FIT_CENTER scales the image uniformly so that the whole title image fits inside
                // the view.
                binding.widgetTitleImage.scaleType = ImageView.ScaleType.FIT_CENTER
                binding.widgetTitleImage.setImageUrl(data.imageUrl)
                binding.widgetTitleImage.visible()
                binding.widgetTitleText.gone()
            }
            null -> {
                binding.widgetTitleText.gone()
                binding.widgetTitleImage.gone()
            }
        }
    }
}
