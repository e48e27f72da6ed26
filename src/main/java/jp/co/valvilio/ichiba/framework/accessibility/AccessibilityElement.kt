package jp.co.valvilio.ichiba.framework.accessibility

import androidx.annotation.StringRes
import jp.co.valvilio.ichiba.framework.R

/**
 * Used to define accessibility element as a view role.
 *
 * @property roleDescriptionResId String resource of the role description announced for the element.
 */
enum class AccessibilityElement(
    @StringRes val roleDescriptionResId: Int
) {
    /**
     * Each entry only maps to a string resource, which is resolved and set as the node's
     * roleDescription when a view is configured.
     */
    BUTTON(
        roleDescriptionResId = R.string.accessibility_role_button
    ),
    LINK(
        roleDescriptionResId = R.string.accessibility_role_link
    ),
    SEARCH_FILED(
        roleDescriptionResId = R.string.accessibility_role_search_field
    ),
    HEADING(
        roleDescriptionResId = R.string.accessibility_role_heading
    )
}
