/*
 * Holds the easyId value Gson reads from the "easyId" JSON key; it has no default, so callers must
 * pass it explicitly, and it may be null.
 */
package jp.co.valvilio.ichiba.framework.api.rae.easyid

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Deprecated("This should be removed when we do not use this RAE API any more")
data class EncryptedEasyIdResponse(
    @SerializedName("easyId") val easyId: String?,
) : Parcelable
