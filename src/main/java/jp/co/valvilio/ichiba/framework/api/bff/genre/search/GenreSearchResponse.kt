package jp.co.valvilio.ichiba.framework.api.bff.genre.search

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

/**
 * Fields default to null, so absent JSON keys stay null, and each derived property returns null if
 * any link in its chain is missing.
 */
@Parcelize
data class GenreSearchResponse(

    // Genre Search body
    @SerializedName("body")
    val body: GenreSearchResponseBody? = null,

    // Status of the API call
    @SerializedName("status")
    val status: String? = null
) : Parcelable {
    // Extract From body -> Genre search info
    val genreSearchInfo: GenreSearchInfo?
        get() {
            return body?.genreSearchInfo
        }

    // Extract from GenreSearchInfo -> Data -> Current
    val current: GenreSearchItem?
        get() {
            return genreSearchInfo?.data?.current
        }

    // Extract from GenreSearchInfo -> Data -> Children
    val children: List<GenreSearchItem>?
        get() {
            // Null entries are dropped, so an empty list and a null list are different results.
            return genreSearchInfo?.data?.children?.filterNotNull()
        }

    // Extract from GenreSearchInfo -> Data -> Parents
    val parents: List<GenreSearchItem>?
        get() {
            return genreSearchInfo?.data?.parents?.filterNotNull()
        }
    val error: BFFFeatureError?
        // Extract from GenreSearchInfo -> Error
        get() {
            return genreSearchInfo?.error
        }
}
