/*
 * Holds a status code and message read from the JSON keys code and message, and can be passed
 * through an Android Parcel.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.add

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class Status(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("message")
    val message: String? = null,
) : Parcelable
