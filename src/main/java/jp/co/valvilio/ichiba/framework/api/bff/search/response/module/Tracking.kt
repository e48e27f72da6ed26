/*
 * Holds the tracking strings that Gson reads from a search response, each optional and parcelable
 * so VisualBanner can carry it between Android components.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Several property names differ from their JSON keys: visibleUrl reads "visible", scriptUrl reads
 * "viewabilityProviderUrl" and vendorUrl reads "verificationUrl". The annotation, not the property
 * name, decides which key fills each field.
 */
@Parcelize
data class Tracking(
        @SerializedName("measured")
        val measured: String? = null,

        @SerializedName("visible")
        val visibleUrl: String? = null,

        @SerializedName("vendorKey")
        val vendorKey: String? = null,

        @SerializedName("viewabilityProviderUrl")
        val scriptUrl: String? = null,

        @SerializedName("vendorParams")
        val vendorParams: String? = null,

        @SerializedName("verificationUrl")
        val vendorUrl: String? = null,

        @SerializedName("impression")
        val impression: String? = null,

        @SerializedName("id")
        val id: String? = null,

        @SerializedName("keyword")
        val keyword: String? = null,

        @SerializedName("click")
        val click: String? = null
) : Parcelable
