package jp.co.valvilio.ichiba.framework.api.bff.genre.top

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Wrapper entity class for Genre Top BFF
 */
@Parcelize
data class GenreTopResponseBody(
    @SerializedName("genreConfig") val genreConfig: GenreTopInfo? = null
) : Parcelable
