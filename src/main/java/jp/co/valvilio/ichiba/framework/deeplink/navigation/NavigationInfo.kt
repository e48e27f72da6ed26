/*
 * Pairs a destination Node with an optional Payload, which defaults to null.
 */
package jp.co.valvilio.ichiba.framework.deeplink.navigation

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class NavigationInfo(
    val node: Node,
    val payload: Payload? = null
)
