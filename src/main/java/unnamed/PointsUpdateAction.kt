package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.ItemScreenResponse

/**
 * The only state is a points-update response, and its payload may be null.
 */
sealed class PointsUpdateAction: ItemStoreAction {

    /**
     * A payload for when a response to the item screen has been received for a points update
     */
    data class ResponseReceivedForPointsUpdate(val payload: ItemScreenResponse?) : PointsUpdateAction()
}
