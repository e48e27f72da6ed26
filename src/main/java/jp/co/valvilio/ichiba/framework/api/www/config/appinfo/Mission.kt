/*
 * Holds the mission element of the XML app config as a parcelable value; unknown children are
 * ignored, and both fields stay optional raw data until they are read through the accessors below.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.appinfo

import android.os.Parcelable
import jp.co.valvilio.lib.extensions.equalsIgnoreCase
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
@Root(name = "mission", strict = false)
data class Mission(
    @field:Element(name = "enable", required = false)
    private var _enable: String? = null,
    @field:ElementList(entry = "actionCode", inline = false, name = "disableList", required = false)
    private var _actionCodes: List<String>? = null
) : Parcelable {

    /**
     * True only for "true" in any letter case; an absent element reads as false.
     */
    val isEnable: Boolean
        get() = "true".equalsIgnoreCase(_enable)

    fun getActionCodes(): List<String>? {
        // Null when disableList is absent; otherwise null entries are dropped.
        return _actionCodes?.filterNotNull()
    }
}
