/*
 * Models one product review, with any shop reply, read by Gson from JSON and Parcelable for
 * passing between components; the raw sex code is private and callers read it as a Gender, and
 * reply presence as a Boolean.
 */
package jp.co.valvilio.ichiba.feature.shop.shared.api.sections

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.common.model.Gender

import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemReview(
    @SerializedName("evaluation")
    val evaluation: Double? = null,
    @SerializedName("nickname")
    val nickname: String? = null,
    @SerializedName("sex")
    private val sex: Int? = null,
    @SerializedName("age")
    private val _age: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("body")
    val body: String? = null,
    @SerializedName("regTime")
    val regTime: String? = null,
    @SerializedName("shopReply")
    val shopReply: String? = null,
    @SerializedName("shopReplyDate")
    val shopReplyDate: String? = null,
    @SerializedName("itemId")
    val itemId: Int? = null,
    @SerializedName("itemName")
    val itemName: String? = null,
    @SerializedName("itemImageUrl")
    val itemImageUrl: String? = null,
    @SerializedName("ageDisplay")
    val ageDisplay: String? = null
) : Parcelable {

    /**
     * Converts the raw numeric sex code through Gender.parse on each read; what a null or unknown
     * code maps to is decided there.
     */
    val gender: Gender
        get() = Gender.parse(sex)

    /**
     * A reply that is null, empty or only whitespace counts as no reply, so " " from the server
     * gives false.
     */
    val hasShopReply: Boolean get() = !shopReply.isNullOrBlank()
}
