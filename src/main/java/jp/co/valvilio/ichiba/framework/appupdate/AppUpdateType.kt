/*
 * Models an update result: Force and Optional each carry a nullable URL, while None has no URL.
 */
package jp.co.valvilio.ichiba.framework.appupdate

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
sealed class AppUpdateType(val url: String?) {

    class Force(url: String?) : AppUpdateType(url)

    class Optional(url: String?) : AppUpdateType(url)

    /**
     * The url is always null for None.
     */
    data object None : AppUpdateType(null)
}
