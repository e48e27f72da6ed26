/*
 * A parcelable banner model that Gson fills from the JSON keys imageUrlR10s and linkUrl; each
 * field stays null when its key is missing.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.top.section

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Banner(
    @SerializedName("imageUrlR10s")
    val imageUrlR10s: String? = null,

    @SerializedName("linkUrl")
    val linkUrl: String? = null
) : Parcelable
