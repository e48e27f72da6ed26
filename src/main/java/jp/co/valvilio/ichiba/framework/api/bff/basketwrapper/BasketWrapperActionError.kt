/*
 * Describes one error from a basket wrapper action, keyed by item and shop IDs, with its own
 * result code and message.
 */
package jp.co.valvilio.ichiba.framework.api.bff.basketwrapper

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class BasketWrapperActionError(
    @SerializedName("itemId")
    val itemId: String? = null,
    @SerializedName("resultCode")
    val resultCode: String? = null,
    @SerializedName("resultMessage")
    val resultMessage: String? = null,
    @SerializedName("shopId")
    val shopId: String? = null
) : Parcelable
