/*
 * Binds the price-and-points section of an item screen: it sets the section's side margins, shows
 * the item price, reference price and tax label, and fills a point-rate view model. onBeforeBind
 * attaches pointRateViewModel to the point container, and bindView later updates that same view
 * model with the item's data. The view model's pointVisibility changes drive the top divider,
 * while the bottom divider follows the coupon and shipping sections' visibility. bindView ends by
 * passing consumption tax data to setUpConsumptionTaxInfo, which turns its link text into a
 * tappable span that opens a web view.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.priceandpoints

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import jp.co.valvilio.android.R
import jp.co.valvilio.android.benefitscalculation.BenefitsCalculationActivity
import jp.co.valvilio.android.common.SystemUiUtils
import jp.co.valvilio.android.databinding.ItemPricePointsSectionBinding
import jp.co.valvilio.ichiba.bff.itemx.features.consumptiontax.ConsumptionTax
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.recyclerview.ItemInfoAdapter
import jp.co.valvilio.ichiba.item.iteminfo.recyclerview.ItemViewType
import jp.co.valvilio.ichiba.item.iteminfo.recyclerview.SectionVisibility
import jp.co.valvilio.ichiba.item.iteminfo.sections.BaseViewHelper
import jp.co.valvilio.ichiba.item.store.ItemDetailStore
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.views.utils.setSpannableTextAndVisible
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper

class PriceAndPointsViewHelper : BaseViewHelper<ItemPricePointsSectionBinding>() {

    /**
     * A single instance lives as long as the helper, so every bind reuses it and its observable
     * fields.
     */
    val pointRateViewModel = ItemPointRateViewModel()

    /**
     * Keeps the callback added on the last bind so the next bind can remove it first; otherwise
     * each rebind would add another listener holding an older binding.
     */
    private var pointVisibilityCallback: Observable.OnPropertyChangedCallback? = null

    override fun onBeforeBind(binding: ItemPricePointsSectionBinding) {
        super.onBeforeBind(binding)

        // Horizontal margins: the larger of spacing_medium and the system UI padding
        with(binding.root) {
            val context = binding.root.context
            val padding = SystemUiUtils.getTabletHorizontalPadding(context)
            // For example, spacing_medium of 16px and a tablet padding of 48px give 48px on both
            // sides; a padding of 0 falls back to 16px.
            val targetMargin = maxOf(context.resources.getDimensionPixelSize(R.dimen.spacing_medium), padding)
            // The cast requires the root's layout params to be MarginLayoutParams. Assigning
            // layoutParams again, rather than only editing them, makes the view request a new
            // layout.
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart = targetMargin
                marginEnd = targetMargin
            }
        }
        binding.pointContainer.setViewModel(pointRateViewModel)
    }

    fun setUpConsumptionTaxInfo(binding: ItemPricePointsSectionBinding, consumptionTax: ConsumptionTax?) {
        // With no tax data the container is left as it is.
        if (consumptionTax == null) return
        val context = binding.root.context
        val linktext = consumptionTax.linkText
        val linkUrl = consumptionTax.linkUrl
        val fullText = consumptionTax.mainText + " " + linktext
        // A null or empty link text or URL returns before any span is built or the container is
        // shown.
        if (fullText.isEmpty() || linktext.isNullOrEmpty() || linkUrl.isNullOrEmpty()) return
        // Because linktext is appended last, the link starts linktext.length before the end. For
        // mainText "Prices include tax" and linktext "Details", fullText is "Prices include tax
        // Details": the span runs from 19 to 26.
        val linkStartIndex = fullText.length - linktext.length
        val clickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens the URL with the context taken from the binding root.
                WebViewHelper.openInWebView(context, linkUrl)
            }

            override fun updateDrawState(ds: TextPaint) {
                // Colors the link and removes the default underline that ClickableSpan would
                // otherwise draw.
                ds.color = ContextCompat.getColor(context, R.color.common_dialog_button_color)
                ds.isUnderlineText = false
            }
        }
        val spannableString = SpannableString(fullText).apply {
            setSpan(clickSpan, linkStartIndex, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.consumptionTaxInfoContainer.apply {
            container.setVisibleOrGone(true)
            // Without LinkMovementMethod the TextView would draw the span but not pass taps to its
            // onClick.
            mainText.movementMethod = LinkMovementMethod.getInstance()
            mainText.text = spannableString
        }
    }

    override fun bindView(
        binding: ItemPricePointsSectionBinding,
        listener: ItemInfoAdapter.EventTriggerListener?,
        ratTracker: RatTracker?,
        data: ItemDetailInfoHolder?,
        initState: ItemDetailStore?
    ) {
        val context = binding.root.context
        // Missing item or shop info returns before any view is touched.
        val itemInfoData = data?.itemInfoData ?: return
        val shopInfoData = data.shopInfoData ?: return
        val taxIncludedLabel = itemInfoData.taxInclusiveLabel
        val pricePriceResult = data.taxIncludedPriceText(context)

        if (pricePriceResult != null) {
            // Only the pair's second element is shown here, as the reference price text.
            setSpannableTextAndVisible(binding.referencePrice, pricePriceResult.second)
        }

        // The price is converted with toInt before formatting. A null price shows "-" and leaves
        // the tax label unchanged.
        itemInfoData.priceWithFallback?.toInt()?.let { roundPrice ->
            binding.itemPrice.text =
                context.resources.getString(R.string.price_format_without_yen, roundPrice)
            if (!taxIncludedLabel.isNullOrEmpty()) {
                binding.includeTax.apply {
                    setVisibleOrGone(true)
                    text = context.resources.getString(
                        R.string.price_tax_inclusive_label,
                        taxIncludedLabel
                    )
                }
            }
        } ?: kotlin.run { binding.itemPrice.text = "-" }

        // Removing the previous callback first leaves only one listener on pointVisibility.
        pointVisibilityCallback?.let { pointRateViewModel.pointVisibility.removeOnPropertyChangedCallback(it) }
        pointRateViewModel.pointVisibility.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(
                    sender: Observable?,
                    propertyId: Int
                ) {
                    // The top divider is shown only when the reported propertyId is 0.
                    binding.pointRateTopDivider.setVisibleOrGone(propertyId == 0)
                }
            }.also { pointVisibilityCallback = it })

        // The Navigator opens the benefits calculation screen for this item and shop, with fixed
        // tracking values.
        pointRateViewModel.updatePointRate(context, data, object : ItemPointRateViewModel.Navigator {
            override fun onAction() {
                context?.startActivity(
                    BenefitsCalculationActivity.createIntent(
                        context = context,
                        itemId = itemInfoData.itemId.toString(),
                        shopId = shopInfoData.shopId.toString(),
                        ref = "shop:normal_item",
                        ssc = "shop",
                        pgn = "item_pointamountdisplay"
                    )
                )
            }
        })

        // Bottom divider shows when the shipping section is hidden and the coupon list is hidden or shown
        val couponVisibility = ItemViewType.CouponListSection.getVisibility(data)
        val shippingVisibility = ItemViewType.ShippingSection.getVisibility(data)
        val shouldDivide =
            couponVisibility == SectionVisibility.Hide && shippingVisibility == SectionVisibility.Hide ||
            (couponVisibility == SectionVisibility.Show && shippingVisibility == SectionVisibility.Hide)
        binding.pointRateBottomDivider.setVisibleOrGone(shouldDivide)

        // Runs last. When either consumptionTaxInfoData or its consumptionTax is null, the call
        // returns at once and the tax info container keeps its previous state.
        setUpConsumptionTaxInfo(binding, data.consumptionTaxInfoData?.consumptionTax)
    }
}
