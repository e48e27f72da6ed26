/*
 * Writes item-widget custom parameters (order, layout, content position and target segments) from
 * a ClickTrackingBundle into a HashMapParameter; invoke simply delegates to addItemParameters,
 * which can also be called directly.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.top

import jp.co.valvilio.ichiba.framework.tracking.HashMapParameter
import jp.co.valvilio.lib.extensions.putIfExists
import unnamed.ClickTrackingBundle

class ItemCustomParameters(
    private val bundle: ClickTrackingBundle
) : (HashMapParameter) -> Unit {
    override fun invoke(customParameter: HashMapParameter) = with(customParameter) {
        addItemParameters(customParameter)
    }

    /**
     * Each of the five keys is written through putIfExists.
     */
    fun addItemParameters(customParameter: HashMapParameter) {
        customParameter.putIfExists("order", bundle.widgetOrder)
        customParameter.putIfExists("layout_id", bundle.layoutId)
        customParameter.putIfExists("p_contents_pos", bundle.contentPos)
        customParameter.putIfExists("target_segment", bundle.targetSegment)
        customParameter.putIfExists("target_segment_click", bundle.targetSegmentClick)
    }
}
