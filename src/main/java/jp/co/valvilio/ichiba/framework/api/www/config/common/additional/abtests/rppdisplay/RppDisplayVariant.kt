/*
 * Models one variant as a value with start and end bounds. The bounds are kept as private raw
 * strings and read only through start() and end(), which parse them into Longs.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.common.additional.abtests.rppdisplay

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated
data class RppDisplayVariant(
    @SerializedName("start")
    private val _start: String? = null,

    @SerializedName("end")
    private val _end: String? = null,

    @SerializedName("value")
    val value: String? = null
) : Parcelable {

    // Start and end are hex strings; null when missing or not parseable.
    fun start(): Long? = runCatching { _start?.toLong(HEX_RADIX) }.getOrNull()

    /**
     * This parses the same way as start(), so "ff" gives 255, while a value beyond the Long range
     * throws inside runCatching and yields null.
     */
    fun end(): Long? = runCatching { _end?.toLong(HEX_RADIX) }.getOrNull()

    companion object {
        const val HEX_RADIX: Int = 16
    }
}
