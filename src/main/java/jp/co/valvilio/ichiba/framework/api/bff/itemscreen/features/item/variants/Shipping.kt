/*
 * Describes shipping as Gson reads it from JSON: a fee kept as a string, whether postage is
 * included, pattern and group identifiers, a nested PostageSegment, and the overseas and
 * single-item values.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.variants

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.postagesegment.PostageSegment

import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable with a null default, so a missing JSON key leaves it null and callers
 * must handle each null.
 */
@Parcelize
data class Shipping(

    @SerializedName("fee")
    val fee: String? = null,

    @SerializedName("postageIncluded")
    val postageIncluded: Boolean? = null,

    @SerializedName("shopAreaSoryoPatternId")
    val shopAreaSoryoPatternId: Int? = null,

    @SerializedName("shippingMethodGroup")
    val shippingMethodGroup: String? = null,

    @SerializedName("postageSegment")
    val postageSegment: PostageSegment? = null,

    @SerializedName("overseasDeliveryId")
    val overseasDeliveryId: Int? = null,

    @SerializedName("singleItemShipping")
    val singleItemShipping: Int? = null
) : Parcelable
