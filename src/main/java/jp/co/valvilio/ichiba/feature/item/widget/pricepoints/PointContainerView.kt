/*
 * Renders the points section of an item screen as a ConstraintLayout that inflates its binding
 * once and reads a screen-type attribute when it is built. Each updatePoints call first hides
 * every point view, then branches on the display state: hidden, a single value or a min/max range.
 * Rate text comes from bindPointRates for one calculation, or from showBaseRateRange,
 * showPointRangePeriod or showPointRangeSummary for a range, and all of them write into the
 * binding's TextViews through showTextElseGone. Disclaimers and click listeners are set after that
 * branch, so they apply whichever state was chosen. The screen type is held both here and in the
 * presenter, and the init block and setUp keep the two in step.
 */
package jp.co.valvilio.ichiba.feature.item.widget.pricepoints

import android.content.Context
import unnamed.StringResourceIds10
import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import java.util.Locale

import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter
import jp.co.valvilio.ichiba.feature.item.store.state.MinifiedItemResponse
import jp.co.valvilio.ichiba.framework.api.bff.benefitscalculation.BenefitsCalculationPurchaseType
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.point.PointsCalculationData
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.lib.R
import jp.co.valvilio.lib.extensions.createConfigurationWithLocale
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import unnamed.BaseMode
import unnamed.DisplayMode
import unnamed.ItemScreenEvent
import unnamed.PointContainerBinding
import unnamed.PointDisplayState.HiddenPointState
import unnamed.PointDisplayState.RangePointState
import unnamed.PointDisplayState.SinglePointState
import unnamed.PointScreenContract
import unnamed.PointScreenPresenter
import unnamed.PointStyleables
import unnamed.PointsStateData
import unnamed.PointsTextFormatter
import unnamed.StringResourceIds
import unnamed.pointRateType

class PointContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot true, so the layout's children become children of this view; the
     * presenter and every method below work on these same child views.
     */
    val binding: PointContainerBinding =
        PointContainerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts as NORMAL and changes only through the XML attribute in init or through setUp.
     */
    private var screenType = DisplayMode.NORMAL
    /**
     * The presenter gets the same binding, so the presenter and this view both change the same
     * child views.
     */
    private val pointPresenter: PointScreenContract = PointScreenPresenter(binding)
    private val pointFormatter = PointsTextFormatter()

    init {
        val styledAttributes =
            context.obtainStyledAttributes(attrs, PointStyleables.PricePointScreenType, 0, 0)

        val typeValue =
            styledAttributes.getInt(PointStyleables.PricePointScreenType_screenType, 0)
        // Only the value 1 selects OVERLAY; 0, a missing attribute or any other number leaves
        // NORMAL in place.
        if (typeValue == 1) {
            screenType = DisplayMode.OVERLAY
        }

        pointPresenter.setScreenType(screenType)
        // Recycled only after the value has been read, because a TypedArray must not be used once
        // it is recycled.
        styledAttributes.recycle()
    }

    /**
     * This function takes [PointsStateData] as input and updates points section of Item Screen View.
     *
     * @param pointsStateData [PointsStateData] containing data for displaying points.
     * @param superDealDisclaimerMessage is a nullable disclaimer message shown below the points.
     * @param eventTriggerListener is a nullable Event Trigger Listener which is used for opening the webview of
     * links in the subscription disclaimer and the benefits calculation.
     * @param purchaseType Purchase type passed on when the benefits calculation is opened.
     * @param isSuperDealEnabled Shows the Super Deal subscription disclaimer when true.
     * @param isBaseSection Shows the subscription disclaimers when true.
     * @param minifiedItemResponse Contains minimal item data required to render the UI.
     * @param showSubscriptionDiscountDisclaimer Whether to show subscription discount notice.
     **/
    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun updatePoints(
        pointsStateData: PointsStateData?,
        superDealDisclaimerMessage: String? = null,
        eventTriggerListener: ItemAdapter.EventListener? = null,
        purchaseType: BenefitsCalculationPurchaseType? = null,
        isSuperDealEnabled: Boolean? = false,
        isBaseSection: Boolean? = false,
        minifiedItemResponse: MinifiedItemResponse? = null,
        showSubscriptionDiscountDisclaimer: Boolean = false
    ) {
        with(binding) {
            val context = root.context
            // Point texts use the Japanese locale when required; falls back to the current context on failure.
            val localeResources = if (minifiedItemResponse?.hasFurusatoNozeiBasePoint == true) {
                // If building the Japan-locale context throws, getOrDefault returns the original
                // context, so the point texts fall back to the device locale and are still shown.
                context.runCatching {
                    context.createConfigurationContext(this.createConfigurationWithLocale(Locale.JAPAN))
                }.getOrDefault(context)
            } else {
                context
            }
            // Only the range branch reads the min and max calculations; both are null when
            // displayPointData is missing.
            val minCalculatedData = pointsStateData?.displayPointData?.minimumPointsCalculation
            val maxCalculatedData = pointsStateData?.displayPointData?.maximumPointsCalculation
            val spuDisclaimer =
                pointsStateData?.pointsCalculationData?.spuDisclaimer
            // Resets the point views before choosing a branch, so text or visibility from an
            // earlier call does not stay behind; each branch then turns on only the views it
            // fills.
            hidePointViews()
            val pointsStateDisplay = pointsStateData?.displayType
            when {
                // A null display type is handled like HiddenPointState. The hometown tax
                // disclaimer is the only point view that can appear here, and only when
                // isFurusatoNozeiWithoutBasePoint is true.
                pointsStateDisplay is HiddenPointState || pointsStateDisplay == null -> {
                    hidePointViews()
                    if (minifiedItemResponse?.isFurusatoNozeiWithoutBasePoint == true) {
                        showHometownTaxDisclaimer(this)
                    }
                }

                pointsStateDisplay is SinglePointState -> {
                    // Without a usable point count the single value is not drawn at all, and the
                    // views stay hidden.
                    if (pointFormatter.hasNumPoints(pointsStateData?.pointsCalculationData)) {
                        val points = pointsStateData?.pointsCalculationData?.numPoints?.toInt()
                        Logger.d(
                            "points --> $points"
                        )

                        pointInfoText.apply {
                            visible()
                            // A prefix is added only for items flagged
                            // isFurusatoNozeiWithoutBasePoint; otherwise null is passed and the
                            // number has no prefix.
                            val pointsPrefixTextValue: SpannedString? = when {
                                minifiedItemResponse?.isFurusatoNozeiWithoutBasePoint == true ->
                                    SpannedString(minifiedItemResponse.hometownTaxInfo?.pointDisplayPrefixText)

                                else -> null
                            }
                            // Read from localeResources, so the suffix uses the Japan locale
                            // whenever hasFurusatoNozeiBasePoint is true.
                            val pointsTextValue = SpannedString(localeResources.getString(StringResourceIds.point))
                            // maxValue null and showRangeIndicator false make this a single figure
                            // with no range sign.
                            update(
                                minValue = pointsStateData?.pointsCalculationData?.numPoints?.toInt(),
                                maxValue = null,
                                showRangeIndicator = false,
                                prefixSpan = pointsPrefixTextValue,
                                suffixSpan = pointsTextValue
                            )
                        }
                        pointInfoButton.visible()

                        // bindPointRates gets two contexts: rate strings come from
                        // localeResources, while period and super-sale strings come from the plain
                        // context.
                        pointsStateData?.pointsCalculationData?.let {
                            bindPointRates(
                                it,
                                context,
                                localeResources,
                                pointRateText,
                                superDealInfo,
                                pointPeriodEndText
                            )
                        }
                    } else {
                        hidePointViews()
                    }
                }

                pointsStateDisplay is RangePointState -> {
                    // The range is drawn when either end has points, so a range with only a
                    // maximum still shows.
                    if (pointFormatter.hasNumPoints(minCalculatedData) ||
                        pointFormatter.hasNumPoints(maxCalculatedData)
                    ) {
                        // A missing minimum becomes 0, so a range with only a maximum reads from
                        // zero up.
                        val minNumPoints = minCalculatedData?.numPoints?.toInt() ?: 0
                        val maxNumPoints = maxCalculatedData?.numPoints?.toInt()
                        Logger.d(
                            "points --> $minNumPoints ~ $maxNumPoints"
                        )
                        pointInfoText.apply {
                            visible()
                            val pointsPrefixTextValue: SpannedString? = when {
                                minifiedItemResponse?.isFurusatoNozeiWithoutBasePoint == true ->
                                    SpannedString(minifiedItemResponse.hometownTaxInfo?.pointDisplayPrefixText)

                                else -> null
                            }
                            val pointsTextValue = SpannedString(localeResources.getString(StringResourceIds.point))
                            val pointsRangeIndicatorText =
                                localeResources.getString(StringResourceIds.range_indicator)
                            // The range sign appears only when the maximum is above zero. For
                            // example, min 10 with max null gives false and shows just 10, while
                            // min 10 with max 50 gives true.
                            val isShowRange = (maxCalculatedData?.numPoints?.toInt() ?: 0) > 0
                            update(
                                minValue = minCalculatedData?.numPoints?.toInt() ?: 0,
                                maxValue = maxCalculatedData?.numPoints?.toInt(),
                                rangeIndicatorText = pointsRangeIndicatorText,
                                showRangeIndicator = isShowRange,
                                prefixSpan = pointsPrefixTextValue,
                                suffixSpan = pointsTextValue
                            )
                        }
                        pointInfoButton.visible()

                        val minPoints = minCalculatedData?.toDataModel()
                        val maxPoints = maxCalculatedData?.toDataModel()

                        // pointRateType is called on possibly null data, so a missing calculation
                        // still gets a mode to compare.
                        val minEffectiveMode = minCalculatedData.pointRateType()
                        val maxEffectiveMode = maxCalculatedData.pointRateType()

                        // Picks the rate layout in this order. A missing max uses the
                        // single-calculation path with min. If neither end is Expanded and neither
                        // is Hidden, a base-rate range is shown when at least one end is Default.
                        // If either end is Hidden, the point-up period is shown. If any end is
                        // Expanded, the summary is shown. When neither end is Hidden nor Default,
                        // nothing is written and the rate views stay hidden.
                        when {
                            maxCalculatedData == null -> {
                                minCalculatedData?.let {
                                    bindPointRates(
                                        it,
                                        context,
                                        localeResources,
                                        pointRateText,
                                        superDealInfo,
                                        pointPeriodEndText
                                    )
                                }
                            }

                            minEffectiveMode !is BaseMode.Expanded &&
                                maxEffectiveMode !is BaseMode.Expanded -> {
                                if (minEffectiveMode !is BaseMode.Hidden &&
                                    maxEffectiveMode !is BaseMode.Hidden
                                ) {
                                    if (minEffectiveMode is BaseMode.Default ||
                                        maxEffectiveMode is BaseMode.Default
                                    ) {
                                        // A missing baseRate counts as 0.0, which
                                        // showBaseRateRange treats as "no rate at that end".
                                        showBaseRateRange(
                                            localeResources,
                                            pointRateText,
                                            minPoints?.baseRate ?: 0.0,
                                            maxPoints?.baseRate ?: 0.0
                                        )
                                    }
                                } else {
                                    showPointRangePeriod(
                                        context,
                                        localeResources,
                                        pointRateText,
                                        pointPeriodEndText,
                                        minPoints,
                                        maxPoints
                                    )
                                }
                            }

                            else -> {
                                // Reached when either end is Expanded, which shows the back-rate
                                // lines together with the cash-back range.
                                showPointRangeSummary(
                                    context,
                                    localeResources,
                                    superDealInfo,
                                    pointRateText,
                                    minPoints,
                                    maxPoints
                                )
                            }
                        }
                    } else {
                        hidePointViews()
                    }
                }
            }
            // These two are set after the branch, so they are updated in every display state,
            // including hidden.
            superDealDisclaimer.showTextElseGone(superDealDisclaimerMessage)
            binding.spuDisclaimer.showTextElseGone(spuDisclaimer)

            // Runs only when isBaseSection is true. Otherwise the subscription disclaimers keep
            // their current visibility, because hidePointViews does not touch them.
            if (isBaseSection == true) {
                pointsSubscriptionDisclaimer.apply {
                    visibility = VISIBLE

                    // FROM_HTML_MODE_COMPACT parses the disclaimer string, and each anchor in it
                    // becomes a URLSpan that the loop below replaces.
                    val spanned = Html.fromHtml(
                        context.getString(StringResourceIds10.disclaimer_for_campaign_points_for_subscription),
                        Html.FROM_HTML_MODE_COMPACT
                    )
                    // Makes a mutable copy so spans can be added and removed.
                    val spannableString = SpannableString.valueOf(spanned)

                    // Replaces each link with one that opens the in-app web view and is drawn bold.
                    spannableString.getSpans(0, spannableString.length, URLSpan::class.java).forEach { span ->
                        val url = span.url

                        // Overriding onClick sends an in-app OpenWebView event instead of the
                        // default URLSpan behaviour; when eventTriggerListener is null a tap does
                        // nothing.
                        val urlSpan = object : URLSpan(url) {
                            override fun onClick(widget: View) {
                                eventTriggerListener?.onEvent(ItemScreenEvent.OpenWebView(WebViewNavigatorParam(url)))
                            }

                            // The colour and underline are applied after super, so they win over
                            // the default link paint.
                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.color = ResourcesCompat.getColor(
                                    context.resources,
                                    R.color.clickable_text_link,
                                    null
                                )
                                ds.isUnderlineText = true
                            }
                        }

                        // The start and end are read from the original span, so both new spans
                        // must be set before removeSpan runs; after removal those positions can no
                        // longer be looked up.
                        spannableString.setSpan(
                            urlSpan,
                            spannableString.getSpanStart(span),
                            spannableString.getSpanEnd(span),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )

                        spannableString.setSpan(
                            StyleSpan(Typeface.BOLD),
                            spannableString.getSpanStart(span),
                            spannableString.getSpanEnd(span),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )

                        // Removing the original leaves only the custom span to handle the tap.
                        spannableString.removeSpan(span)
                    }

                    setText(spannableString)
                    // LinkMovementMethod is needed for taps on clickable spans to reach their
                    // onClick.
                    movementMethod = LinkMovementMethod.getInstance()
                }
                subscriptionDisclaimer.visible()
                superDealSubscriptionDisclaimer.visibleElseGone(isSuperDealEnabled == true)
                subscriptionDiscountDisclaimer.visibleElseGone(showSubscriptionDiscountDisclaimer)
            }

            // The listener is set again on every call, so it captures the latest purchaseType and
            // eventTriggerListener; with a null purchaseType a tap does nothing.
            pointInfoButton.onClick {
                purchaseType?.let {
                    eventTriggerListener?.onEvent(ItemScreenEvent.OpenBenefitCalculation(it))
                }
            }
            // The hometown tax disclaimer opens the same benefit calculation as the info button.
            homeTownTaxDisclaimer.onClick {
                purchaseType?.let {
                    eventTriggerListener?.onEvent(ItemScreenEvent.OpenBenefitCalculation(it))
                }
            }
        }
    }

    /**
     * Fills the rate rows for one calculation, in order of priority: non-empty pointBackRates,
     * then a non-null pointUpRate, then a baseRate above zero. When none of these applies, nothing
     * is written and the views keep the hidden state from hidePointViews.
     */
    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun bindPointRates(
        pointsCalculationData: PointsCalculationData,
        context: Context,
        contextForPointInfoText: Context,
        pointRateText: TextView?,
        superDealInfo: TextView?,
        pointPeriodEndText: TextView?
    ) {
        val model = pointsCalculationData.toDataModel()
        // A missing base rate counts as 0.0, so the "> 0" checks below treat it as absent.
        val baseRate = model.baseRate ?: 0.0

        when {
            model.pointBackRates.isNotEmpty() -> {
                val formattedString = buildString {
                    // Builds one line per back rate, with "+" before every line after the first.
                    // For two rates the result is "R1 start - end\n+R2 start - end\n"; the final
                    // newline is removed before display.
                    model.pointBackRates.forEachIndexed { index, rate ->
                        val startDate = pointFormatter.formatServerDate(rate.startDate)
                        val endDate = pointFormatter.formatServerDate(rate.endDate)

                        if (index > 0) append("+")
                        append(
                            context.getString(
                                StringResourceIds10.item_detail_super_sale_period,
                                rate.rate?.toInt()
                            )
                        )
                        // String.format uses positional arguments and the default locale for the
                        // start and end dates.
                        append(String.format("%1\$s - %2\$s\n", startDate, endDate))
                    }
                }

                superDealInfo?.showTextElseGone(formattedString.removeSuffix("\n"))
                pointRateText?.showTextElseGone(
                    when {
                        // A positive base rate uses the string that shows the base rate plus the
                        // extra sum; otherwise only the extra sum is shown.
                        baseRate > 0 -> contextForPointInfoText.getString(
                            StringResourceIds10.point_cash_back_rate_string,
                            pointFormatter.formatRate(baseRate),
                            model.extraRateSum?.toInt()
                        )
                        else -> contextForPointInfoText.getString(
                            StringResourceIds10.point_cash_back_rate_only_string,
                            model.extraRateSum?.toInt()
                        )
                    }
                )
            }

            model.pointUpRate != null -> {
                pointRateText?.showTextElseGone(
                    contextForPointInfoText.getString(
                        StringResourceIds10.point_up_rate_string,
                        pointFormatter.formatRate(baseRate),
                        model.extraRateSum?.toInt()
                    )
                )
                // The end-date line is shown only while the point-up period is running; outside
                // it, an empty string is passed so the line stays hidden.
                if (pointFormatter.isWithinPeriod(model.pointUpRate?.startDate, model.pointUpRate?.endDate)) {
                    pointPeriodEndText?.showTextElseGone(
                        context.getString(
                            StringResourceIds10.item_price_point_up_time_with_date,
                            pointFormatter.formatServerDate(model.pointUpRate?.endDate)
                        )
                    )
                } else {
                    pointPeriodEndText?.showTextElseGone("")
                }
            }

            // Shows the base rate alone, when there are no back rates and no point-up rate.
            baseRate > 0 -> pointRateText?.showTextElseGone(
                contextForPointInfoText.getString(
                    StringResourceIds10.point_base_rate_string,
                    pointFormatter.formatRate(baseRate)
                )
            )
        }
    }

    /**
     * Public only for tests. It formats a base-rate range and wraps any non-empty result in
     * parentheses.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun showBaseRateRange(
        context: Context,
        pointRateText: TextView?,
        minBaseRate: Double,
        maxBaseRate: Double
    ) {
        val resources = context.resources
        val rangeText = when {
            // Both ends above zero and different. For example, min 1.0 and max 3.0 gives the
            // formatted 1, a half-width tilde, then the range string for 3.
            minBaseRate > 0 && maxBaseRate > 0 && minBaseRate != maxBaseRate -> {
                buildString {
                    append(pointFormatter.formatRate(minBaseRate))
                    append(resources.getString(StringResourceIds10.tilde_half_width_indicator))
                    append(
                        resources.getString(
                            StringResourceIds10.point_base_rate_range_string,
                            pointFormatter.formatRate(maxBaseRate)
                        )
                    )
                }
            }

            // The minimum is exactly zero, so the text starts with a literal "0" instead of a
            // formatted rate.
            maxBaseRate > 0 && minBaseRate == 0.0 -> {
                buildString {
                    append("0")
                    append(resources.getString(StringResourceIds10.tilde_half_width_indicator))
                    append(
                        resources.getString(
                            StringResourceIds10.point_base_rate_range_string,
                            pointFormatter.formatRate(maxBaseRate)
                        )
                    )
                }
            }

            // Also reached when both ends are equal and above zero, so the rate is shown once with
            // no tilde.
            minBaseRate > 0 -> resources.getString(
                StringResourceIds10.point_base_rate_range_string,
                pointFormatter.formatRate(minBaseRate)
            )

            maxBaseRate > 0 -> resources.getString(
                StringResourceIds10.point_base_rate_range_string,
                pointFormatter.formatRate(maxBaseRate)
            )

            else -> ""
        }

        // Parentheses are added only around non-empty text, so when both rates are 0.0 the empty
        // string is passed through unchanged.
        pointRateText?.showTextElseGone(if (rangeText.isNotEmpty()) "($rangeText)" else rangeText)
    }

    /**
     * Used when either end is Expanded. Back-rate lines come from the plain context's resources,
     * and the cash-back range from the locale-adjusted resources.
     */
    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun showPointRangeSummary(
        context: Context,
        contextForPointInfoText: Context,
        superDealInfo: TextView?,
        pointRateText: TextView?,
        minPoints: PointsCalculationData.DataModel?,
        maxPoints: PointsCalculationData.DataModel?
    ) {
        superDealInfo?.showTextElseGone(
            pointFormatter.formatPointBackRateLines(
                context.resources,
                minPoints,
                maxPoints
            )
        )
        pointRateText?.showTextElseGone(
            pointFormatter.formatCashBackRange(
                contextForPointInfoText.resources,
                minPoints,
                maxPoints
            )
        )
    }

    /**
     * Used when either end's mode is Hidden. The point-up range comes from locale-adjusted
     * resources, and the period lines from the plain context.
     */
    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun showPointRangePeriod(
        context: Context,
        contextForPointInfoText: Context,
        pointRateText: TextView?,
        pointPeriodEndText: TextView?,
        minPoints: PointsCalculationData.DataModel?,
        maxPoints: PointsCalculationData.DataModel?
    ) {
        pointRateText?.showTextElseGone(
            pointFormatter.formatPointUpRange(
                contextForPointInfoText.resources,
                minPoints,
                maxPoints
            )
        )
        pointPeriodEndText?.showTextElseGone(
            pointFormatter.formatPointRateLines(
                context.resources,
                minPoints,
                maxPoints
            )
        )
    }

    /**
     * Hides the eight point views but leaves the subscription disclaimers unchanged, so their
     * visibility depends only on the isBaseSection block.
     */
    fun hidePointViews() = with(binding) {
        pointInfoText.gone()
        pointRateText.gone()
        superDealInfo.gone()
        pointPeriodEndText.gone()
        pointInfoButton.gone()
        superDealDisclaimer.gone()
        spuDisclaimer.gone()
        homeTownTaxDisclaimer.gone()
    }

    /**
     * Updates both the field and the presenter, keeping them the same as the init block does.
     */
    fun setUp(screenType: DisplayMode) {
        this.screenType = screenType
        pointPresenter.setScreenType(screenType = screenType)
    }

    companion object {
        /**
         * Lives in the companion, so it takes the binding as a parameter. It turns on the hometown
         * tax disclaimer and keeps the point text, rate and info button gone.
         */
        private fun showHometownTaxDisclaimer(binding: PointContainerBinding) {
            binding.pointInfoText.gone()
            binding.pointRateText.gone()
            binding.homeTownTaxDisclaimer.visible()
            binding.pointInfoButton.gone()
        }
    }
}
