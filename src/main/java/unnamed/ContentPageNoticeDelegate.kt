/*
 * Binds a notice widget into a section. It sets up a vertical RecyclerView with dividers, fills a
 * shared adapter with the widget's notices, and turns each tap into an event for the page
 * listener. Notices with text raise a message event. Notices with only a link raise a link-click
 * event for their URL. Both events carry tracking built from the widget's bundle, its order, the
 * binder's position and the 1-based notice index. bindEventTriggers attaches the adapter, and
 * bindData replaces its items and click listener on each call.
 */
package unnamed

import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageAdapter.ContentPageEventListener
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageViewWidget
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageViewWidget.Notice as NoticeWidget
import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.Notice
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.WidgetTracking.TrackingTargets

class ContentPageNoticeDelegate : BaseWidgetBinder<SectionBinding>() {
    /**
     * One adapter serves every bind of this delegate, so each bindData call overwrites its items
     * and listener.
     */
    private val noticeAdapter: NoticeAdapter = NoticeAdapter()
    companion object

    /**
     * layoutId is passed before revisionId, the same order the link branch uses for its inline
     * bundle.
     */
    private fun buildNoticeData(noticeIndex: Int, shopId: Long?, shopUrl: String?, widgetOrder: Int?, revisionId: String?, layoutId: String?): WidgetClickTrackingBundle {
        return WidgetClickTrackingBundle(
            listOf(noticeIndex),
            shopId,
            shopUrl,
            widgetOrder,
            layoutId,
            revisionId,
            position,
            TrackingTargets.ShopNotice
        )
    }

    @VisibleForTesting
    fun buildTrackingParam(shopUrl: String?, index: Int): TrackingParam {
        return transitionTrackingParam {
            aid = 2
            section = "shop"
            page = "notice"
            referrer = TrackingUtil.createReferrer("shop", "contents")
            putIfExists("shopurl", shopUrl)
            targetElement = TrackingTargets.ShopNotice.tapTracking
            targetPosition = intArrayOf(index)
            contentPosition = position
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindEventTriggers(binding: SectionBinding, eventTriggerListener: ContentPageEventListener) {
        val context = binding.root.context
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = noticeAdapter
        binding.recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindData(binding: SectionBinding, eventTriggerListener: ContentPageEventListener, data: ContentPageViewWidget?) {
        // Any widget other than a Notice leaves the adapter unchanged.
        if (data !is NoticeWidget)
            return
        data.notices.let {
            noticeAdapter.setItems(it)
            noticeAdapter.itemClickListener = object: BaseAdapter.ItemClickListener<NoticeItem> {
                override fun onItemClick(item: NoticeItem) {
                    val notice: Notice = item.notice
                    // indexOf is 0-based, so the second notice yields 2. An item missing from the
                    // list yields -1 + 1 = 0.
                    val index = data.notices.indexOf(item) + 1
                    // Text wins, so a notice with both text and a link shows the message and never
                    // opens the link.
                    if (notice.hasText()) {
                        eventTriggerListener.onEvent(TrackingEvent.MessageEvent(
                            title = notice.title,
                            message = notice.text,
                            transitionTrackerParams = buildTrackingParam(data.widgetTrackingBundle.shopCode, index),
                            clickTrackingBundle = buildNoticeData(index, data.widgetTrackingBundle.shopId,data.widgetTrackingBundle.shopCode,data.widgetOrder,data.widgetTrackingBundle.revisionId,data.widgetTrackingBundle.layoutId)
                        ))
                    } else if (notice.hasLink()) {
                        // A link notice whose url is null raises no event.
                        notice.url?.let {
                            eventTriggerListener.onEvent(TrackingEvent.LinkClickEvent(
                                it,
                                false,
                                WidgetTrackingBundle(data.widgetTrackingBundle.shopCode,
                                    data.widgetTrackingBundle.shopId,
                                    TrackingTargets.ShopNotice,contentPos =  position,targetPos = listOf(index)),
                                WidgetClickTrackingBundle(listOf(index),data.widgetTrackingBundle.shopId,data.widgetTrackingBundle.shopCode,data.widgetOrder,data.widgetTrackingBundle.layoutId,data.widgetTrackingBundle.revisionId,position,TrackingTargets.ShopNotice)))
                        }
                    }
                }
            }
        }
    }
}
