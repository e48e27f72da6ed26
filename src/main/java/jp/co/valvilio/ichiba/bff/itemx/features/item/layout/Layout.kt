/*
 * An item's layout settings as six optional integer ids, which Gson reads from JSON keys of the
 * same names and which move between components as a Parcelable.
 */
package jp.co.valvilio.ichiba.bff.itemx.features.item.layout

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each id is a nullable Int defaulting to null, so a missing key leaves that id null rather than
 * zero.
 */
@Parcelize
data class Layout(
    @SerializedName("itemLayoutId")
    val itemLayoutId: Int? = null,
    @SerializedName("navigationId")
    val navigationId: Int? = null,
    @SerializedName("layoutSequenceId")
    val layoutSequenceId: Int? = null,
    @SerializedName("smallDescriptionId")
    val smallDescriptionId: Int? = null,
    @SerializedName("largeDescriptionId")
    val largeDescriptionId: Int? = null,
    @SerializedName("showcaseId")
    val showcaseId: Int? = null
) : Parcelable
