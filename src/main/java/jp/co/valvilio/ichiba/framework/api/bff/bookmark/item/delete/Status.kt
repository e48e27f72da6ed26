/*
 * Maps a JSON object with "code" and "message" keys to a Parcelable value object through Gson.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.delete

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Both fields are nullable and default to null, so an absent key leaves its field unset.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class Status(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("message")
    val message: String? = null,
) : Parcelable
