/*
 * Holds the optional target, message and messageType that a help entry carries, as Gson reads them
 * from the entry's payload object.
 */
package jp.co.valvilio.ichiba.framework.api.local.help

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * All fields are nullable with null defaults, so when a payload lacks a key, that field stays
 * null.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class HelpItemPayload(
    @SerializedName("target") val target: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("messageType") val messageType: String? = null
) : Parcelable
