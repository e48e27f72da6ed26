/*
 * Models a search module that carries tag data, and turns a generic SearchDynamicModule into this
 * type by serializing it to JSON with a plain Gson. It then parses that JSON back as
 * TagGroupModule with a Gson set up with DataExclusionStrategy.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.tags.DataTag

import kotlinx.parcelize.Parcelize

@Parcelize
data class TagGroupModule(

    @SerializedName("data")
    val data: DataTag? = null,

    private val moduleScore: Int? = null

) : SearchDynamicModule(score = moduleScore), Parcelable {

    companion object {
        /**
         * Returns null instead of throwing when serializing or parsing fails, so callers must
         * handle a null result.
         */
        fun asTagGroupModule(module: SearchDynamicModule): TagGroupModule? {
            return try {
                val gson = GsonBuilder()
                    .setExclusionStrategies(DataExclusionStrategy())
                    .create()
                // Gson serializes module by its runtime class, so subclass fields are written, and
                // JSON keys without a matching field here are skipped on read.
                gson.fromJson(Gson().toJson(module), TagGroupModule::class.java)
            } catch (e: Throwable) {
                null
            }
        }
    }
}
