/*
 * Binds the promotion banner of an item screen and reports its impressions. trackImpression sends
 * one Appear event and returns true only when the item response carries a promotion, and returns
 * false otherwise. subscribe collects the item state through ifChanged keyed on itemResponse. For
 * a promotion with a rate and a text template, it formats the text, enlarges the rate digits,
 * colours its tail, fills the secondary text and icon, and wires a tap that opens the promotion
 * URL in a web view. A state whose formatted text lacks the rate digits is skipped.
 */
package unnamed

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat
import jp.co.valvilio.ichiba.feature.item.ItemFragmentViewModel
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.tracking.transitionTrackingParam
import jp.co.valvilio.lib.extensions.ifChanged
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class MnoPromotionBinder(
) : TrackedItemView<ItemPromotionBinding>() {

    override fun isEnabled(): Boolean = true

    /**
     * Returns whether an impression was sent: false when there is no promotion, true after one
     * Appear event with the fixed aid, section, page and target values.
     */
    override fun trackImpression(
        binding: ItemPromotionBinding,
        state: ItemState,
        sendTrackingAction: (TrackingParam) -> Unit
    ) = if (state.itemResponse.mnoPromotion == null) false
    else {
        sendTrackingAction(
            trackingParam {
                eventType = EventType.Appear
                aid = 2
                section = "shop"
                page = ItemFragmentViewModel.pageName
                targetElement = "mno_spu_point_promotion.Appear"
            }
        )
        true
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun subscribe(
        subscriptionProvider: ItemStateCollector,
        binding: ItemPromotionBinding,
        eventTriggerListener: ItemAdapter.EventListener,
        dispatcher: EventDispatcher?
    ) {
        // Only emissions passing ifChanged on itemResponse reach the binding, and a promotion
        // without a rate or without staticTextContent leaves the views untouched.
        subscriptionProvider.collectState { stateFlow ->
            stateFlow.ifChanged { itemState -> itemState.itemResponse }.collect { state: ItemState ->
                state.itemResponse.mnoPromotion?.takeIf { it.rate != null }?.let { promotionResponse ->
                    val percentage = promotionResponse.rate?.toInt()
                    // The template is formatted with the rate as an Int, so a rate of 12 and the
                    // template "%d%% back" give "12% back".
                    promotionResponse.staticTextContent?.let {
                        val statusText = String.format(it, percentage)
                        // startIndex is the first occurrence of the digits in the formatted text;
                        // for "12% back" it is 0. A template whose own wording holds the same
                        // digits earlier gets the size span there instead.
                        val startIndex = statusText.indexOf(percentage.toString())
                        // When the digits are absent, this emission is dropped before any view is
                        // touched, so the banner keeps whatever the previous emission bound.
                        if (startIndex == -1) {
                            return@collect
                        }
                        // Both sizes are read as pixels. The base text is 12sp, and the
                        // AbsoluteSizeSpan gives 17sp to the whole number starting at startIndex.
                        val promotionSize = binding.mnoPromotionText.resources.getDimension(R.dimen.text_size_12sp)
                        val percentTextSize = AbsoluteSizeSpan(
                            (binding.mnoPromotionText.context.resources.getDimensionPixelSize(R.dimen.text_size_17sp))
                        )
                        val spannableString = SpannableString(statusText)
                        // The base size is set in pixels because getDimension already converts the
                        // sp dimension to pixels; passing that value as sp would scale it twice.
                        binding.mnoPromotionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, promotionSize)

                        // The colour span runs from the fixed index 12 to the end. A statusText
                        // shorter than 12 characters gets an empty colour span at its end.
                        spannableString.setSpan(
                            ForegroundColorSpan(
                                ResourcesCompat.getColor(
                                    binding.mnoPromotionText.context.resources,
                                    R.color.mno_promotional_banner_text_color,
                                    null
                                )
                            ), minOf(12, statusText.length), statusText.length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        // The enlarged span ends at startIndex plus the digit count, so in "12%
                        // back" indices 0 to 2 get the 17sp size while the percent sign keeps the
                        // base size.
                        spannableString.setSpan(
                            percentTextSize, startIndex, startIndex + percentage.toString().length,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        binding.mnoPromotionText.text = spannableString

                        // The secondary line gets its own pixel size, its text goes to
                        // showTextElseGone and the icon URL goes to setImageUrl; all of this runs
                        // only after the digit check has passed.
                        val textSize = binding.actionRequiredText.resources.getDimension(R.dimen.text_size_extra_micro)
                        binding.actionRequiredText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                        binding.actionRequiredText.showTextElseGone(promotionResponse.actionRequiredText)
                        binding.mnoPromotionIcon.setImageUrl(promotionResponse.staticIcon)

                        // The click listener is set again on each emission, so a tap opens the
                        // navigationUrl of the latest bound promotion and carries the Tap tracking
                        // values with the navigation.
                        binding.mnoPromotionContainer.onClick {
                            eventTriggerListener.onEvent(
                                ItemScreenEvent.OpenWebView(
                                    WebViewNavigatorParam(
                                        url = promotionResponse.navigationUrl,
                                        transitionTrackingParam = transitionTrackingParam {
                                            section = "shop"
                                            page = ItemFragmentViewModel.pageName
                                            aid = 2
                                            targetElement = "mno_spu_point_promotion.Tap"
                                        }
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
