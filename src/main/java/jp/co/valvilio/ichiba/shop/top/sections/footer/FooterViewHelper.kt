/*
 * Builds the shop top footer menu. On each Footer item it creates four rows (company info,
 * inquiry, subscription news, share) and hands them to a FooterAdapter shown in a vertical list
 * with dividers. Rows with a url raise a NavigateWithLink event followed by a SendTracking event
 * for their click tracking parameter. The share row has no url and raises OpenIntent with a share
 * intent instead. Click handling and list setup happen in bindEventListener, while bind only
 * rebuilds the rows.
 */
package jp.co.valvilio.ichiba.shop.top.sections.footer

import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemShopTopSectionTextListBinding
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.framework.util.ShareUtil
import jp.co.valvilio.ichiba.shop.ShopTopEvent
import jp.co.valvilio.ichiba.shop.top.ShopTopConstants
import jp.co.valvilio.ichiba.shop.top.recyclerview.ShopTopAdapter
import jp.co.valvilio.ichiba.shop.top.recyclerview.ShopTopAdapterItem
import jp.co.valvilio.ichiba.shop.top.sections.ShopTopBaseViewHelper
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class FooterViewHelper : ShopTopBaseViewHelper<ItemShopTopSectionTextListBinding>() {
    val adapter = FooterAdapter()

    /**
     * Creates the click tracking parameter for a footer link. It sets a fixed tracking id,
     * version, event type and action type, the shop/shoptop referrer and a content position. It
     * then adds the shop code, shop id and target url; null shop values are passed to putParam as
     * they are.
     */
    @VisibleForTesting
    fun buildClickTrackerParam(url: String?, shopCode: String?, shopId: Long?) = ClickTrackerParam().apply {
        trackingId = 101L
        version = 2L
        eventType = "click"
        actionType = ClickTrackerParam.RatClickTrackerActionType.CLICK
        setReferrerBySectionAndPage("shop", "shoptop")
        putParam("shopurl", shopCode)
        putParam("shopid", shopId)
        setContentsPos(200)
        setUrl(url)
    }

    override fun bindEventListener(
        binding: ItemShopTopSectionTextListBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener
    ) {
        // Runs the base class setup before the list configuration is added.
        super.bindEventListener(binding, eventTriggerListener)

        val context = binding.root.context

        binding.list.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@FooterViewHelper.adapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
        adapter.setClickListener(object : BaseAdapter.ItemClickListener<FooterItem> {
            override fun onItemClick(item: FooterItem) {
                // A row with a url always navigates, even if it also has an intent. The intent is
                // used only when url is null, and a row with neither does nothing.
                if (item.url == null) {
                    item.intent?.let {
                        eventTriggerListener.onTrigger(ShopTopEvent.OpenIntent(it))
                    }
                } else {
                    eventTriggerListener.onTrigger(ShopTopEvent.NavigateWithLink(item.url))
                    // Tracking is sent after navigation is triggered; rows without a tracking
                    // parameter only navigate.
                    item.trackingParam?.let {
                        eventTriggerListener.onTrigger(ShopTopEvent.SendTracking(it))
                    }
                }
            }
        })
    }

    override fun bind(
        binding: ItemShopTopSectionTextListBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener,
        data: ShopTopAdapterItem?
    ) {
        if (data !is ShopTopAdapterItem.Footer) {
            return
        }

        val context = binding.root.context

        val shareIntent = ShareUtil.createShareIntent(
            context,
            data.shopUrl,
            data.shopName,
            context.getString(R.string.scid_share_shop)
        )

        // Each link url is computed twice, once for the row and once for its tracker, from the
        // same shop values, so the tracked url matches the opened one.
        val items: List<FooterItem> = listOf(
            FooterItem(
                context.getString(R.string.item_shop_menu_company_info),
                ShopTopConstants.getInfoUrl(data.shopUrl),
                trackingParam = buildClickTrackerParam(
                    ShopTopConstants.getInfoUrl(data.shopUrl),
                    data.shopCode,
                    data.shopId
                )
            ),
            FooterItem(
                context.getString(R.string.shop_header_menu_inquiry),
                ShopTopConstants.getInquiryUrl(data.shopId),
                trackingParam = buildClickTrackerParam(
                    ShopTopConstants.getInquiryUrl(data.shopId),
                    data.shopCode,
                    data.shopId
                )
            ),
            FooterItem(
                context.getString(R.string.shop_header_menu_subscription),
                ShopTopConstants.getNewsUrl(data.shopCode),
                trackingParam = buildClickTrackerParam(
                    ShopTopConstants.getNewsUrl(data.shopCode),
                    data.shopCode,
                    data.shopId
                )
            ),
            FooterItem(
                context.getString(R.string.shop_header_menu_share),
                null,
                intent = shareIntent
            )
        )

        adapter.setItems(ArrayList(items))
    }
}
