package unnamed

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.ichiba.feature.shop.tab.top.TopAction
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.ShopTopAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.TopItem
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import androidx.core.content.ContextCompat

class ShopItemSection : TrackingBindingItem<SectionBinding>() {

    /**
     * One adapter serves this section; bindItem swaps its items and listener instead of creating a
     * new adapter.
     */
    private val adapter = TopLinkAdapter()

    override fun onBindEventTrigger(
        binding: SectionBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener
    ) {
        binding.root.context.let { context ->
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = this@ShopItemSection.adapter
                addItemDecoration(
                    DividerItemDecoration(
                        context,
                        DividerItemDecoration.VERTICAL
                    ).apply {
                        // If the drawable cannot be resolved, the divider keeps its default look.
                        ContextCompat.getDrawable(context, R.drawable.bg_divider_gray)?.let {
                            setDrawable(it)
                        }
                    }
                )
            }
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindItem(
        binding: SectionBinding,
        eventTriggerListener: ShopTopAdapter.EventTriggerListener,
        data: TopItem?
    ) {
        // Any other TopItem leaves the list untouched.
        if (data !is TopItem.LinkSection) return
        adapter.items = data.links
        // The listener is replaced on every bind, so clicks use the latest data. Link positions
        // are reported 1-based: the third link has indexOf 2, so it is reported as 3.
        adapter.setItemClickListener { item ->
            val index = data.links.indexOf(item) + 1
            // A link without a URL triggers no action.
            item.link.url?.let { url ->
                eventTriggerListener.onTrigger(
                    TopAction.LinkAction(
                        url,
                        false,
                        TrackingSpec.HyperlinkSpec.let { trackingSpec ->
                            TopTrackingBundle(
                                data.shop.shopCode,
                                data.shop.shopId,
                                trackingSpec,
                                position,
                                listOf(index)
                            )
                        },
                        TrackingSpec.HyperlinkSpec.let {
                            // Carries the same 1-based index as the TopTrackingBundle above.
                            ClickTrackingBundle(
                                widgetOrder = data.order,
                                contentPos = position,
                                targetPos = listOf(index),
                                targetElement = it,
                                shopId = data.shop.shopId,
                                shopUrl = data.shop.shopCode,
                                layoutId = data.shop.shopUrl
                            )
                        }

                    )
                )
            }
        }
    }
}
