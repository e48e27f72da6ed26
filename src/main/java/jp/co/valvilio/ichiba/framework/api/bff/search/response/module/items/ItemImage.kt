package jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemImage(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("url")
        val url: String? = null,
        @SerializedName("resizableUrl")
        val resizableUrl: String? = null
) : Parcelable {

    /**
     * Puts dimen into both ${width} and ${height}, so the size is square: 200 gives 200x200. Null
     * without resizableUrl.
     */
    fun getImageWithDimen(dimen: Int): String? {
        return resizableUrl?.replace("\${width}", dimen.toString(), false)
                ?.replace("\${height}", dimen.toString(), false)
    }
}
