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

/**
 * Notice list section: text notices open a dialog, link-only notices open the URL.
 */
internal class NoticeSection : TrackingBindingItem<SectionBinding>() {

    val adapter = NoticeAdapter()

    var shop: TopTrackingBundle? = null

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bind(binding: SectionBinding, eventTriggerListener: EventTriggerListener) {
        val context = binding.root.context
        val dividerItemDecoration = MaterialDividerItemDecoration(context, LinearLayoutManager.VERTICAL).apply {
            h(context.resources.getDimensionPixelSize(R.dimen.spacing_micro))
        }

        // This section's own adapter is attached here; updateItems fills it later.
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@NoticeSection.adapter
            addItemDecoration(dividerItemDecoration)
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun updateItems(binding: SectionBinding, eventTriggerListener: EventTriggerListener, data: TopItem?) {
        if (data is TopItem.Notices) {
            // Stored because createTrackingParam reads shop, so it must be set before any click.
            shop = data.trackingBundle
            adapter.setItems(data.items)
            // The listener is replaced on every update and captures this data, so positions refer
            // to the latest list.
            adapter.setItemClickListener(
                object : BaseAdapter.ItemClickListener<NoticeItem> {
                    override fun onItemClick(item: NoticeItem) {
                        // A 1-based position: the first notice gives 1. An item missing from the
                        // list gives 0, since indexOf returns -1.
                        val position = data.items.indexOf(item) + 1
                        val notice = item.notice
                        // Text takes precedence; the link is only used when the notice has no
                        // text.
                        if (notice.hasText()) {

                            eventTriggerListener.onEventTriggered(
                                TopAction.DialogAction(
                                    title = notice.title,
                                    content = notice.text,
                                    clickTrackingParam = createTrackingParam(data.order, position),
                                    adaptiveParams = createNoticeParam(
                                        position,
                                        data.trackingBundle.getShopId(),
                                        data.trackingBundle.getShopCode(),
                                        data.order,
                                        data.trackingBundle.getLayoutId(),
                                    ),
                                    isMaterialDialog = false
                                )
                            )
                        } else if (notice.hasLink()) {
                            // A link notice with a null url triggers no action.
                            notice.url?.let { url ->
                                eventTriggerListener.onEventTriggered(
                                    TopAction.LinkAction(
                                        link = url,
                                        isExternal = false,
                                        trackingBundle = TopTrackingBundle(
                                            shopCode = data.trackingBundle.getShopCode(),
                                            shopId = data.trackingBundle.getShopId(),
                                            trackingSpec = ShopTopTracking.TrackingSpec.ShopNoticeSpec,
                                            sectionPosition = getPosition(),
                                            position = listOf(position)
                                        ),
                                        clickTrackingParam = createNoticeParam(
                                            position,
                                            data.trackingBundle.getShopId(),
                                            data.trackingBundle.getShopCode(),
                                            data.order,
                                            data.trackingBundle.getLayoutId(),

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
     * The shopUrl argument is stored as shopCode. The notice index goes in as a one-element
     * position list.
     */
    private fun createNoticeParam(
        noticeIndex: Int,
        shopId: Long?,
        shopUrl: String?,
        widgetOrder: Int?,
        layoutId: String?,
    ) = ClickTrackingBundle(
        shopId = shopId,
        shopCode = shopUrl,
        widgetPosition = widgetOrder,
        layoutId = layoutId,
        sectionPosition = getPosition(),
        position = listOf(noticeIndex),
        trackingSpec = ShopTopTracking.TrackingSpec.ShopNoticeSpec
    )

    @VisibleForTesting
    internal fun createTrackingParam(order: Int?, h: Int): TrackingParam = transitionTrackingParam {
        setAid(SHOP_AID)
        setSection("shop")
        setPage("notice")
        setReferrer(TrackingUtil.createReferrer("shop", "shoptop"))
        putIfExists(this, "shopurl", shop?.getShopCode())
        putIfExists(this, "shopid", shop?.getShopId())
        setTargetElement(ShopTopTracking.TrackingSpec.ShopNoticeSpec.getTapTracking())
        setTargetPosition(h)
        // The content position is this section's position, while the target position is the notice
        // index.
        setContentPosition(getPosition())
    }

    companion object {
        private const val SHOP_AID = 2
    }
}
