/*
 * Holds one image entry with its URL, link, caption and user segmentation string, filled from JSON
 * by Gson and Parcelable; absent keys stay null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.top.section

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
public data class Images(
    @SerializedName("userSegmentation")
    public val userSegmentation: String? = null,
    @SerializedName("caption")
    public val caption: String? = null,
    @SerializedName("imageUrl")
    public val imageUrl: String? = null,
    @SerializedName("linkUrl")
    public val linkUrl: String? = null
) : Parcelable
