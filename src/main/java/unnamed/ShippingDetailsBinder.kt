/*
 * Fills one shipping-method row's text views from a ShippingMethodItem. bindItem casts the row and
 * runs four steps for name, fee, note and term discount. Each step touches only its own views, so
 * the steps do not depend on each other's order. Hidden sections use gone. The fee view is made
 * invisible when the detail text replaces it, so it keeps its layout space.
 */
package unnamed

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.SpannedString
import androidx.annotation.VisibleForTesting
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import jp.co.valvilio.ichiba.framework.util.DateTimeFormatter
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class ShippingDetailsBinder {
    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindItem(binding: ItemTextBinding, data: ShippingRowItem) {
        // Any other row type throws ClassCastException here, so callers must pass only method
        // items.
        val shippingMethodItem = data as ShippingRowItem.ShippingMethodItem

        bindMethod(binding, shippingMethodItem)

        bindFee(binding, shippingMethodItem)

        bindNote(binding, shippingMethodItem)

        bindDiscount(binding, shippingMethodItem)
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindFee(binding: ItemTextBinding, item: ShippingRowItem.ShippingMethodItem) {
        // When prices are not shown, both fee views collapse and nothing else is set.
        if (item.showPrice.not()) {
            binding.shippingFeeTextView.isGone = true
            binding.shippingMethodDetailTextView.isGone = true
            return
        }

        val context = binding.root.context
        // Exceptions raised while reading the fee or formatting its string fall through to the
        // catch below.
        try {
            val shippingFee = item.shippingFee

            // A fee of zero or less shows the fee view and hides the detail. A positive fee, for
            // example 500, fills the detail text with the formatted amount instead.
            if (shippingFee <= 0) {
                binding.shippingFeeTextView.isVisible = true
                binding.shippingMethodDetailTextView.isGone = true
            } else {
                binding.shippingFeeTextView.isInvisible = true
                binding.shippingMethodDetailTextView.isVisible = true
                binding.shippingMethodDetailTextView.text =
                    context.getString(R.string.shipping_detail_fee, shippingFee)
            }
        } catch (e: Exception) {
            // Fee could not be read: show the postage-excluded label instead
            binding.shippingFeeTextView.isInvisible = true
            binding.shippingMethodDetailTextView.isVisible = true
            binding.shippingMethodDetailTextView.text =
                context.getString(StringResourceIds.postage_exclude)
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindNote(binding: ItemTextBinding, item: ShippingRowItem.ShippingMethodItem) {
        // A null or empty note hides the note view.
        if (item.improveText.isNullOrEmpty()) {
            binding.shippingMethodNoteTextView.isGone = true
        } else {
            binding.shippingMethodNoteTextView.isVisible = true
            binding.shippingMethodNoteTextView.text = item.improveText
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindMethod(binding: ItemTextBinding, item: ShippingRowItem.ShippingMethodItem) {
        val context = binding.root.context

        // An empty method name is treated the same as a missing carrier or name.
        val methodName = item.firstCarrier?.methodName?.takeIf { methodName ->
            methodName.isNotEmpty()
        }
        // With no name the text view is cleared.
        if (methodName != null) {
            // The individual-shipping suffix is added only when both isIndividualShipping and
            // supportOneTariff are true.
            binding.shippingMethodNameTextView.text = buildMethodLabel(context, methodName, item.isIndividualShipping && item.supportOneTariff)
        } else {
            binding.shippingMethodNameTextView.text = ""
        }
    }

    @VisibleForTesting
    fun buildMethodLabel(context: Context, methodName: String, individualShipping: Boolean): SpannedString {
        return SpannableStringBuilder().also { builder ->
            builder.append(methodName)
            if (individualShipping) {
                builder.append(context.getString(R.string.individual_shipping))
            }
        }.let(::SpannedString)
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bindDiscount(binding: ItemTextBinding, item: ShippingRowItem.ShippingMethodItem) {
        // The discount view is hidden unless details are shown and a term discount exists.
        if (item.showDetails.not()) {
            binding.shippingMethodTermDiscountTextView.isGone = true
            return
        }
        val termDiscount = item.termDiscount
        if (termDiscount == null) {
            binding.shippingMethodTermDiscountTextView.isGone = true
            return
        }

        val context = binding.root.context
        // The view is made visible before the dates are checked, so a missing start or end date
        // leaves it visible with empty text.
        binding.shippingMethodTermDiscountTextView.isVisible = true
        val textView = binding.shippingMethodTermDiscountTextView

        val startDate = termDiscount.startDate
        val endDate = termDiscount.endDate
        if (startDate.isNullOrEmpty() || endDate.isNullOrEmpty()) {
            textView.text = ""
            return
        }

        // A null fee counts as 0, which selects the free-shipping wording.
        val discountAmount = termDiscount.fee ?: 0.0
        // Both branches convert the dates from server ISO-8601 to the simple day format. A
        // positive fee such as 300.75 is passed as 300, because toInt truncates.
        textView.text = if (discountAmount > 0) {
            val startDateTimeFormatter =
                DateTimeFormatter(
                    startDate,
                    DateTimeFormatter.DateType.SERVER_TIME_ISO8601,
                    DateTimeFormatter.DateType.SIMPLE_DAY_FORMAT
                )
            val formatStartDate = startDateTimeFormatter.format()

            val endDateTimeFormatter =
                DateTimeFormatter(
                    endDate,
                    DateTimeFormatter.DateType.SERVER_TIME_ISO8601,
                    DateTimeFormatter.DateType.SIMPLE_DAY_FORMAT
                )
            val formatEndDate = endDateTimeFormatter.format()
            context.getString(
                R.string.shipping_detail_term_discount,
                formatStartDate,
                formatEndDate,
                termDiscount.fee?.toInt()
            )
        } else {
            // The free variant formats only the two dates and no amount.
            val startDateTimeFormatter =
                DateTimeFormatter(
                    startDate,
                    DateTimeFormatter.DateType.SERVER_TIME_ISO8601,
                    DateTimeFormatter.DateType.SIMPLE_DAY_FORMAT
                )
            val formatStartDate = startDateTimeFormatter.format()

            val endDateTimeFormatter =
                DateTimeFormatter(
                    endDate,
                    DateTimeFormatter.DateType.SERVER_TIME_ISO8601,
                    DateTimeFormatter.DateType.SIMPLE_DAY_FORMAT
                )
            val formatEndDate = endDateTimeFormatter.format()
            context.getString(
                R.string.shipping_detail_term_discount_free,
                formatStartDate,
                formatEndDate
            )
        }
    }
}
