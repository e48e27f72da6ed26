/*
 * Parcelable payload held by an OthersItem, with fields named by @SerializedName for the JSON keys
 * target, messageResName and messageType.
 */
package jp.co.valvilio.ichiba.framework.api.local.others

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so readers must handle any key being absent.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class OthersItemPayload(
    @SerializedName("target")
    val target: String? = null,
    @SerializedName("messageResName")
    val messageResName: String? = null,
    @SerializedName("messageType")
    val messageType: String? = null,
) : Parcelable
