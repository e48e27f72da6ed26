/*
 * Models one A/B test variant read from JSON, keeping start and end as hex strings and converting
 * them to Long on demand.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.common.additional.abtest

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class AbTestVariant(
    @SerializedName("start") val start: String? = null,
    @SerializedName("end") val end: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("ABparam") val abParam: String? = null
) : Parcelable {
    companion object {
        /**
         * Radix passed to toLong, so start and end are read as base-16 text.
         */
        const val HEX_RADIX = 16
    }

    // Parses the value as hexadecimal; null when absent or not parseable.
    fun end(): Long? = end?.runCatching { this.toLong(HEX_RADIX) }?.getOrNull()

    /**
     * Parses the same way as end(): "1f" gives 31, "-a" gives -10, and "zz" or a value beyond Long
     * range gives null.
     */
    fun start(): Long? = start?.runCatching { this.toLong(HEX_RADIX) }?.getOrNull()
}
