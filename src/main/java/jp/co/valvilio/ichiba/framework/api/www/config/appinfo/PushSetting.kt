/*
 * Carries the push interval in days, read from XML and passed around as a Parcelable. This root
 * does not set strict to false, so unexpected elements fall under Simple XML's default strict
 * mode.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.appinfo

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Root(name = "push_setting")
data class PushSetting(
    @field:Element(name = "interval_day", required = false)
    private var intervalDay: Int? = DEFAULT_INTERVAL_DAY
) : Parcelable {
    /**
     * When interval_day is absent, this stays at DEFAULT_INTERVAL_DAY, because only elements that
     * are present get injected.
     */
    fun getIntervalDay(): Int? = intervalDay

    companion object {
        /**
         * Default value of the interval, in days.
         */
        const val DEFAULT_INTERVAL_DAY = 90
    }
}
