/*
 * Holds one limited point entry as Gson reads it from JSON, made parcelable by Parcelize.
 */
package jp.co.valvilio.ichiba.framework.api.rae.notifier.get

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * The endtime and firetime values stay as raw, unparsed strings, and any of the four fields may be
 * null.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class NotifierLimitedPoint(
    @SerializedName("title") val title: String?,
    @SerializedName("caption") val caption: String?,
    @SerializedName("endtime") val endTime: String?,
    @SerializedName("firetime") val fireTime: String?
) : Parcelable
