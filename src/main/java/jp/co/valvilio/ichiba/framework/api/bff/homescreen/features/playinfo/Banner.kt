package jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.playinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All fields default to null, so missing keys still parse; isBingo and isLuckyKuji need an exact,
 * case-sensitive id match.
 */
@Parcelize
data class Banner(
    @SerializedName("img") val img: String? = null,
    @SerializedName("alt") val alt: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("id") val id: String? = null
) : Parcelable {
    /**
     * Flag to check id is bingo
     */
    val isBingo
        get() = id == "bingo"

    /**
     * Flag to check id is luckyKuji
     */
    val isLuckyKuji
        get() = id == "kuji"
}
