package jp.co.valvilio.ichiba.feature.search.state

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreUUID(
    val value: String,
    val reuse: Boolean = false,
) : Parcelable {
    companion object {
        fun create(): StoreUUID {
            // The value is a random UUID followed directly by the millisecond clock; reuse starts
            // false.
            return StoreUUID(
                value = UUID.randomUUID().toString() + System.currentTimeMillis()
            )
        }
    }

    fun asReusable() = copy(reuse = true)
}
