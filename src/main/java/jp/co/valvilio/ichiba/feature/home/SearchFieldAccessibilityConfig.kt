/*
 * Gives the search field the SEARCH_FILED accessibility role when passed to
 * configureAccessibility.
 */
package jp.co.valvilio.ichiba.feature.home

import jp.co.valvilio.ichiba.framework.accessibility.AccessibilityElement
import jp.co.valvilio.ichiba.framework.accessibility.AccessibilityOverride

internal object SearchFieldAccessibilityConfig : (AccessibilityOverride.Builder) -> Unit {
    override fun invoke(builder: AccessibilityOverride.Builder) {
        builder.accessibilityRole = AccessibilityElement.SEARCH_FILED
    }
}
