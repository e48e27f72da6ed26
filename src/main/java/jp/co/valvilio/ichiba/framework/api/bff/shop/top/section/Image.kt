/*
 * Holds one image's URL, link target and caption, read from JSON by Gson and passed as a
 * Parcelable; every field defaults to null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.top.section

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
public data class Image(
    @SerializedName("imageUrl")
    public val imageUrl: String? = null,
    @SerializedName("linkUrl")
    public val linkUrl: String? = null,
    @SerializedName("caption")
    public val caption: String? = null
) : Parcelable
