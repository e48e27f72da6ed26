/*
 * Fills the ShippingDisclaimerMessage widget given to the constructor when the ranking row being
 * bound is a DisclaimerState. It sets the expanded text with an underlined clickable tail, the
 * contracted text, the current state and the info-click action. It also sets the root's layout
 * params with equal margins on all sides. Toggling the widget sends its new state to the listener
 * as UpdateDisclaimerState. Data of any other type leaves the binding and the widget unchanged.
 */
package unnamed

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import jp.co.valvilio.ichiba.feature.shop.tab.ranking.recyclerview.RankingAdapter
import jp.co.valvilio.ichiba.feature.shop.tab.ranking.recyclerview.RankingState
import jp.co.valvilio.ichiba.framework.databinding.WidgetShippingDisclaimerBinding
import jp.co.valvilio.ichiba.framework.ui.widget.ShippingDisclaimerMessage
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Binds the shipping disclaimer shown in the shop ranking list
 */
class ShippingDisclaimerBinder(
    private val disclaimer: ShippingDisclaimerMessage
) : RankingItemBinder<WidgetShippingDisclaimerBinding>() {

    /**
     * Joins the expanded message and the "see more" text, then makes only the second part
     * clickable and styles it.
     */
    private fun buildExpandedMessage(
        context: Context,
        eventTriggerListener: RankingAdapter.OnEventListener
    ): SpannedString {
        return SpannableStringBuilder()
            .apply {
                val expandedMessage =
                    context.getString(R.string.shipping_disclaimer_message_expanded_ranking)
                val clickableText =
                    context.getString(R.string.shipping_disclaimer_message_expanded_ranking_see_more)

                append(expandedMessage)
                append(clickableText)

                // The span covers exactly the appended link text. For a 30-character message and
                // an 8-character link, it spans [30, 38). With EXCLUSIVE_EXCLUSIVE, text later
                // inserted at either edge does not join the span.
                setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // The link and the info click both send ScreenAction.Idle.
                            eventTriggerListener.onEvent(ScreenAction.Idle)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = true
                            // When getFont returns null, the paint keeps its current typeface, and
                            // the underline and color are still applied.
                            ResourcesCompat.getFont(context, FontIds.m_1r_medium)?.let {
                                ds.typeface = it
                            }
                            ds.color = ContextCompat.getColor(context, R.color.rakuten_black)
                        }
                    },
                    expandedMessage.length,
                    expandedMessage.length + clickableText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            .let {
                // Copies the builder into an immutable SpannedString, which keeps the span.
                SpannedString(it)
            }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bind(
        binding: WidgetShippingDisclaimerBinding,
        eventTriggerListener: RankingAdapter.OnEventListener,
        data: RankingState?
    ) {
        // The widget fields below are set on every bind of a disclaimer row.
        if (data is RankingState.DisclaimerState) {
            disclaimer.apply {
                val context = binding.root.context
                expandedMessage = (
                    buildExpandedMessage(
                        context,
                        eventTriggerListener
                    )
                )
                // The contracted text is a plain string with no clickable part.
                contractedMessage = (
                    binding.root.context.getString(R.string.shipping_disclaimer_message_contracted_ranking)
                )
                // The state comes from the bound data, so the widget follows the state held in the
                // ranking list.
                disclaimerState = data.state
                onInfoClick = {
                    eventTriggerListener.onEvent(ScreenAction.Idle)
                }
            }

            binding.root.apply {
                // Replaced on every bind: full width, wrapped height, and a spacing_large margin
                // on all four sides.
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    val spacingSize =
                        disclaimer.resources.getDimensionPixelSize(R.dimen.spacing_large)
                    setMargins(spacingSize, spacingSize, spacingSize, spacingSize)
                }
            }

            // Each toggle passes the new state through the listener as UpdateDisclaimerState.
            disclaimer.onToggled = { disclaimerState ->
                eventTriggerListener.onEvent(
                    ScreenAction.UpdateDisclaimerState(disclaimerState)
                )
            }
        }
    }
}
