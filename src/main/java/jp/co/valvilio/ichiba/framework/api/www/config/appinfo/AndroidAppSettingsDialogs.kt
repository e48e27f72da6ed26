/*
 * Maps the optional notice, repeat and interval strings of a <dialogs> element, ignoring unknown
 * children, with each value null when its element is absent.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.appinfo

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Parcelize
@Root(name = "dialogs", strict = false)
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class AndroidAppSettingsDialogs(
    @field:Element(name = "notice", required = false)
    var notice: String? = null,
    @field:Element(name = "repeat", required = false)
    var repeat: String? = null,
    @field:Element(name = "interval", required = false)
    var interval: String? = null,
) :
    Parcelable {

    /**
     * This class never applies these string defaults itself, so callers must fall back to them
     * when a field is null.
     */
    companion object {

        const val DEFAULT_NOTICE = "1"
        const val DEFAULT_REPEAT = "5"
        const val DEFAULT_INTERVAL = "3"
    }
}
