/*
 * Parcelable base for all top-page sections, holding the JSON type string and optional order; it
 * is also returned on its own for unrecognised types.
 */
package jp.co.valvilio.ichiba.feature.shop.api.bff.features.top.sections

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
open class TopSection(
    @SerializedName("type") val type: String? = null,
    @SerializedName("order") val order: Int? = null
) : Parcelable
