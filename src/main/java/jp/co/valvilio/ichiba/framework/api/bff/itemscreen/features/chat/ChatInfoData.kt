/*
 * Carries the chat payload fields uid, endpoint and status as raw strings that Gson reads under
 * the same JSON keys.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.chat

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Nothing here is validated, so any of the three fields may be null.
 */
@Parcelize
@IgnoreTestReportGenerated("There is nothing to test")
data class ChatInfoData(
    @SerializedName("uid") val uid: String? = null,
    @SerializedName("endpoint") val endpoint: String? = null,
    @SerializedName("status") val status: String? = null,
): Parcelable
