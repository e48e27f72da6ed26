/*
 * Turns an item screen action into card campaign state by wrapping the response's card campaign
 * data in a new CardCampaignState on a copied ItemState.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.CardCampaignState
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState

val cardCampaignReducer = ItemStoreActionReducer<ItemScreenAction>(
    ItemScreenAction::class.java.simpleName
) { state: ItemState, action: Action ->
    when (val screenAction = action as ItemScreenAction) {
        is ItemScreenAction.ResponseReceived -> screenAction.payload?.body?.cardCampaignInfo?.data
    }.let {
        // A null at any step of the chain still replaces the previous campaign data.
        state.copy(cardCampaign = CardCampaignState(it))
    }
}
