/*
 * Fills one shipping-carrier row of the shipping details list from a ShippingCarrier adapter item.
 * bind casts the item and runs four section binders, each of which sets the text and visibility of
 * its own views only. bind then reads three of those visibilities to decide whether the whole
 * container shows. The binders share no state beyond the binding, so tests can call them one at a
 * time.
 */
package jp.co.valvilio.ichiba.shippingdetails.info.sections

import android.view.View
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemShippingDetailsShippingCarrierBinding
import jp.co.valvilio.ichiba.common.utils.date.DateType
import jp.co.valvilio.ichiba.common.utils.date.IchibaDateTime
import jp.co.valvilio.ichiba.shippingdetails.info.recyclerview.ShippingDetailsInfoAdapterItem

class ShippingCarrierViewHelper {

    fun bind(binding: ItemShippingDetailsShippingCarrierBinding, data: ShippingDetailsInfoAdapterItem) {
        // The cast throws ClassCastException for any other adapter item type, so only
        // ShippingCarrier items may be routed here.
        val item = data as ShippingDetailsInfoAdapterItem.ShippingCarrier
        bindCarrierName(binding, item)
        bindFee(binding, item)
        bindNote(binding, item)
        bindTermDiscount(binding, item)
        // Must run after the four binds, because it reads the visibilities they just set. The
        // container is hidden only when name and note are both gone and the term discount is
        // gone as well.
        if ((binding.carrierName.visibility == View.GONE && binding.noteText.visibility == View.GONE) &&
            binding.termDiscountText.visibility == View.GONE
        ) {
            binding.container.visibility = View.GONE
        } else {
            binding.container.visibility = View.VISIBLE
        }
    }

    @VisibleForTesting
    fun bindCarrierName(binding: ItemShippingDetailsShippingCarrierBinding, item: ShippingDetailsInfoAdapterItem.ShippingCarrier) {
        // A null carrier and an empty name both hide the label, so an item without a carrier adds
        // nothing to the container check in bind.
        val carrierName = item.shippingCarrier?.carrierName
        binding.carrierName.apply {
            if (carrierName.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = carrierName
            }
        }
    }

    @VisibleForTesting
    fun bindFee(binding: ItemShippingDetailsShippingCarrierBinding, item: ShippingDetailsInfoAdapterItem.ShippingCarrier) {
        // With showPrice false both fee views are gone, whatever the amount.
        if (!item.showPrice) {
            binding.feeLabel.visibility = View.GONE
            binding.feeText.visibility = View.GONE
            return
        }
        val context = binding.root.context
        try {
            // The amount shown as the fee comes from sortOrder. Zero or below shows the fee label
            // alone; a positive value such as 500 hides the label and formats 500 into
            // shipping_detail_fee.
            val fee: Int = item.sortOrder
            if (fee <= 0) {
                binding.feeLabel.visibility = View.VISIBLE
                binding.feeText.visibility = View.GONE
            } else {
                binding.feeLabel.visibility = View.GONE
                binding.feeText.visibility = View.VISIBLE
                binding.feeText.text = context.getString(R.string.shipping_detail_fee, fee)
            }
        } catch (e: Exception) {
            binding.feeLabel.visibility = View.GONE
            binding.feeText.visibility = View.VISIBLE
            binding.feeText.text = context.getString(R.string.postage_exclude)
        }
    }

    @VisibleForTesting
    fun bindNote(binding: ItemShippingDetailsShippingCarrierBinding, item: ShippingDetailsInfoAdapterItem.ShippingCarrier) {
        val note = item.freeShippingText
        // The note needs both non-empty text and showShippingFeeDescription; if either is missing,
        // the note is hidden.
        if (!note.isNullOrEmpty() && item.showShippingFeeDescription) {
            binding.noteText.apply {
                text = note
                visibility = View.VISIBLE
            }
        } else {
            binding.noteText.visibility = View.GONE
        }
    }

    @VisibleForTesting
    fun bindTermDiscount(binding: ItemShippingDetailsShippingCarrierBinding, item: ShippingDetailsInfoAdapterItem.ShippingCarrier) {
        val discount = item.termDiscount
        // A missing discount hides the line and returns before the context is read.
        if (discount == null) {
            binding.termDiscountText.visibility = View.GONE
            return
        }
        val context = binding.root.context

        binding.termDiscountText.apply {
            visibility = View.VISIBLE
            // If either date is null or empty, the line stays visible with empty text, and that
            // still keeps the container visible in bind.
            if (discount.startDate.isNullOrEmpty() || discount.endDate.isNullOrEmpty()) {
                text = ""
            } else {
                // A null fee counts as 0.0, so null, zero or negative fees pick the free wording.
                // A fee of 350.9 picks the priced wording and prints 350, because toInt truncates.
                // Both dates are parsed from the ISO millisecond-offset form and reformatted as
                // slash dates, and the non-null assertions rely on the check above.
                text = if ((discount.fee ?: 0.0) > 0) {
                    context.getString(
                        R.string.shipping_detail_term_discount,
                        IchibaDateTime(
                            discount.startDate!!,
                            DateType.isoDateTimeMillisOffset,
                            DateType.slashDate
                        ).formatDefault(),
                        IchibaDateTime(
                            discount.endDate!!,
                            DateType.isoDateTimeMillisOffset,
                            DateType.slashDate
                        ).formatDefault(),
                        discount.fee?.toInt()
                    )
                } else {
                    context.getString(
                        R.string.shipping_detail_term_discount_free,
                        IchibaDateTime(
                            discount.startDate!!,
                            DateType.isoDateTimeMillisOffset,
                            DateType.slashDate
                        ).formatDefault(),
                        IchibaDateTime(
                            discount.endDate!!,
                            DateType.isoDateTimeMillisOffset,
                            DateType.slashDate
                        ).formatDefault(),
                    )
                }
            }
        }
    }
}
