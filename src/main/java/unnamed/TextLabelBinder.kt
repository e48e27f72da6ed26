package unnamed

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import jp.co.valvilio.ichiba.framework.util.DateTimeFormatter

/**
 * Fills one carrier row of the shipping details (ShippingRowItem.CarrierItem): the carrier name,
 * its fee (or, with a base carrier, the first and the regular fee), its free-shipping note and
 * its term discount.
 */
class TextLabelBinder {
    fun bind(binding: ShippingCarrierBinding, data: ShippingRowItem) {
        // Only CarrierItem rows use this holder; any other row throws ClassCastException.
        val item = data as ShippingRowItem.CarrierItem
        bindCarrierName(binding, item)
        bindFee(binding, item)
        bindNote(binding, item)
        bindTermDiscount(binding, item)
        binding.tariff.isGone = true
        binding.container.isVisible = binding.carrierName.isVisible || binding.freeShipping.isVisible
    }

    private fun bindCarrierName(binding: ShippingCarrierBinding, item: ShippingRowItem.CarrierItem) {
        val carrierName = item.shippingCarrier?.carrierName
        if (carrierName.isNullOrEmpty()) {
            binding.carrierName.isGone = true
        } else {
            binding.carrierName.isVisible = true
            binding.carrierName.text = carrierName
        }
    }

    private fun bindFee(binding: ShippingCarrierBinding, item: ShippingRowItem.CarrierItem) {
        val baseCarrier = item.baseShippingCarrier
        binding.firstBaseShippingGroup.isVisible = baseCarrier != null && item.showPrice
        binding.firstShippingFee.isVisible = baseCarrier != null && item.showPrice
        binding.firstShippingFeeTitle.isVisible = baseCarrier != null && item.showPrice
        binding.baseShippingFee.isVisible = baseCarrier != null && baseCarrier.showPrice
        binding.baseShippingFeeTitle.isVisible = baseCarrier != null && baseCarrier.showPrice
        binding.baseFreeShipping.isGone = true
        if (!item.showPrice) {
            binding.shippingFee.isGone = true
            if (baseCarrier != null && baseCarrier.showPrice) {
                binding.baseShippingFee.text = feeText(binding.root, { baseCarrier.shippingFee })
            }
            return
        }
        if (baseCarrier == null) {
            binding.shippingFee.isVisible = true
            binding.shippingFee.text = feeText(binding.root, { item.shippingFee })
        } else {
            // A subscription's first delivery and its regular deliveries are shown side by side.
            binding.shippingFee.isGone = true
            binding.firstShippingFee.text = feeText(binding.root, { item.shippingFee })
            if (baseCarrier.showPrice) {
                binding.baseShippingFee.text = feeText(binding.root, { baseCarrier.shippingFee })
            }
        }
    }

    /**
     * The fee as shipping_detail_fee shows it; a fee that cannot be read gives postage_exclude.
     */
    private fun feeText(view: View, fee: () -> Int): String {
        val context = view.context
        return try {
            context.getString(R.string.shipping_detail_fee, fee())
        } catch (e: Exception) {
            context.getString(R.string.postage_exclude)
        }
    }

    private fun bindNote(binding: ShippingCarrierBinding, item: ShippingRowItem.CarrierItem) {
        val note = item.getFreeShippingImproveText()
        // The note shows only when the row shows the fee description.
        if (!note.isNullOrEmpty() && item.showShippingFeeDescription) {
            binding.freeShipping.isVisible = true
            binding.freeShipping.text = note
        } else {
            binding.freeShipping.isGone = true
        }
    }

    private fun bindTermDiscount(binding: ShippingCarrierBinding, item: ShippingRowItem.CarrierItem) {
        val termDiscount = item.termDiscount
        if (termDiscount == null) {
            binding.termDiscount.isGone = true
            return
        }
        binding.termDiscount.isVisible = true
        val startDate = termDiscount.startDate
        val endDate = termDiscount.endDate
        // A missing date leaves the view visible but with empty text.
        if (startDate.isNullOrEmpty() || endDate.isNullOrEmpty()) {
            binding.termDiscount.text = ""
            return
        }
        val context = binding.root.context
        val formatStartDate = DateTimeFormatter(
            startDate,
            DateTimeFormatter.DateType.SERVER_TIME_ISO8601,
            DateTimeFormatter.DateType.SIMPLE_DAY_FORMAT
        ).format()
        val formatEndDate = DateTimeFormatter(
            endDate,
            DateTimeFormatter.DateType.SERVER_TIME_ISO8601,
            DateTimeFormatter.DateType.SIMPLE_DAY_FORMAT
        ).format()
        // A null or non-positive fee takes the free wording; a positive one is shown cut to an
        // integer.
        val fee = termDiscount.fee ?: 0.0
        binding.termDiscount.text = if (fee > 0) {
            context.getString(R.string.shipping_detail_term_discount, formatStartDate, formatEndDate, fee.toInt())
        } else {
            context.getString(R.string.shipping_detail_term_discount_free, formatStartDate, formatEndDate)
        }
    }
}
