/*
 * Wraps a banner and its index as a list item with value equality: two items are equal only when
 * both index and banner are equal.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.Banner
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
class BannerAdapterItem(
    val index: Int,
    val banner: Banner
) : DefaultIndexable() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerAdapterItem) return false

        if (index != other.index) return false
        if (banner != other.banner) return false

        return true
    }

    override fun hashCode(): Int {
        var result = index
        // Mixes the two fields with multiplier 31; for example, index 2 with a banner hash of 5
        // gives 67, so equal items always hash alike.
        result = 31 * result + banner.hashCode()
        return result
    }

    override fun toString(): String {
        return "BannerAdapterItem(index=$index, banner=$banner)"
    }
}
