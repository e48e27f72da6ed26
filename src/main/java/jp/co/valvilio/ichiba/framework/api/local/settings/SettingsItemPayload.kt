/*
 * Carries the target, message and messageType values nested under a settings entry's payload, read
 * by Gson and passed as a Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.local.settings

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * A key missing from the JSON leaves its field null.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class SettingsItemPayload(
    @SerializedName("target") val target: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("messageType") val messageType: String? = null,
) : Parcelable
