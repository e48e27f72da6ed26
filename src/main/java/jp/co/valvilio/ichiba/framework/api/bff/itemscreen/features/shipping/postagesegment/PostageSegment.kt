/*
 * Holds a Gson-parsed, parcelable pair of optional integer postage segments, read from the "local"
 * and "overseas" keys.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shipping.postagesegment

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Each field defaults to null, so a missing key leaves it null.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class PostageSegment(
    @SerializedName("local")
    val local: Int? = null,
    @SerializedName("overseas")
    val overseas: Int? = null
) : Parcelable
