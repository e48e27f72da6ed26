/*
 * Pairs a banner with its position among the top-section adapter items.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.top.section.banner

import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.Banner
import jp.co.valvilio.ichiba.feature.shop.tab.top.section.TopBaseAdapterItem
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated
data class BannerAdapterItem(
    val position: Int,
    val banner: Banner
) : TopBaseAdapterItem() {
    /**
     * Replaces the generated text and prints position under the label index.
     */
    override fun toString(): String = "BannerAdapterItem(index=$position, banner=$banner)"
}
