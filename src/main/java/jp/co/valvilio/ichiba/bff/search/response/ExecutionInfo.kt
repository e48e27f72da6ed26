/*
 * Holds search timing values read from JSON, synchronous and asynchronous elapsed times, either of
 * which may be absent.
 */
package jp.co.valvilio.ichiba.bff.search.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ExecutionInfo(
    @SerializedName("msElapsed")
    val msElapsed: Double? = null,
    @SerializedName("msElapsedAsync")
    val msElapsedAsync: Double? = null,
) : Parcelable
