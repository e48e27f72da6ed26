/*
 * Shows an item's price line, shipping fee and optional installment payment text, with text styles
 * chosen by a display mode. The mode comes from the XML screenType attribute at inflation, or
 * later from setUp. Both paths reapply the text appearances, and buildInstallmentText reads the
 * mode again to size the disclaimer. bindState builds a suffix span that holds the tax label, plus
 * the shipping text when the locale is not English, and hands it to the price view. It then shows
 * shipping in its own view only for English and builds the installment text with a tappable info
 * icon. The nested click span opens the installment popup or an error dialog, then sends a click
 * tracking event through the same listener.
 */
package jp.co.valvilio.ichiba.feature.item.widget.pricepoints

import unnamed.R
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import java.util.Locale

import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.feature.item.store.type.ShippingFeeType
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.installmentpayment.InstallmentDetails
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.util.LocaleUtil
import jp.co.valvilio.ichiba.framework.util.PriceUtil
import jp.co.valvilio.lib.extensions.isNotNullOrEmpty
import jp.co.valvilio.lib.extensions.setStyle
import jp.co.valvilio.lib.extensions.setTextNonWrapping
import jp.co.valvilio.lib.extensions.setTextSize
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.util.ViewUtil

import unnamed.DisplayMode
import unnamed.DisplayType
import unnamed.ItemPriceShippingBinding
import unnamed.ItemScreenEvent
import unnamed.StringResourceIds
import unnamed.StringResourceIds10
import unnamed.PointStyleables
import unnamed.StyleResourceIds

/**
 * PriceShippingView is a custom view that aims to show price and shipping related text.
 */
class PriceShippingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * ConstraintLayout. Property initializers run before the init block below, so binding is ready
     * when applyTextStyles uses it.
     */
    val binding = ItemPriceShippingBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Read again each time installment text is built, to choose the disclaimer size, so a mode
     * change affects the disclaimer only on the next bindState.
     */
    private var screenType: DisplayMode = DisplayMode.NORMAL

    init {

        val typedArray = context.obtainStyledAttributes(
            attrs,
            PointStyleables.PricePointScreenType,
            0,
            0
        )

        // screenType attribute: 1 selects the overlay style, anything else the normal one
        screenType = when (typedArray.getInt(PointStyleables.PricePointScreenType_screenType, 0)) {
            1 -> DisplayMode.OVERLAY
            else -> DisplayMode.NORMAL
        }

        applyTextStyles(screenType)

        // The TypedArray is given back once the attribute has been read, and it must not be used
        // after this call.
        typedArray.recycle()
    }

    /**
     * Dash placeholder used by both the single price and the range branches when no minimum value
     * exists; the suffix span is not shown in that case.
     */
    private fun showEmptyItemPrice() {
        binding.itemPrice.showTextElseGone("-")
    }

    /**
     * Each mode maps to its own set of three text appearance styles. Applying an appearance can
     * reset text attributes such as color, so restyling after bindState may replace the shipping
     * color that bindState set directly.
     */
    private fun applyTextStyles(pricePointScreenType: DisplayMode) {
        when (pricePointScreenType) {
            DisplayMode.NORMAL -> {
                binding.itemPrice.setTextAppearance(StyleResourceIds.NumberRangeTextStyle)
                binding.itemShippingFee.setTextAppearance(StyleResourceIds.ShippingTextStyle)
                binding.installPaymentText.setTextAppearance(StyleResourceIds.InstallmentPaymentTextStyle)
            }
            DisplayMode.OVERLAY -> {
                binding.itemPrice.setTextAppearance(StyleResourceIds.NumberRangeTextStyle_Small)
                binding.itemShippingFee.setTextAppearance(StyleResourceIds.ShippingTextStyle_Small)
                binding.installPaymentText.setTextAppearance(StyleResourceIds.InstallmentPaymentTextStyle_Small)
            }
        }
    }

    /**
     * This function builds the installment detail text with formatted price.
     *
     * @param isCurrentLocaleEnglish whether the app locale is English.
     * @param installmentDetails details model.
     * @param infoClickableSpan clickable span for the information icon.
     */
    private fun buildInstallmentText(
        isCurrentLocaleEnglish: Boolean,
        installmentDetails: InstallmentDetails,
        infoClickableSpan: ClickableSpan,
    ): SpannedString {
        // A null price formats as 0, and toInt drops any fractional part.
        val price = formatInstallmentPrice(installmentDetails)
        // Yields the full sentence and the fragment to bold; a null installment count becomes 0
        // and a null range flag becomes false.
        val (text, textToBeBolded) = buildInstallmentStrings(
            isCurrentLocaleEnglish, price, installmentDetails.numberOfInstallments ?: 0,
            installmentDetails.hasPriceRange ?: false,
        )
        val additionalFeeDisclaimerText = installmentDetails.additionalFeeDisclaimerText
        val disclaimerTextSize =
            when (screenType) {
                DisplayMode.NORMAL -> context.resources.getDimensionPixelSize(R.dimen.text_size_micro)
                DisplayMode.OVERLAY -> context.resources.getDimensionPixelSize(R.dimen.text_size_extra_micro)
            }
        val disclaimerTextColor = ContextCompat.getColor(context, R.color.color_717171)

        // info icon span
        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_info_outline)?.apply {
            // The drawable needs bounds for ImageSpan to know its draw size; here it is a 16dp
            // square converted to pixels.
            val iconSize: Int = ViewUtil.dpToPx(16)
            setBounds(0, 0, iconSize, iconSize)
        }

        return SpannableStringBuilder().run {
            append(text)
            setStyle(textToBeBolded, Typeface.BOLD)
            // disclaimer spaces become non-breaking spaces
            val disclaimerText = additionalFeeDisclaimerText?.replace(' ', '\u00A0')
            // With no disclaimer, nothing is appended and the icon follows the main text directly.
            if (disclaimerText != null) {
                append(disclaimerText)
                setTextSize(disclaimerText, disclaimerTextSize)
                setTextNonWrapping(disclaimerText, disclaimerTextColor)
            }
            if (drawable != null) {
                // The non-breaking space keeps the icon on the same line as the preceding text. A
                // one-character placeholder is then appended, and both the image span and the
                // click span cover exactly that character. For example, if the builder length is
                // 40 after the non-breaking space, the placeholder sits at index 40 and both spans
                // cover 40 to 41, so tapping the icon fires the click span.
                append('\u00A0')
                val start = length
                append(" ")
                val span = ImageSpan(drawable, DynamicDrawableSpan.ALIGN_CENTER)
                setSpan(span, start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(infoClickableSpan, start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Returns an immutable copy of the builder's text and spans.
            SpannedString(this)
        }
    }

    /**
     * Returns the full installment sentence paired with the formatted bold-match fragment. The
     * format arguments go in as price then count for English, and as count then price for other
     * locales. The English sentence also gets a trailing space, so the disclaimer appended after
     * it does not touch it.
     */
    private fun buildInstallmentStrings(
        isCurrentLocaleEnglish: Boolean,
        installmentPrice: String,
        numberOfInstallments: Int,
        hasPriceRange: Boolean
    ): Pair<String, String> {
        val textId: Int
        val textToMatch: String
        // The price range flag selects the with-range pair of strings; otherwise the plain pair is
        // used.
        if (hasPriceRange) {
            textToMatch = context.getString(
                StringResourceIds10.installment_payment_with_range_text_bold_match,
                installmentPrice
            )
            textId = StringResourceIds10.installment_payment_with_range_text
        } else {
            textToMatch = context.getString(
                StringResourceIds10.installment_payment_text_bold_match,
                installmentPrice
            )
            textId = StringResourceIds10.installment_payment_text
        }
        return if (isCurrentLocaleEnglish) {
            Pair("${context.getString(textId, installmentPrice, numberOfInstallments)} ", textToMatch)
        } else {
            Pair(context.getString(textId, numberOfInstallments, installmentPrice), textToMatch)
        }
    }

    /**
     * @return Formatted Price to be displayed in the TextView
     */
    private fun formatInstallmentPrice(installmentDetails: InstallmentDetails): String {
        return PriceUtil
            .formatPrice(context, installmentDetails.price?.toInt() ?: 0, false)
            .toString()
    }

    fun bindState(
        itemState: ItemState,
        priceDisplayType: DisplayType,
        shippingFeeType: ShippingFeeType,
        isFreeShipping: Boolean,
        displayInstallmentPayment: Boolean,
        eventTriggerListener: ItemAdapter.EventListener? = null,
        baseParentPageTrackingParams: TrackingParam? = null
    ) {
        // Locale equality compares language, country and variant, so only a bare English locale
        // matches; an English locale with a country set would take the non-English layout.
        val isCurrentLocaleEnglish = LocaleUtil.getAppLocale(context) == Locale.ENGLISH
        // The text and color can each be null, and the checks below test for that before use.
        val (shippingText, shippingTextColor) = itemState.shipping.getShippingFeeColorLabel(
            isFreeShipping,
            context,
            shippingFeeType
        )

        // format price text with the tax label and, outside English, the shipping text
        val spannedString = with(SpannableStringBuilder()) {
            // The tax label is appended in black at about 54% of the surrounding price text size.
            if (itemState.price.taxInclusiveLabel != null) {
                val colorRequired = context.getColor(R.color.rakuten_black)
                val colorStyle =
                    ForegroundColorSpan(colorRequired)
                val sizeStyle = RelativeSizeSpan(0.53571427f)
                // Start is captured before appending, so the spans cover only the new text.
                // INCLUSIVE_EXCLUSIVE lets text inserted at the start inherit the style, but not
                // text inserted at the end.
                val startIndex = length
                append(context.resources.getString(StringResourceIds10.price_tax_inclusive_label, itemState.price.taxInclusiveLabel))
                setSpan(sizeStyle, startIndex, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(colorStyle, startIndex, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            // Outside English, the shipping text runs inline after the price, bold and colored,
            // after two spaces. The English case shows it in a separate view instead, further
            // below.
            if (!shippingText.isNullOrBlank() && shippingTextColor != null && isCurrentLocaleEnglish.not()) {
                val colorRequired = shippingTextColor
                val colorStyle =
                    ForegroundColorSpan(colorRequired)
                val boldFontStyle = StyleSpan(Typeface.BOLD)
                val sizeStyle = RelativeSizeSpan(0.53571427f)
                val startIndex = length
                append("  $shippingText")
                setSpan(sizeStyle, startIndex, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(boldFontStyle, startIndex, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(colorStyle, startIndex, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            SpannedString(this)
        }

        binding.run {
            when (priceDisplayType) {
                is DisplayType.PriceValued -> {
                    // The price value is converted to Int; a null value shows the dash.
                    priceDisplayType.value?.toInt()?.let {
                        itemPrice.update(
                            minValue = it,
                            maxValue = null,
                            showRangeIndicator = false,
                            suffixSpan = spannedString
                        )
                    } ?: showEmptyItemPrice()
                }
                is DisplayType.PriceRange -> {
                    // If the range has a minimum but no maximum, a single price is shown without
                    // the range indicator.
                    val minPrice = priceDisplayType.minPrice?.toInt()
                    val maxPrice = priceDisplayType.maxPrice?.toInt()
                    if (minPrice != null) {
                        itemPrice.update(
                            minValue = minPrice,
                            maxValue = maxPrice,
                            showRangeIndicator = maxPrice != null,
                            suffixSpan = spannedString
                        )
                    } else {
                        showEmptyItemPrice()
                    }
                }
                is DisplayType.EmptyPriceFilter -> {
                    // Shows the dash directly, without the suffix span.
                    itemPrice.showTextElseGone("-")
                }
            }
        }

        // Shipping gets its own view only in English. Its color is set only when one is provided;
        // otherwise the style color stays.
        if (shippingText.isNotNullOrEmpty() && isCurrentLocaleEnglish) {
            binding.itemShippingFee.showTextElseGone(shippingText)
            shippingTextColor?.let { binding.itemShippingFee.setTextColor(it) }
        } else {
            binding.itemShippingFee.gone()
        }

        if (displayInstallmentPayment) {
            // LinkMovementMethod is what routes taps to the ClickableSpan, and the transparent
            // highlight hides the press highlight on the tapped text.
            binding.installPaymentText.movementMethod = LinkMovementMethod.getInstance()
            binding.installPaymentText.highlightColor = Color.TRANSPARENT
            val clickableInfoSpan = InstallmentInfoClickSpan(
                itemState,
                eventTriggerListener,
                this,
                baseParentPageTrackingParams
            )
            // When installment details are missing, null is passed to showTextElseGone.
            val installmentText = itemState.installmentPayment.installmentDetails?.let {
                buildInstallmentText(
                    isCurrentLocaleEnglish,
                    it,
                    clickableInfoSpan
                )
            }
            binding.installPaymentText.showTextElseGone(installmentText)
        } else {
            binding.installPaymentText.gone()
        }
    }

    /**
     * Stores the mode for later installment builds and restyles right away. Text that is already
     * bound is not rebuilt, so call this before bindState for the disclaimer size to follow the
     * new mode.
     */
    fun setUp(screenType: DisplayMode) {
        this.screenType = screenType
        applyTextStyles(screenType)
    }

    /** ClickableSpan for 'info' Icon view */
    class InstallmentInfoClickSpan(
        private val itemState: ItemState,
        private val eventListener: ItemAdapter.EventListener?,
        private val view: PriceShippingView,
        private val baseParentPageTrackingParams: TrackingParam?
    ) : ClickableSpan() {
        /**
         * If popup details exist, the installment popup opens; otherwise an error dialog is
         * requested. The tracking event is sent in both cases, and with a null listener nothing
         * happens at all.
         */
        override fun onClick(widget: View) {
            itemState.installmentPayment.installmentPopupDetails?.let { installmentData ->
                eventListener?.onEvent(ItemScreenEvent.OpenInstallmentPopup(installmentData))
            } ?: run {
                eventListener?.onEvent(
                    ItemScreenEvent.ShowDialog(
                        view.context.getString(StringResourceIds10.error_text),
                        view.context.getString(StringResourceIds10.error_description)
                    )
                )
            }

            eventListener?.onEvent(
                ItemScreenEvent.SendTracking(
                    trackingParam {
                        // Starts from the parent page parameters, drops the "ref" entry and marks
                        // the event as a click on the installment info element.
                        copyFrom(baseParentPageTrackingParams)
                        remove("ref")
                        eventType = EventType.Click
                        actionType = ActionType.Click
                        targetElement = "installment_payment_info.Tap"
                    }
                )
            )
        }

        /**
         * ClickableSpan's default draw state underlines the text and applies the link color. The
         * empty override stops that, so the icon placeholder keeps its plain look.
         */
        override fun updateDrawState(ds: TextPaint) { /*Empty Override*/ }
    }
}
