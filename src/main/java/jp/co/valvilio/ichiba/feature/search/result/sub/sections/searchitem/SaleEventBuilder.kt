/*
 * Builds the ordered list of sale badge builders for one search result item from its item options,
 * shipping flags, sale status and the store's search state. Each add method checks its flags,
 * appends at most one badge to a shared list and returns the same instance so calls can be
 * chained. The two subclasses differ only in which add methods they chain and in what order, and
 * both end with getBadges. Badges accumulate on the instance, so the list reflects every add call
 * made on it.
 */
package jp.co.valvilio.ichiba.feature.search.result.sub.sections.searchitem

import android.content.res.Resources
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.feature.search.state.StoreUUID
import jp.co.valvilio.ichiba.feature.search.state.toSearchState
import jp.co.valvilio.ichiba.feature.search.widget.SaleEventWidget
import jp.co.valvilio.ichiba.feature.search.widget.SaleEventWidget.Data.Builder
import jp.co.valvilio.ichiba.feature.search.widget.SaleEventWidget.Config
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.EventStatus
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items.Item
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items.ItemOptions
import jp.co.valvilio.ichiba.framework.api.www.eventsettings.EventIconType
import jp.co.valvilio.lib.extensions.isNotNullOrEmpty
import jp.co.valvilio.lib.extensions.runIfTrue

/**
 * Collects the sale event badges shown for a search result item.
 */
sealed class SaleEventBuilder constructor(
    internal val data: Item,
    internal val resources: Resources
) {
    /**
     * Mutable list shared by all add methods; getBadges returns this same list, so later add calls
     * change what an earlier caller already holds.
     */
    private val badges = ArrayList<Builder>()

    private val itemOptions: ItemOptions? = data.itemOptions

    @VisibleForTesting
    fun getBadges(): List<Builder> = badges

    @VisibleForTesting
    fun addSubscriptionBadge(): SaleEventBuilder {
        // Missing item options count as false for both flags, so an item without options gets no
        // badge here.
        val isSubscriptionActive = itemOptions?.subscription ?: false
        val isDistributionActive = itemOptions?.distribution ?: false

        return if (!isSubscriptionActive && !isDistributionActive) {
            this
        } else {
            let {
                // Distribution wins when both flags are set: subscription=true and
                // distribution=true adds only the distribution badge, never both.
                val badge =
                    if (isDistributionActive) SaleEventWidget.createDistribution(it.resources) else SaleEventWidget.createSubscription(
                        it.resources
                    )
                badges.add(badge)
                this
            }
        }
    }

    @VisibleForTesting
    fun addSuperDealBadge(storeUUID: StoreUUID): SaleEventBuilder {
        val isSuperDealActive = itemOptions?.superDeal ?: false

        // An item without sale data is treated as EventStatus.None before it is checked against
        // the store's event settings.
        val eventStatusType = data.sale?.typeAsEvent() ?: EventStatus.None
        val eventSettings = storeUUID.toSearchState().dataBundle.eventSettings
        val isProperSalesEvent = eventSettings?.isSuperSaleEvent(eventStatusType) ?: false
        val isEventIconActive = eventSettings?.isIconInEventDuration(eventStatusType.eventConfig)
            ?: false

        // Inside an active super sale icon window the large event icon replaces the plain super
        // deal badge; if the icon or any of its background color, text color or text is missing,
        // nothing is added, even when superDeal is true.
        if (isProperSalesEvent && isEventIconActive) {
            eventSettings?.getEventIcon(eventStatusType.eventConfig, EventIconType.LARGE)
                ?.let { eventIconResponse ->
                    val config =
                        Config(
                            backgroundColor = eventIconResponse.backgroundColor() ?: return@let,
                            textColor = eventIconResponse.textColor() ?: return@let,
                            text = eventIconResponse.text ?: return@let
                        )
                    badges.add(SaleEventWidget.createPlainWithConfig(config))
                } ?: return this
        } else {
            // Outside that window the plain badge depends only on the superDeal option.
            if (isSuperDealActive) badges.add(SaleEventWidget.createPlain())
        }

        return this
    }

    @VisibleForTesting
    fun addMnoBadge(): SaleEventBuilder {
        // The ?.let { this } ?: this tail returns this whatever runIfTrue yields, including when
        // mno is null.
        return itemOptions?.mno?.runIfTrue {
            badges.add(SaleEventWidget.createCompact())
        }?.let {
            this
        } ?: this
    }

    @VisibleForTesting
    fun addShop39Badge(): SaleEventBuilder {
        return itemOptions?.shop39?.runIfTrue {
            badges.add(SaleEventWidget.createExpanded())
        }?.let {
            this
        } ?: this
    }

    @VisibleForTesting
    fun addDcpBadge(): SaleEventBuilder {
        // The DCP flag is read from the item's shipping data rather than from its item options.
        return data.shipping?.dcp?.runIfTrue {
            badges.add(SaleEventWidget.createDefault())
        }?.let {
            this
        } ?: this
    }

    @VisibleForTesting
    fun addKaimawariBadge(storeUUID: StoreUUID): SaleEventBuilder {
        return itemOptions?.genreKaimawari?.runIfTrue {
            // The badge styling comes from the store's search state; without a kaimawari config no
            // badge is added even when the option is set.
            storeUUID.toSearchState().dataBundle.genreKaimawariConfig?.let {
                // Each required color is checked in turn, and a null one ends the block without
                // adding the badge.
                val backgroundColor = it.backgroundColor() ?: return@runIfTrue
                val borderColor = it.borderColor() ?: return@runIfTrue
                val textColor = it.textColor() ?: return@runIfTrue
                // the badge is only shown with a non-empty text
                val text = it.text.takeIf { text -> text.isNotNullOrEmpty() } ?: return@runIfTrue
                val config = Config(
                    borderColor = borderColor,
                    backgroundColor = backgroundColor,
                    textColor = textColor,
                    text = text
                )
                badges.add(SaleEventWidget.createWithConfig(config))
            }
        }?.let {
            this
        } ?: this
    }

    class BasicSaleEventBuilder(
        data: Item,
        resources: Resources
    ) : SaleEventBuilder(data, resources) {

        /**
         * Adds badges in super deal, shop39, DCP, kaimawari order and returns the shared list;
         * subscription and MNO badges are never added here.
         */
        fun buildBadges(storeUUID: StoreUUID): List<Builder> = this
            .addSuperDealBadge(storeUUID)
            .addShop39Badge()
            .addDcpBadge()
            .addKaimawariBadge(storeUUID)
            .getBadges()
    }

    class ExtendedSaleEventBuilder(
        data: Item,
        resources: Resources
    ) : SaleEventBuilder(data, resources) {

        /**
         * Extends the basic order with the subscription badge first and the MNO badge between
         * shop39 and DCP.
         */
        fun buildBadges(storeUUID: StoreUUID): List<Builder> = this
            .addSubscriptionBadge()
            .addSuperDealBadge(storeUUID)
            .addShop39Badge()
            .addMnoBadge()
            .addDcpBadge()
            .addKaimawariBadge(storeUUID)
            .getBadges()
    }
}
