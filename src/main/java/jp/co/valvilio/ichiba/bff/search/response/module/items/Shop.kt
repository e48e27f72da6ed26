/*
 * Holds an item's shop details, read by Gson from JSON and passable as a Parcelable.
 */
package jp.co.valvilio.ichiba.bff.search.response.module.items

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All fields are nullable, so callers must handle each one being absent.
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
) : Parcelable
