/*
 * Holds the shop part of a rebates item for JSON parsing and parcelling.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both fields are nullable texts that stay null when their key is absent.
 */
@Parcelize
data class RebatesShop(
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("pointBackRateText") val pointBackRateText: String? = null
) : Parcelable
