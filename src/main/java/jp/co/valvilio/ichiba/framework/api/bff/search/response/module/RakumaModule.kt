/*
 * Wraps a RakumaContent payload, read from the JSON key data, as a Parcelable search module. The
 * companion converts a generic module into this type.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RakumaModule(
    @SerializedName("data")
    val rakumaContent: RakumaContent? = null
) : SearchDynamicModule(), Parcelable {
    companion object {
        /**
         * Round-trips the receiver through JSON. A default Gson writes it, and a Gson with
         * DataExclusionStrategy reads it back as RakumaModule. Any exception returns null instead
         * of propagating.
         */
        fun SearchDynamicModule.asRakumaModule() = runCatching {
            GsonBuilder()
                .setExclusionStrategies(DataExclusionStrategy())
                .create()
                .fromJson(Gson().toJson(this), RakumaModule::class.java)
        }.getOrNull()
    }
}
