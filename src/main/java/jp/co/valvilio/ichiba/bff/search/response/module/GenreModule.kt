/*
 * Models a search module whose "data" entry is a GenreData, and lets any SearchDynamicModule be
 * reread as this type through a JSON round trip.
 */
package jp.co.valvilio.ichiba.bff.search.response.module

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GenreModule(
    @SerializedName("data")
    val data: GenreData? = null
) : SearchDynamicModule(), Parcelable {

    companion object {
        fun SearchDynamicModule.asGenreModule(): GenreModule? {
            // Any exception from serializing or parsing is caught, so a failed conversion returns
            // null.
            return runCatching {
                // Only the parsing side uses DataExclusionStrategy; the receiver itself is written
                // out with a default Gson.
                GsonBuilder()
                    .setExclusionStrategies(DataExclusionStrategy())
                    .create()
                    .fromJson(
                        Gson().toJson(this),
                        GenreModule::class.java
                    )
            }.getOrNull()
        }
    }

}
