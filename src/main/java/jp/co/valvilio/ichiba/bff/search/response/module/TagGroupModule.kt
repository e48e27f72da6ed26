/*
 * Wraps tag data under the JSON key data as a search dynamic module whose score is handed to the
 * superclass through the constructor.
 */
package jp.co.valvilio.ichiba.bff.search.response.module

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.search.response.module.tags.DataTag
import kotlinx.parcelize.Parcelize

@Parcelize
data class TagGroupModule(
    @SerializedName(value = "data")
    val data: DataTag? = null,
    private val moduleScore: Int? = null
) : SearchDynamicModule(score = moduleScore), Parcelable {
    companion object {
        fun SearchDynamicModule?.asTagGroupModule(): TagGroupModule? {
            return runCatching {
                // Converts by a JSON round trip like the smart coupon module, then copy reruns the
                // constructor with moduleScore taken from the parsed score, so both values agree;
                // any exception yields null.
                GsonBuilder().setExclusionStrategies(DataExclusionStrategy())
                    .create()
                    .fromJson(Gson().toJson(this), TagGroupModule::class.java)
                    ?.let { it.copy(moduleScore = it.score) }
            }.getOrNull()
        }
    }
}
