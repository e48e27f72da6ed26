package unnamed

import jp.co.valvilio.android.R

import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageAdapter
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageViewWidget
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.decorator.ItemMarginDecorator
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Binds the content page's pickup topics: a vertical list of the shop's topics and a see-all
 * button that opens the shop's topics list.
 */
class ContentPagePickupTopicsDelegate : BaseWidgetBinder<TopicsBinding>() {

    private val adapter = PickupTopicsAdapter()

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindEventTriggers(
        binding: TopicsBinding,
        eventTriggerListener: ContentPageAdapter.ContentPageEventListener
    ) {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(ItemMarginDecorator(context, R.dimen.spacing_large, true))
            adapter = this@ContentPagePickupTopicsDelegate.adapter
        }
        binding.seeAllButton.onClick {
            eventTriggerListener.onEvent(
                TrackingEvent.TopicsEvent(
                    transitionTrackingParam { targetElement = TARGET_SEE_ALL_TAP }
                )
            )
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindData(
        binding: TopicsBinding,
        eventTriggerListener: ContentPageAdapter.ContentPageEventListener,
        data: ContentPageViewWidget?
    ) {
        if (data !is ContentPageViewWidget.PickupTopicSection) return
        // Null entries are not shown; they stay in the appear event's contentsUrl array.
        adapter.setItems(data.topics?.filterNotNull()?.map { TopicsItem(it) } ?: emptyList())
        adapter.itemClickListener = BaseAdapter.ItemClickListener<TopicsItem> { item ->
            eventTriggerListener.onEvent(
                TrackingEvent.ContentTransitionEvent(
                    contentUrl = item.topics.contentUrl,
                    layoutId = item.topics.layoutId,
                    transitionParams = transitionTrackingParam { targetElement = TARGET_TAP }
                )
            )
        }
    }

    companion object {
        private const val TARGET_TAP = "PickupTopics.Tap"
        private const val TARGET_SEE_ALL_TAP = "PickupTopics_seeall.Tap"
    }
}
