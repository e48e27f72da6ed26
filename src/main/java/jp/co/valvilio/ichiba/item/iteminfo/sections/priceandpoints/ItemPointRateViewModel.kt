/*
 * Turns an item's point data into observable strings and visibilities for the price-and-points
 * section's data binding. updatePointRate is the single entry point. It first decides whether the
 * section shows at all, then fills the rate text from super-sale rates, a point-up rate or the
 * base rate, in that priority. Server dates arrive in ISO or space-separated form, and shared
 * companion formatters parse and reformat them. The Navigator passed in is kept so that navigate,
 * bound to a button, can forward clicks to it.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.priceandpoints

import android.content.Context
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.api.common.item.IchibaItemUtils
import jp.co.valvilio.ichiba.api.common.utils.PointUtils
import jp.co.valvilio.ichiba.bff.itemx.features.item.point.PointRate
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.logger.Logger

class ItemPointRateViewModel : ViewModel() {

    /**
     * Both visibility fields start as GONE, so the section stays hidden until updatePointRate
     * decides to show it.
     */
    val pointVisibility = ObservableField(View.GONE)
    val pointRateText = ObservableField<String>()
    val superSalePeriods = ObservableField<String>()
    val pointInfoText = ObservableField<String>()
    val pointUpTime = ObservableField<String>()
    val infoVisibility = ObservableField(View.GONE)
    val disclaimerText = ObservableField<String>()

    private var navigator: Navigator? = null

    /**
     * Takes in the formatted date and formats it into the correct format
     * to be displayed.
     *
     * @param serverFormattedDate is the date string value from the server
     *
     * @return the formatted string
     */
    private fun formatDate(serverFormattedDate: String?): String? {
        // Tries the ISO form first, then the server form, and returns the raw input unchanged if
        // both fail. ISO input is read as UTC but shown in the device's default zone, so the clock
        // part can shift.
        try {
            val date = isoDateFormat.parse(serverFormattedDate)
            return displayDateFormat.format(date)
        } catch (e: Exception) {
            try {
                val date = serverDateFormat.parse(serverFormattedDate)
                return displayDateFormat.format(date)
            } catch (e2: Exception) {
                Logger.error(e2)
            }
        }
        return serverFormattedDate
    }

    /**
     * Parses both server dates and checks them with [IchibaItemUtils.isWithinPeriod].
     *
     * @param startTimeString the server format string of the start time
     * @param endTimeString the server format string of the end time
     * @return false if either date cannot be parsed
     */
    private fun isWithinPeriod(startTimeString: String?, endTimeString: String?): Boolean {
        val startTime = parseDate(startTimeString)
        val endTime = parseDate(endTimeString)
        if (startTime != null && endTime != null) {
            return IchibaItemUtils.isWithinPeriod(startTime, endTime)
        }
        return false
    }

    /**
     * Button click listener, delegates the action to the [Navigator].
     */
    fun navigate(): Unit? = navigator?.onAction()

    /**
     * Uses the same two-format fallback as formatDate, but returns null when neither format
     * parses, including for a null string.
     */
    private fun parseDate(serverDateTime: String?) : Date? {
        try {
            return isoDateFormat.parse(serverDateTime)
        } catch (e2: Exception) {
            try {
                return serverDateFormat.parse(serverDateTime)
            } catch (e: Exception) {
                Logger.error(e)
            }
        }
        return null
    }

    /**
     * navigate does nothing until this stores a navigator. Fields not written by the branch taken
     * keep whatever values they had from an earlier call.
     */
    fun updatePointRate(context: Context, data: ItemDetailInfoHolder?, navigator: Navigator) {
        val itemInfoData = data?.itemInfoData

        this.navigator = navigator

        // Check for point info.
        val pointInfo = itemInfoData?.points()
        val resources = context.resources

        // Item is not eligible.
        if (pointInfo == null) {
            pointVisibility.set(View.GONE)
            return
        }
        // If not a super_sale item, check for price threshold & base point rate.
        if (pointInfo.pointBackRates.isEmpty()) {
            if (pointInfo.numPoints == 0.0) {
                pointVisibility.set(View.GONE)
                return
            } else {
                // Item price must be above price threshold.
                val price = itemInfoData?.priceWithFallback
                // The elvis operator binds tighter than <, so a missing price counts as 0 and is
                // compared against the threshold from resources.
                if (price?.toInt() ?: 0 < resources.getInteger(R.integer.min_price_for_point)) {
                    pointVisibility.set(View.GONE)
                    return
                }
            }
        }

        // Reached only when point info exists and either super-sale rates are present or the item
        // has points and meets the price threshold.
        infoVisibility.set(View.VISIBLE)
        // Show points UI.
        pointVisibility.set(View.VISIBLE)
        // Update points info link.
        pointInfoText.set(
            resources.getString(
                R.string.item_item_point_info_text, pointInfo.numPoints?.toInt() ?: 0
            ).trim()
        )
        // Process disclaimer message.
        val disclaimerMessage = itemInfoData?.superDeal?.disclaimerMessage
        // An empty or missing message leaves disclaimerText as it was.
        if (!disclaimerMessage.isNullOrEmpty()) {
            disclaimerText.set(disclaimerMessage)
        }

        val baseRate = pointInfo.baseRate ?: 0.0
        // Show super sale rate if available.
        if (pointInfo.pointBackRates.isNotEmpty()) {
            // Each rate adds a rate line and a "start - end" range ending in a newline, and every
            // rate after the first is prefixed with +. Two rates therefore give two lines, the
            // second starting with +, and the trailing newline is stripped afterwards.
            val periodsString = StringBuilder()
            val lastIndex = pointInfo.pointBackRates.size - 1
            for (i in 0..lastIndex) {
                val rate = pointInfo.pointBackRates[i] as PointRate.Rate
                val pointRateStartDate = formatDate(rate.startDate)
                val pointRateEndDate = formatDate(rate.endDate)
                if (i > 0) {
                    periodsString.append("+")
                }

                periodsString.append(resources.getString(R.string.item_detail_super_sale_period, rate.rate?.toInt()))
                periodsString.append(String.format("%1\$s - %2\$s\n", pointRateStartDate, pointRateEndDate))
            }
            superSalePeriods.set(periodsString.toString().removeSuffix("\n"))
            // Aggregate super sale rate.
            val superSaleAggregateRate = pointInfo.extraRateSum
            pointRateText.set(
                if (baseRate > 0) {
                    resources.getString(
                        R.string.point_cash_back_rate_string,
                        PointUtils.formatRate(baseRate),
                        superSaleAggregateRate?.toInt()
                    )
                } else {
                    resources.getString(
                        R.string.point_cash_back_rate_only_string,
                        superSaleAggregateRate?.toInt()
                    )
                }
            )
            // Show point up rate if eligible.
        } else if (pointInfo.pointUpRate != null) {
            // The displayed up rate is the sum of the extra rates. The pointUpRate object only
            // supplies the campaign period.
            val pointUpRate = pointInfo.extraRateSum
            pointRateText.set(
                resources.getString(
                    R.string.point_up_rate_string,
                    PointUtils.formatRate(baseRate),
                    pointUpRate?.toInt()
                )
            )
            // The end time is shown only while the current time is inside the period. Dates that
            // cannot be parsed count as outside, and the field is blanked so an old value does not
            // linger.
            if (isWithinPeriod(
                    pointInfo.pointUpRate?.startDate,
                    pointInfo.pointUpRate?.endDate
                )
            ) {
                pointUpTime.set(
                    resources.getString(
                        R.string.item_price_point_up_time_with_date, formatDate(pointInfo.pointUpRate?.endDate)
                    )
                )
            } else {
                pointUpTime.set("")
            }
            // Display base point rate.
        } else if (baseRate > 0) {
            pointRateText.set(resources.getString(R.string.point_base_rate_string, PointUtils.formatRate(baseRate)))
        }
    }

    companion object {
        /**
         * Only the ISO form is pinned to UTC, while the server and display forms use the device's
         * default zone. All instances share these formatters.
         */
        private val isoDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.JAPANESE)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
        private val serverDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.JAPANESE)
        private val displayDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.JAPANESE)
    }

    interface Navigator {
        fun onAction()
    }
}
