/*
 * Immutable value holding a current screen, pop-up tag, tracking parameters and an optional
 * category set id.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.tracking.TrackingParam

data class BreadcrumbNavigator(
    val currentScreen: String?,
    val popUpTag: String?,
    val trackingParams: TrackingParam?,
    val categorySetId: String? = null
)
