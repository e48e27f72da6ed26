/*
 * Parcelable Gson wrapper around the item's points calculation, read from the "pointsCalculation"
 * key and left null when the key is missing.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.point

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated
data class Point(
    @SerializedName("pointsCalculation")
    val pointsCalculation: PointsCalculation? = null
) : Parcelable
