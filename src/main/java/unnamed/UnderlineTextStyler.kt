/*
 * Shows a shipping link item's text underlined across its full length.
 */
package unnamed

import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class UnderlineTextStyler {

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun bind(binding: LinkTariffBinding, data: ShippingRowItem) {

        // Any ShippingRowItem other than LinkItem fails this cast with a ClassCastException.
        val linkItem = (data as ShippingRowItem.LinkItem)

        val spannable = SpannableString(linkItem.displayText)
        spannable.setSpan(UnderlineSpan(), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.textView.text = spannable
    }
}
