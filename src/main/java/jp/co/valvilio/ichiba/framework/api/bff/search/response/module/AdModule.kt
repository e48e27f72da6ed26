/*
 * Search module that carries ad content, plus a converter that re-reads any SearchDynamicModule as
 * an AdModule through a JSON round trip.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdModule(
    @SerializedName("data") val data: AdContentData? = null,
) : SearchDynamicModule(),
    Parcelable {
    companion object {
        /**
         * Plain Gson serializes the receiver, then a Gson with DataExclusionStrategy parses that
         * JSON as AdModule; any thrown error yields null.
         */
        fun SearchDynamicModule.asAdModule(): AdModule? = runCatching {
            GsonBuilder()
                .setExclusionStrategies(DataExclusionStrategy())
                .create()
                .fromJson(
                    Gson().toJson(this),
                    AdModule::class.java,
                )
        }
            .getOrNull()
    }
}
