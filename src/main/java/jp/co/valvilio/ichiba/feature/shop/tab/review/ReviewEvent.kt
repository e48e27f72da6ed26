/*
 * Events the review list sends its host: a retry, or a possibly null URL to open.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.review

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
sealed class ReviewEvent {
    object Retry : ReviewEvent()
    class OpenUrl(val url: String?) : ReviewEvent()
}
