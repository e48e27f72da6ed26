/*
 * Carries a status as a nullable numeric code and message, read from the JSON keys code and
 * message, and is Parcelable so it can pass between Android components.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.shop.delete

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated("There is nothing to test")
data class Status(
    @SerializedName("code")
    val code: Int? = null,

    @SerializedName("message")
    val message: String? = null
) : Parcelable
