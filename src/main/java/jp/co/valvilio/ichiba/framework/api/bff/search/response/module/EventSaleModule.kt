/*
 * Wraps an EventSale under the data key, reached from a generic SearchDynamicModule by
 * reserializing it with Gson.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class EventSaleModule(
    @SerializedName("data") val data: EventSale? = null,
) : SearchDynamicModule(), Parcelable {
    companion object {
        /**
         * Writes the receiver to JSON, rereads it as EventSaleModule skipping data fields typed
         * JsonElement or String, and returns null if either step throws.
         */
        fun SearchDynamicModule.asEventSaleModule(): EventSaleModule? {
            return kotlin.runCatching {
                GsonBuilder()
                    .setExclusionStrategies(
                        DataExclusionStrategy()
                    )
                    .create()
                    .fromJson(Gson().toJson(this), EventSaleModule::class.java)
            }.getOrNull()
        }
    }
}
