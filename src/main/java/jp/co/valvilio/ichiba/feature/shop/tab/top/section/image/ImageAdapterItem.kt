/*
 * Pairs an image with its position among the top-section adapter items.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.top.section.image

import jp.co.valvilio.ichiba.framework.api.bff.shop.top.section.Image
import jp.co.valvilio.ichiba.feature.shop.tab.top.section.TopBaseAdapterItem
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated
data class ImageAdapterItem(
    val position: Int,
    val image: Image
) : TopBaseAdapterItem() {
    /**
     * Overrides the generated text so that position prints under the label index.
     */
    override fun toString(): String = "ImageAdapterItem(index=$position, image=$image)"
}
