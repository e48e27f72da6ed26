/*
 * Binds the topic share section so that a tap on its share view sends a ResetEvent to the content
 * page listener, and it overrides no data binding.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageAdapter.ContentPageEventListener
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class TopicShareDelegate : BaseWidgetBinder<TopicShareBinding>() {

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindEventTriggers(
        binding: TopicShareBinding,
        eventTriggerListener: ContentPageEventListener
    ) {
        binding.topicShare.onClick {
            eventTriggerListener.onEvent(TrackingEvent.ResetEvent)
        }
    }
}
