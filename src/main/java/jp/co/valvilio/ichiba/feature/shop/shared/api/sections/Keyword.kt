package jp.co.valvilio.ichiba.feature.shop.shared.api.sections

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Any non-empty searchText makes this searchable, even whitespace only. Without it, both a
 * non-blank categoryId and a non-empty displayText are needed.
 */
@Parcelize
data class Keyword(
    @SerializedName("displayText")
    val displayText: String? = null,

    @SerializedName("searchText")
    val searchText: String? = null,

    @SerializedName("categoryId")
    val categoryId: String? = null,
) : Parcelable {

    /**
     * Determines whether this [Keyword] is searchable.
     * Either a non-empty [searchText] is present, or a non-blank [categoryId]
     * along with a non-empty [displayText].
     */
    val searchable: Boolean
        get() = !searchText.isNullOrEmpty()
                || (!categoryId.isNullOrBlank() && !displayText.isNullOrEmpty())
}
