package jp.co.valvilio.ichiba.bff.search.response.module

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RakumaModule(
    @SerializedName("data") val rakumaContent: RakumaContent? = null
) : SearchDynamicModule() {
    companion object {
        // Round-trips the generic module through JSON to read it as a RakumaModule; null on failure.
        fun SearchDynamicModule?.asRakumaModule(): RakumaModule? {
            // A null receiver serializes to JSON null and reads back as null; any thrown exception
            // also yields null.
            return runCatching {
                GsonBuilder().setExclusionStrategies(DataExclusionStrategy())
                    .create()
                    .fromJson(Gson().toJson(this), RakumaModule::class.java)
            }.getOrNull()
        }
    }
}
