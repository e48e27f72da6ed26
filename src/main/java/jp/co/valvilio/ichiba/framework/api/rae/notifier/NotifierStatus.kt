/*
 * Holds a nullable code and message that Gson fills from the JSON keys "code" and "message", and
 * is Parcelable so it can pass between Android components.
 */
package jp.co.valvilio.ichiba.framework.api.rae.notifier

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class NotifierStatus(
    @SerializedName("code")
    val code: String?,
    @SerializedName("message")
    val message: String?
) : Parcelable
