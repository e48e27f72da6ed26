/*
 * Gson model of one error entry in a shipping-details response, with a code, two message texts and
 * optional metadata.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shippingdetails

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so a key missing from the JSON leaves its field null instead of
 * failing parsing.
 */
@Parcelize
data class ShippingDetailsError(
        @SerializedName("code")
        val code: String? = null,
        @SerializedName("detailedMessage")
        val detailedMessage: String? = null,
        @SerializedName("message")
        val message: String? = null,
        @SerializedName("metadata")
        val metadata: ShippingDetailsErrorMetadata? = null
) : Parcelable
