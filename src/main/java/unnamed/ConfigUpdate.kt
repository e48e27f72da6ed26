/*
 * Wraps a ConfigState payload in an ItemStoreAction subtype, DataUpdated.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.ConfigState

sealed class ConfigUpdate : ItemStoreAction {
    data class DataUpdated(val payload: ConfigState) : ConfigUpdate()
}
