/*
 * Turns a ConfigUpdate action into new item store state by replacing the config with the update's
 * payload.
 */
package unnamed

val reducer = ItemStoreActionReducer<ConfigUpdate>(ConfigUpdate::class.java.simpleName) { state, action ->
    when (val update = action as ConfigUpdate) {
        is ConfigUpdate.DataUpdated -> {
            state.copy(
                config = update.payload
            )
        }
    }
}
