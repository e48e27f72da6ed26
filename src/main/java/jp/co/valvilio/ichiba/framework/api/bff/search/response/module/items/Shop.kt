/*
 * Holds the shop details of a search result item, filled by Gson from the annotated JSON keys and
 * made parcelable through Parcelize.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable with a null default, so callers must handle absent values.
 */
@Parcelize
data class Shop(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("urlCode")
    val urlCode: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("excellent")
    val excellent: Boolean? = null,
    @SerializedName("renovating")
    val renovating: Boolean? = null,
) : Parcelable
