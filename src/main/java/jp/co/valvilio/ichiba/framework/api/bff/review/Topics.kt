/*
 * Holds one review topic, read from JSON by Gson and passed between Android components as a
 * Parcelable, with a display title derived from the name.
 */
package jp.co.valvilio.ichiba.framework.api.bff.review

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Topics(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("topicSummary")
    val topicSummary: String? = null,
    @SerializedName("details")
    val details: List<String>? = null
) : Parcelable, Indexable {
    val title: String?
        get() {
            // A 20-character name gives its first 15 characters plus "...", 18 in all; a name of
            // 15 or fewer stays whole, and a null name gives null.
            return name?.let { if (it.length > 15) (it.take(15) + "...") else it }
        }
}
