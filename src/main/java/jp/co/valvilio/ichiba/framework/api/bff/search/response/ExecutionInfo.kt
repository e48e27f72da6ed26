/*
 * Carries two nullable elapsed-time values that Gson reads from the msElapsed and msElapsedAsync
 * keys, and is Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExecutionInfo(
    @SerializedName("msElapsed") val msElapsed: Double? = null,
    @SerializedName("msElapsedAsync") val msElapsedAsync: Double? = null
) : Parcelable
