/*
 * Holds a shop's name, description, logo, links, review, excellent flag, membership flag and error
 * text as parsed by Gson. Every field defaults to null, so absent JSON keys leave it null.
 */
package jp.co.valvilio.ichiba.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopInfoData(
    @SerializedName("error")
    val error: String? = null,
    @SerializedName("excellent")
    val excellent: Boolean? = null,
    @SerializedName("review")
    val review: Review? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("membershipFlg")
    val membershipFlag: Boolean? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("logo")
    val logo: Logo? = null,
    @SerializedName("links")
    val links: Links? = null
) : Parcelable
