/*
 * Shows the card campaign banner on the item screen and routes taps on it. The subscribe method
 * collects item state. It rebuilds the banner whenever the campaign, item response or SKU changes,
 * reading the campaign icon, the selected SKU's tax-included price and the display price.
 * buildMessage picks the main text and subtext from these inputs. The click handler, set again on
 * each emission, calls navigateToCampaign with the latest campaign data.
 */
package unnamed

import android.content.Context
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter
import jp.co.valvilio.ichiba.feature.item.section.cardcampaign.detail.navigation.CardCampaignNavigatorParam
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.cardcampaign.CardCampaignInfoData
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.price.DisplayPrice
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.lib.extensions.ifAnyChanged
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class CardCampaignSection : TrackedItemView<ItemDetailCardCampaignBinding>() {

    data class CardCampaignMessage(
        val mainText: String? = null,
        val subText: String? = null
    )

    /**
     * The branches are checked in order, so the first matching condition decides. Outside business
     * hours, the banner message always wins. Otherwise a true flag or a price range with no SKU
     * selected shows the maximum-discount text. A price range with a selected SKU shows a computed
     * price. Anything else shows discountPrice. Only the last two cases have a subtext.
     */
    @VisibleForTesting
    fun buildMessage(
        context: Context,
        isSubscriptionTypeItem: Boolean?,
        cardCampaignInfo: CardCampaignInfoData?,
        displayPrice: DisplayPrice?,
        selectedSkuPrice: Long?
    ) = if (cardCampaignInfo != null && !cardCampaignInfo.isBusinessHour) {
        CardCampaignMessage(mainText = cardCampaignInfo.nonBusinessHourBannerMessage)
    } else if (isSubscriptionTypeItem == true && cardCampaignInfo != null) {
        CardCampaignMessage(
            mainText = context.getString(
                R.string.card_campaign_max_discount_part1_format,
                cardCampaignInfo.point
            )
        )
    } else if (displayPrice?.standard?.maximumPrice != null &&
        selectedSkuPrice == null &&
        cardCampaignInfo != null
    ) {
        CardCampaignMessage(
            mainText = context.getString(
                R.string.card_campaign_max_discount_part1_format,
                cardCampaignInfo.point
            )
        )
    } else if (displayPrice?.standard?.maximumPrice != null && selectedSkuPrice != null) {
        // Reached with cardCampaignInfo possibly null, in which case the point is 0.
        CardCampaignMessage(
            mainText = context.getString(
                R.string.card_campaign_discount_part1_format,
                PriceCalculator.calculateDiscountedPrice(
                    selectedSkuPrice,
                    cardCampaignInfo?.point ?: 0
                )
            ),
            subText = context.getString(
                R.string.card_campaign_discount_part2_format
            )
        )
    } else {
        // If cardCampaignInfo is null the format receives a null argument.
        CardCampaignMessage(
            mainText = context.getString(
                R.string.card_campaign_discount_part1_format,
                cardCampaignInfo?.discountPrice?.toInt()
            ),
            subText = context.getString(R.string.card_campaign_discount_part2_format)
        )
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun subscribe(
        subscriptionProvider: ItemStateCollector,
        binding: ItemDetailCardCampaignBinding,
        eventTriggerListener: ItemAdapter.EventListener,
        dispatcher: EventDispatcher?
    ) {
        subscriptionProvider.collectState { stateFlow ->
            // Rebind only when the card campaign, item response or SKU state changes
            stateFlow.ifAnyChanged { itemState ->
                arrayOf(itemState.cardCampaign, itemState.itemResponse, itemState.sku)
            }.collect { itemState ->
                val context = binding.root.context

                // With no campaign info the emission is skipped, so the views keep whatever was
                // bound before.
                val cardCampaignInfo = itemState.cardCampaign.info ?: return@collect

                // The value passed as the subscription flag is itemState.isForSale.
                val isSubscriptionTypeItem = itemState.isForSale
                // This is null when no SKU is selected or the SKU has no variant. That choice
                // decides between the maximum-discount and computed-price branches of buildMessage
                // when a maximum price exists.
                val variantPrice = itemState.sku
                    .takeIf { it.hasSelectedSku() }
                    ?.run { variantBySku(selectedSku)?.taxIncludedStandardPrice }
                    ?.toLong()
                // The icon is loaded only when an icon is present.
                cardCampaignInfo.icon?.let { icon ->
                    ImageUtil.getImageUrlWithSize(
                        icon,
                        context.resources.getDimensionPixelSize(R.dimen.card_campaign_image_size)
                    ).also {
                        binding.campaignImage.setImageUrl(it)
                    }
                }

                buildMessage(
                    context,
                    isSubscriptionTypeItem,
                    cardCampaignInfo,
                    itemState.price.displayPrice,
                    variantPrice
                ).let {
                    binding.campaignMainText.showTextElseGone(it.mainText)
                    binding.campaignSubText.showTextElseGone(it.subText)
                }

                // The listener is replaced on each emission, so a tap always uses the most recent
                // cardCampaignInfo.
                binding.root.onClick {
                    navigateToCampaign(cardCampaignInfo, eventTriggerListener)
                }
            }
        }
    }

    fun navigateToCampaign(
        cardCampaignInfo: CardCampaignInfoData,
        listener: ItemAdapter.EventListener
    ) {
        // During business hours the in-app campaign screen opens with the full campaign data.
        // Otherwise only the campaign URL is opened in a web view.
        if (cardCampaignInfo.isBusinessHour) {
            listener.onEvent(
                event = ItemScreenEvent.OpenCardCampaign(
                    navParam = CardCampaignNavigatorParam(
                        cardCampaignInfo
                    )
                )
            )
        } else {
            listener.onEvent(
                event = ItemScreenEvent.OpenWebView(
                    navParam = WebViewNavigatorParam(url = cardCampaignInfo.url)
                )
            )
        }
    }
}
