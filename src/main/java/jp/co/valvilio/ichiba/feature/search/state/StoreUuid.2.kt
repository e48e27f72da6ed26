package jp.co.valvilio.ichiba.feature.search.state

import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigatorParam

/**
 * Registers a default store if none exists under this UUID, then reads its state.
 */
fun StoreUUID.toSearchState(): SearchState {
    return Store.getOrCreate(this).state
}

fun SearchNavigatorParam.StoreUUIDParam.toStoreUuid(): StoreUUID {
    return StoreUUID(value, reuse)
}

fun StoreUUID.toStoreUuidParam(): SearchNavigatorParam.StoreUUIDParam {
    return SearchNavigatorParam.StoreUUIDParam(value, reuse)
}
