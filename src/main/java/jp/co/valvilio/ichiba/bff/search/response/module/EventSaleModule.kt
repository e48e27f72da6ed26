/*
 * Wraps an EventSale under the JSON key "data" as a SearchDynamicModule subtype, with an extension
 * that re-reads any SearchDynamicModule as this type by the same JSON round trip used for dynamic
 * filters.
 */
package jp.co.valvilio.ichiba.bff.search.response.module

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventSaleModule(
    @SerializedName("data")
    val data: EventSale? = null,
) : SearchDynamicModule(),
    Parcelable {
    companion object {
        fun SearchDynamicModule.asEventSale(): EventSaleModule? =
            try {
                // The receiver is serialized with a default Gson, then parsed as EventSaleModule
                // by a Gson using DataExclusionStrategy; any failure returns null.
                val data =
                    GsonBuilder()
                        .setExclusionStrategies(DataExclusionStrategy())
                        .create()
                        .fromJson(
                            Gson().toJson(this@asEventSale),
                            EventSaleModule::class.java,
                        )
                data
            } catch (tr: Throwable) {
                null
            }
    }
}
