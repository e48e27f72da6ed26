/*
 * Pairs the minimum and maximum point calculations for one point view, read from JSON and
 * Parcelable for passing between Android components.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.point

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Either bound may be null on its own, for example when the JSON carries only
 * maximumPointsCalculation.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class DisplayPointData(

    @SerializedName("minimumPointsCalculation")
    val minimumPointsCalculation: PointsCalculationData? = null,

    @SerializedName("maximumPointsCalculation")
    val maximumPointsCalculation: PointsCalculationData? = null

) : Parcelable
