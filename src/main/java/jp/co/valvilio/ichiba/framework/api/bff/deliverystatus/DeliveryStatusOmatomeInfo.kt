/*
 * Holds display flags and labels for an omatome button and tag, plus a deep link, disclaimer and
 * status code, read from JSON.
 */
package jp.co.valvilio.ichiba.framework.api.bff.deliverystatus

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Each field defaults to null, so callers must treat a missing flag or label as unset.
 */
@Parcelize
data class DeliveryStatusOmatomeInfo(
    @SerializedName("buttonDisplay") val buttonDisplay: Boolean? = null,
    @SerializedName("buttonDisplayLabel") val buttonDisplayLabel: String? = null,
    @SerializedName("deepLinkUrl") val deepLinkUrl: String? = null,
    @SerializedName("disclaimerMessage") val disclaimerMessage: String? = null,
    @SerializedName("statusCode") val statusCode: String? = null,
    @SerializedName("tagDisplay") val tagDisplay: Boolean? = null,
    @SerializedName("tagDisplayLabel") val tagDisplayLabel: String? = null
) : Parcelable
