package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ItemState

/**
 * Reducer that stores the category list of a received item screen response in [ItemState].
 */
val itemInfoReducer = ItemStoreActionReducer<ItemScreenAction>(
    ItemScreenAction::class.java.simpleName,
) { stateBeforeUpdate: ItemState, action: ItemScreenAction ->
    when (action) {
        is ItemScreenAction.ResponseReceived -> {
            // If any level of the payload chain is null, categoryList becomes null and replaces
            // the previous category list.
            stateBeforeUpdate.copy(
                itemCategory = ItemCategoryState(
                    categoryList = action.payload?.item?.data?.categoryList
                )
            )
        }
    }
}
