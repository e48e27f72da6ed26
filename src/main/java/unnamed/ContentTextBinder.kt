/*
 * Puts the text of a text widget into the title view of the content page. The event listener is
 * not used here.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageAdapter
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageViewWidget
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class ContentTextBinder : BaseWidgetBinder<TopTitleBinding>() {

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindData(
        binding: TopTitleBinding,
        eventTriggerListener: ContentPageAdapter.ContentPageEventListener,
        data: ContentPageViewWidget?
    ) {
        // A null or non-text widget returns early, so the title keeps whatever text it already
        // had.
        val contentWidget = data as? ContentPageViewWidget.Text ?: return
        binding.title.text = contentWidget.text
    }
}
