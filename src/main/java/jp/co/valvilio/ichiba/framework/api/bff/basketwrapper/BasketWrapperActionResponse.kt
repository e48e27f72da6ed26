/*
 * Top-level reply to a basket wrapper action, with an overall result code and message, per-item
 * errors, and manage and session identifiers.
 */
package jp.co.valvilio.ichiba.framework.api.bff.basketwrapper

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Both the list and its elements are nullable, so callers must handle null entries.
 */
@Parcelize
data class BasketWrapperActionResponse(
    @SerializedName("errorList")
    val errorList: List<BasketWrapperActionError?>? = null,
    @SerializedName("manageId")
    val manageId: String? = null,
    @SerializedName("resultCode")
    val resultCode: String? = null,
    @SerializedName("resultMessage")
    val resultMessage: String? = null,
    @SerializedName("sessionKey")
    val sessionKey: String? = null
) : Parcelable
