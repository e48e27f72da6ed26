/*
 * Base class for the section classes, which each pass their section type string up to this class,
 * where it is mapped from the JSON key "type".
 */
package jp.co.valvilio.ichiba.bff.shop.features.top.sections

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
open class TopSection(
    @SerializedName("type") val type: String? = null
) : Parcelable
