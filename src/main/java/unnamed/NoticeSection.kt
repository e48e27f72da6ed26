/*
 * Shows a shop's notice list in a recycler view and turns taps on notices into actions with
 * tracking data. onBindEventTrigger wires the view to the section's single adapter, while bindItem
 * refills that adapter and replaces its click listener for each TopItem.Notice it receives. A tap
 * on a notice with text raises a dialog action, and a tap on one with only a link raises a link
 * action; both carry a click bundle from createNoticeParam. bindItem also stores the tracking
 * bundle in shop, which createTrackingParam reads, so a bind must come before that method is used.
 */
package unnamed

import jp.co.valvilio.android.R

import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.divider.MaterialDividerItemDecoration
import jp.co.valvilio.ichiba.feature.shop.tab.top.TopAction
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.ShopTopAdapter.EventTriggerListener
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.TopItem
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class NoticeSection : TrackingBindingItem<SectionBinding>() {

    /**
     * Created with the section and reused across binds; bindItem swaps its items and click
     * listener instead of building a new adapter.
     */
    val adapter = NoticeAdapter()

    /**
     * Null until bindItem receives a notice item; createTrackingParam reads the shop code and id
     * from here.
     */
    var shop: TopTrackingBundle? = null

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun onBindEventTrigger(binding: SectionBinding, eventTriggerListener: EventTriggerListener) {
        val context = binding.root.context
        // Dividers between notices, as thick in pixels as the spacing_micro dimension.
        val dividerItemDecoration = MaterialDividerItemDecoration(context, LinearLayoutManager.VERTICAL).apply {
            dividerThickness = context.resources.getDimensionPixelSize(R.dimen.spacing_micro)
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@NoticeSection.adapter
            addItemDecoration(dividerItemDecoration)
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindItem(binding: SectionBinding, eventTriggerListener: EventTriggerListener, data: TopItem?) {
        // Any other TopItem type leaves the adapter, listener and shop unchanged.
        if (data is TopItem.Notice) {
            shop = data.topTrackingBundle
            adapter.setItems(data.notices)
            adapter.itemClickListener = (
                object : BaseAdapter.ItemClickListener<NoticeItem> {
                    override fun onItemClick(item: NoticeItem) {
                        // The notice's 1-based rank in the list: the first notice gives 1, and an
                        // item not in data.notices gives 0 because indexOf returns -1.
                        val position = data.notices.indexOf(item) + 1
                        val notice = item.notice
                        // Text wins over a link, so a notice with both opens the dialog, and a
                        // notice with neither does nothing.
                        if (notice.hasText()) {

                            eventTriggerListener.onEvent(
                                TopAction.DialogAction(
                                    title = notice.title,
                                    message = notice.text,
                                    transitionTrackerParams = createTrackingParam(data.widgetOrder, position),
                                    clickTrackingBundle = createNoticeParam(
                                        position,
                                        data.topTrackingBundle.shopId,
                                        data.topTrackingBundle.shopCode,
                                        data.widgetOrder,
                                        data.topTrackingBundle.layoutId,
                                    ),
                                    sendPvTrackOnDismiss = false
                                )
                            )
                        } else if (notice.hasLink()) {
                            // A notice that reports a link but has a null url raises no event.
                            notice.url?.let { url ->
                                eventTriggerListener.onEvent(
                                    TopAction.LinkAction(
                                        linkUrl = url,
                                        forceWebview = false,
                                        topTrackingBundle = TopTrackingBundle(
                                            shopCode = data.topTrackingBundle.shopCode,
                                            shopId = data.topTrackingBundle.shopId,
                                            targetElement = ShopTopTracking.TrackingSpec.ShopNoticeSpec,
                                            contentPos = this@NoticeSection.position,
                                            targetPos = listOf(position)
                                        ),
                                        clickTrackingBundle = createNoticeParam(
                                            position,
                                            data.topTrackingBundle.shopId,
                                            data.topTrackingBundle.shopCode,
                                            data.widgetOrder,
                                            data.topTrackingBundle.layoutId,

                                            )
                                    )
                                )
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * contentPos is the section's position, and targetPos holds the 1-based notice rank passed in.
     */
    private fun createNoticeParam(
        noticeIndex: Int,
        shopId: Long?,
        shopUrl: String?,
        widgetOrder: Int?,
        layoutId: String?,
    ) = ClickTrackingBundle(
        shopId = shopId,
        shopUrl = shopUrl,
        widgetOrder = widgetOrder,
        layoutId = layoutId,
        contentPos = position,
        targetPos = listOf(noticeIndex),
        targetElement = ShopTopTracking.TrackingSpec.ShopNoticeSpec
    )

    @VisibleForTesting
    internal fun createTrackingParam(order: Int?, h: Int): TrackingParam = transitionTrackingParam {
        aid = SHOP_AID
        section = "shop"
        page = "notice"
        referrer = TrackingUtil.createReferrer("shop", "shoptop")
        putIfExists("shopurl", shop?.shopCode)
        putIfExists("shopid", shop?.shopId)
        targetElement = ShopTopTracking.TrackingSpec.ShopNoticeSpec.tapTracking
        targetPosition = intArrayOf(h)
        contentPosition = position
    }

    companion object {
        private const val SHOP_AID = 2
    }
}
