package jp.co.valvilio.ichiba.framework.api.bff.genre.search

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A missing genreSearchInfo key leaves this null, and every GenreSearchResponse accessor then
 * yields null.
 */
@Parcelize
data class GenreSearchResponseBody(

    // Search info includes the current, children, parents genre information
    // and the error
    @SerializedName("genreSearchInfo")
    val genreSearchInfo: GenreSearchInfo? = null
) : Parcelable
