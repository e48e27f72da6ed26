/*
 * Groups three optional point views of an item, read from JSON by Gson, each a DisplayPointData
 * with its own bounds.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.point

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Any of standard, basePoint or firstPoint stays null when its key is absent, so callers check
 * each.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class DisplayPoint(

    @SerializedName("standard")
    val standard: DisplayPointData? = null,

    @SerializedName("basePoint")
    val basePoint: DisplayPointData? = null,

    @SerializedName("firstPoint")
    val firstPoint: DisplayPointData? = null

) : Parcelable
