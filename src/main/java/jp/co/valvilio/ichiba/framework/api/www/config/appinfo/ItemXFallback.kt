/*
 * Holds the optional enabled flag and interval_sec text that Simple XML reads from a "fallback"
 * element, exposed read-only and Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.appinfo

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * With strict = false, unmapped child elements are skipped instead of failing the parse.
 */
@Root(name = "fallback", strict = false)
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class ItemXFallback(
    @field:Element(name = "enabled", required = false)
    private var enabled: Boolean? = null,
    @field:Element(name = "interval_sec", required = false)
    private var intervalSec: String? = null
) : Parcelable {
    val isEnabled: Boolean?
        get() = enabled

    /**
     * The interval stays as raw text, so callers must do any numeric parsing.
     */
    fun getIntervalSec(): String? = intervalSec
}
