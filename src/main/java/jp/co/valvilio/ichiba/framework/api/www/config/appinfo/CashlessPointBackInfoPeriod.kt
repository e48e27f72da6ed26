/*
 * Holds the raw start and end date strings of one period element inside CashlessPointBackInfo;
 * they are unparsed and may be null.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.appinfo

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import org.simpleframework.xml.Element

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class CashlessPointBackInfoPeriod(
    @field:Element(name = "startdate", required = false)
    private var startDate: String? = null,
    @field:Element(name = "endate", required = false)
    private var endDate: String? = null
): Parcelable {

    fun getStartDate(): String? = startDate

    fun getEndDate(): String? = endDate
}
