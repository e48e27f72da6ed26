/*
 * Carries a shop-top migration flag with a numeric status and a message read from JSON, Parcelable
 * for passing between Android components.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.shop.shoptopstatusinfo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Each field stays null when its key is absent.
 */
@Parcelize
data class ShopTopMigration(
    @SerializedName("isShopTopMigrated")
    val isShopTopMigrated: Boolean? = null,

    @SerializedName("status")
    val status: Int? = null,

    @SerializedName("message")
    val message: String? = null
): Parcelable
