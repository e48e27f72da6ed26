/*
 * Holds six nullable integer identifiers that Gson reads from JSON keys of the same names, and is
 * Parcelable so it can be passed between Android components.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.layout

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so any key missing from the JSON leaves its property null.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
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
