/*
 * Fills one shipping-method row of the shipping details list from a ShippingMethod adapter item.
 * bind casts the item and calls four binders for name, fee, note and term discount. Each binder
 * writes only its own views, and, unlike the carrier row, no container visibility is derived from
 * them. The method name may gain an individual-shipping suffix and an inline expedited-shipping
 * icon built as a spannable.
 */
package jp.co.valvilio.ichiba.shippingdetails.info.sections

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.content.res.ResourcesCompat
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemShippingDetailsShippingMethodBinding
import jp.co.valvilio.ichiba.common.utils.date.DateType
import jp.co.valvilio.ichiba.common.utils.date.IchibaDateTime
import jp.co.valvilio.ichiba.shippingdetails.info.recyclerview.ShippingDetailsInfoAdapterItem
import java.text.SimpleDateFormat

class ShippingMethodViewHelper {

    val dateFormat = SimpleDateFormat("yyyy/MM/dd")

    fun bind(binding: ItemShippingDetailsShippingMethodBinding, data: ShippingDetailsInfoAdapterItem) {
        // Any item type other than ShippingMethod makes this cast throw.
        val item = data as ShippingDetailsInfoAdapterItem.ShippingMethod
        bindMethodName(binding, item)
        bindFee(binding, item)
        bindNote(binding, item)
        bindTermDiscount(binding, item)
    }

    @VisibleForTesting
    fun bindFee(binding: ItemShippingDetailsShippingMethodBinding, item: ShippingDetailsInfoAdapterItem.ShippingMethod) {
        if (!item.showPrice) {
            binding.feeLabel.visibility = View.GONE
            binding.feeText.visibility = View.GONE
            return
        }
        val context = binding.root.context
        try {
            val fee = item.sortOrder
            // As in the carrier row, sortOrder supplies the amount: zero or below shows only the
            // label, and a positive value is formatted into shipping_detail_fee. Here the label
            // becomes INVISIBLE rather than GONE, so it still takes its layout space.
            if (fee <= 0) {
                binding.feeLabel.visibility = View.VISIBLE
                binding.feeText.visibility = View.GONE
            } else {
                binding.feeLabel.visibility = View.INVISIBLE
                binding.feeText.visibility = View.VISIBLE
                binding.feeText.text = context.getString(R.string.shipping_detail_fee, fee)
            }
        } catch (e: Exception) {
            binding.feeLabel.visibility = View.INVISIBLE
            binding.feeText.visibility = View.VISIBLE
            binding.feeText.text = context.getString(R.string.postage_exclude)
        }
    }

    @VisibleForTesting
    fun bindNote(binding: ItemShippingDetailsShippingMethodBinding, item: ShippingDetailsInfoAdapterItem.ShippingMethod) {
        val note = item.freeShippingText
        // Unlike the carrier row, no description flag is checked, so any non-empty text is shown.
        if (note.isNullOrEmpty()) {
            binding.noteText.visibility = View.GONE
        } else {
            binding.noteText.apply {
                visibility = View.VISIBLE
                text = note
            }
        }
    }

    @VisibleForTesting
    fun bindMethodName(binding: ItemShippingDetailsShippingMethodBinding, item: ShippingDetailsInfoAdapterItem.ShippingMethod) {
        val context = binding.root.context
        val methodName = item.carrier?.methodName
        // When the name is null or empty this method sets nothing, so methodName keeps whatever
        // text it held before.
        if (methodName?.isNotEmpty() == true) {
            var text = item.carrier!!.methodName!!
            // The individual_shipping suffix is appended only when both flags are true.
            if (item.isIndividualShipping && item.supportOneTariff) {
                text += context.getString(R.string.individual_shipping)
            }
            if (item.hasExpeditedShipping) {
                // A trailing space is added to carry the icon. For "Mail" the string is "Mail " of
                // length 5, and the span covers index 4 to 5, so the icon is drawn in place of the
                // space.
                val stringBuilder = SpannableString("$text ")
                val drawable = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_common_asuraku_small, null)
                if (drawable != null) {
                    // ImageSpan draws with the drawable's bounds, so they are set to its intrinsic
                    // size first. If the drawable cannot be loaded, the text keeps its trailing
                    // space and shows no icon.
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    stringBuilder.setSpan(
                        ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM),
                        stringBuilder.length - 1,
                        stringBuilder.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                binding.methodName.text = stringBuilder
            } else {
                binding.methodName.text = text
            }
        }
    }

    @VisibleForTesting
    fun bindTermDiscount(binding: ItemShippingDetailsShippingMethodBinding, item: ShippingDetailsInfoAdapterItem.ShippingMethod) {
        // With showDetails false the discount line is hidden before the discount itself is looked
        // at.
        if (!item.showDetails) {
            binding.termDiscountText.visibility = View.GONE
            return
        }
        val discount = item.termDiscount
        if (discount == null) {
            binding.termDiscountText.visibility = View.GONE
            return
        }
        val context = binding.root.context
        binding.termDiscountText.apply {
            visibility = View.VISIBLE
            // A missing start or end date leaves the line visible with empty text.
            if (discount.startDate.isNullOrEmpty() || discount.endDate.isNullOrEmpty()) {
                text = ""
            } else {
                // A null fee counts as 0.0 and picks the free wording. A positive fee picks the
                // priced wording with the amount truncated by toInt, so 120.5 prints 120. The
                // dates go from the ISO millisecond-offset form to slash dates, and the assertions
                // rely on the empty check above.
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
