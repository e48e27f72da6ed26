/*
 * A Gson-mapped Parcelable for the bookmarked shop's details. Every field is nullable, and id and
 * shopId are Int here even though the request param holds shopId as a Long.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.add

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class MetaData(
    @SerializedName("registerTime")
    val registerTime: String? = null,
    @SerializedName("shopName")
    val shopName: String? = null,
    @SerializedName("updateTime")
    val updateTime: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("shopId")
    val shopId: Int? = null,
) : Parcelable
