/*
 * Names a registered Store by a string key plus a reuse flag, and converts between that key, its
 * navigation parameter and the store's state.
 */
package jp.co.valvilio.ichiba.feature.search.state

import android.os.Parcelable
import java.util.UUID
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigatorParam
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreUUID(
    val value: String,
    val reuse: Boolean = false,
) : Parcelable {
    companion object {
        fun create(): StoreUUID {
            // The value is random UUID text followed by the current time in milliseconds, and
            // reuse is false.
            return StoreUUID(
                value = UUID.randomUUID().toString() + System.currentTimeMillis()
            )
        }
    }

    fun asReusable() = copy(reuse = true)
}

fun StoreUUID.toSearchState(): SearchState {
    // This registers a store with an empty state if none exists for this key.
    return Store.getOrCreate(this).state
}

fun SearchNavigatorParam.StoreUUIDParam.toStoreUuid(): StoreUUID {
    return StoreUUID(value, reuse)
}

fun StoreUUID.toStoreUuidParam(): SearchNavigatorParam.StoreUUIDParam {
    return SearchNavigatorParam.StoreUUIDParam(value, reuse)
}
