/*
 * Shows a card campaign's details: image, price breakdown, point reward, a closed-hours notice and
 * a button that opens the campaign page in a web view. The fragment restores its arguments into an
 * activity-scoped view model in onCreate, then fills the layout from that view model's LiveData in
 * onViewCreated, and records a page view on every resume. The price area picks one of two sources.
 * When the item store reports a maximum price, it uses the selected SKU's tax-included price;
 * otherwise it uses the prices carried in the campaign data. Closing the dialog posts an empty
 * fragment result under a fixed key so a listener can react.
 */
package jp.co.valvilio.ichiba.feature.item.section.cardcampaign.detail

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.ichiba.framework.util.PriceUtil
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import unnamed.CardCampaignBinding
import unnamed.DisplayType
import unnamed.PriceCalculator
import unnamed.R
import unnamed.StringResourceIds10

@AndroidEntryPoint
class CardCampaignFragment : Hilt_CardCampaignFragment() {

    companion object {
        /**
         * Key for the result posted on dismiss; a listener must register with this same string to
         * receive it.
         */
        private const val TAG_RESULT = "CardCampaignFragment"
    }

    private lateinit var binding: CardCampaignBinding
    /**
     * Scoped to the hosting activity, so itemStore and navigatorFactory reflect state shared with
     * other screens of that activity, not just this fragment's.
     */
    private val viewModel by activityViewModels<CardCampaignFragmentViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments may be null; they are passed on unchanged and the view model decides how to
        // treat that.
        viewModel.restoreParam(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework attaches the returned root to the
        // container itself.
        binding = CardCampaignBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The bundle is empty: the result is only a signal that the dialog closed, with no
        // payload.
        setFragmentResult(TAG_RESULT, Bundle())
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the opened web page records another page view.
        viewModel.trackPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is not touched afterwards. Each emission reruns the whole block, and rows made visible
        // here are not hidden again by later emissions.
        viewModel.cardCampaignInfoLiveData.observe(
            viewLifecycleOwner
        ) { data ->
            binding.apply {
                cardCampaignImage.apply {
                    setImageUrl(
                        ImageUtil.getImageUrlWithSize(
                            data.img,
                            this@CardCampaignFragment.resources.getDimensionPixelSize(
                                R.dimen.card_campaign_detail_image_size
                            )
                        )
                    )
                    visibleElseGone(true)
                }

                // region price info
                if (viewModel.itemStore.state.price.standardDisplayType !is DisplayType.EmptyPriceFilter && data.isBusinessHour) {
                    val itemPrice = viewModel.itemStore.state.price.displayPrice
                    // A variant is looked up only when a SKU is selected; with none selected, item
                    // stays null and the tax-included price below is null.
                    val item = viewModel.itemStore.state.sku.run {
                        if (hasSelectedSku()) {
                            variantBySku(selectedSku)
                        } else {
                            null
                        }
                    }
                    val itemTaxIncluded = item?.taxIncludedStandardPrice?.toLong()
                    // A maximum price means the item has a price range, so only the selected
                    // variant's exact price is shown instead of the campaign's range.
                    if (itemPrice?.standard?.maximumPrice != null) {
                        if (itemTaxIncluded != null) {
                            // Shadows the fragment's context; if the fragment is detached, no
                            // price rows are filled.
                            val context = context
                            if (context != null) {
                                cardCampaignAmountPrice.showTextElseGone(
                                    PriceUtil.formatPrice(context, itemTaxIncluded.toInt())
                                )
                                originalPriceContainer.visibleElseGone(true)

                                // A missing point value is passed to the calculator as 0, while
                                // the point rows below are skipped entirely.
                                val point = data.point ?: 0
                                val discountedPrice =
                                    PriceCalculator.calculateDiscountedPrice(itemTaxIncluded, point)
                                cardCampaignTotalPrice.showTextElseGone(
                                    PriceUtil.formatPrice(context, discountedPrice)
                                )
                                discountPriceContainer.visibleElseGone(true)

                                data.point?.let { p ->
                                    cardCampaignPointLabel.showTextElseGone(
                                        getString(StringResourceIds10.card_campaign_details_point_format, p.toInt())
                                    )
                                    cardCampaignPointPrice.showTextElseGone(
                                        getString(StringResourceIds10.coupon_format, p.toInt())
                                    )
                                    pointPriceContainer.visibleElseGone(true)
                                }
                            }
                        } else {
                            // The item has a price range but no selected variant price, so the
                            // whole price area is hidden rather than showing an ambiguous figure.
                            priceContainer.visibility = View.GONE
                        }
                    } else {
                        val context = context
                        if (context != null) {
                            // A price range is shown when a maximum exists and the minimum differs from the item price
                            val isDiscountPriceHidden = data.originalPriceMax != null &&
                                data.originalPrice?.toDouble() != itemPrice?.standard?.minimumPrice
                            // Example: originalPrice 1000, originalPriceMax 1500 and minimumPrice
                            // 1000.0 give false, so a single price is shown. With minimumPrice
                            // 900.0 it is true, and the "from–to" format is filled with 1000 and
                            // 1500.
                            data.originalPrice?.also { priceValue ->
                                cardCampaignAmountPrice.showTextElseGone(
                                    if (!isDiscountPriceHidden) {
                                        PriceUtil.formatPrice(context, priceValue.toDouble().toInt())
                                    } else {
                                        SpannableString(context.getString(
                                            StringResourceIds10.card_campaign_price_format,
                                            priceValue.toDouble().toInt(),
                                            data.originalPriceMax?.toDouble()?.toInt()
                                        ))
                                    }
                                )
                                originalPriceContainer.visibleElseGone(true)
                            }

                            // In the single-price case, a null discountPrice passes null to
                            // showTextElseGone.
                            val discountPrice = data.discountPrice
                            cardCampaignTotalPrice.showTextElseGone(
                                if (!isDiscountPriceHidden) {
                                    discountPrice?.let { PriceUtil.formatPrice(context, it.toInt()) }
                                } else {
                                    SpannableString(String.format(
                                        context.getString(StringResourceIds10.card_campaign_price_format),
                                        discountPrice?.toInt(),
                                        data.discountPriceMax?.toInt()
                                    ))
                                }
                            )
                            discountPriceContainer.visibleElseGone(true)
                        }

                        // Unlike the exact-price branch, the point rows here do not depend on the
                        // context being available.
                        data.point?.also {
                            cardCampaignPointLabel.showTextElseGone(
                                getString(StringResourceIds10.card_campaign_details_point_format, it.toInt())
                            )
                            cardCampaignPointPrice.showTextElseGone(
                                getString(StringResourceIds10.coupon_format, it.toInt())
                            )
                            pointPriceContainer.visibleElseGone(true)
                        }
                    }
                } else {
                    // Reached when the display type is EmptyPriceFilter or the campaign reports it
                    // is outside business hours.
                    priceContainer.visibility = View.GONE
                }
                // endregion

                data.businessClosedMessage?.let { msg ->
                    cardCampaignNotice.showTextElseGone(msg)
                    // The notice is shown only when a message exists. An earlier emission's notice
                    // stays visible even if a later one has no message.
                    cardCampaignNotice.visibleElseGone(true)
                }

                // The listener is replaced on each emission, so a click always uses the most
                // recent campaign data.
                cardCampaignDetailsButton.onClick {
                    // Without a URL the click does nothing.
                    data.url?.let { url ->
                        val activity = this@CardCampaignFragment.activity
                        if (activity != null) {
                            // The factory lookup can return null, and then no activity is started.
                            val intent = viewModel.navigatorFactory.get(WebViewNavigator::class.java)
                                ?.createWebViewIntent(
                                    activity,
                                    WebViewNavigatorParam(
                                        url,
                                        transitionTrackingParam = trackingParam
                                    )
                                )
                            intent?.let { startActivity(it) }
                        }
                    }
                }
            }
        }
    }

    /**
     * The getter builds a fresh tracking parameter on each access, tagging the transition as an
     * "Open" action on the "Card" target.
     */
    private val trackingParam: TrackingParam
        get() = transitionTrackingParam {
            this.targetElement = (
                TrackingUtil.createTargetElement(
                    ssc = "cardpromotion",
                    action = ActionType.Open.value,
                    target = "Card"
                )
            )
        }
}
