/*
 * Carries one attribute entry that Gson reads from the JSON keys id, unit, name and values. Every
 * field is nullable and defaults to null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.variants

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes the Parcelable code from the constructor properties, so all four fields travel
 * in the parcel.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class AttributeItem(

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("unit")
    val unit: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("values")
    val values: List<String>? = null
) : Parcelable
