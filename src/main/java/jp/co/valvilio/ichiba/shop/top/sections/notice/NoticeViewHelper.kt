/*
 * Drives the Notice section of the shop top screen. bind stores the shop url and id and loads the
 * notices into one long-lived NoticeListAdapter. The click listener installed by bindEventListener
 * turns a tap into one of two events: a dialog, carrying a tracker parameter built from the stored
 * shop fields, or link navigation. buildTrackerParam runs at tap time, so it uses the shop values
 * from the latest bind.
 */
package jp.co.valvilio.ichiba.shop.top.sections.notice

import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.android.databinding.ItemShopTopSectionTextListBinding
import jp.co.valvilio.ichiba.bff.shop.features.top.sections.Notice
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.shop.ShopTopEvent
import jp.co.valvilio.ichiba.shop.top.recyclerview.ShopTopAdapter
import jp.co.valvilio.ichiba.shop.top.recyclerview.ShopTopAdapterItem
import jp.co.valvilio.ichiba.shop.top.sections.ShopTopBaseViewHelper
import jp.co.valvilio.ichiba.shop.top.sections.ShopTopSectionTracker
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class NoticeViewHelper : ShopTopBaseViewHelper<ItemShopTopSectionTextListBinding>() {

    /**
     * Both fields stay null until a bind delivers Notice data, so a tracker parameter built
     * earlier carries null shop url and id.
     */
    private var shopUrl: String? = null
    private var shopId: Long? = null

    val adapter = NoticeListAdapter()

    @VisibleForTesting
    fun buildTrackerParam(): TransitionTrackerParam {
        val trackerParam = TransitionTrackerParam()
        trackerParam.setSsc("shop")
        trackerParam.putParam("acc", 101L)
        trackerParam.version = 2L
        trackerParam.putParam("shopurl", getShopUrl())
        trackerParam.putParam("shopid", getShopId())
        trackerParam.pageName = "notice"
        trackerParam.targetElement = ShopTopSectionTracker.TrackerTarget.Notice.tapTarget
        return trackerParam
    }

    fun getShopId(): Long? {
        return shopId
    }

    fun getShopUrl(): String? {
        return shopUrl
    }

    override fun bindEventListener(
        binding: ItemShopTopSectionTextListBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener
    ) {
        val context = binding.root.context
        binding.list.apply {
            layoutManager = LinearLayoutManager(context)
            // The qualified this is needed because a bare adapter would refer to the
            // RecyclerView's own property.
            adapter = this@NoticeViewHelper.adapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        adapter.apply {
            clickListener = object : BaseAdapter.ItemClickListener<Notice> {
                override fun onItemClick(item: Notice) {
                    // Notices with text open a dialog; otherwise they follow their link
                    if (item.hasText()) {
                        eventTriggerListener.onTrigger(
                            ShopTopEvent.ShowDialog(
                                item.title,
                                item.text,
                                buildTrackerParam(),
                                false
                            )
                        )
                    } else if (item.hasLink()) {
                        // A notice with both text and a link takes the dialog branch. A notice
                        // with neither, or with a link whose url is null, triggers no event.
                        item.url?.run {
                            eventTriggerListener.onTrigger(
                                ShopTopEvent.NavigateWithLink(
                                    linkUrl = this,
                                    forceWebview = true,
                                    targetElement = ShopTopSectionTracker.TrackerTarget.Notice,
                                    position = this@NoticeViewHelper.position
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    override fun bind(
        binding: ItemShopTopSectionTextListBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener,
        data: ShopTopAdapterItem?
    ) {
        // Other section types and null data return early, leaving shopUrl, shopId and the rows
        // unchanged.
        if (data !is ShopTopAdapterItem.Notice) return

        shopUrl = data.shopUrl
        shopId = data.shopId

        // The shop fields are set before the rows change, so taps on the new rows use the new shop
        // values.
        adapter.setItems(ArrayList(data.notices))
    }
}
