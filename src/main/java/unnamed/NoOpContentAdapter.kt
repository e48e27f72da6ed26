/*
 * Widget binder for ContentPageBinding whose bindData does nothing, so the view stays as inflated
 * whatever listener or data is passed, including null data.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageAdapter
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageViewWidget
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class NoOpContentAdapter : BaseWidgetBinder<ContentPageBinding>() {

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    override fun bindData(
        binding: ContentPageBinding,
        eventTriggerListener: ContentPageAdapter.ContentPageEventListener,
        data: ContentPageViewWidget?
    ) {
        // no op
    }
}
