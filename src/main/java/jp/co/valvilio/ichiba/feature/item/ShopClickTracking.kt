/*
 * Fills the tracking parameters for a click on an element in the shop section. It builds the
 * target name with TrackingUtil.createTargetElement from the caller's element id and name. It also
 * sets the content position and adds the shop code as shopurl.
 */
package jp.co.valvilio.ichiba.feature.item

import jp.co.valvilio.ichiba.feature.item.store.state.ShopState
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParamBuilder
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.lib.extensions.putIfExists

class ShopClickTracking(
    private val elementId: String,
    private val elementName: String,
    private val contentPosition: Int?,
    private val state: ShopState
) : (TrackingParamBuilder) -> Unit
{
    override fun invoke(trackingParam: TrackingParamBuilder) {
        with(trackingParam) {
            this.aid = 2
            this.eventType = EventType.Click
            this.actionType = ActionType.Click
            // The section argument is fixed to "shop", and the third argument is always passed as
            // null.
            this.targetElement = (
                TrackingUtil.createTargetElement(
                    "shop",
                    elementId,
                    null,
                    elementName
                )
            )

            this.contentPosition = contentPosition
            putIfExists("shopurl", state.shopCode)
        }
    }
}
