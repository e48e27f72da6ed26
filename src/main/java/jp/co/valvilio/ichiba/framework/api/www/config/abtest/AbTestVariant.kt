/*
 * Holds one A/B test variant that Gson reads from the "start", "end", "value" and "ABparam" keys.
 * Its start() and end() methods turn the hex start and end strings into numbers.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.abtest

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class AbTestVariant(
    @SerializedName("start")
    val start: String? = null,
    @SerializedName("end")
    val end: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("ABparam")
    val abParam: String? = null
) : Parcelable {

    // Parses the hex value; null if missing or invalid.
    fun end(): Long? {
        return try {
            // For example, "1a" gives 26. A non-hex character or a value outside the Long range
            // throws NumberFormatException, and the catch turns that into null.
            end?.toLong(HEX_RADIX)
        } catch (e: Throwable) {
            null
        }
    }

    // Parses the hex value; null if missing or invalid.
    fun start(): Long? {
        return try {
            // Works the same way as end(), so a start value of "ff" gives 255.
            start?.toLong(HEX_RADIX)
        } catch (e: Throwable) {
            null
        }
    }

    companion object {
        const val HEX_RADIX = 16
    }
}
