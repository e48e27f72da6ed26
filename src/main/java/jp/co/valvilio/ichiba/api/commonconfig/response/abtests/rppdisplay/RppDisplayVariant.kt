package jp.co.valvilio.ichiba.api.commonconfig.response.abtests.rppdisplay

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The raw hex strings stay private so callers read the parsed bounds through start() and end().
 */
@Parcelize
data class RppDisplayVariant(
    @SerializedName("start") private val _start: String? = null,
    @SerializedName("end") private val _end: String? = null,
    @SerializedName("value") val value: String? = null
) : Parcelable {
    // Start and end are sent as hexadecimal strings; invalid values yield null
    fun start() = runCatching {_start?.toLong(16)}.getOrNull()
    /**
     * Like start(): "ff" gives 255, while input beyond the Long range gives null.
     */
    fun end() = runCatching {_end?.toLong(16)}.getOrNull()

    companion object
}
