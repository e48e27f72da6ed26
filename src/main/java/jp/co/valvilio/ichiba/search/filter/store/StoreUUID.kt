/*
 * Parcelable registry key made of a random UUID plus current millis; reuse chooses sharing the
 * store over forking it.
 */
package jp.co.valvilio.ichiba.search.filter.store

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreUUID(val value: String, val reuse: Boolean = false) : Parcelable {
    fun asReusable() = copy(value, true)
    companion object {
        @JvmStatic
        fun create() = StoreUUID("${UUID.randomUUID()}${System.currentTimeMillis()}")
    }
}
