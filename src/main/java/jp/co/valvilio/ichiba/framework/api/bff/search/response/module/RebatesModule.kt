package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RebatesModule(
    @SerializedName("data") val rebatesData: RebatesData? = null
) : SearchDynamicModule(), Parcelable {

    companion object {
        // Re-serializes a generic module and parses it as a rebates module; null if that fails.
        fun SearchDynamicModule.asRebatesModule(): RebatesModule? = try {
            GsonBuilder()
                .setExclusionStrategies(DataExclusionStrategy())
                .create().fromJson(Gson().toJson(this), RebatesModule::class.java)
        } catch (ex: Throwable) {
            // Catching Throwable turns any serialization or parse failure, even an Error, into
            // null instead of propagating, so callers must handle null.
            null
        }
    }
}
