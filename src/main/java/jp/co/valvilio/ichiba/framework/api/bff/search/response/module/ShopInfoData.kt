/*
 * Holds a search response's shop details, read by Gson from the annotated JSON keys and passable
 * as a Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * All fields default to null, so absent JSON keys stay null; the key "membershipFlg" fills
 * membershipFlag.
 */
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
): Parcelable
