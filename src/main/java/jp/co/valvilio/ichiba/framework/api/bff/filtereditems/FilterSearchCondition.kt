/*
 * Holds one search condition, with Gson field names for JSON and Parcelable support so it can
 * travel in a Bundle.
 */
package jp.co.valvilio.ichiba.framework.api.bff.filtereditems

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * No field is required, so an instance built with no arguments has all five fields as null.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class FilterSearchCondition(
    @SerializedName("searchType")
    val searchType: String? = null,
    @SerializedName("categoryId")
    val categoryId: String? = null,
    @SerializedName("minPrice")
    val minPrice: Int? = null,
    @SerializedName("maxPrice")
    val maxPrice: Int? = null,
    @SerializedName("categoryDisplay")
    val categoryDisplay: Boolean? = null,
) : Parcelable
