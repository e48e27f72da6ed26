/*
 * Wraps the optional text of the "regex" child of a "mno_voicesim_url" element as a read-only
 * Parcelable value; it is kept as a string and not compiled here.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.appinfo

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "mno_voicesim_url", strict = false)
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class MnoVoiceSimUrl(
    @field:Element(name = "regex", required = false)
    private var _regex: String? = null
) : Parcelable {
    val regex: String?
        get() = _regex
}
