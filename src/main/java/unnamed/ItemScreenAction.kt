/*
 * Store actions for the item screen; ResponseReceived wraps a possibly null response.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.ItemScreenResponse

sealed class ItemScreenAction : ItemStoreAction {
    data class ResponseReceived(val payload: ItemScreenResponse?) : ItemScreenAction()
}
