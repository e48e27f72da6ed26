/*
 * Fills a shop widget's title area from a ContentPageViewWidget.Title, showing either the text
 * view or the image view depending on the title's display type. Any other widget, or null data,
 * leaves the views as they were.
 */
package unnamed

import android.widget.ImageView
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageAdapter
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageViewWidget
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.DisplayType
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class ContentPageTitleViewBinder : BaseWidgetBinder<ShopWidgetBinding>() {

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindData(binding: ShopWidgetBinding, eventTriggerListener: ContentPageAdapter.ContentPageEventListener, data: ContentPageViewWidget?) {
        // The type check also smart-casts data, so text and imageUrl can be read below, and a null
        // or non-Title widget keeps its earlier visibility.
        if (data !is ContentPageViewWidget.Title) return
        with(data) {
            // Text and Image each show their own view and hide the other. A null type hides both.
            when (displayType) {
                DisplayType.Text -> binding.widgetTitleText.apply {
                    text = data.text
                    visible()
                    binding.widgetTitleImage.gone()
                }
                DisplayType.Image -> binding.widgetTitleImage.apply {
                    // FIT_CENTER scales the loaded image to fit inside the view while keeping its
                    // aspect ratio.
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    setImageUrl(data.imageUrl)
                    visible()
                    binding.widgetTitleText.gone()
                }
                null -> {
                    binding.widgetTitleText.gone()
                    binding.widgetTitleImage.gone()
                }
            }
        }
    }
}
