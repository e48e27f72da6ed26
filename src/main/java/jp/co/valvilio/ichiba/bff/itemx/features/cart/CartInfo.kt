package jp.co.valvilio.ichiba.bff.itemx.features.cart

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError

import kotlinx.parcelize.Parcelize

/**
 * Entity that represents cart information
 */
@Parcelize
data class CartInfo(
    @SerializedName("data")
    val data: CartData? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable
