package jp.co.valvilio.ichiba.feature.item.shippingdetails

import com.valvilio.ecma.openapi.ichiba.models.ShippingDetailsV2InfoDataResults
import kotlin.comparisons.compareValues

// Orders results by final fee; results without a fee sort last.
internal class FeeComparator<T> : Comparator<ShippingDetailsV2InfoDataResults> {
    override fun compare(item1: ShippingDetailsV2InfoDataResults, item2: ShippingDetailsV2InfoDataResults): Int {
        // A missing fee becomes Double.MAX_VALUE, so 500.0 sorts ahead of it. Two missing fees
        // compare equal.
        val v1 = item1.fees?.finalFee ?: Double.MAX_VALUE
        val v2 = item2.fees?.finalFee ?: Double.MAX_VALUE
        return compareValues(v1, v2)
    }
}
