/*
 * A Gson-mapped Parcelable status with a numeric code and a message, both null when absent.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.list.get

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * The code is an Int?, so a missing code stays null rather than becoming 0.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class Status(

    @field:SerializedName("code")
    val code: Int? = null,

    @field:SerializedName("message")
    val message: String? = null
) : Parcelable
