/*
 * Holds one review deserialized by Gson from JSON keys named in each SerializedName, and is
 * Parcelable so it can travel in an Android Parcel. Every property is nullable with a null
 * default, so a missing key leaves null rather than failing. The raw sex code stays private and is
 * exposed only through the derived gender property.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.top.section

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.common.model.Gender
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemReview(
    @SerializedName("evaluation") val evaluation: Double? = null,
    @SerializedName("nickname") val nickname: String? = null,
    @SerializedName("sex") private val sex: Int? = null,
    @SerializedName("age") @Deprecated(message = "This field is replaced by ageDisplay")private val _age: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("body") val body: String? = null,
    @SerializedName("regTime") val regTime: String? = null,
    @SerializedName("shopReply") val shopReply: String? = null,
    @SerializedName("shopReplyDate") val shopReplyDate: String? = null,
    @SerializedName("itemId") val itemId: Int? = null,
    @SerializedName("itemName") val itemName: String? = null,
    @SerializedName("itemImageUrl") val itemImageUrl: String? = null,
    @SerializedName("ageDisplay") val ageDisplay: String? = null
) : Parcelable {
    /**
     * Recomputed on every read by passing the private sex code to Gender.parse, which receives
     * null when the JSON had no sex key.
     */
    val gender: Gender
        get() = Gender.parse(sex)

    /**
     * Null, empty and whitespace-only replies all count as no reply, so callers need no separate
     * blank check.
     */
    fun hasShopReply(): Boolean {
        return !shopReply.isNullOrBlank()
    }
}
