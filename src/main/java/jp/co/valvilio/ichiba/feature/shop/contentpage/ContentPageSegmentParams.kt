/*
 * Copies a widget click bundle's widget order, layout and revision ids, content position and both
 * target segment fields into a custom parameter map, with one putIfExists call for each key.
 */
package jp.co.valvilio.ichiba.feature.shop.contentpage

import jp.co.valvilio.ichiba.framework.tracking.HashMapParameter
import jp.co.valvilio.lib.extensions.putIfExists
import unnamed.WidgetClickTrackingBundle

class ContentPageSegmentParams(private val clickBundle: WidgetClickTrackingBundle) :
    (HashMapParameter) -> Unit {

    /**
     * ContentPageTargetClickTracking applies this as its final step, after it has set its own
     * builder fields.
     */
    fun addSegmentParameters(customParameter: HashMapParameter) {
        customParameter.putIfExists("order", clickBundle.widgetOrder)
        customParameter.putIfExists("layout_id", clickBundle.layoutId)
        customParameter.putIfExists("revision_id", clickBundle.revisionId)
        // The content position goes under p_contents_pos here, while
        // ContentPageTargetClickTracking also sets the same value as the builder's
        // contentPosition.
        customParameter.putIfExists("p_contents_pos", clickBundle.contentPos)
        customParameter.putIfExists("target_segment", clickBundle.targetSegment)
        customParameter.putIfExists("target_segment_click", clickBundle.targetSegmentClick)
    }

    override fun invoke(customParameter: HashMapParameter) {
        addSegmentParameters(customParameter)
    }
}
